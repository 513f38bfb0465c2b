/*
 * Evaluates both sides, then reads the element according to the left value's type. A List or
 * JSONArray uses the int part of the right value, so an index of 2.9 reads element 2. A JSONObject
 * uses the string form of the key, and any other value is cast to a Map and looked up with the raw
 * key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

// left[right]: an element of a list or JSON array by index, or of a map or JSON object by key.
public final class IndexExpression extends PairExpression {

    public IndexExpression(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        Object target = getLeft().resolve(chain, scope).getValue();
        Object key = getRight().resolve(chain, scope).getValue();
        if (target instanceof List) {
            return new Result(((List<?>) target).get(((Number) key).intValue()));
        }
        if (target instanceof JSONArray) {
            // Unlike List.get, opt gives null for an index out of range instead of throwing.
            return new Result(((JSONArray) target).opt(((Number) key).intValue()));
        }
        if (target instanceof JSONObject) {
            return new Result(((JSONObject) target).opt(String.valueOf(key)));
        }
        return new Result(((Map<?, ?>) target).get(key));
    }
}
