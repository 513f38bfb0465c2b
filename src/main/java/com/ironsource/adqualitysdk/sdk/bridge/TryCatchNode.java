package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class TryCatchNode extends Node {
    private NameNode key;
    private BlockNode fallback;
    private BlockNode primary;

    public TryCatchNode(BlockNode node, BlockNode fallbackNode, NameNode keyName) {
        primary = node;
        fallback = fallbackNode;
        key = keyName;
    }

    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        Result resultValue;
        try {
            if (primary != null) {
                ScopeChain tryChain = new ScopeChain(chain);
                resultValue = primary.evaluate(tryChain, scope);
                return resultValue;
            }
        } catch (Throwable err) {
            if (fallback != null) {
                Map<String, Object> errData = new HashMap<>();
                if (key != null) {
                    errData.put(StringPool.intern(key.getText()), err);
                }
                ScopeChain catchChain = new ScopeChain(errData, chain);
                resultValue = fallback.evaluate(catchChain, scope);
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

        if (!(primary != null ? primary.equals(that.primary) : that.primary == null)) {
            return false;
        }

        if (!(fallback != null ? fallback.equals(that.fallback) : that.fallback == null)) {
            return false;
        }

        return key != null ? key.equals(that.key) : that.key == null;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        int primaryHash = primary != null ? primary.hashCode() : 0;
        result = 31 * result + primaryHash;
        int fallbackHash = fallback != null ? fallback.hashCode() : 0;
        result = 31 * result + fallbackHash;
        int keyHash = key != null ? key.hashCode() : 0;
        result = 31 * result + keyHash;
        return result;
    }
}
