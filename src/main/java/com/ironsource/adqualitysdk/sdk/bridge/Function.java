package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

// A script function, built from its JSON entry in a network's config:
// {"params": [parameter names], "body": "statements"}.
public final class Function {
    private static final String PARAMS = "params";
    private static final String BODY = "body";
    private String mName;
    private List<String> mParams = new ArrayList<>();
    private BlockNode mBody;

    /**
     * A missing "params" array means no parameters, and a missing "body" parses as an empty
     * string. Non-string entries in params are kept in their string form.
     */
    public Function(String source, String name, JSONObject json) {
        mName = name;
        JSONArray params = json.optJSONArray(PARAMS);
        if (params != null) {
            for (int i = 0; i < params.length(); i++) {
                mParams.add(params.optString(i));
            }
        }
        mBody = new ExpressionBuilder(source).parseBlock(Tokenizer.tokenize(json.optString(BODY)));
    }

    public final String getName() {
        return mName;
    }

    // Binds the arguments to the parameters in a new frame over the given chain, then runs the body.
    public final Result invoke(ScopeChain chain, Scope scope, List<Object> args) {
        Map<String, Object> frame = new HashMap<>();
        // Missing arguments bind to null and extra ones are dropped. If a parameter name repeats,
        // the later position wins.
        for (int i = 0; i < mParams.size(); i++) {
            frame.put(mParams.get(i), i < args.size() ? args.get(i) : null);
        }
        // The frame sits in front of the caller's chain, so parameters hide outer names of the
        // same name.
        return mBody.evaluate(new ScopeChain(frame, chain), scope);
    }
}
