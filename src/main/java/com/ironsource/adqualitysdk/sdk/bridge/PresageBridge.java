/*
 * Links a generic bridge to an imported ad SDK. resolveClass turns short or fully qualified class
 * names into that SDK's classes, and getHandlers exposes three named operations that call into it.
 * getSdkVersion and getMajorVersion report the SDK's version, with a fallback when the first
 * lookup fails. Every method updates the shared static counters rotationIndex and rotationStep.
 * Two decoding helpers build some string constants at runtime from static tables, and each holds
 * its own lock while it works.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageBridge extends BridgeBase {
    /**
     * Lookup table for decodeLookup: every output character is an entry of this table minus
     * keyOffset.
     */
    private static char[] keyChars = {};
    /**
     * Subtracted from each keyChars entry read by decodeLookup.
     */
    private static int keyOffset = 170;
    /**
     * Source characters for decodeText; params[0] and params[1] select the slice that gets
     * decoded.
     */
    private static char[] encodedChars = {};
    /**
     * Picks the char-array branch of decodeLookup, but only when useSwapKey is false.
     */
    private static boolean useReverseKey = true;
    /**
     * Checked first in decodeLookup, so while it is true the byte-array branch runs whatever
     * useReverseKey holds.
     */
    private static boolean useSwapKey = true;
    // Alternating counters; their parity decides whether the guard branches below are taken.
    private static int rotationIndex;
    private static int rotationStep = 1;


    /**
     * Passes the bridge name unchanged to BridgeBase.
     */
    public PresageBridge(String name) {
        super(name);
    }

    /**
     * Resolves a class in two steps: the first switch maps the name's hashCode to a small index,
     * and the second maps that index to a class, so an unknown name keeps index -1 and returns
     * null. Two names can share one class: indices 0 and 1 (full and short name) both give the
     * non-ui InterstitialActivity. Worked case: "Presage" hits case 1346371759, passes equals,
     * gets index 5 and returns Presage.class.
     */
    @Override
    final Class resolveClass(String className) {
        rotationIndex = (rotationStep + 35) % 128;
        // Stays -1 when no case matches, which the second switch turns into null.
        int index = -1;
        switch (rotationIndex % 2 == 0 ? className.hashCode() : className.hashCode() + 21 / 0) {
            case -2101347995:
                // The equals check is needed because distinct strings can share a hashCode, and a
                // colliding name must not resolve.
                if (className.equals("AdConfig".intern())) {
                    rotationIndex = (rotationStep + 99) % 128;
                    index = 12;
                    break;
                }
                break;
            case -1907784110:
                if (className.equals("PresageOptinVideo".intern())) {
                    rotationStep = (rotationIndex + 5) % 128;
                    index = 9;
                    break;
                }
                break;
            case -1704786309:
                if (className.equals("InterstitialActivity".intern())) {
                    index = 1;
                    break;
                }
                break;
            case -938422005:
                if (className.equals("PresageSdk".intern())) {
                    rotationIndex = (rotationStep + 75) % 128;
                    index = 6;
                    break;
                }
                break;
            case -610604286:
                if (className.equals("RewardItem".intern())) {
                    rotationStep = (rotationIndex + 95) % 128;
                    index = 11;
                    break;
                }
                break;
            case -126768170:
                if (className.equals("io.presage.interstitial.InterstitialActivity".intern())) {
                    index = 0;
                    break;
                }
                break;
            case 76142724:
                if (!className.equals("Ogury".intern())) {
                    break;
                } else {
                    index = 4;
                    break;
                }
            case 698887547:
                if (className.equals("PresageInterstitial".intern())) {
                    index = 7;
                    break;
                }
                break;
            case 1067648736:
                if (className.equals("PresageInterstitialCallback".intern())) {
                    index = 8;
                    break;
                }
                break;
            case 1346371759:
                if (className.equals("Presage".intern())) {
                    index = 5;
                    break;
                }
                break;
            case 1871097647:
                // The expected name is built by decodeLookup instead of written as a literal; a
                // match sets index 3, the ui InterstitialActivity.
                if (className.equals(decodeLookup(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), "").intern())) {
                    rotationIndex = (rotationStep + 53) % 128;
                    index = 3;
                    break;
                }
                break;
            case 2109755994:
                // The fully qualified ui name, index 2, resolves to the same class as index 3.
                if (!className.equals("io.presage.interstitial.ui.InterstitialActivity".intern())) {
                    break;
                } else {
                    rotationIndex = (rotationStep + 77) % 128;
                    index = 2;
                    break;
                }
            case 2128976055:
                if (className.equals("PresageOptinVideoCallback".intern())) {
                    index = 10;
                    break;
                }
                break;
        }
        // Every index set above has a case here; any other value, including -1, falls to default
        // and returns null.
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Ogury.class;
            case 5:
                return Presage.class;
            case 6:
                return PresageSdk.class;
            case 7:
                // Breaks out of the switch to the final return, so index 7 yields
                // PresageInterstitial.
                break;
            case 8:
                return PresageInterstitialCallback.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return RewardItem.class;
            case 12:
                return AdConfig.class;
            default:
                return null;
        }
        return PresageInterstitial.class;
    }

    @Override
    final Map<String, Handler> getHandlers() {
        Map<String, Handler> handlers = new HashMap<>();
        Handler instanceHandler = new Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                // Takes no arguments and returns the SDK's Presage instance.
                return getPresageInstance();
            }
        };
        handlers.put("getPresageInstance".intern(), instanceHandler);
        Handler interstitialHandler = new Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                // Argument 0 is the interstitial ad and argument 1 its callback; it returns null
                // because registering a callback produces no value.
                bindInterstitialCallback((PresageInterstitial) list.get(0), (PresageInterstitialCallback) list.get(1));
                return null;
            }
        };
        handlers.put("setInterstitialCallback".intern(), interstitialHandler);
        Handler optinVideoHandler = new Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                // Same layout as the interstitial handler: the opt-in video ad at 0, its callback
                // at 1, and null returned.
                bindOptinVideoCallback((PresageOptinVideo) list.get(0), (PresageOptinVideoCallback) list.get(1));
                return null;
            }
        };
        handlers.put("setOptinVideoCallback".intern(), optinVideoHandler);
        rotationIndex = (rotationStep + 93) % 128;
        return handlers;
    }

    @Override
    public final String getMajorVersion() {
        rotationStep = (rotationIndex + 23) % 128;
        String version = getSdkVersion();
        if (!(version == null)) {
            return version.split("\\.".intern())[0];
        }
        rotationStep = (rotationIndex + 51) % 128;
        if (!(rotationStep % 2 == 0)) {
            return null;
        }
        int quotient = 70 / 0;
        return null;
    }

    @Override
    public final String getSdkVersion() {
        rotationIndex = (rotationStep + 93) % 128;
        String version;
        try {
            version = (String) Class.forName(decodeLookup(null, null, 128 - Long.compare(SystemClock.elapsedRealtime(), 0L), "").intern()).getMethod(decodeLookup(null, null, View.MeasureSpec.getMode(0) + 127, "").intern()).invoke(null);
        } catch (Exception e) {
            try {
                // Catches Throwable rather than Exception, so errors such as a class missing at
                // link time also end in null.
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable th) {
                return null;
            }
        }
        rotationStep = (rotationIndex + 113) % 128;
        if ((rotationStep % 2 == 0 ? 'C' : 24) == 'C') {
            int quotient = 77 / 0;
        }
        return version;
    }

    /**
     * Returns the instance from Presage.getInstance().
     */
    private static Presage getPresageInstance() {
        rotationIndex = (rotationStep + 83) % 128;
        if ((rotationIndex % 2 == 0 ? '=' : 'V') != 'V') {
            return Presage.getInstance();
        }
        Presage instance = Presage.getInstance();
        int length = ((Object[]) null).length;
        return instance;
    }

    /**
     * Registers the caller's callback on the given interstitial; a null interstitial throws
     * NullPointerException.
     */
    private static void bindInterstitialCallback(PresageInterstitial presageInterstitial, PresageInterstitialCallback presageInterstitialCallback) {
        rotationStep = (rotationIndex + 53) % 128;
        presageInterstitial.setInterstitialCallback(presageInterstitialCallback);
        rotationIndex = (rotationStep + 85) % 128;
        if ((rotationIndex % 2 != 0 ? 0x4d : '&') == '&') {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Registers the callback on the opt-in video ad through setOptinVideoCallback.
     */
    private static void bindOptinVideoCallback(PresageOptinVideo presageOptinVideo, PresageOptinVideoCallback presageOptinVideoCallback) {
        rotationIndex = (rotationStep + 33) % 128;
        if (rotationIndex % 2 != 0) {
            presageOptinVideo.setOptinVideoCallback(presageOptinVideoCallback);
            int quotient = 72 / 0;
            return;
        }
        presageOptinVideo.setOptinVideoCallback(presageOptinVideoCallback);
    }

    // Decodes a string constant from encodedChars: offset/length/shift/rotation come from params.
    private static String decodeText(String mask, boolean reverse, int[] params) {
        // Decodes in a fixed order: copy a slice, optionally unmask, rotate, optionally reverse,
        // then subtract shift. Changing the order changes the output.
        String result;
        try {
            byte[] bytes = mask != null ? mask.getBytes("") : null;
            // The loops use DecodeState.counter, a shared static, so the lock stops concurrent
            // calls from clobbering each other's index.
            synchronized (DecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (bytes != null) {
                    char[] unmasked = new char[length];
                    char previous = 0;
                    // Each output is twice the stored char, plus the mask bit, minus the previous
                    // output; for chars [3,4] and bits [1,0] this gives 7, then 8-7=1. The mask
                    // must be at least length bytes long.
                    for (DecodeState.counter = 0; DecodeState.counter < length; DecodeState.counter++) {
                        if (bytes[DecodeState.counter] == 1) {
                            unmasked[DecodeState.counter] = (char) ((chars[DecodeState.counter] << 1) + 1 - previous);
                        } else {
                            unmasked[DecodeState.counter] = (char) ((chars[DecodeState.counter] << 1) - previous);
                        }
                        previous = unmasked[DecodeState.counter];
                    }
                    chars = unmasked;
                }
                // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
                // rotation must not exceed length, or arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    for (DecodeState.counter = 0; DecodeState.counter < length; DecodeState.counter++) {
                        reversed[DecodeState.counter] = chars[(length - 1) - DecodeState.counter];
                    }
                    chars = reversed;
                }
                // Lowers every char by shift; with shift 3, 'd' (100) becomes 'a' (97).
                if (shift > 0) {
                    for (DecodeState.counter = 0; DecodeState.counter < length; DecodeState.counter++) {
                        chars[DecodeState.counter] = (char) (chars[DecodeState.counter] - params[2]);
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged instead of wrapping it.
            throw rethrow(th);
        }
    }

    // Decodes a string constant by looking up reversed indices in keyChars.
    private static String decodeLookup(int[] codes, String text, int shift, String encodedBytes) {
        // Each branch reads its input from last to first, so the output comes out reversed, and
        // maps each value through keyChars minus keyOffset. The byte branch adds shift to the
        // index, while the other two subtract it. Worked case: bytes [2,5], shift 1 and keyOffset
        // 170 give table[6]-170 then table[3]-170.
        try {
            byte[] bytes = encodedBytes != null ? encodedBytes.getBytes("") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            synchronized (DecodeCounters.lock) {
                char[] table = keyChars;
                int base = keyOffset;
                if (useSwapKey) {
                    // DecodeCounters.offset holds the input length; the input chosen by the branch
                    // flags must be non-null, or a NullPointerException is rethrown.
                    char[] output = new char[(DecodeCounters.offset = bytes.length)];
                    DecodeCounters.total = 0;
                    while (DecodeCounters.total < DecodeCounters.offset) {
                        output[DecodeCounters.total] = (char) (table[bytes[(DecodeCounters.offset - 1) - DecodeCounters.total] + shift] - base);
                        DecodeCounters.total++;
                    }
                    return new String(output);
                } else if (useReverseKey) {
                    char[] output = new char[(DecodeCounters.offset = chars.length)];
                    DecodeCounters.total = 0;
                    while (DecodeCounters.total < DecodeCounters.offset) {
                        output[DecodeCounters.total] = (char) (table[chars[(DecodeCounters.offset - 1) - DecodeCounters.total] - shift] - base);
                        DecodeCounters.total++;
                    }
                    return new String(output);
                } else {
                    char[] output = new char[(DecodeCounters.offset = codes.length)];
                    DecodeCounters.total = 0;
                    while (DecodeCounters.total < DecodeCounters.offset) {
                        output[DecodeCounters.total] = (char) (table[codes[(DecodeCounters.offset - 1) - DecodeCounters.total] - shift] - base);
                        DecodeCounters.total++;
                    }
                    return new String(output);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so a checked exception passes through without
     * being declared. The RuntimeException return type lets callers write throw rethrow(th) to end
     * a method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
