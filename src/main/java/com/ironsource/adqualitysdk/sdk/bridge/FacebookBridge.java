/*
 * Exposes Facebook Audience Network types and calls to the bridge framework by string name.
 * resolveClass maps a short or fully qualified name to a Class. getHandlers builds a table of
 * named Handlers: each unpacks a positional argument list and calls a small static helper.
 * getSdkVersion reads the ad SDK's version by reflection. One handler swaps a WeakHashMap of views
 * for a ViewReferenceMap, which reports each put through the ResultCallback given with that call.
 * The three decode helpers share static state on their lock objects, so each runs inside a
 * synchronized block.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FacebookBridge extends BridgeBase {
    /**
     * Round keys for decodeBlocks; each call works on a clone, so the reversals it does per block
     * never change this array.
     */
    private static int[] cipherKeys = {};
    /**
     * Mask for decodeChars; only the low 16 bits of offset times this value survive the char cast.
     */
    private static long streamKey = -5339876009471892740L;

    public FacebookBridge(String name) {
        super(name);
    }

    @Override
    final Class resolveClass(String className) {
        // Resolution has two stages. The first switch matches the name's hashCode and confirms
        // with equals, which rejects other strings that share the hash; this gives an index. The
        // second switch turns the index into a Class. For example, "AdView" hashes to 1955913096,
        // equals matches, the index is 4 and AdView.class comes back; "com.facebook.ads.AdView"
        // takes index 5 to the same class.
        int index;
        switch (className.hashCode()) {
            case -2107186802:
                index = className.equals("NativeAdListener".intern()) ? 19 : -1;
                break;
            case -1585374524:
                index = className.equals("RewardedVideoAdListener".intern()) ? 10 : -1;
                break;
            case -1513928064:
                index = className.equals("com.facebook.ads.AudienceNetworkActivity".intern()) ? 13 : -1;
                break;
            case -1256969519:
                index = className.equals("CircularProgressView".intern()) ? 20 : -1;
                break;
            case -501313640:
                index = className.equals("DynamicLoaderFactory".intern()) ? 14 : -1;
                break;
            case -498709917:
                index = className.equals("InterstitialAdListener".intern()) ? 8 : -1;
                break;
            case -105717264:
                index = className.equals("RewardedVideoAd".intern()) ? 11 : -1;
                break;
            case 2115:
                index = className.equals("Ad".intern()) ? 0 : -1;
                break;
            case 289409084: {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                index = className.equals("AdPlacementType".intern()) ? 6 : -1;
                break;
            }
            case 320151695:
                index = className.equals("InterstitialAd".intern()) ? 9 : -1;
                break;
            case 435867927:
                index = className.equals("LocalBroadcastManager".intern()) ? 22 : -1;
                break;
            case 488344453:
                index = className.equals("AdError".intern()) ? 2 : -1;
                break;
            case 535330969:
                index = className.equals("AudienceNetworkActivity".intern()) ? 12 : -1;
                break;
            case 553704929:
                index = className.equals("DisplayAdController".intern()) ? 7 : -1;
                break;
            case 1165508119:
                index = className.equals("AdListener".intern()) ? 3 : -1;
                break;
            case 1237162638:
                // The name for index 21 is built at run time by decodeChars rather than written as
                // a literal, so every lookup that lands on this hash pays for a decode.
                index = className.equals(decodeChars("", ExpandableListView.getPackedPositionChild(0L) + 1).intern()) ? 21 : -1;
                break;
            case 1476063628:
                index = className.equals("AdAdapter".intern()) ? 1 : -1;
                break;
            case 1838933446:
                index = className.equals("NativeBannerAd".intern()) ? 16 : -1;
                break;
            case 1908493505: {
                float minVolume = AudioTrack.getMinVolume();
                index = className.equals("com.facebook.ads.AdView".intern()) ? 5 : -1;
                break;
            }
            case 1955913096:
                index = className.equals("AdView".intern()) ? 4 : -1;
                break;
            case 2035065003: {
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                index = className.equals("NativeAdBase".intern()) ? 15 : -1;
                break;
            }
            case 2035668095:
                index = className.equals("NativeAdView".intern()) ? 18 : -1;
                break;
            case 2110329530:
                index = className.equals("NativeAd".intern()) ? 17 : -1;
                break;
            // Names with no matching hash keep index -1 and fall through to the null return.
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2:
                return AdError.class;
            case 3:
                return AdListener.class;
            case 4:
            // Short and fully qualified names for AdView, and likewise for
            // AudienceNetworkActivity, share one return.
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                return NativeAdBase.class;
            case 16:
                return NativeBannerAd.class;
            case 17:
                return NativeAd.class;
            case 18:
                return NativeAdView.class;
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            case 21:
                // Index 21 yields this bridge's own inner map class, not a type from the ad SDK.
                return ViewReferenceMap.class;
            case 22:
                // LocalBroadcastManager is resolved through LocalBroadcasterAccess rather than a
                // class literal.
                return LocalBroadcasterAccess.broadcasterClass();
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler> getHandlers() {
        // A fresh map is built on each call, keyed by the operation names callers send. Each
        // Handler reads its inputs by position from args and casts them. A short list or a wrong
        // type fails inside handle with IndexOutOfBoundsException or ClassCastException.
        Map<String, Handler> handlerMap = new HashMap<String, Handler>();
        // Captured so the anonymous Handler for wrapWeakViewMapToReportPuts can reach the instance
        // method wrapMap.
        FacebookBridge bridge = this;
        // Expects args[0] to be an AdView.
        handlerMap.put("getPlacementIdFromAdView".intern(), new Handler() {
            @Override
            public final Object handle(final java.util.List<Object> args, final ResultCallback callback) {
                AdView adView = (AdView) args.get(0);
                return FacebookBridge.getPlacementId(adView);
            }
        });
        handlerMap.put("getPlacementIdFromAd".intern(), new Handler() {
            @Override
            public final Object handle(final java.util.List<Object> args, final ResultCallback callback) {
                Ad ad = (Ad) args.get(0);
                return FacebookBridge.getAdPlacementId(ad);
            }
        });
        // Expects args[0] to be an AdView and args[1] its AdListener; returns null because the
        // call has no result.
        handlerMap.put("setAdListener".intern(), new Handler() {
            @Override
            public final Object handle(final java.util.List<Object> args, final ResultCallback callback) {
                AdView adView = (AdView) args.get(0);
                AdListener adListener = (AdListener) args.get(1);
                FacebookBridge.setAdListener(adView, adListener);
                return null;
            }
        });
        handlerMap.put("getAdTypeNameOfAudienceNetworkAdapter".intern(), new Handler() {
            @Override
            public final Object handle(final java.util.List<Object> args, final ResultCallback callback) {
                return FacebookBridge.getAdTypeName();
            }
        });
        handlerMap.put("getSdkNameOfAudienceNetworkAdapter".intern(), new Handler() {
            @Override
            public final Object handle(final java.util.List<Object> args, final ResultCallback callback) {
                return FacebookBridge.getSdkName();
            }
        });
        // Expects args[0] to be an InterstitialAd and args[1] an InterstitialAdListener; returns
        // null.
        handlerMap.put("setInterstitialCallbacks".intern(), new Handler() {
            @Override
            public final Object handle(final java.util.List<Object> args, final ResultCallback callback) {
                InterstitialAd interstitialAd = (InterstitialAd) args.get(0);
                InterstitialAdListener listener = (InterstitialAdListener) args.get(1);
                FacebookBridge.setInterstitialListener(interstitialAd, listener);
                return null;
            }
        });
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        handlerMap.put("getDynamicLoader".intern(), new Handler() {
            @Override
            public final Object handle(final java.util.List<Object> args, final ResultCallback callback) {
                return FacebookBridge.getDynamicLoader();
            }
        });
        // Expects args[0] to be an AdAdapter and returns its AdPlacementType.
        handlerMap.put("getPlacementType".intern(), new Handler() {
            @Override
            public final Object handle(final java.util.List<Object> args, final ResultCallback callback) {
                AdAdapter adAdapter = (AdAdapter) args.get(0);
                return FacebookBridge.getPlacementType(adAdapter);
            }
        });
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // The only handler that uses callback. It hands callback to the new ViewReferenceMap,
        // which reports each later put through it. The caller gets the wrapper back and must store
        // it in place of the original map for puts to be seen.
        handlerMap.put("wrapWeakViewMapToReportPuts".intern(), new Handler() {
            @Override
            public final Object handle(final java.util.List<Object> args, final ResultCallback callback) {
                WeakHashMap<View, java.lang.ref.WeakReference<Object>> weakHashMap = (WeakHashMap<View, java.lang.ref.WeakReference<Object>>) args.get(0);
                return bridge.wrapMap(weakHashMap, callback);
            }
        });
        return handlerMap;
    }

    @Override
    public final String getSdkVersion() {
        // The first two attempts look up a String field of AdSdkVersion by type and read it with
        // get(null), that is, as a static field.
        try {
            return (String) Registry.getInstance().getFieldFinder().findFieldByType(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable e) {
            // ignore and try again
        }
        // The same lookup is repeated once after any Throwable from the first; a failure here
        // falls through.
        try {
            return (String) Registry.getInstance().getFieldFinder().findFieldByType(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable e) {
            // ignore and try next
        }
        // The last attempt reads a static field of BuildConfig whose name comes from decodeBlocks;
        // if this also throws, the method returns null.
        try {
            return Registry.getInstance().getPropertyCache().getStaticFieldValue(BuildConfig.class,
                    decodeBlocks(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 12).intern());
        } catch (Throwable e) {
            // ignore and fall through
        }
        return null;
    }

    private static String getPlacementId(AdView adView) {
        return adView.getPlacementId();
    }

    private static String getAdPlacementId(Ad ad) {
        return ad.getPlacementId();
    }

    private static void setAdListener(AdView adView, AdListener adListener) {
        adView.setAdListener(adListener);
    }

    private static String getAdTypeName() {
        // A constant label that does not depend on any ad instance.
        return "audienceNetworkAd".intern();
    }

    private static String getSdkName() {
        float maxVolume = AudioTrack.getMaxVolume();
        return "facebookAudienceNetworkMobileAdSdk".intern();
    }

    private static void setInterstitialListener(InterstitialAd interstitialAd,
            InterstitialAdListener listener) {
        interstitialAd.setAdListener(listener);
    }

    /**
     * A static accessor with no inputs, so its handler ignores args.
     */
    private static DynamicLoader getDynamicLoader() {
        return DynamicLoaderFactory.getDynamicLoader();
    }

    private static AdPlacementType getPlacementType(AdAdapter adAdapter) {
        return adAdapter.getPlacementType();
    }

    private WeakHashMap<View, WeakReference<Object>> wrapMap(
            WeakHashMap<View, WeakReference<Object>> wrapped, ResultCallback callback) {
        // The WeakHashMap copy constructor starts the wrapper with the given map's mappings. The
        // given map itself is not altered, so puts made on the original are not reported.
        return new ViewReferenceMap(wrapped, callback);
    }

    // Decodes an obfuscated string constant stored as packed int blocks.
    private static String decodeBlocks(int[] data, int length) {
        String result;
        // BlockCipher's index, left and right are static and shared, so the lock stops concurrent
        // decodes from interleaving.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            // Two chars come out per input int, so out holds twice data.length chars.
            char[] out = new char[data.length << 1];
            // Cloned so the in-place reversals below touch only this call's copy.
            int[] keys = (int[]) cipherKeys.clone();
            BlockCipher.index = 0;
            // data is read two ints at a time, one 64-bit block per pass, and the index advances
            // by 2.
            while (BlockCipher.index < data.length) {
                // Each int is split into high and low 16-bit chars, and the pairs are rejoined
                // into 32-bit left and right halves.
                block[0] = (char) (data[BlockCipher.index] >> 16);
                block[1] = (char) data[BlockCipher.index];
                block[2] = (char) (data[BlockCipher.index + 1] >> 16);
                block[3] = (char) data[BlockCipher.index + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                // Keys are reversed before the rounds and reversed back after them. Each block
                // therefore runs its rounds with the stored keys in reverse order, and the clone
                // is back in stored order for the next block.
                CipherHelper.reverse(keys);
                // Sixteen Feistel rounds: left is XORed with the round key, the table lookup of
                // the new left is XORed into right, then the halves swap.
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = CipherHelper.tableLookup(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // Undo the last round's swap, then whiten the halves with keys[16] and keys[17].
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ keys[16];
                BlockCipher.left ^= keys[17];
                // The halves are split back into four chars, written from twice the block index;
                // for example, the block from data[2] and data[3] fills out[4] through out[7].
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                CipherHelper.reverse(keys);
                out[BlockCipher.index << 1] = block[0];
                out[(BlockCipher.index << 1) + 1] = block[1];
                out[(BlockCipher.index << 1) + 2] = block[2];
                out[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            // Only the first length chars are kept, dropping any trailing chars of the last block.
            result = new String(out, 0, length);
        }
        return result;
    }

    // Decodes an obfuscated string constant stored as XOR-masked characters.
    private static String decodeChars(String data, int expectedBit) {
        // A null data gives a null array, which is passed as is to CharShuffler.shuffle.
        char[] chars = data != null ? data.toCharArray() : null;
        String result;
        // The static index and offset on CharStreamCipher are shared, so the lock is required.
        synchronized (CharStreamCipher.lock) {
            char[] out = CharShuffler.shuffle(streamKey, chars, expectedBit);
            // The first four chars of the shuffled array serve as a repeating key and are not part
            // of the result.
            CharStreamCipher.index = 4;
            while (CharStreamCipher.index < out.length) {
                CharStreamCipher.offset = CharStreamCipher.index - 4;
                // Each later char is XORed with one of the first four chars, picked by index
                // modulo 4, and with offset times streamKey, of which only the low 16 bits
                // survive. For example, out[5] uses out[1] and offset 1, and out[8] uses out[0]
                // and offset 4.
                out[CharStreamCipher.index] = (char) (int) (out[CharStreamCipher.index] ^ out[CharStreamCipher.index % 4] ^ CharStreamCipher.offset * streamKey);
                CharStreamCipher.index++;
            }
            // The four leading chars are cut off, so the result is four chars shorter than the
            // shuffled array.
            result = new String(out, 4, out.length - 4);
        }
        return result;
    }

    /**
     * A WeakHashMap of views to weak references that reports each put to the owning bridge before
     * storing it. Raw types let put override the untyped WeakHashMap.put, and entries are cast to
     * View and WeakReference there.
     */
    class ViewReferenceMap extends WeakHashMap implements Delegate {
        /**
         * Mask for decodeString.
         */
        private static long charKey = 8531236238196180146L;
        /**
         * The outer bridge instance that receives recordPut calls.
         */
        private FacebookBridge owner;
        /**
         * Passed to recordPut on each put; it is the callback from the handler call that created
         * this map.
         */
        private ResultCallback callback;

        public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> adapted,
                ResultCallback callback) {
            super(adapted);
            owner = FacebookBridge.this;
            this.callback = callback;
        }

        /**
         * Returns this map itself, typed as a map of views to weak references.
         */
        @Override
        public final Object getDelegate() {
            return asMap();
        }

        @Override
        public Object put(Object key, Object value) {
            // A key that is not a View, or a value that is not a WeakReference, fails here with
            // ClassCastException before anything is reported.
            return putEntry((View) key, (WeakReference<Object>) value);
        }

        private WeakReference<Object> putEntry(View view, WeakReference<Object> entry) {
            // The report runs before the entry is stored, so an exception from recordPut leaves
            // the map unchanged.
            owner.recordPut(this, callback, "onViewReferencePut".intern(), view, entry);
            // Returns the previous reference for the view, or null if there was none.
            return (WeakReference) super.put(view, entry);
        }

        private WeakHashMap<View, WeakReference<Object>> asMap() {
            return this;
        }

        // Decodes an obfuscated string constant with a position-dependent XOR.
        private static String decodeString(String data, int seed) {
            char[] chars = data != null ? data.toCharArray() : null;
            String result;
            // The static seed and index on CharXorCipher are shared, so the lock is required.
            synchronized (CharXorCipher.lock) {
                CharXorCipher.seed = seed;
                char[] out = new char[chars.length];
                CharXorCipher.index = 0;
                while (CharXorCipher.index < chars.length) {
                    // Each char is XORed with index times seed and with charKey, keeping 16 bits;
                    // for example, index 0 uses only charKey, and index 2 adds twice the seed.
                    out[CharXorCipher.index] = (char) (int) (chars[CharXorCipher.index] ^ CharXorCipher.index * CharXorCipher.seed ^ charKey);
                    CharXorCipher.index++;
                }
                result = new String(out);
            }
            return result;
        }
    }
}
