// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid): compile-only, declares just what this project calls.

package com.fyber.fairbid.ads;

public interface ImpressionData {
    PlacementType getPlacementType();

    String getRenderingSdk();

    String getRenderingSdkVersion();

    String getDemandSource();

    String getVariantId();

    double getNetPayout();

    String getCreativeId();

    String getAdvertiserDomain();

    String getCampaignId();
}
