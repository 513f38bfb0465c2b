package com.ironsource.adqualitysdk.sdk.bridge;

public interface ResultListener {
    void onSuccess(Result2 result, String resultString);

    void onFailure(Result2 result);
}
