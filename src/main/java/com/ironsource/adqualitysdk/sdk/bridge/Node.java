package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Base class for any node in the nodes-tree.
 */
public abstract class Node {
    /** Evaluates the node.
     *
     * @param chain The variables in scope.
     * @param scope The runtime the script runs in.
     * @return Result of the evaluation.
     */
    public abstract Result evaluate(ScopeChain chain, Scope scope);
}
