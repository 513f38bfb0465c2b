package com.ironsource.adqualitysdk.sdk.bridge;

// `return x;` or `return;`: ends the function with the value of x (null without one). Blocks, loops and
// conditions stop on its flag (Result.isReturn), and the function's call clears it (FunctionCall).
public final class ReturnNode extends Node {
    private final Expression value;

    public ReturnNode(Expression value) {
        this.value = value;
    }

    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        // The value is resolved right away. If it is itself a Result, the constructor unwraps it
        // and drops its flags.
        return new Result(value != null ? value.resolve(chain, scope) : null).setReturn(true);
    }
}
