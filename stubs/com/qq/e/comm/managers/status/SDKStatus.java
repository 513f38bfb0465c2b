// Stand-in for the Tencent GDT SDK (com.qq.e): compile-only, declares just what this project calls.

package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        // Fixed here, unlike the SDK's real version.
        return "1.0.0";
    }
}
