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
    private static int stateA;
    private static int stateB = 1;
    private static int[] stateC = {};

    static void access$30200(MaioAdsListenerInterface maioAdsListenerInterface) {
        int i = stateB + 41;
        stateA = i % 128;
        int i1 = i % 2 != 0 ? 92 : 27;
        setListener(maioAdsListenerInterface);
        if (i1 == 92) {
            ((MaioAdapter) null).super$hashCode();
        }
    }

    public MaioAdapter(String adUnitId) {
        super(adUnitId);
    }

    @Override
    public final String getSdkVersion() {
        int i = stateB + 103;
        stateA = i % 128;
        String sdkVersion = MaioAds.getSdkVersion();
        int i2 = stateA + 71;
        stateB = i2 % 128;
        if ((i2 % 2 == 0 ? 82 : 16) != 82) {
            return sdkVersion;
        }
        int i3 = 56 / 0;
        return sdkVersion;
    }

    @Override
    final Class resolveClass(String str) {
        int i = stateB + 17;
        stateA = i % 128;
        int b = -1;
        switch (str.hashCode()) {
            case -1799290762:
                if (str.equals("MaioAds".intern())) {
                    b = 0;
                }
                break;
            case -1455130644:
                if (str.equals("jp.maio.sdk.android.AdFullscreenActivity".intern())) {
                    b = 2;
                }
                break;
            case -1303622385:
                if (str.equals("MaioAdsListenerInterface".intern())) {
                    int i2 = stateA + 67;
                    stateB = i2 % 128;
                    b = i2 % 2 == 0 ? 95 : 7;
                }
                break;
            case -1069735125:
                if (str.equals("MaioAdsInstance".intern())) {
                    int i2 = stateB + 1;
                    stateA = i2 % 128;
                    if (i2 % 2 != 0) {
                        b = 3;
                    } else {
                        b = 5;
                    }
                }
                break;
            case -278703286:
                if (str.equals("MaioAdsListener".intern())) {
                    int i3 = stateA + 103;
                    stateB = i3 % 128;
                    b = i3 % 2 == 0 ? 81 : 6;
                }
                break;
            case 357386522:
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals("HtmlBasedAdActivity".intern())) {
                    b = 3;
                }
                break;
            case 1819361677:
                if (str.equals("AdFullscreenActivity".intern())) {
                    b = 1;
                }
                break;
            case 1914325723:
                if (str.equals("jp.maio.sdk.android.HtmlBasedAdActivity".intern())) {
                    b = 4;
                }
                break;
        }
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
            int i4 = stateB + 95;
            stateA = i4 % 128;
            if (i4 % 2 == 0) {
                return MaioAdsListenerInterface.class;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return MaioAdsListenerInterface.class;
        } else {
            return MaioAdsInstance.class;
        }
    }

    @Override
    final Map<String, BridgeBase.Handler> getHandlers() {
        HashMap<String, BridgeBase.Handler> hashMap = new HashMap<>();
        MaioAdapter maioAdapter = this;
        hashMap.put("setMaioAdsListener".intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                MaioAdapter.access$30200((MaioAdsListenerInterface) list.get(0));
                return null;
            }
        });
        int i = stateA + 67;
        stateB = i % 128;
        return hashMap;
    }

    private static void setListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        int i = stateB + 47;
        stateA = i % 128;
        MaioAds.setMaioAdsListener(maioAdsListenerInterface);
        int i2 = stateA + 3;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 10 / 0;
        }
    }

    private static String decryptString(int[] iArr, int i) {
        String str;
        synchronized (BlockCipherState.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[(iArr.length << 1)];
            int[] iArr2 = (int[]) stateC.clone();
            BlockCipherState.cursor = 0;
            while (BlockCipherState.cursor < iArr.length) {
                cArr[0] = (char) (iArr[BlockCipherState.cursor] >> 16);
                cArr[1] = (char) iArr[BlockCipherState.cursor];
                cArr[2] = (char) (iArr[BlockCipherState.cursor + 1] >> 16);
                cArr[3] = (char) iArr[BlockCipherState.cursor + 1];
                BlockCipherState.left = (cArr[0] << 16) + cArr[1];
                BlockCipherState.right = (cArr[2] << 16) + cArr[3];
                CipherHelper.reverse(iArr2);
                int i2 = 0;
                while (i2 < 16) {
                    BlockCipherState.left ^= iArr2[i2];
                    BlockCipherState.right = CipherHelper.tableLookup(BlockCipherState.left) ^ BlockCipherState.right;
                    int i3 = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = i3;
                    i2++;
                }
                int i4 = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = i4;
                BlockCipherState.right ^= iArr2[16];
                BlockCipherState.left ^= iArr2[17];
                int i5 = BlockCipherState.left;
                int i6 = BlockCipherState.right;
                cArr[0] = (char) (BlockCipherState.left >>> 16);
                cArr[1] = (char) BlockCipherState.left;
                cArr[2] = (char) (BlockCipherState.right >>> 16);
                cArr[3] = (char) BlockCipherState.right;
                CipherHelper.reverse(iArr2);
                cArr2[BlockCipherState.cursor << 1] = cArr[0];
                cArr2[(BlockCipherState.cursor << 1) + 1] = cArr[1];
                cArr2[(BlockCipherState.cursor << 1) + 2] = cArr[2];
                cArr2[(BlockCipherState.cursor << 1) + 3] = cArr[3];
                BlockCipherState.cursor += 2;
            }
            str = new String(cArr2, 0, i);
        }
        return str;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
