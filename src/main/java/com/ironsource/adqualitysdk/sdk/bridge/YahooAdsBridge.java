/*
 * Exposes a set of Yahoo Ads SDK classes and getters through string names, so a caller can resolve
 * an SDK class from its simple or fully qualified name and run a getter by command name.
 * getHandlers maps each command name to a handler. Each handler casts positional arguments from a
 * list and calls a package-level access method, which delegates to a private getter that makes the
 * single SDK call. resolveClass matches a name to an index and then the index to a Class object,
 * or null. Every access and getter method also advances at least one of two shared static
 * counters, kept in 0..127 by remainders mod 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.yahoo.ads.AdContent;
import com.yahoo.ads.AdSession;
import com.yahoo.ads.CreativeInfo;
import com.yahoo.ads.DataStore;
import com.yahoo.ads.SDKInfo;
import com.yahoo.ads.Waterfall;
import com.yahoo.ads.WaterfallResult;
import com.yahoo.ads.YASAds;
import com.yahoo.ads.inlineplacement.InlineAdAdapter;
import com.yahoo.ads.inlineplacement.InlineAdView;
import com.yahoo.ads.interstitialplacement.InterstitialAd;
import com.yahoo.ads.interstitialplacement.InterstitialAdAdapter;
import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.yahoo.ads.interstitialvastadapter.VASTActivity;
import com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.yahoo.ads.interstitialwebadapter.WebViewActivity;
import com.yahoo.ads.support.YASActivity;
import com.yahoo.ads.support.YASPlacement;
import com.yahoo.ads.vastcontroller.VASTController;
import com.yahoo.ads.vastcontroller.VASTVideoView;
import com.yahoo.ads.webcontroller.WebController;
import com.yahoo.ads.webview.MRAIDExpandedActivity;
import com.yahoo.ads.webview.YASAdsMRAIDWebView;
import com.yahoo.ads.webview.YASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BridgeBase subclass that supplies the SDK version string, the class lookup and the command table
 * through its three overrides; all per-call state is static and shared by every instance.
 */
public final class YahooAdsBridge extends BridgeBase {
    // Counters that drive the opaque branch conditions below.
    private static int callCounter = 1;
    /**
     * Starts at 0, the default for a static int, while callCounter starts at 1. Both are only
     * written as a sum of a counter and a non-negative constant, taken mod 128, so both stay
     * within 0..127.
     */
    private static int callIndex;
    // Encoded character table and key used by decode().
    private static char[] charTable;
    /**
     * Assigned once in the static initializer and read only by decode, as the multiplier for the
     * position-dependent part of each character's mask.
     */
    private static long decodeKey;

    /**
     * Backs the getAdContentOfInterstitialWebAd command and returns what
     * getAdContent(InterstitialWebAdapter) gives back. Trace from callIndex 0: step 81 sets
     * callCounter to 81. The getter writes only callIndex, so 81 is still in place afterwards, and
     * callIndex ends at (81+103)%128 = 56.
     */
    static AdContent accessWebAdContent(InterstitialWebAdapter adapter) {
        int step = callIndex + 81;
        callCounter = step % 128;
        int parity = step % 2;
        AdContent content = getAdContent(adapter);
        int nextStep = callCounter + 103;
        callIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return content;
    }

