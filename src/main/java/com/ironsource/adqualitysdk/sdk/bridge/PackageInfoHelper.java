/*
 * Looks up install and last-update times of a package through PackageManager, which is fetched
 * once from the given context. Each call queries the package again rather than keeping results.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

// Install and update times of a package; 0 when the package is unknown.
public final class PackageInfoHelper {
    private PackageManager mPackageManager;

    public PackageInfoHelper(Context context) {
        mPackageManager = context.getPackageManager();
    }

    public final long getInstallTime(String packageName) {
        try {
            // Flags 0 request no extra package details; the time is in milliseconds since the
            // epoch.
            return mPackageManager.getPackageInfo(packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown or uninstalled package gives 0, so callers cannot tell it from a real
            // time of 0.
            return 0L;
        }
    }

    public final long getLastUpdateTime(String packageName) {
        try {
            return mPackageManager.getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }
}
