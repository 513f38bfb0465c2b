/*
 * Layout-change listener that, on each layout pass of a container, asks the init manager whether
 * it is ready. If it is not, it has OverlayManager bring the overlay back to the top of that
 * container. Any failure is reported through ErrorReporter and not rethrown. The class also
 * carries a decoding routine: a sixteen-round add, shift and xor transform over char pairs, keyed
 * by four static chars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
    private static int flowState = 1;
    private static char key1 = '\uf7af';
    private static char key3 = '\ub880';
    private static int flowCounter = 0;
    private static char key2 = '\u9af3';
    private static char key0 = '\u887c';
    private OverlayManager overlayManager;
    private ViewGroup container;

    LayoutChangeListener(OverlayManager overlayManager, ViewGroup viewGroup) {
        this.overlayManager = overlayManager;
        this.container = viewGroup;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int i9 = flowCounter + 41;
        flowState = i9 % 128;
        boolean isReady;
        if (i9 % 2 != 0) {
            isReady = AdQualityInitManager.getInstance().isReady();
        } else {
            isReady = AdQualityInitManager.getInstance().isReady();
            ((LayoutChangeListener) null).superHashCode();
        }
        // The overlay is raised only while not ready; once ready, layout changes leave it where it
        // is.
        if (!isReady) {
            int i10 = flowState + 1;
            flowCounter = i10 % 128;
            try {
                if (i10 % 2 != 0) {
                    // Passes this listener along with the container so OverlayManager can act on
                    // both.
                    OverlayManager.bringOverlayToFront(this.overlayManager, this.container, this);
                    int length = ((Object[]) null).length;
                    return;
                }
                OverlayManager.bringOverlayToFront(this.overlayManager, this.container, this);
                return;
            } catch (Throwable e) {
                ErrorReporter.report("OverlayLayoutChangeHandler".intern(),
                        "failed to raise overlay".intern(), e, false);
            }
        }
        int i11 = flowState + 5;
        flowCounter = i11 % 128;
        if (i11 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Block-cipher decoding of an obfuscated string constant.
    private static String decodeString(String str, int i) {
        char[] toCharArray = (char[]) (str != null ? str.toCharArray() : str);
        // The lock guards the static index in CharDecodeState, which every caller shares.
        synchronized (CharDecodeState.lock) {
            char[] cArr = new char[toCharArray.length];
            CharDecodeState.index = 0;
            char[] cArr2 = new char[2];
            // Two chars are consumed per step, so the input must have an even length.
            while (CharDecodeState.index < toCharArray.length) {
                cArr2[0] = toCharArray[CharDecodeState.index];
                cArr2[1] = toCharArray[CharDecodeState.index + 1];
                // The round sum starts at 58224 and drops by 40503 each round; it is int
                // arithmetic, truncated to char when applied.
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    // Each round subtracts from one half a mix of the other half shifted left 4
                    // and right 5, each offset by a key and xored with that half plus the sum. The
                    // second half is updated first, then the first.
                    cArr2[1] = (char) (cArr2[1] - ((char) (((cArr2[0] + i2) ^ ((cArr2[0] << 4) + key0)) ^ ((cArr2[0] >>> 5) + key1))));
                    cArr2[0] = (char) (cArr2[0] - ((char) (((cArr2[1] + i2) ^ ((cArr2[1] << 4) + key2)) ^ ((cArr2[1] >>> 5) + key3))));
                    i2 -= 40503;
                }
                cArr[CharDecodeState.index] = cArr2[0];
                cArr[CharDecodeState.index + 1] = cArr2[1];
                CharDecodeState.index += 2;
            }
            // Only the first i decoded chars are kept.
            String str2 = new String(cArr, 0, i);
            return str2;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