    /**
     * Backs the getDemandSource command and passes the CreativeInfo straight to the private
     * getter. The getter overwrites callCounter twice, so the final callIndex depends on it.
     * Starting from callIndex 0, the getter leaves callCounter at 51 and callIndex ends at
     * (51+49)%128 = 100.
     */
    static String accessDemandSource(CreativeInfo info) {
        int step = callIndex + 79;
        callCounter = step % 128;
        int parity = step % 2;
        String demandSource = getDemandSource(info);
        int nextStep = callCounter + 49;
        callIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((YahooAdsBridge) null).superHashCode();
            return demandSource;
        }
        return demandSource;
    }

    /**
     * Backs the getMetadata command. The map comes from AdContent.getMetadata() via the private
     * getter, and this method returns that same reference without copying it.
     */
    static Map accessMetadata(AdContent content) {
        int step = callIndex + 75;
        callCounter = step % 128;
        int parity = step % 2;
        Map<String, Object> metadata = getMetadata(content);
        int nextStep = callIndex + 65;
        callCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return metadata;
    }

    /**
     * Backs the getInterstitialVastAdContent command. Java picks the
     * getAdContent(InterstitialVASTAdapter) overload from the declared parameter type, so the VAST
     * path never reaches the web-adapter getter.
     */
    static AdContent accessVastAdContent(InterstitialVASTAdapter adapter) {
        int step = callCounter + 117;
        callIndex = step % 128;
        int parity = step % 2;
        AdContent content = getAdContent(adapter);
        if (parity != 0) {
            ((YahooAdsBridge) null).superHashCode();
        }
        int nextStep = callIndex + 83;
        callCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return content;
        }
        int length = ((Object[]) null).length;
        return content;
    }

    /**
     * Backs the getCreativeInfo command: the handler casts its first argument to YASPlacement and
     * the getter asks that placement for its CreativeInfo.
     */
    static CreativeInfo accessCreativeInfo(YASPlacement placement) {
        int step = callIndex + 125;
        callCounter = step % 128;
        int parity = step % 2;
        CreativeInfo info = getCreativeInfo(placement);
        int nextStep = callIndex + 33;
        callCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return info;
        }
        ((YahooAdsBridge) null).superHashCode();
        return info;
    }

    /**
     * Backs the getSiteId command and needs no arguments. Trace from callIndex 0: callCounter
     * becomes 105. getSiteId then sets callIndex to (105+17)%128 = 122 and callCounter to
     * (122+41)%128 = 35. This method finally sets callCounter to (122+105)%128 = 99.
     */
    static String accessSiteId() {
        int step = callIndex + 105;
        callCounter = step % 128;
        int parity = step % 2;
        String siteId = getSiteId();
        int nextStep = callIndex + 105;
        callCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return siteId;
    }

    /**
     * Backs the getContent command and returns the text held by the given AdContent. Unlike most
     * accessors, it updates a counter only once, before the call.
     */
    static String accessContent(AdContent content) {
        int step = callIndex + 33;
        callCounter = step % 128;
        int parity = step % 2;
        String text = getContent(content);
        if (parity == 0) {
            int length = ((Object[]) null).length;
        }
        return text;
    }

    /**
     * Backs the getCreativeId command. The handler obtains its CreativeInfo argument separately,
     * for example from the getCreativeInfo command.
     */
    static String accessCreativeId(CreativeInfo info) {
        int step = callIndex + 75;
        callCounter = step % 128;
        int parity = step % 2;
        String creativeId = getCreativeId(info);
        if (parity == 0) {
            ((YahooAdsBridge) null).superHashCode();
        }
        return creativeId;
    }

    /**
     * Backs the getInlinePlacementId command. The static type InlineAdView selects
     * getPlacementId(InlineAdView) rather than the InterstitialAd overload.
     */
    static String accessInlinePlacementId(InlineAdView view) {
        int step = callCounter + 3;
        callIndex = step % 128;
        int parity = step % 2;
        String placementId = getPlacementId(view);
        if (parity != 0) {
            int quotient = 61 / 0;
        }
        int nextStep = callCounter + 87;
        callIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            return placementId;
        }
        int quotient = 57 / 0;
        return placementId;
    }

    /**
     * Backs the getInterstitialPlacementId command and selects the InterstitialAd overload of
     * getPlacementId by parameter type.
     */
    static String accessInterstitialPlacementId(InterstitialAd ad) {
        int step = callCounter + 35;
        callIndex = step % 128;
        int parity = step % 2;
        String placementId = getPlacementId(ad);
        int nextStep = callCounter + 111;
        callIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int quotient = 61 / 0;
            return placementId;
        }
        return placementId;
    }

    /**
     * Backs the setVastControllerListener command. It returns nothing, so the handler replies null
     * once the listener has been set on the controller.
     */
    static void accessSetListener(VASTController controller, VASTController.VASTControllerListener listener) {
        int step = callIndex + 55;
        callCounter = step % 128;
        int parity = step % 2;
        setListener(controller, listener);
        int nextStep = callCounter + 33;
        callIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        ((YahooAdsBridge) null).superHashCode();
    }

    /**
     * Backs the getInlineAdSession command and returns the AdSession that the given InlineAdView
     * reports.
     */
    static AdSession accessInlineAdSession(InlineAdView view) {
        int step = callCounter + 113;
        callIndex = step % 128;
        int parity = step % 2;
        AdSession session = getAdSession(view);
        if (parity != 0) {
            int quotient = 68 / 0;
        }
        int nextStep = callCounter + 105;
        callIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return session;
    }

    /**
     * Backs the getInterstitialAdSession command and returns the AdSession of the given
     * InterstitialAd as the getter obtained it.
     */
    static AdSession accessInterstitialAdSession(InterstitialAd ad) {
        int step = callCounter + 85;
        callIndex = step % 128;
        int parity = step % 2;
        AdSession session = getAdSession(ad);
        if (parity != 0) {
            ((YahooAdsBridge) null).superHashCode();
        }
        int nextStep = callIndex + 117;
        callCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int quotient = 65 / 0;
            return session;
        }
        return session;
    }

    /**
     * Backs the getSdkInfo command. It returns the SDKInfo object itself; getSdkVersion reads only
     * its version field.
     */
    static SDKInfo accessSdkInfo() {
        int step = callIndex + 9;
        callCounter = step % 128;
        int parity = step % 2;
        SDKInfo info = getSdkInfo();
        int nextStep = callIndex + 41;
        callCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return info;
    }

    /**
     * Passes the bridge name unchanged to BridgeBase and sets no other state.
     */
    public YahooAdsBridge(String name) {
        super(name);
    }

    @Override
    final String getSdkVersion() {
        int step = callIndex + 87;
        callCounter = step % 128;
        String version;
        if (step % 2 == 0) {
            version = YASAds.getSDKInfo().version;
            ((YahooAdsBridge) null).superHashCode();
        } else {
            version = YASAds.getSDKInfo().version;
        }
        int nextStep = callIndex + 5;
        callCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return version;
    }

    // Returns the Yahoo Ads class registered under the given name, or null.
    @Override
    final Class resolveClass(String className) {
        // String.hashCode is defined by the Java language from the characters alone, so it matches
        // the precomputed case constants on every run. The equals check inside each case rejects
        // other names that happen to share a hash.
        int hashCode = className.hashCode();
        int classIndex;
        // Labeled block: a matching case leaves with break lookup and keeps its classIndex. A
        // plain break, a failed equals or the default case falls out of the switch to the -1
        // assignment below.
        lookup: {
            switch (hashCode) {
                case -1985702360: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // intern returns the canonical instance of the literal. equals compares
                    // contents, so interning has no effect on the match.
                    if (className.equals("WebViewActivity".intern())) {
                        int step = callCounter + 27;
                        callIndex = step % 128;
                        int parity = step % 2;
                        classIndex = 2;
                        break lookup;
                    }
                    break;
                }
                case -1930600868:
                    if (className.equals("YASActivityConfig".intern())) {
                        classIndex = 29;
                        break lookup;
                    }
                    break;
                case -1863073574:
                    if (className.equals("YASPlacement".intern())) {
                        classIndex = 20;
                        break lookup;
                    }
                    break;
                case -1684405659:
                    if (className.equals("YASAds".intern())) {
                        classIndex = 18;
                        break lookup;
                    }
                    break;
                case -1628275736:
                    // The negated test has the same effect as the other cases: a mismatch falls
                    // through to -1, and a match stores 19 and skips the -1 assignment.
                    if (!className.equals("SDKInfo".intern())) {
                        break;
                    }
                    classIndex = 19;
                    break lookup;
                case -1275452944: {
                    char c = (char) (3276 - TextUtils.indexOf("", "", 0, 0));
                    int length = Color.blue(0) + 13;
                    float minVolume = AudioTrack.getMinVolume();
                    if (className.equals("WebController".intern())) {
                        int nextStep = callIndex + 109;
                        callCounter = nextStep % 128;
                        classIndex = nextStep % 2 == 0 ? 126 : 32;
                        break lookup;
                    }
                    break;
                }
                case -1205394009: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (className.equals("YASAdsMRAIDWebView".intern())) {
                        classIndex = 10;
                        break lookup;
                    }
                    break;
                }
                case -1041559633: {
                    char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (className.equals("WaterfallResult".intern())) {
                        classIndex = 35;
                        break lookup;
                    }
                    break;
                }
                case -934975289: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (className.equals("InlineAdAdapterListener".intern())) {
                        classIndex = 22;
                        break lookup;
                    }
                    break;
                }
                case -744650788:
                    if (className.equals("VASTControllerListener".intern())) {
                        classIndex = 31;
                        break lookup;
                    }
                    break;
                case -716864842:
                    if (className.equals("AdContent".intern())) {
                        classIndex = 24;
                        break lookup;
                    }
                    break;
                case -709745342: {
                    char c = (char) View.getDefaultSize(0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // Fully qualified names get the index next to their simple name: YASActivity
                    // maps to 0 and com.yahoo.ads.support.YASActivity to 1, and both resolve to
                    // YASActivity.class below.
                    if (className.equals("com.yahoo.ads.support.YASActivity".intern())) {
                        classIndex = 1;
                        break lookup;
                    }
                    break;
                }
                case -550936197: {
                    char c = (char) Color.green(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (className.equals("VASTActivity".intern())) {
                        classIndex = 4;
                        break lookup;
                    }
                    break;
                }
                case -498709917:
                    if (className.equals("InterstitialAdListener".intern())) {
                        classIndex = 16;
                        break lookup;
                    }
                    break;
                case -305273429:
                    if (className.equals("com.yahoo.ads.interstitialvastadapter.VASTActivity".intern())) {
                        classIndex = 5;
                        break lookup;
                    }
                    break;
                case -127691628: {
                    char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    float minVolume = AudioTrack.getMinVolume();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (className.equals("InterstitialAdAdapterListener".intern())) {
                        int thirdStep = callIndex + 107;
                        callCounter = thirdStep % 128;
                        int thirdParity = thirdStep % 2;
                        classIndex = 17;
                        break lookup;
                    }
                    break;
                }
                case -94572171:
                    if (className.equals("com.yahoo.ads.webview.YASAdsMRAIDWebView".intern())) {
                        int fourthStep = callCounter + 53;
                        callIndex = fourthStep % 128;
                        int fourthParity = fourthStep % 2;
                        classIndex = 11;
                        break lookup;
                    }
                    break;
                case 19250561: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (className.equals("InlineAdView".intern())) {
                        int fifthStep = callCounter + 11;
                        callIndex = fifthStep % 128;
                        int fifthParity = fifthStep % 2;
                        classIndex = 8;
                        break lookup;
                    }
                    break;
                }
                case 60535239: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals("InterstitialWebAdapter".intern())) {
                        int sixthStep = callCounter + 9;
                        callIndex = sixthStep % 128;
                        classIndex = sixthStep % 2 != 0 ? 116 : 27;
                        break lookup;
                    }
                    break;
                }
                case 250475836: {
                    char c = (char) TextUtils.getOffsetBefore("", 0);
                    int length = 42 - ExpandableListView.getPackedPositionGroup(0L);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (className.equals("com.yahoo.ads.inlineplacement.InlineAdView".intern())) {
                        classIndex = 9;
                        break lookup;
                    }
                    break;
                }
                case 282975770: {
                    char c = (char) (View.combineMeasuredStates(0, 0) + 31880);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (!className.equals("com.yahoo.ads.interstitialwebadapter.WebViewActivity".intern())) {
                        break;
                    }
                    classIndex = 3;
                    break lookup;
                }
                case 316592339:
                    if (className.equals("AdSession".intern())) {
                        classIndex = 25;
                        break lookup;
                    }
                    break;
                case 320151695:
                    if (className.equals("InterstitialAd".intern())) {
                        classIndex = 15;
                        break lookup;
                    }
                    break;
                case 562184145:
                    if (className.equals("com.yahoo.ads.webview.MRAIDExpandedActivity".intern())) {
                        classIndex = 7;
                        break lookup;
                    }
                    break;
                case 658170611:
                    if (className.equals("InlineAdAdapter".intern())) {
                        int seventhStep = callIndex + 25;
                        callCounter = seventhStep % 128;
                        int seventhParity = seventhStep % 2;
                        classIndex = 23;
                        int eighthStep = callCounter + 27;
                        callIndex = eighthStep % 128;
                        int eighthParity = eighthStep % 2;
                        break lookup;
                    }
                    break;
                case 791823967:
                    if (!className.equals("MRAIDExpandedActivity".intern())) {
                        break;
                    }
                    classIndex = 6;
                    break lookup;
                case 1082677956:
                    if (className.equals("WebControllerListener".intern())) {
                        int ninthStep = callIndex + 123;
                        callCounter = ninthStep % 128;
                        if (ninthStep % 2 == 0) {
                            classIndex = 8;
                            break lookup;
                        }
                        classIndex = 33;
                        break lookup;
                    }
                    break;
                case 1229221076:
                    if (className.equals("VASTVideoView".intern())) {
                        classIndex = 36;
                        break lookup;
                    }
                    break;
                case 1327838359: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (className.equals("InterstitialVASTAdapter".intern())) {
                        classIndex = 28;
                        break lookup;
                    }
                    break;
                }
                case 1376601446: {
                    char c = (char) (-1 - MotionEvent.axisFromString(""));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (className.equals("com.yahoo.ads.webview.YASAdsWebView".intern())) {
                        int tenthStep = callIndex + 3;
                        callCounter = tenthStep % 128;
                        classIndex = tenthStep % 2 == 0 ? 40 : 13;
                        break lookup;
                    }
                    break;
                }
                case 1580628368:
                    if (className.equals("InlineAdListener".intern())) {
                        classIndex = 21;
                        break lookup;
                    }
                    break;
                case 1629516599:
                    if (className.equals("DataStore".intern())) {
                        classIndex = 26;
                        break lookup;
                    }
                    break;
                case 1715070728:
                    if (className.equals("VASTController".intern())) {
                        classIndex = 30;
                        break lookup;
                    }
                    break;
                case 1790335218: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char c = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    int length = 8 - TextUtils.indexOf("", '0', 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (className.equals("Waterfall".intern())) {
                        classIndex = 34;
                        break lookup;
                    }
                    break;
                }
                case 1836825076:
                    if (className.equals("YASAdsWebView".intern())) {
                        classIndex = 12;
                        break lookup;
                    }
                    break;
                case 1942105373:
                    if (className.equals("CreativeInfo".intern())) {
                        classIndex = 14;
                        break lookup;
                    }
                    break;
                case 2105422458: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (className.equals("YASActivity".intern())) {
                        classIndex = 0;
                        break lookup;
                    }
                    break;
                }
                default:
                    break;
            }
            classIndex = -1;
        }
        // Second stage turns the index into a Class. Each activity and web-view type has two
        // adjacent indices, one for the simple name and one for the fully qualified name, while
        // the other types are reachable only by simple name.
        switch (classIndex) {
            case 0:
            case 1:
                return YASActivity.class;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            // In a switch on an int, char labels stand for their code points: '\b' is 8 and '\t'
            // is 9, so InlineAdView and com.yahoo.ads.inlineplacement.InlineAdView both end up
            // here.
            case '\b':
            case '\t':
                return InlineAdView.class;
            // '\n' is 10 and 11 is written as a plain number; these are the indices for
            // YASAdsMRAIDWebView in its simple and qualified forms.
            case '\n':
            case 11:
                return YASAdsMRAIDWebView.class;
            // '\f' is 12 and '\r' is 13, the indices for YASAdsWebView and
            // com.yahoo.ads.webview.YASAdsWebView.
            case '\f':
            case '\r':
                return YASAdsWebView.class;
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                // Names of nested listener types resolve to the nested interfaces. For example,
                // "InterstitialAdListener" maps to index 16 and returns
                // InterstitialAd.InterstitialAdListener.class, not the outer class.
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return YASAds.class;
            case 19:
                return SDKInfo.class;
            case 20:
                return YASPlacement.class;
            case 21:
                return InlineAdView.InlineAdListener.class;
            case 22:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 23:
                return InlineAdAdapter.class;
            case 24:
                return AdContent.class;
            case 25:
                return AdSession.class;
            case 26:
                return DataStore.class;
            case 27:
                return InterstitialWebAdapter.class;
            case 28:
                return InterstitialVASTAdapter.class;
            case 29:
                // "YASActivityConfig" resolves to the type nested in YASActivity. No qualified
                // form of this name is matched.
                return YASActivity.YASActivityConfig.class;
            case 30:
                return VASTController.class;
            case 31:
                return VASTController.VASTControllerListener.class;
            // ' ' is 32, '!' is 33, '"' is 34, '#' is 35 and '$' is 36, so these labels cover
            // WebController, its listener, Waterfall, WaterfallResult and VASTVideoView.
            case ' ':
                return WebController.class;
            case '!':
                return WebController.WebControllerListener.class;
            case '\"':
                return Waterfall.class;
            case '#':
                return WaterfallResult.class;
            case '$':
                return VASTVideoView.class;
            // Reached for -1, which covers every name not matched above, and for any other index
            // not listed, so an unknown or misspelled name yields null.
            default:
                return null;
        }
    }

    @Override
    final Map<String, BridgeBase.Handler> getHandlers() {
        // A new map is built on every call, so callers can hold or change the returned table
        // without affecting later calls. Keys are the interned command names.
        Map<String, BridgeBase.Handler> hashMap = new HashMap<>();
        hashMap.put("getSiteId".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return YahooAdsBridge.accessSiteId();
            }
        });
        hashMap.put("getSdkInfo".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return YahooAdsBridge.accessSdkInfo();
            }
        });
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        hashMap.put("getInterstitialPlacementId".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                // Needs at least one list element. An empty list makes get(0) throw
                // IndexOutOfBoundsException under the List contract before any SDK call is made.
                return YahooAdsBridge.accessInterstitialPlacementId((InterstitialAd) list.get(0));
            }
        });
        hashMap.put("getInterstitialAdSession".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return YahooAdsBridge.accessInterstitialAdSession((InterstitialAd) list.get(0));
            }
        });
        hashMap.put("getInlinePlacementId".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return YahooAdsBridge.accessInlinePlacementId((InlineAdView) list.get(0));
            }
        });
        hashMap.put("getInlineAdSession".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return YahooAdsBridge.accessInlineAdSession((InlineAdView) list.get(0));
            }
        });
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        hashMap.put("getCreativeInfo".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return YahooAdsBridge.accessCreativeInfo((YASPlacement) list.get(0));
            }
        });
        hashMap.put("getCreativeId".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return YahooAdsBridge.accessCreativeId((CreativeInfo) list.get(0));
            }
        });
        hashMap.put("getDemandSource".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return YahooAdsBridge.accessDemandSource((CreativeInfo) list.get(0));
            }
        });
        float minVolume = AudioTrack.getMinVolume();
        hashMap.put("getAdContentOfInterstitialWebAd".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return YahooAdsBridge.accessWebAdContent((InterstitialWebAdapter) list.get(0));
            }
        });
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        hashMap.put("getInterstitialVastAdContent".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return YahooAdsBridge.accessVastAdContent((InterstitialVASTAdapter) list.get(0));
            }
        });
        hashMap.put("getContent".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return YahooAdsBridge.accessContent((AdContent) list.get(0));
            }
        });
        hashMap.put("getMetadata".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return YahooAdsBridge.accessMetadata((AdContent) list.get(0));
            }
        });
        hashMap.put("setVastControllerListener".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                // The only two-argument command: element 0 must be the VASTController and element
                // 1 the listener, in that order.
                YahooAdsBridge.accessSetListener((VASTController) list.get(0), (VASTController.VASTControllerListener) list.get(1));
                // Null is the reply for this void command, since handle must return an Object.
                return null;
            }
        });
        int step = callIndex + 21;
        // The counter step comes after every put, so the map is complete whenever it is returned.
        callCounter = step % 128;
        if (step % 2 != 0) {
            return hashMap;
        }
        int length = ((Object[]) null).length;
        return hashMap;
    }

    /**
     * Lowest layer for the site id: reads YASAds.getSiteId() and returns it unchanged. It reads
     * callCounter and writes callIndex, then reads that new callIndex to write callCounter.
     */
    private static String getSiteId() {
        int step = callCounter + 17;
        callIndex = step % 128;
        int parity = step % 2;
        String siteId = YASAds.getSiteId();
        int nextStep = callIndex + 41;
        callCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return siteId;
        }
        ((YahooAdsBridge) null).superHashCode();
        return siteId;
    }

    /**
     * Writes only callIndex, from callCounter+119. From callCounter 1, that is 120, which is even,
     * so the else branch supplies the SDKInfo.
     */
    private static SDKInfo getSdkInfo() {
        SDKInfo sdkInfo;
        int step = callCounter + 119;
        callIndex = step % 128;
        if (step % 2 != 0) {
            sdkInfo = YASAds.getSDKInfo();
            Object[] nullArray = null;
            int length = nullArray.length;
        } else {
            sdkInfo = YASAds.getSDKInfo();
        }
        return sdkInfo;
    }

    /**
     * Calls getPlacementId on the interstitial. A null ad fails here with NullPointerException,
     * because nothing earlier checks the argument.
     */
    private static String getPlacementId(InterstitialAd interstitialAd) {
        int step = callIndex + 91;
        callCounter = step % 128;
        int parity = step % 2;
        String placementId = interstitialAd.getPlacementId();
        int nextStep = callCounter + 75;
        callIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return placementId;
    }

    /**
     * Returns the interstitial's AdSession as reported. Counter trace from callIndex 0:
     * callCounter becomes 101 and callIndex becomes (101+49)%128 = 22.
     */
    private static AdSession getAdSession(InterstitialAd interstitialAd) {
        int step = callIndex + 101;
        callCounter = step % 128;
        int parity = step % 2;
        AdSession adSession = interstitialAd.getAdSession();
        int nextStep = callCounter + 49;
        callIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return adSession;
    }

    /**
     * Inline overload of the placement-id getter; the caller's parameter type chooses between it
     * and the InterstitialAd version.
     */
    private static String getPlacementId(InlineAdView inlineAdView) {
        int step = callIndex + 83;
        callCounter = step % 128;
        int parity = step % 2;
        String placementId = inlineAdView.getPlacementId();
        if (parity == 0) {
            ((YahooAdsBridge) null).superHashCode();
        }
        int nextStep = callCounter + 45;
        callIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return placementId;
    }

    /**
     * Inline overload of the session getter. Trace from callIndex 0: callCounter 53, then
     * callIndex (53+21)%128 = 74.
     */
    private static AdSession getAdSession(InlineAdView inlineAdView) {
        int step = callIndex + 53;
        callCounter = step % 128;
        int parity = step % 2;
        AdSession adSession = inlineAdView.getAdSession();
        int nextStep = callCounter + 21;
        callIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return adSession;
    }

    /**
     * Asks the placement for its CreativeInfo, which the creative-id and demand-source getters
     * then take as input.
     */
    private static CreativeInfo getCreativeInfo(YASPlacement placement) {
        int step = callIndex + 121;
        callCounter = step % 128;
        int parity = step % 2;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int nextStep = callCounter + 77;
        callIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            return creativeInfo;
        }
        int quotient = 19 / 0;
        return creativeInfo;
    }

    /**
     * Reads the creative id. Its step starts from callCounter, unlike getDemandSource, which
     * starts from callIndex.
     */
    private static String getCreativeId(CreativeInfo creativeInfo) {
        int step = callCounter + 123;
        callIndex = step % 128;
        int parity = step % 2;
        String creativeId = creativeInfo.getCreativeId();
        if (parity != 0) {
            ((YahooAdsBridge) null).superHashCode();
        }
        int nextStep = callIndex + 35;
        callCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return creativeId;
    }

    /**
     * Reads the demand source and returns it unchanged. Its second step adds 51 to callIndex,
     * which is left as it was on entry, not to the callCounter written just before.
     */
    private static String getDemandSource(CreativeInfo creativeInfo) {
        int step = callIndex + 45;
        callCounter = step % 128;
        int parity = step % 2;
        String demandSource = creativeInfo.getDemandSource();
        if (parity == 0) {
            int quotient = 98 / 0;
        }
        int nextStep = callIndex + 51;
        callCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return demandSource;
    }

    /**
     * Web-adapter overload: fetches the AdContent from an InterstitialWebAdapter. It writes only
     * callIndex; for example, callCounter 120 gives (120+39)%128 = 31.
     */
    private static AdContent getAdContent(InterstitialWebAdapter interstitialWebAdapter) {
        int step = callCounter + 39;
        callIndex = step % 128;
        int parity = step % 2;
        AdContent adContent = interstitialWebAdapter.getAdContent();
        if (parity != 0) {
            Object[] nullArray = null;
            int length = nullArray.length;
        }
        return adContent;
    }

    /**
     * VAST-adapter overload. Both of its steps write callIndex from callCounter, so the second
     * write replaces the first.
     */
    private static AdContent getAdContent(InterstitialVASTAdapter interstitialVASTAdapter) {
        int step = callCounter + 49;
        callIndex = step % 128;
        int parity = step % 2;
        AdContent adContent = interstitialVASTAdapter.getAdContent();
        int nextStep = callCounter + 115;
        callIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return adContent;
    }

    /**
     * Returns the string content of the AdContent unchanged. Both steps read callIndex, so the
     * value stored in callCounter by the first step is overwritten by the second.
     */
    private static String getContent(AdContent adContent) {
        int step = callIndex + 23;
        callCounter = step % 128;
        int parity = step % 2;
        String content = adContent.getContent();
        int nextStep = callIndex + 85;
        callCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return content;
    }

    /**
     * Returns the metadata map exactly as AdContent.getMetadata() provides it, with no filtering
     * or copying.
     */
    private static Map<String, Object> getMetadata(AdContent adContent) {
        int step = callIndex + 35;
        callCounter = step % 128;
        int parity = step % 2;
        Map<String, Object> metadata = adContent.getMetadata();
        int nextStep = callIndex + 111;
        callCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return metadata;
        }
        ((YahooAdsBridge) null).superHashCode();
        return metadata;
    }

    /**
     * Sets the listener on the controller. Whatever listener was set on that controller before is
     * handled by VASTController itself.
     */
    private static void setListener(VASTController controller, VASTController.VASTControllerListener listener) {
        int step = callIndex + 121;
        callCounter = step % 128;
        int parity = step % 2;
        controller.setListener(listener);
        if (parity == 0) {
            int quotient = 78 / 0;
        }
    }

    // Builds a string from the character table, starting at offset, XOR-ed with a position-dependent key and the seed.
    private static String decode(char seed, int length, int offset) {
        // The loop counter lives in the shared static CipherState.index, so the lock is what keeps
        // two threads from advancing the same index and skipping or overwriting characters.
        String result;
        synchronized (CipherState.lock) {
            // Preconditions: length must not be negative, or the allocation throws
            // NegativeArraySizeException, and offset+length must not exceed the 1004-entry table,
            // or the read throws ArrayIndexOutOfBoundsException. A length of 0 returns an empty
            // string.
            char[] chars = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                // The index times decodeKey is a long, and the char operands widen to long for the
                // XORs. The cast keeps only the low 16 bits. At index 0 the key term is 0, so the
                // first character is the table entry at offset XOR seed.
                chars[CipherState.index] = (char) ((charTable[CipherState.index + offset] ^ (CipherState.index * decodeKey)) ^ seed);
                CipherState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    static {
        // Runs once, when the class is initialized, before any static method can read charTable or
        // decodeKey.
        try {
            char[] table = new char[1004];
            charTable = table;
            decodeKey = -3886673793642732547L;
        } catch (Throwable th) {
            // Any throwable is rethrown unchanged through rethrow, so a failure here surfaces as a
            // class initialization failure rather than being swallowed.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Because of erasure, the cast to T is unchecked, so th is thrown as itself even if it is
        // a checked exception. The declared RuntimeException return type only lets callers write
        // throw rethrow(th) to end a branch.
        throw (T) th;
    }

    private int superHashCode() {
        // super.hashCode() resolves to the nearest superclass implementation, so this returns the
        // hash as BridgeBase or Object defines it, whatever override this class might add.
        return super.hashCode();
    }
}
