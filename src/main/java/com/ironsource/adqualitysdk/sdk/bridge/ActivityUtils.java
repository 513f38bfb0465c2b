/*
 * Static helpers that add device, app and runtime facts to a JSONObject the caller supplies, each
 * under fixed keys, letting JSONException reach the caller. The only shared state is the battery
 * intent: when handleIntent has stored one, addBatteryInfo reads that intent instead of asking the
 * system.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

// Device, app and activity facts for the device info.
public final class ActivityUtils {
    /**
     * Null until handleIntent gets a battery broadcast; once set, later addBatteryInfo calls read
     * it rather than the sticky broadcast.
     */
    private static Intent sBatteryIntent;

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getAppVersionName(Context context) {
        try {
            // versionName can itself be null, so callers such as AdConfig must accept a null
            // version either way.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void addScreenInfo(Context context, JSONObject json) throws JSONException {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Sizes are in pixels; density is the scale factor, and orientation is the Configuration
        // constant (1 portrait, 2 landscape).
        json.put("screenWidth", metrics.widthPixels);
        json.put("screenHeight", metrics.heightPixels);
        json.put("screenDensity", metrics.density);
        json.put("orientation", context.getResources().getConfiguration().orientation);
    }

    // Inferred: the flag (an event sent at once) adds whether the network is up right now.
    public static void addNetworkInfo(Context context, JSONObject json, boolean current) throws JSONException {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service both carrier keys are left out, not set to null.
        if (telephony != null) {
            json.put("carrier", telephony.getNetworkOperatorName());
            json.put("networkCountry", telephony.getNetworkCountryIso());
        }
        if (current) {
            json.put("connected", NetworkReceiver.isNetworkAvailable(context));
        }
    }

    public static void addMemoryInfo(JSONObject json) throws JSONException {
        Runtime runtime = Runtime.getRuntime();
        json.put("maxMemory", runtime.maxMemory());
        json.put("totalMemory", runtime.totalMemory());
        json.put("freeMemory", runtime.freeMemory());
    }

    public static void addStorageInfo(JSONObject json) throws JSONException {
        // Measures the partition that holds the app data directory, in bytes.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        json.put("totalStorage", stat.getTotalBytes());
        json.put("freeStorage", stat.getAvailableBytes());
    }

    // The last battery broadcast handed to handleIntent, else the sticky one.
    public static void addBatteryInfo(Context context, JSONObject json) throws JSONException {
        // A null receiver registers nothing and just returns the current sticky battery intent, or
        // null when there is none.
        Intent battery = sBatteryIntent != null ? sBatteryIntent : context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Missing extras read as -1 and leave the key out, and scale > 0 rules out division by
        // zero; level 45 of scale 50 gives 4500 / 50 = 90, and integer division truncates, so 1 of
        // 3 gives 33.
        if (level >= 0 && scale > 0) {
            json.put("batteryLevel", level * 100 / scale);
        }
        // A full battery counts as charging, and a missing status (-1) gives false.
        json.put("charging", status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
    }

    public static void addAppInfo(Context context, JSONObject json) throws JSONException {
        ApplicationInfo info = context.getApplicationInfo();
        json.put("packageName", context.getPackageName());
        json.put("targetSdk", info.targetSdkVersion);
        json.put("debuggable", (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    public static void addRuntimeInfo(JSONObject json) throws JSONException {
        json.put("processors", Runtime.getRuntime().availableProcessors());
        // Milliseconds since boot, including time in deep sleep.
        json.put("uptime", SystemClock.elapsedRealtime());
    }

    // Whether the activity is declared by its app and needs no permission to start; throws when undeclared.
    public static boolean isPermittedActivity(Activity activity) throws PackageManager.NameNotFoundException {
        // An activity not declared in the manifest makes getActivityInfo throw
        // NameNotFoundException; a null permission means starting it needs none.
        return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).permission == null;
    }

    // Inferred: ReportReceiver hands over battery broadcasts, kept for addBatteryInfo.
    public static void handleIntent(Intent intent) {
        // Other actions are ignored, and the intent must not be null.
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            sBatteryIntent = intent;
        }
    }
}
