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
    private static char[] keyChars = {};
    private static int keyOffset = 170;
    private static char[] encodedChars = {};
    private static boolean useReverseKey = true;
    private static boolean useSwapKey = true;
    // Alternating counters; their parity decides whether the guard branches below are taken.
    private static int rotationIndex;
    private static int rotationStep = 1;


    public PresageBridge(String str) {
        super(str);
    }

    @Override
    final Class resolveClass(String str) {
        rotationIndex = (rotationStep + 35) % 128;
        int i = -1;
        switch (rotationIndex % 2 == 0 ? str.hashCode() : str.hashCode() + 21 / 0) {
            case -2101347995:
                if (str.equals("AdConfig".intern())) {
                    rotationIndex = (rotationStep + 99) % 128;
                    i = 12;
                    break;
                }
                break;
            case -1907784110:
                if (str.equals("PresageOptinVideo".intern())) {
                    rotationStep = (rotationIndex + 5) % 128;
                    i = 9;
                    break;
                }
                break;
            case -1704786309:
                if (str.equals("InterstitialActivity".intern())) {
                    i = 1;
                    break;
                }
                break;
            case -938422005:
                if (str.equals("PresageSdk".intern())) {
                    rotationIndex = (rotationStep + 75) % 128;
                    i = 6;
                    break;
                }
                break;
            case -610604286:
                if (str.equals("RewardItem".intern())) {
                    rotationStep = (rotationIndex + 95) % 128;
                    i = 11;
                    break;
                }
                break;
            case -126768170:
                if (str.equals("io.presage.interstitial.InterstitialActivity".intern())) {
                    i = 0;
                    break;
                }
                break;
            case 76142724:
                if (!str.equals("Ogury".intern())) {
                    break;
                } else {
                    i = 4;
                    break;
                }
            case 698887547:
                if (str.equals("PresageInterstitial".intern())) {
                    i = 7;
                    break;
                }
                break;
            case 1067648736:
                if (str.equals("PresageInterstitialCallback".intern())) {
                    i = 8;
                    break;
                }
                break;
            case 1346371759:
                if (str.equals("Presage".intern())) {
                    i = 5;
                    break;
                }
                break;
            case 1871097647:
                if (str.equals(decodeLookup(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), "").intern())) {
                    rotationIndex = (rotationStep + 53) % 128;
                    i = 3;
                    break;
                }
                break;
            case 2109755994:
                if (!str.equals("io.presage.interstitial.ui.InterstitialActivity".intern())) {
                    break;
                } else {
                    rotationIndex = (rotationStep + 77) % 128;
                    i = 2;
                    break;
                }
            case 2128976055:
                if (str.equals("PresageOptinVideoCallback".intern())) {
                    i = 10;
                    break;
                }
                break;
        }
        switch (i) {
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
                return getPresageInstance();
            }
        };
        handlers.put("getPresageInstance".intern(), instanceHandler);
        Handler interstitialHandler = new Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                bindInterstitialCallback((PresageInterstitial) list.get(0), (PresageInterstitialCallback) list.get(1));
                return null;
            }
        };
        handlers.put("setInterstitialCallback".intern(), interstitialHandler);
        Handler optinVideoHandler = new Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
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
        int i = 70 / 0;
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
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable th) {
                return null;
            }
        }
        rotationStep = (rotationIndex + 113) % 128;
        if ((rotationStep % 2 == 0 ? 'C' : 24) == 'C') {
            int i = 77 / 0;
        }
        return version;
    }

    private static Presage getPresageInstance() {
        rotationIndex = (rotationStep + 83) % 128;
        if ((rotationIndex % 2 == 0 ? '=' : 'V') != 'V') {
            return Presage.getInstance();
        }
        Presage instance = Presage.getInstance();
        int length = ((Object[]) null).length;
        return instance;
    }

    private static void bindInterstitialCallback(PresageInterstitial presageInterstitial, PresageInterstitialCallback presageInterstitialCallback) {
        rotationStep = (rotationIndex + 53) % 128;
        presageInterstitial.setInterstitialCallback(presageInterstitialCallback);
        rotationIndex = (rotationStep + 85) % 128;
        if ((rotationIndex % 2 != 0 ? 0x4d : '&') == '&') {
            return;
        }
        int length = ((Object[]) null).length;
    }

    private static void bindOptinVideoCallback(PresageOptinVideo presageOptinVideo, PresageOptinVideoCallback presageOptinVideoCallback) {
        rotationIndex = (rotationStep + 33) % 128;
        if (rotationIndex % 2 != 0) {
            presageOptinVideo.setOptinVideoCallback(presageOptinVideoCallback);
            int i = 72 / 0;
            return;
        }
        presageOptinVideo.setOptinVideoCallback(presageOptinVideoCallback);
    }

    // Decodes a string constant from encodedChars: offset/length/shift/rotation come from iArr.
    private static String decodeText(String str, boolean z, int[] iArr) {
        String result;
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            synchronized (DecodeState.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr2 = encodedChars;
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr2, i, cArr3, 0, i2);
                if (bytes != null) {
                    char[] cArr4 = new char[i2];
                    char c = 0;
                    for (DecodeState.counter = 0; DecodeState.counter < i2; DecodeState.counter++) {
                        if (bytes[DecodeState.counter] == 1) {
                            cArr4[DecodeState.counter] = (char) ((cArr3[DecodeState.counter] << 1) + 1 - c);
                        } else {
                            cArr4[DecodeState.counter] = (char) ((cArr3[DecodeState.counter] << 1) - c);
                        }
                        c = cArr4[DecodeState.counter];
                    }
                    cArr3 = cArr4;
                }
                if (i4 > 0) {
                    char[] cArr5 = new char[i2];
                    System.arraycopy(cArr3, 0, cArr5, 0, i2);
                    System.arraycopy(cArr5, 0, cArr3, i2 - i4, i4);
                    System.arraycopy(cArr5, i4, cArr3, 0, i2 - i4);
                }
                if (z) {
                    char[] cArr6 = new char[i2];
                    for (DecodeState.counter = 0; DecodeState.counter < i2; DecodeState.counter++) {
                        cArr6[DecodeState.counter] = cArr3[(i2 - 1) - DecodeState.counter];
                    }
                    cArr3 = cArr6;
                }
                if (i3 > 0) {
                    for (DecodeState.counter = 0; DecodeState.counter < i2; DecodeState.counter++) {
                        cArr3[DecodeState.counter] = (char) (cArr3[DecodeState.counter] - iArr[2]);
                    }
                }
                result = new String(cArr3);
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Decodes a string constant by looking up reversed indices in keyChars.
    private static String decodeLookup(int[] iArr, String str, int i, String str2) {
        try {
            byte[] bytes = str2 != null ? str2.getBytes("") : null;
            char[] charArray = str != null ? str.toCharArray() : null;
            synchronized (DecodeCounters.lock) {
                char[] cArr = keyChars;
                int i2 = keyOffset;
                if (useSwapKey) {
                    char[] cArr2 = new char[(DecodeCounters.offset = bytes.length)];
                    DecodeCounters.total = 0;
                    while (DecodeCounters.total < DecodeCounters.offset) {
                        cArr2[DecodeCounters.total] = (char) (cArr[bytes[(DecodeCounters.offset - 1) - DecodeCounters.total] + i] - i2);
                        DecodeCounters.total++;
                    }
                    return new String(cArr2);
                } else if (useReverseKey) {
                    char[] cArr3 = new char[(DecodeCounters.offset = charArray.length)];
                    DecodeCounters.total = 0;
                    while (DecodeCounters.total < DecodeCounters.offset) {
                        cArr3[DecodeCounters.total] = (char) (cArr[charArray[(DecodeCounters.offset - 1) - DecodeCounters.total] - i] - i2);
                        DecodeCounters.total++;
                    }
                    return new String(cArr3);
                } else {
                    char[] cArr4 = new char[(DecodeCounters.offset = iArr.length)];
                    DecodeCounters.total = 0;
                    while (DecodeCounters.total < DecodeCounters.offset) {
                        cArr4[DecodeCounters.total] = (char) (cArr[iArr[(DecodeCounters.offset - 1) - DecodeCounters.total] - i] - i2);
                        DecodeCounters.total++;
                    }
                    return new String(cArr4);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
