package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.UUID;

// What initialize was given (app key, user id, test mode) and this session's values, as the
// device info (DeviceInfoCollector) and the request payload (PayloadBuilder) read them.
public final class AdConfig {
    private final Context mContext;
    private final String mAppKey;
    private volatile String mUserId;
    private final boolean mDebugMode;
    private final String mSessionId;
    private final String mAppVersion;
    private String mAdvertisingId;

    AdConfig(Context context, String appKey, String userId, boolean debugMode) {
        mContext = context;
        mAppKey = appKey;
        mUserId = userId;
        mDebugMode = debugMode;
        mSessionId = UUID.randomUUID().toString();
        mAppVersion = ActivityUtils.getAppVersionName(context);
    }

    public final String getAppKey() {
        return mAppKey;
    }

    public final String getUserId() {
        return mUserId;
    }

    final void setUserId(String userId) {
        mUserId = userId;
    }

    public final String getAppVersion() {
        return mAppVersion;
    }

    // The device id (DeviceIds: the Android id, else an id made once and stored); read on first use.
    public final synchronized String getAdvertisingId() {
        if (mAdvertisingId == null) {
            mAdvertisingId = DeviceIds.getDeviceId(mContext);
        }
        return mAdvertisingId;
    }

    // The type of the active network ("WIFI", "MOBILE", ...), or null when there is none.
    public final String getConnectionType() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null ? info.getTypeName() : null;
    }

    public final String getSessionId() {
        return mSessionId;
    }

    public final boolean isDebugMode() {
        return mDebugMode;
    }
}
