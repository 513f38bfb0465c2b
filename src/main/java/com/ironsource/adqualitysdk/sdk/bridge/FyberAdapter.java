/*
 * Bridges scripts to the Fyber SDK. resolveClass maps a short or fully qualified name to a Fyber
 * class, and getSdkVersion reads the SDK's release string. getHandlers adds no handlers of its
 * own. The static counters stateA and stateB are shared by all instances and are advanced on most
 * calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.util.HashMap;
import java.util.Map;

public final class FyberAdapter extends BridgeBase {
    /**
     * Shared counter that is rewritten modulo 128 on each update and so stays in 0..127.
     */
    private static int stateA = 1;
    private static int stateB;
    private static long stateC = -6350381098816945323L;

    public FyberAdapter(String name) {
        super(name);
    }

    @Override
    final Class resolveClass(String className) {
        int step = stateA + 69;
        stateB = step % 128;
        // The hash picks a candidate case and equals then confirms the exact name, so a name with
        // a colliding hash that is not listed leaves b at -1.
        int hashCode = className.hashCode();
        if (step % 2 != 0) {
            int quotient = 84 / 0;
        }
        // b encodes the match: 0 is Fyber, 1 or 2 is OfferWallActivity (short or full name), 3 is
        // Offer, and -1 means no match.
        byte b = -1;
        switch (hashCode) {
            case -2030618966:
                if (className.equals("com.fyber.ads.ofw.OfferWallActivity".intern())) {
                    int nextStep = stateA + 115;
                    stateB = nextStep % 128;
                    b = 2;
                }
                break;
            case 68348604:
                if (className.equals("Fyber".intern())) {
                    b = 0;
                }
                break;
            case 76098108:
                if (className.equals("Offer".intern())) {
                    int thirdStep = stateB + 75;
                    stateA = thirdStep % 128;
                    b = 3;
                }
                break;
            case 701989717:
                if (className.equals("OfferWallActivity".intern())) {
                    b = 1;
                }
                break;
        }
        // A name with no match returns null instead of throwing; for example "com.fyber.Fyber"
        // matches no case and yields null.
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
        // A fresh, empty map, so this adapter exposes no named handlers.
        HashMap<String, BridgeBase.Handler> hashMap = new HashMap<>();
        int step = stateA + 37;
        stateB = step % 128;
        if (step % 2 != 0) {
            ((FyberAdapter) null).super$hashCode();
        }
        return hashMap;
    }

    @Override
    public final String getSdkVersion() {
        int step = stateA + 59;
        stateB = step % 128;
        // Read directly from a static field of the SDK rather than through a method call.
        String version = Fyber.RELEASE_VERSION_STRING;
        int nextStep = stateB + 3;
        stateA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 31 : 3) != 31) {
            return version;
        }
        Object[] nullArray = null;
        int length = nullArray.length;
        return version;
    }

    private static String decryptString(String s, int key) {
        String result;
        char[] input = (char[]) (s != null ? s.toCharArray() : s);
        synchronized (IndexXorState.lock) {
            IndexXorState.stateA = key;
            char[] output = new char[input.length];
            IndexXorState.stateB = 0;
            while (IndexXorState.stateB < input.length) {
                output[IndexXorState.stateB] = (char) ((int) (((long) (input[IndexXorState.stateB] ^ (IndexXorState.stateA * IndexXorState.stateB))) ^ stateC));
                IndexXorState.stateB++;
            }
            result = new String(output);
        }
        return result;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
