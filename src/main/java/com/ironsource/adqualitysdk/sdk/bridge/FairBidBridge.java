/*
 * Exposes a fixed set of FairBid SDK reads and listener setters to a string-driven bridge.
 * getHandlers maps command names to handlers; each handler casts its first argument and passes it
 * through a package-level call* method to a private read* or set* method, which makes the single
 * SDK call. resolveClass turns a simple class name into the matching SDK Class object.
 * getSdkVersion reads a static String field of FairBid by reflection, with the field name built by
 * decryptString. All methods share the static counters cursorA and cursorB, and every call
 * rewrites them, so the order of calls changes their values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FairBidBridge extends BridgeBase {
    // Counters stepped on every call; only their parity is ever checked.
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static long xorKey = 678829982745446572L;
    private static char[] decodeTable = {};
    /**
     * Subtracted from every table entry that decryptString looks up, so each output char is the
     * table value minus this shift.
     */
    private static int decodeShift = 275;
    /**
     * Checked first in decryptString. While it holds its initial true value, the bytes argument is
     * decoded and the codes and chars arguments are ignored.
     */
    private static boolean useOffsetDecode = true;
    /**
     * Only consulted when useOffsetDecode is false. It then selects the chars argument over the
     * int codes.
     */
    private static boolean useReverseDecode = true;

    /**
     * Package-level entry used by the getImpressionNetPayout handler. It returns the primitive
     * payout from readNetPayout, which the handler then boxes into a Double.
     */
    static double callReadNetPayout(ImpressionData data) {
        int cursor = cursorA + 25;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        double netPayout = readNetPayout(data);
        int nextCursor = cursorB + 125;
        cursorA = nextCursor % 128;
        int nextParity = nextCursor % 2;
        return netPayout;
    }

    /**
     * Entry for the getImpressionCampaignId handler. The campaign id comes from readCampaignId
     * unchanged.
     */
    static String callReadCampaignId(ImpressionData data) {
        int cursor = cursorA + 125;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        String campaignId = readCampaignId(data);
        if (parity == 0) {
            ((FairBidBridge) null).superHashCode();
        }
        return campaignId;
    }

    /**
     * Entry for the getImpressionAdvertiserDomain handler. It returns readAdvertiserDomain's
     * string as is.
     */
    static String callReadAdvertiserDomain(ImpressionData data) {
        int cursor = cursorB + 123;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        String advertiserDomain = readAdvertiserDomain(data);
        int nextCursor = cursorA + 49;
        cursorB = nextCursor % 128;
        int nextParity = nextCursor % 2;
        return advertiserDomain;
    }

    /**
     * Entry for the getImpressionCreativeId handler. It delegates to readCreativeId.
     */
    static String callReadCreativeId(ImpressionData data) {
        int cursor = cursorA + 7;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        String creativeId = readCreativeId(data);
        if (parity == 0) {
            int length = ((Object[]) null).length;
        }
        return creativeId;
    }

    /**
     * Entry for the getImpressionRenderingSdkVersion handler. It delegates to
     * readRenderingSdkVersion.
     */
    static String callReadRenderingSdkVersion(ImpressionData data) {
        int cursor = cursorA + 49;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        String renderingSdkVersion = readRenderingSdkVersion(data);
        if (parity == 0) {
            int trap = 76 / 0;
        }
        return renderingSdkVersion;
    }

    /**
     * Entry for the setRewardedListener handler. It has no result, and the handler reports null to
     * its caller.
     */
    static void callSetRewardedListener(RewardedListener listener) {
        int cursor = cursorB + 61;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        setRewardedListener(listener);
        if (parity != 0) {
            ((FairBidBridge) null).superHashCode();
        }
        int nextCursor = cursorB + 43;
        cursorA = nextCursor % 128;
        if (nextCursor % 2 != 0) {
            ((FairBidBridge) null).superHashCode();
        }
    }

    /**
     * Entry for the getImpressionPlacementType handler. It returns the impression's own
     * PlacementType rather than deriving one from an AdType.
     */
    static PlacementType callReadPlacementType(ImpressionData data) {
        int cursor = cursorB + 81;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        PlacementType placementType = readPlacementType(data);
        if (parity != 0) {
            int trap = 86 / 0;
        }
        int nextCursor = cursorA + 37;
        cursorB = nextCursor % 128;
        if (nextCursor % 2 == 0) {
            ((FairBidBridge) null).superHashCode();
        }
        return placementType;
    }

    /**
     * Entry for the getPlacementsHandler handler. The MediationManager argument is usually the
     * object returned by getMediationManager.
     */
    static PlacementsHandler callReadPlacementsHandler(MediationManager manager) {
        int cursor = cursorA + 101;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        PlacementsHandler handler = readPlacementsHandler(manager);
        int nextCursor = cursorA + 55;
        cursorB = nextCursor % 128;
        if (nextCursor % 2 == 0) {
            int trap = 58 / 0;
        }
        return handler;
    }

    /**
     * Entry for the getAdsConfigAppId handler. It returns the config's appId field via readAppId.
     */
    static String callReadAppId(FairBid.AdsConfig config) {
        int cursor = cursorB + 91;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        String appId = readAppId(config);
        if (parity != 0) {
            ((FairBidBridge) null).superHashCode();
        }
        return appId;
    }

    /**
     * Entry for the getAdapterConfigurations handler. The list comes back typed as a raw List so
     * the handler can return it as a plain Object.
     */
    static List callReadAdapterConfigurations(MediationConfig config) {
        int cursor = cursorA + 111;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        List<AdapterConfiguration> adapterConfigurations = readAdapterConfigurations(config);
        int nextCursor = cursorB + 49;
        cursorA = nextCursor % 128;
        if (nextCursor % 2 != 0) {
            ((FairBidBridge) null).superHashCode();
        }
        return adapterConfigurations;
    }

    /**
     * Entry for the getPlacementAdType handler. It reads the placement's ad type through
     * readAdType.
     */
    static Constants.AdType callReadAdType(Placement placement) {
        int cursor = cursorA + 45;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        Constants.AdType adType = readAdType(placement);
        if (parity == 0) {
            int length = ((Object[]) null).length;
        }
        return adType;
    }

    /**
     * Entry for the parseAdType handler. It maps one of four exact upper-case names to an AdType,
     * and returns null for anything else.
     */
    static Constants.AdType callParseAdType(String value) {
        int cursor = cursorB + 35;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        Constants.AdType adType = parseAdType(value);
        if (parity != 0) {
            ((FairBidBridge) null).superHashCode();
        }
        int nextCursor = cursorB + 39;
        cursorA = nextCursor % 128;
        if (nextCursor % 2 != 0) {
            ((FairBidBridge) null).superHashCode();
        }
        return adType;
    }

    /**
     * Entry for the getImpressionVariantId handler. It delegates to readVariantId.
     */
    static String callReadVariantId(ImpressionData data) {
        int cursor = cursorA + 87;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        String variantId = readVariantId(data);
        int nextCursor = cursorB + 1;
        cursorA = nextCursor % 128;
        int nextParity = nextCursor % 2;
        return variantId;
    }

    /**
     * Entry for the setInterstitialListener handler. It installs the listener through
     * setInterstitialListener.
     */
    static void callSetInterstitialListener(InterstitialListener listener) {
        int cursor = cursorB + 29;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        setInterstitialListener(listener);
        if (parity != 0) {
            int trap = 39 / 0;
        }
        int nextCursor = cursorA + 49;
        cursorB = nextCursor % 128;
        if (nextCursor % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Entry for the getAdTypePlacementType handler. It converts an AdType to its PlacementType.
     */
    static PlacementType callToPlacementType(Constants.AdType adType) {
        int cursor = cursorB + 39;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        PlacementType placementType = toPlacementType(adType);
        int nextCursor = cursorB + 49;
        cursorA = nextCursor % 128;
        int nextParity = nextCursor % 2;
        return placementType;
    }

    /**
     * Entry for the getImpressionDemandSource handler. It delegates to readDemandSource.
     */
    static String callReadDemandSource(ImpressionData data) {
        int cursor = cursorB + 69;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        String demandSource = readDemandSource(data);
        if (parity != 0) {
            int trap = 9 / 0;
        }
        int nextCursor = cursorB + 43;
        cursorA = nextCursor % 128;
        int nextParity = nextCursor % 2;
        return demandSource;
    }

    /**
     * Entry for the getMediationManager handler, the only handler that takes no argument from its
     * list.
     */
    static MediationManager callGetMediationManager() {
        int cursor = cursorB + 71;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        MediationManager manager = getMediationManager();
        int nextCursor = cursorA + 57;
        cursorB = nextCursor % 128;
        int nextParity = nextCursor % 2;
        return manager;
    }

    /**
     * Entry for the getAdsConfigStore handler. It returns the config's store field.
     */
    static String callReadStore(FairBid.AdsConfig config) {
        int cursor = cursorB + 11;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        String store = readStore(config);
        int nextCursor = cursorB + 73;
        cursorA = nextCursor % 128;
        int nextParity = nextCursor % 2;
        return store;
    }

    /**
     * Entry for the getImpressionRenderingSdk handler. It delegates to readRenderingSdk.
     */
    static String callReadRenderingSdk(ImpressionData data) {
        int cursor = cursorB + 107;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        String renderingSdk = readRenderingSdk(data);
        int nextCursor = cursorA + 35;
        cursorB = nextCursor % 128;
        int nextParity = nextCursor % 2;
        return renderingSdk;
    }

    /**
     * Entry for the getPlacementName handler. It delegates to readPlacementName.
     */
    static String callReadPlacementName(Placement placement) {
        int cursor = cursorA + 125;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        String placementName = readPlacementName(placement);
        if (parity == 0) {
            ((FairBidBridge) null).superHashCode();
        }
        return placementName;
    }

    /**
     * The name is handed unchanged to BridgeBase. No FairBid state is touched until a handler or
     * lookup runs.
     */
    public FairBidBridge(String name) {
        super(name);
    }

    /**
     * Returns Placement.getName(). A null placement throws NullPointerException.
     */
    private static String readPlacementName(Placement placement) {
        int cursor = cursorA + 75;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        String placementName = placement.getName();
        if (parity == 0) {
            ((FairBidBridge) null).superHashCode();
        }
        return placementName;
    }

    /**
     * Asks the manager for its PlacementsHandler. A null manager throws NullPointerException
     * rather than returning null.
     */
    private static PlacementsHandler readPlacementsHandler(MediationManager manager) {
        int cursor = cursorB + 33;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        PlacementsHandler handler = manager.getPlacementsHandler();
        int nextCursor = cursorB + 63;
        cursorA = nextCursor % 128;
        if (nextCursor % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return handler;
    }

    /**
     * Matching is two-step: the switch on hashCode narrows to one candidate, and equals confirms
     * it, so a different string with a colliding hash still falls through. Example: "REWARDED"
     * hashes to 543046670, passes equals, sets c to 3 and returns REWARDED. "rewarded" or "" leave
     * c at -1 and return null. A null value throws NullPointerException at hashCode.
     */
    private static Constants.AdType parseAdType(String value) {
        int c = -1;
        switch (value.hashCode()) {
            case -1372958932:
                if (value.equals("INTERSTITIAL".intern())) {
                    int cursor = cursorB + 65;
                    cursorA = cursor % 128;
                    int parity = cursor % 2;
                    c = 2;
                }
                break;
            case 433141802:
                if (value.equals("UNKNOWN".intern())) {
                    c = 0;
                }
                break;
            case 543046670:
                if (value.equals("REWARDED".intern())) {
                    int cursor = cursorA + 31;
                    cursorB = cursor % 128;
                    int parity = cursor % 2;
                    c = 3;
                }
                break;
            case 1951953708:
                if (value.equals("BANNER".intern())) {
                    c = 1;
                }
                break;
            default:
                break;
        }
        // The int code c separates matching from the enum lookup. Each code 0 to 3 maps to one
        // constant, and -1 reaches the null return.
        if (c == 0) {
            return Constants.AdType.UNKNOWN;
        }
        if (c == 1) {
            return Constants.AdType.BANNER;
        }
        if (c == 2) {
            return Constants.AdType.INTERSTITIAL;
        }
        if (c != 3) {
            return null;
        }
        return Constants.AdType.REWARDED;
    }

    /**
     * Registers the listener on the static Interstitial entry point. The SDK then keeps it for all
     * interstitial placements, so a later call replaces it.
     */
    private static void setInterstitialListener(InterstitialListener listener) {
        int cursor = cursorA + 35;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        Interstitial.setInterstitialListener(listener);
        if (parity == 0) {
            int length = ((Object[]) null).length;
        }
        int nextCursor = cursorB + 87;
        cursorA = nextCursor % 128;
        if (nextCursor % 2 != 0) {
            ((FairBidBridge) null).superHashCode();
        }
    }

    /**
     * Registers the listener through Rewarded's static setter. As with interstitials, there is one
     * listener slot shared across rewarded placements.
     */
    private static void setRewardedListener(RewardedListener listener) {
        int cursor = cursorA + 5;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        Rewarded.setRewardedListener(listener);
        int nextCursor = cursorB + 89;
        cursorA = nextCursor % 128;
        int nextParity = nextCursor % 2;
    }

    /**
     * Returns ImpressionData.getPlacementType(). A null impression throws NullPointerException.
     */
    private static PlacementType readPlacementType(ImpressionData data) {
        int cursor = cursorA + 39;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        PlacementType placementType = data.getPlacementType();
        int nextCursor = cursorA + 1;
        cursorB = nextCursor % 128;
        int nextParity = nextCursor % 2;
        return placementType;
    }

    /**
     * Returns the name of the SDK that rendered the impression, as reported by ImpressionData.
     */
    private static String readRenderingSdk(ImpressionData data) {
        int cursor = cursorA + 49;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        String renderingSdk = data.getRenderingSdk();
        int nextCursor = cursorB + 85;
        cursorA = nextCursor % 128;
        if (nextCursor % 2 != 0) {
            int trap = 39 / 0;
        }
        return renderingSdk;
    }

    /**
     * Returns the rendering SDK's version string from the impression.
     */
    private static String readRenderingSdkVersion(ImpressionData data) {
        int cursor = cursorB + 7;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        String renderingSdkVersion = data.getRenderingSdkVersion();
        if (parity != 0) {
            int length = ((Object[]) null).length;
        }
        return renderingSdkVersion;
    }

    /**
     * Returns the impression's demand source string.
     */
    private static String readDemandSource(ImpressionData data) {
        int cursor = cursorA + 67;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        String demandSource = data.getDemandSource();
        int nextCursor = cursorA + 93;
        cursorB = nextCursor % 128;
        int nextParity = nextCursor % 2;
        return demandSource;
    }

    /**
     * Returns the impression's variant id.
     */
    private static String readVariantId(ImpressionData data) {
        int cursor = cursorB + 93;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        String variantId = data.getVariantId();
        if (parity != 0) {
            ((FairBidBridge) null).superHashCode();
        }
        int nextCursor = cursorA + 69;
        cursorB = nextCursor % 128;
        int nextParity = nextCursor % 2;
        return variantId;
    }

    /**
     * Returns the net payout as a double. Autoboxing happens only in the handler.
     */
    private static double readNetPayout(ImpressionData data) {
        int cursor = cursorB + 47;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        double netPayout = data.getNetPayout();
        if (parity != 0) {
            int length = ((Object[]) null).length;
        }
        int nextCursor = cursorB + 117;
        cursorA = nextCursor % 128;
        if (nextCursor % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return netPayout;
    }

    /**
     * Returns the impression's creative id.
     */
    private static String readCreativeId(ImpressionData data) {
        int cursor = cursorA + 29;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        String creativeId = data.getCreativeId();
        if (parity == 0) {
            ((FairBidBridge) null).superHashCode();
        }
        return creativeId;
    }

    /**
     * Returns the impression's advertiser domain.
     */
    private static String readAdvertiserDomain(ImpressionData data) {
        int cursor = cursorB + 65;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        String advertiserDomain = data.getAdvertiserDomain();
        if (parity != 0) {
            int length = ((Object[]) null).length;
        }
        int nextCursor = cursorB + 63;
        cursorA = nextCursor % 128;
        int nextParity = nextCursor % 2;
        return advertiserDomain;
    }

    /**
     * Returns the impression's campaign id.
     */
    private static String readCampaignId(ImpressionData data) {
        int cursor = cursorB + 111;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        String campaignId = data.getCampaignId();
        if (parity != 0) {
            ((FairBidBridge) null).superHashCode();
        }
        int nextCursor = cursorA + 57;
        cursorB = nextCursor % 128;
        int nextParity = nextCursor % 2;
        return campaignId;
    }

    /**
     * Delegates to AdType.getPlacementType(). A null adType throws NullPointerException.
     */
    private static PlacementType toPlacementType(Constants.AdType adType) {
        int cursor = cursorB + 123;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        PlacementType placementType = adType.getPlacementType();
        int nextCursor = cursorB + 117;
        cursorA = nextCursor % 128;
        if (nextCursor % 2 == 0) {
            return placementType;
        }
        int trap = 32 / 0;
        return placementType;
    }

    /**
     * Reads the public appId field of AdsConfig directly, with no getter involved.
     */
    private static String readAppId(FairBid.AdsConfig config) {
        int cursor = cursorB + 5;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        String appId = config.appId;
        if (parity != 0) {
            ((FairBidBridge) null).superHashCode();
        }
        return appId;
    }

    /**
     * Reads the public store field of AdsConfig directly.
     */
    private static String readStore(FairBid.AdsConfig config) {
        int cursor = cursorA + 11;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        String store = config.store;
        if (parity == 0) {
            ((FairBidBridge) null).superHashCode();
        }
        int nextCursor = cursorA + 13;
        cursorB = nextCursor % 128;
        int nextParity = nextCursor % 2;
        return store;
    }

    /**
     * Returns the adapter configurations held by the MediationConfig. The list is returned as
     * received.
     */
    private static List<AdapterConfiguration> readAdapterConfigurations(MediationConfig config) {
        int cursor = cursorA + 115;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        List<AdapterConfiguration> adapterConfigurations = config.getAdapterConfigurations();
        if (parity == 0) {
            ((FairBidBridge) null).superHashCode();
        }
        int nextCursor = cursorA + 111;
        cursorB = nextCursor % 128;
        if (nextCursor % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return adapterConfigurations;
    }

    /**
     * Returns Placement.getAdType().
     */
    private static Constants.AdType readAdType(Placement placement) {
        int cursor = cursorB + 31;
        cursorA = cursor % 128;
        int parity = cursor % 2;
        Constants.AdType adType = placement.getAdType();
        if (parity != 0) {
            int length = ((Object[]) null).length;
        }
        int nextCursor = cursorA + 93;
        cursorB = nextCursor % 128;
        if (nextCursor % 2 != 0) {
            return adType;
        }
        int length = ((Object[]) null).length;
        return adType;
    }

    /**
     * Fetches the process-wide MediationManager through its Kotlin companion getInstance, so every
     * handler call sees the same manager.
     */
    private static MediationManager getMediationManager() {
        int cursor = cursorA + 9;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        MediationManager mediationManager = MediationManager.Companion.getInstance();
        int nextCursor = cursorB + 69;
        cursorA = nextCursor % 128;
        if (nextCursor % 2 != 0) {
            ((FairBidBridge) null).superHashCode();
        }
        return mediationManager;
    }

    /**
     * The field name is chosen by the parity of cursorB + 53, and decryptString receives offset 60
     * or 127. ExpandableListView.getPackedPositionType(0L) is the group type 0, so 60 >> 0 is 60
     * and 127 - 0 is 127. Field.get(null) reads a static field, and the value is cast to String.
     * Any Exception on this path, such as a missing field, denied access or a failed cast, moves
     * to the fallback. If the fallback also throws, the method returns null.
     */
    @Override
    public final String getSdkVersion() {
        int cursor = cursorB + 53;
        cursorA = cursor % 128;
        boolean odd = cursor % 2 != 0;
        String value;
        try {
            value = (String) (odd
                    ? FairBid.class.getDeclaredField(decryptString(null, null, 60 >> ExpandableListView.getPackedPositionType(0L), "").intern())
                    : FairBid.class.getDeclaredField(decryptString(null, null, 127 - ExpandableListView.getPackedPositionType(0L), "").intern())).get(null);
        } catch (Exception e) {
            // Reflection failed; fall back to the registry's lookup.
            try {
                // Color.red(0) is 0, so this lookup always uses offset 127, the same name as the
                // even-parity reflective path, whichever branch failed.
                return Registry.getInstance().getPropertyCache().getStaticFieldValue(FairBid.class, decryptString(null, null, 127 - Color.red(0), "").intern());
            } catch (Exception fallbackError) {
                return null;
            }
        }
        int nextCursor = cursorA + 7;
        cursorB = nextCursor % 128;
        int nextParity = nextCursor % 2;
        return value;
    }

    /**
     * Maps a simple class name to an SDK Class in two stages. The hashCode switch plus equals
     * picks an int code, then the second switch returns the Class for that code. Example:
     * "Placement" hashes to -498060603, passes equals, gets code 6, and returns Placement.class.
     * Names outside the table, or with different case, keep code -1 and return null. A null
     * className throws NullPointerException at hashCode.
     */
    @Override
    public final Class resolveClass(String className) {
        int cursor = cursorA + 37;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        int result = -1;
        int hashCode = className.hashCode();
        if (parity == 0) {
            int length = ((Object[]) null).length;
        }
        switch (hashCode) {
            case -2041833493:
                if (className.equals("AdapterPool".intern())) {
                    result = 16;
                }
                break;
            case -1598046662:
                if (className.equals("MediationConfig".intern())) {
                    result = 4;
                }
                break;
            case -1115843213:
                if (className.equals("ImpressionData".intern())) {
                    result = 9;
                }
                break;
            case -847426041:
                if (className.equals("AdapterConfiguration".intern())) {
                    result = 17;
                }
                break;
            case -498060603:
                if (className.equals("Placement".intern())) {
                    result = 6;
                }
                break;
            case -368841467:
                if (className.equals("CachedAd".intern())) {
                    result = 14;
                }
                break;
            case -174936018:
                if (className.equals("Rewarded".intern())) {
                    result = 12;
                }
                break;
            case 99044255: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (className.equals("PlacementType".intern())) {
                    int nextCursor = cursorA + 111;
                    cursorB = nextCursor % 128;
                    result = nextCursor % 2 == 0 ? 28 : 11;
                }
                break;
            }
            case 438795617:
                if (className.equals("NetworkAdapter".intern())) {
                    int base = cursorA;
                    int nextCursor = base + 57;
                    cursorB = nextCursor % 128;
                    int nextParity = nextCursor % 2;
                    int thirdCursor = base + 81;
                    cursorB = thirdCursor % 128;
                    int thirdParity = thirdCursor % 2;
                    result = 15;
                }
                break;
            case 578208537:
                if (className.equals("FairBid".intern())) {
                    int nextCursor = cursorB + 27;
                    cursorA = nextCursor % 128;
                    int nextParity = nextCursor % 2;
                    result = 0;
                }
                break;
            case 769047372:
                if (className.equals("Interstitial".intern())) {
                    int nextCursor = cursorA + 37;
                    cursorB = nextCursor % 128;
                    int nextParity = nextCursor % 2;
                    result = 10;
                }
                break;
            case 806552769: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (className.equals("ShowOptions".intern())) {
                    int nextCursor = cursorA + 51;
                    cursorB = nextCursor % 128;
                    int nextParity = nextCursor % 2;
                    result = 13;
                }
                break;
            }
            case 1062384924: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (className.equals("PlacementsHandler".intern())) {
                    result = 5;
                }
                break;
            }
            case 1212533506:
                if (className.equals("RewardedListener".intern())) {
                    result = 8;
                }
                break;
            case 1297340448:
                if (className.equals("InterstitialListener".intern())) {
                    int nextCursor = cursorB + 107;
                    cursorA = nextCursor % 128;
                    result = nextCursor % 2 != 0 ? 116 : 7;
                }
                break;
            case 1775008410:
                if (className.equals("EventStream".intern())) {
                    int nextCursor = cursorB + 75;
                    cursorA = nextCursor % 128;
                    result = nextCursor % 2 != 0 ? 125 : 18;
                }
                break;
            case 1884304309:
                if (className.equals("MediationManager".intern())) {
                    int nextCursor = cursorA + 53;
                    cursorB = nextCursor % 128;
                    int nextParity = nextCursor % 2;
                    result = 1;
                }
                break;
            case 1955869213:
                if (className.equals("AdType".intern())) {
                    result = 2;
                }
                break;
            case 1969669106:
                if (className.equals("AdsConfig".intern())) {
                    result = 3;
                }
                break;
            default:
                break;
        }
        // Only codes 0 through 18 have a Class here. Every other code, including -1 for an
        // unmatched name, takes the default and returns null.
        switch (result) {
            case 0:
                return FairBid.class;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                return InterstitialListener.class;
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                return Interstitial.class;
            case 11:
                return PlacementType.class;
            case 12:
                return Rewarded.class;
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15:
                return NetworkAdapter.class;
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on every call, keyed by command name, with 20 entries. No handler uses
     * the ResultCallback. Each one-argument handler reads list.get(0), so an empty list throws
     * IndexOutOfBoundsException, and an argument of the wrong type throws ClassCastException
     * before any SDK call.
     */
    @Override
    final Map<String, BridgeBase.Handler> getHandlers() {
        Map<String, BridgeBase.Handler> hashMap = new HashMap<>();
        // Ignores its argument list entirely and returns the singleton manager.
        hashMap.put("getMediationManager".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return FairBidBridge.callGetMediationManager();
            }
        });
        // Expects a Constants.AdType, for example one produced by the parseAdType handler.
        hashMap.put("getAdTypePlacementType".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return FairBidBridge.callToPlacementType((Constants.AdType) list.get(0));
            }
        });
        // Expects an ImpressionData. The impression handlers that follow all use the same argument
        // shape.
        hashMap.put("getImpressionPlacementType".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return FairBidBridge.callReadPlacementType((ImpressionData) list.get(0));
            }
        });
        float complexToFloat = TypedValue.complexToFloat(0);
        hashMap.put("getImpressionRenderingSdk".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return FairBidBridge.callReadRenderingSdk((ImpressionData) list.get(0));
            }
        });
        hashMap.put("getImpressionRenderingSdkVersion".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return FairBidBridge.callReadRenderingSdkVersion((ImpressionData) list.get(0));
            }
        });
        float complexToFloat2 = TypedValue.complexToFloat(0);
        hashMap.put("getImpressionDemandSource".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return FairBidBridge.callReadDemandSource((ImpressionData) list.get(0));
            }
        });
        hashMap.put("getImpressionVariantId".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return FairBidBridge.callReadVariantId((ImpressionData) list.get(0));
            }
        });
        hashMap.put("getImpressionNetPayout".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return FairBidBridge.callReadNetPayout((ImpressionData) list.get(0));
            }
        });
        hashMap.put("getImpressionCreativeId".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return FairBidBridge.callReadCreativeId((ImpressionData) list.get(0));
            }
        });
        hashMap.put("getImpressionAdvertiserDomain".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return FairBidBridge.callReadAdvertiserDomain((ImpressionData) list.get(0));
            }
        });
        hashMap.put("getImpressionCampaignId".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return FairBidBridge.callReadCampaignId((ImpressionData) list.get(0));
            }
        });
        // Expects a FairBid.AdsConfig. The store handler below takes the same type.
        hashMap.put("getAdsConfigAppId".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return FairBidBridge.callReadAppId((FairBid.AdsConfig) list.get(0));
            }
        });
        hashMap.put("getAdsConfigStore".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return FairBidBridge.callReadStore((FairBid.AdsConfig) list.get(0));
            }
        });
        float minVolume = AudioTrack.getMinVolume();
        // Expects a MediationConfig and returns its adapter configuration list.
        hashMap.put("getAdapterConfigurations".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return FairBidBridge.callReadAdapterConfigurations((MediationConfig) list.get(0));
            }
        });
        // Expects a Placement. The placement-name handler below takes the same type.
        hashMap.put("getPlacementAdType".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return FairBidBridge.callReadAdType((Placement) list.get(0));
            }
        });
        hashMap.put("getPlacementName".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return FairBidBridge.callReadPlacementName((Placement) list.get(0));
            }
        });
        // Expects the MediationManager, typically the result of the getMediationManager command.
        hashMap.put("getPlacementsHandler".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return FairBidBridge.callReadPlacementsHandler((MediationManager) list.get(0));
            }
        });
        // Expects the type name as a String and may return null for names parseAdType does not
        // know.
        hashMap.put("parseAdType".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return FairBidBridge.callParseAdType((String) list.get(0));
            }
        });
        // Returns null because installing a listener has no result.
        hashMap.put("setInterstitialListener".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                FairBidBridge.callSetInterstitialListener((InterstitialListener) list.get(0));
                return null;
            }
        });
        // Same contract as the interstitial setter: it takes a RewardedListener and returns null.
        hashMap.put("setRewardedListener".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                FairBidBridge.callSetRewardedListener((RewardedListener) list.get(0));
                return null;
            }
        });
        int cursor = cursorA + 77;
        cursorB = cursor % 128;
        int parity = cursor % 2;
        return hashMap;
    }

    // Decodes by reading the source in reverse through the lookup table.
    private static String decryptString(int[] codes, String chars, int offset, String bytes) {
        // Any Throwable here, such as a null input for the chosen branch or an index outside the
        // table, is rethrown through sneakyThrow. Callers therefore get the original exception
        // unwrapped.
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            String result;
            // The loop index and length live in the shared static TableDecodeState, so all three
            // branches run under its lock. Without it, concurrent decodes would overwrite each
            // other's counters.
            synchronized (TableDecodeState.lock) {
                char[] table = decodeTable;
                int shift = decodeShift;
                if (useOffsetDecode) {
                    // Output position i reads input position length-1-i. With a length of 3,
                    // out[0] comes from byteData[2] and out[2] from byteData[0]. In this branch
                    // the offset is added to the byte before the table lookup.
                    char[] out = new char[TableDecodeState.length = byteData.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        out[TableDecodeState.index] = (char) (table[byteData[TableDecodeState.length - 1 - TableDecodeState.index] + offset] - shift);
                        TableDecodeState.index++;
                    }
                    return new String(out);
                }
                if (useReverseDecode) {
                    // Same reversed walk as the byte branch, but over the chars argument, with the
                    // offset subtracted from each char before the lookup.
                    char[] out = new char[TableDecodeState.length = charData.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        out[TableDecodeState.index] = (char) (table[charData[TableDecodeState.length - 1 - TableDecodeState.index] - offset] - shift);
                        TableDecodeState.index++;
                    }
                    return new String(out);
                }
                // Reached only when both flags are false. It walks the int codes in reverse,
                // subtracting the offset the same way as the chars branch.
                char[] out = new char[TableDecodeState.length = codes.length];
                TableDecodeState.index = 0;
                while (TableDecodeState.index < TableDecodeState.length) {
                    out[TableDecodeState.index] = (char) (table[codes[TableDecodeState.length - 1 - TableDecodeState.index] - offset] - shift);
                    TableDecodeState.index++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // XORs each char with its position times the step and the shared key.
    private static String decodeStringXor(String value, int step) {
        char[] chars = value != null ? value.toCharArray() : null;
        String result;
        synchronized (XorDecodeState.lock) {
            XorDecodeState.step = step;
            char[] out = new char[chars.length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < chars.length) {
                out[XorDecodeState.index] = (char) (int) (chars[XorDecodeState.index] ^ XorDecodeState.index * XorDecodeState.step ^ xorKey);
                XorDecodeState.index++;
            }
            result = new String(out);
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
