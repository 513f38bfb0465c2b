package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.util.HashMap;
import java.util.Map;

public final class FyberAdapter extends BridgeBase {
    private static int stateA = 1;
    private static int stateB;
    private static long stateC = -6350381098816945323L;

    public FyberAdapter(String adUnitId) {
        super(adUnitId);
    }

    @Override
    final Class resolveClass(String str) {
        int i = stateA + 69;
        stateB = i % 128;
        int hashCode = str.hashCode();
        if (i % 2 != 0) {
            int i1 = 84 / 0;
        }
        byte b = -1;
        switch (hashCode) {
            case -2030618966:
                if (str.equals("com.fyber.ads.ofw.OfferWallActivity".intern())) {
                    int i2 = stateA + 115;
                    stateB = i2 % 128;
                    b = 2;
                }
                break;
            case 68348604:
                if (str.equals("Fyber".intern())) {
                    b = 0;
                }
                break;
            case 76098108:
                if (str.equals("Offer".intern())) {
                    int i2 = stateB + 75;
                    stateA = i2 % 128;
                    b = 3;
                }
                break;
            case 701989717:
                if (str.equals("OfferWallActivity".intern())) {
                    b = 1;
                }
                break;
        }
        if (b == 0) {
            return Fyber.class;
        }
        if (b == 1 || b == 2) {
            return OfferWallActivity.class;
        }
        if (b != 3) {
            return null;
        }
        return Offer.class;
    }

    @Override
    final Map<String, BridgeBase.Handler> getHandlers() {
        HashMap<String, BridgeBase.Handler> hashMap = new HashMap<>();
        int i = stateA + 37;
        stateB = i % 128;
        if (i % 2 != 0) {
            ((FyberAdapter) null).super$hashCode();
        }
        return hashMap;
    }

    @Override
    public final String getSdkVersion() {
        int i = stateA + 59;
        stateB = i % 128;
        String str = Fyber.RELEASE_VERSION_STRING;
        int i2 = stateB + 3;
        stateA = i2 % 128;
        if ((i2 % 2 == 0 ? 31 : 3) != 31) {
            return str;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return str;
    }

    private static String decryptString(String str, int i) {
        String str2;
        char[] cArr2 = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (SharedState3.lock) {
            SharedState3.stateA = i;
            char[] cArr3 = new char[cArr2.length];
            SharedState3.stateB = 0;
            while (SharedState3.stateB < cArr2.length) {
                cArr3[SharedState3.stateB] = (char) ((int) (((long) (cArr2[SharedState3.stateB] ^ (SharedState3.stateA * SharedState3.stateB))) ^ stateC));
                SharedState3.stateB++;
            }
            str2 = new String(cArr3);
        }
        return str2;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
