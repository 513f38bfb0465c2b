/*
 * Models a for-style loop in the bridge's script tree. evaluate runs init once, then repeats body
 * and step for as long as the condition resolves true, all against the caller's chain and scope. A
 * break from the body ends only this loop, while a return is handed back so enclosing code can
 * stop too. toString joins the parts with fixed separators produced by decryptString, which runs
 * under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class LoopNode extends Node {
    /**
     * init and step are optional and may be null. condition and body are used without null checks
     * in evaluate, so they must be set.
     */
    private Expression init;
    private Expression condition;
    private Expression step;
    private Node body;

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Text is the opening piece, the optional init, a separator, the condition, a separator,
        // the optional step, a closing piece and then the body.
        stringBuilder.append(decryptString("\u0705\u6fb1\ud66b\u3d74\ua5bf", (byte) KeyEvent.getModifierMetaStateMask() + 26814).intern());
        if (init != null) {
            stringBuilder.append(init);
        }
        stringBuilder.append(decryptString("\u0758\u9650", (ViewConfiguration.getTouchSlop() >> 8) + 37139).intern());
        stringBuilder.append(condition);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        stringBuilder.append(decryptString("\u0758\u9650", (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 37138).intern());
        if (step != null) {
            stringBuilder.append(step);
        }
        stringBuilder.append(decryptString("\u074a\uae9c", (byte) KeyEvent.getModifierMetaStateMask() + 43488).intern());
        return stringBuilder.append(body).toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LoopNode loopNode = (LoopNode) o;
        // Fields are compared in the same order hashCode folds them, each null-safely.
        if (init != null ? !init.equals(loopNode.init) : loopNode.init != null) {
            return false;
        }
        if (condition != null ? !condition.equals(loopNode.condition) : loopNode.condition != null) {
            return false;
        }
        if (step != null ? !step.equals(loopNode.step) : loopNode.step != null) {
            return false;
        }
        return body != null ? body.equals(loopNode.body) : loopNode.body == null;
    }

    @Override
    public final int hashCode() {
        int result;
        result = (init != null ? init.hashCode() : 0);
        result = 31 * result + (condition != null ? condition.hashCode() : 0);
        result = 31 * result + (step != null ? step.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }

    // Decodes an obfuscated string literal with a position-dependent XOR key.
    private static String decryptString(String encoded, int initialState) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // stateA and stateB are shared statics of IndexXorState, so decoding holds its lock. The
        // lock keeps one call's key and index from being changed mid-loop by another.
        synchronized (IndexXorState.lock) {
            IndexXorState.stateA = initialState;
            char[] decoded = new char[chars.length];
            IndexXorState.stateB = 0;
            while (IndexXorState.stateB < chars.length) {
                // Multiplication binds tighter than XOR, so each char is XORed with index*stateA
                // and with decryptKey. The long result is cast to char, keeping its low 16 bits,
                // which makes the key vary with each character's position.
                decoded[IndexXorState.stateB] = (char) (chars[IndexXorState.stateB] ^ IndexXorState.stateB * IndexXorState.stateA ^ decryptKey);
                IndexXorState.stateB++;
            }
            return new String(decoded);
        }
    }

    public LoopNode(Expression init, Expression condition, Expression step, Node body) {
        this.init = init;
        this.condition = condition;
        this.step = step;
        this.body = body;
    }

    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        // init runs exactly once, before the first condition check; a null init does nothing.
        executeStatement(init, chain, scope);
        // The condition is re-resolved before every pass, so a loop whose condition is false at
        // the start never runs the body.
        while (condition.resolve(chain, scope).isTrue()) {
            Result bodyResult = body.evaluate(chain, scope);
            // A break stops the loop without being passed on; the loop then yields an empty
            // Result.
            if (bodyResult.isBreak()) {
                break;
            }
            // A return Result is passed up unchanged so the enclosing function ends. The step is
            // skipped in this case and in the break case.
            if (bodyResult.isReturn()) {
                return bodyResult;
            }
            // The step runs only after a body pass that neither broke nor returned.
            executeStatement(step, chain, scope);
        }
        return new Result(null);
    }

    /**
     * Lets init and step be optional: a null expression yields an empty Result instead of being
     * resolved.
     */
    private static Result executeStatement(Expression statement, ScopeChain target, Scope scope) {
        return statement != null ? statement.resolve(target, scope) : new Result(null);
    }

    private static long decryptKey = 5270432653261670243L;

}
