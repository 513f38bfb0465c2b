package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.YASAds;

// Info for the Yahoo Mobile SDK, whose bridge is YahooAdsBridge.
public final class YahooAdsInfo implements AdNetworkInfo {

    @Override
    public final String getName() {
        return YASAds.class.getName();
    }

    @Override
    public final Class getTargetClass() {
        return YASAds.class;
    }

    // The key of this network's part of the SDK config, and the source label of its scripts.
    @Override
    public final Credentials.KeyPair getKeyPair() {
        return new Credentials.KeyPair("yahooAdsRulesConfig", "yah");
    }

    /**
     * The bridge is built with getSdkName, so the bridge and this info share one SDK label.
     */
    @Override
    public final BridgeBase getBridge() {
        return new YahooAdsBridge(getSdkName());
    }

    // Named after the SDK's entry class, as IronSourceInfo's and TapjoyInfo's names match theirs in length.
    @Override
    public final String getSdkName() {
        return YASAds.class.getSimpleName();
    }
}
