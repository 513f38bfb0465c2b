/*
 * Script-tree node that evaluates a try block and, if that throws, evaluates a catch block with
 * the thrown object bound to an optional name. Each block runs in a new ScopeChain built on the
 * outer chain; the catch chain is seeded with the error map. equals and hashCode compare the three
 * child nodes structurally.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class TryCatchNode extends Node {
    private NameNode errorName;
    private BlockNode catchBlock;
    private BlockNode tryBlock;

    public TryCatchNode(BlockNode block, BlockNode handler, NameNode name) {
        tryBlock = block;
        catchBlock = handler;
        errorName = name;
    }

    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        Result resultValue;
        try {
            // With a null tryBlock nothing runs, not even the catch block, and an empty Result is
            // returned.
            if (tryBlock != null) {
                ScopeChain tryChain = new ScopeChain(chain);
                resultValue = tryBlock.evaluate(tryChain, scope);
                return resultValue;
            }
        } catch (Throwable error) {
            if (catchBlock != null) {
                Map<String, Object> errorData = new HashMap<>();
                if (errorName != null) {
                    // The name text goes through StringPool.intern before it is used as the map
                    // key; with no name the catch chain starts from an empty map.
                    errorData.put(StringPool.intern(errorName.getText()), error);
                }
                ScopeChain catchChain = new ScopeChain(errorData, chain);
                resultValue = catchBlock.evaluate(catchChain, scope);
                return resultValue;
            }
        }

        return new Result(null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other == null || getClass() != other.getClass()) return false;

        TryCatchNode that = (TryCatchNode) other;

        if (!(tryBlock != null ? tryBlock.equals(that.tryBlock) : that.tryBlock == null)) {
            return false;
        }

        if (!(catchBlock != null ? catchBlock.equals(that.catchBlock) : that.catchBlock == null)) {
            return false;
        }

        return errorName != null ? errorName.equals(that.errorName) : that.errorName == null;
    }

    @Override
    public final int hashCode() {
        // Null children contribute 0, so a node with all three children null hashes to 0.
        int result = 0;
        int tryHash = tryBlock != null ? tryBlock.hashCode() : 0;
        result = 31 * result + tryHash;
        int catchHash = catchBlock != null ? catchBlock.hashCode() : 0;
        result = 31 * result + catchHash;
        int errorNameHash = errorName != null ? errorName.hashCode() : 0;
        result = 31 * result + errorNameHash;
        return result;
    }
}
