package com.ironsource.adqualitysdk.sdk.unity;

/**
 * Init callbacks to Unity. An interface, because Unity implements it with an AndroidJavaProxy.
 * errorCode is {@link com.ironsource.adqualitysdk.sdk.ISAdQualityInitError#getValue()}.
 */
public interface UnityISAdQualityInitListener {
    /**
     * Takes no arguments; only the failure callback carries an error code and message.
     */
    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(int errorCode, String message);
}
