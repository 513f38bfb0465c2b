/*
 * Reads OS facts from Build and the resource configuration: the release string on its own, and the
 * API level, brand and a tablet flag added to a device-info JSON object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

// OS facts for the device info.
public final class SystemInfo {
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static void appendTo(Context context, JSONObject json) throws JSONException {
        json.put("apiLevel", Build.VERSION.SDK_INT);
        json.put("brand", Build.BRAND);
        // The mask keeps only the size bits of screenLayout; large and xlarge count as tablet,
        // while small, normal and undefined do not.
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        json.put("tablet", screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }
}
