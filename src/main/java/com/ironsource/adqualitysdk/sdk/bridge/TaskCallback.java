package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Defines a callback for task changes.
 */
public interface TaskCallback {

    void onTaskDetected();

    void onTaskCleared();
}
