/*
 * Bridges scripts to the maio SDK. resolveClass maps short or fully qualified names to maio
 * classes, and getSdkVersion asks MaioAds for its version. getHandlers exposes one handler,
 * setMaioAdsListener, whose argument travels through accessSetListener and setListener to
 * MaioAds.setMaioAdsListener. The static counters stateA and stateB are shared across instances,
 * advanced on most calls and kept below 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends BridgeBase {
    /**
     * Shared counters that are rewritten modulo 128 on each update; stateA starts at 0 and stateB
     * at 1.
     */
    private static int stateA;
    private static int stateB = 1;
    private static int[] stateC = {};

    /**
     * Static entry point that the handler in getHandlers calls to reach the private setListener;
     * the listener is passed through unchanged.
     */
    static void accessSetListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        int step = stateB + 41;
        stateA = step % 128;
        int parity = step % 2 != 0 ? 92 : 27;
        setListener(maioAdsListenerInterface);
        if (parity == 92) {
            ((MaioAdapter) null).super$hashCode();
        }
    }

    public MaioAdapter(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        int step = stateB + 103;
        stateA = step % 128;
        // Asks the SDK on each call, so the result follows whichever maio library is linked.
        String sdkVersion = MaioAds.getSdkVersion();
        int nextStep = stateA + 71;
        stateB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 82 : 16) != 82) {
            return sdkVersion;
        }
        int quotient = 56 / 0;
        return sdkVersion;
    }

    @Override
    final Class resolveClass(String className) {
        int step = stateB + 17;
        stateA = step % 128;
        int b = -1;
        // Case labels are the String hash codes of the accepted names, and equals confirms each
        // match, so an unlisted name with a colliding hash still ends up returning null.
        switch (className.hashCode()) {
            case -1799290762:
                // The activities accept both spellings: "AdFullscreenActivity" sets b to 1 and
                // "jp.maio.sdk.android.AdFullscreenActivity" sets b to 2, and both return
                // AdFullscreenActivity.class.
                if (className.equals("MaioAds".intern())) {
                    b = 0;
                }
                break;
            case -1455130644:
                if (className.equals("jp.maio.sdk.android.AdFullscreenActivity".intern())) {
                    b = 2;
                }
                break;
            case -1303622385:
                if (className.equals("MaioAdsListenerInterface".intern())) {
                    int nextStep = stateA + 67;
                    stateB = nextStep % 128;
                    b = nextStep % 2 == 0 ? 95 : 7;
                }
                break;
            case -1069735125:
                if (className.equals("MaioAdsInstance".intern())) {
                    int thirdStep = stateB + 1;
                    stateA = thirdStep % 128;
                    if (thirdStep % 2 != 0) {
                        b = 3;
                    } else {
                        b = 5;
                    }
                }
                break;
            case -278703286:
                if (className.equals("MaioAdsListener".intern())) {
                    int fourthStep = stateA + 103;
                    stateB = fourthStep % 128;
                    b = fourthStep % 2 == 0 ? 81 : 6;
                }
                break;
            case 357386522:
                long uptimeMillis = SystemClock.uptimeMillis();
                if (className.equals("HtmlBasedAdActivity".intern())) {
                    b = 3;
                }
                break;
            case 1819361677:
                if (className.equals("AdFullscreenActivity".intern())) {
                    b = 1;
                }
                break;
            case 1914325723:
                if (className.equals("jp.maio.sdk.android.HtmlBasedAdActivity".intern())) {
                    b = 4;
                }
                break;
        }
        // Codes 0 through 4 select a class directly, 5, 6 and 7 are handled in the final branch,
        // and any other value returns null.
        if (b == 0) {
            return MaioAds.class;
        }
        if (b == 1 || b == 2) {
            return AdFullscreenActivity.class;
        }
        if (b == 3) {
            return HtmlBasedAdActivity.class;
        }
        if (b == 4) {
            return HtmlBasedAdActivity.class;
        }
        if (b != 5) {
            if (b == 6) {
                return MaioAdsListener.class;
            }
            if (b != 7) {
                return null;
            }
            int fifthStep = stateB + 95;
            stateA = fifthStep % 128;
            if (fifthStep % 2 == 0) {
                return MaioAdsListenerInterface.class;
            }
            Object[] nullArray = null;
            int length = nullArray.length;
            return MaioAdsListenerInterface.class;
        } else {
            return MaioAdsInstance.class;
        }
    }

    @Override
    final Map<String, BridgeBase.Handler> getHandlers() {
        // Keyed by the interned name that scripts call; each call builds a new map and a new
        // handler instance.
        HashMap<String, BridgeBase.Handler> hashMap = new HashMap<>();
        hashMap.put("setMaioAdsListener".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                // Reads only list element 0, which must be a MaioAdsListenerInterface or null or
                // the cast throws; the callback is ignored and the handler returns null.
                MaioAdapter.accessSetListener((MaioAdsListenerInterface) list.get(0));
                return null;
            }
        });
        int step = stateA + 67;
        stateB = step % 128;
        return hashMap;
    }

    private static void setListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        int step = stateB + 47;
        stateA = step % 128;
        // The listener is registered through a static call on MaioAds, so no adapter instance
        // state is involved.
        MaioAds.setMaioAdsListener(maioAdsListenerInterface);
        int nextStep = stateA + 3;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int quotient = 10 / 0;
        }
    }

    private static String decryptString(int[] encoded, int length) {
        String result;
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            char[] output = new char[(encoded.length << 1)];
            int[] keys = (int[]) stateC.clone();
            BlockCipherState.cursor = 0;
            while (BlockCipherState.cursor < encoded.length) {
                block[0] = (char) (encoded[BlockCipherState.cursor] >> 16);
                block[1] = (char) encoded[BlockCipherState.cursor];
                block[2] = (char) (encoded[BlockCipherState.cursor + 1] >> 16);
                block[3] = (char) encoded[BlockCipherState.cursor + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                CipherHelper.reverse(keys);
                int round = 0;
                while (round < 16) {
                    BlockCipherState.left ^= keys[round];
                    BlockCipherState.right = CipherHelper.tableLookup(BlockCipherState.left) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                    round++;
                }
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right ^= keys[16];
                BlockCipherState.left ^= keys[17];
                int finalLeft = BlockCipherState.left;
                int finalRight = BlockCipherState.right;
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                CipherHelper.reverse(keys);
                output[BlockCipherState.cursor << 1] = block[0];
                output[(BlockCipherState.cursor << 1) + 1] = block[1];
                output[(BlockCipherState.cursor << 1) + 2] = block[2];
                output[(BlockCipherState.cursor << 1) + 3] = block[3];
                BlockCipherState.cursor += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
