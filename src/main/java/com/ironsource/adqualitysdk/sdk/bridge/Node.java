package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Base class for any node in the nodes-tree.
 */
public abstract class Node {
    /** Evaluates the node.
     *
     * @param target Target instance to data extraction from.
     * @param parentScope Parent variable scope.
     * @return Result of the evaluation.
     */
    public abstract Result evaluate(ScopeChain target, Scope parentScope);
}
