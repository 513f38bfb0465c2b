/*
 * Describes the com.facebook.ads AdSettings class to the bridge layer: its class name, its Class
 * object, a rules-config key pair, a bridge wrapper and a short SDK name. Each getter returns a
 * constant or a new object. The static flowState and flowCounter fields are advanced mod 128 on
 * each call without changing any result. The private decode helper XORs each character with its
 * index times a key and with the static cipherKey.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.facebook.ads.AdSettings;

public final class FacebookInfo implements AdNetworkInfo {

    private static long cipherKey = 6661285383498426851L;

    private static int flowState;

    private static int flowCounter = 1;

    @Override
    public final String getName() {
        int step = flowCounter + 65;
        flowState = step % 128;

        String adapterName = "";

        int mask;
        if (step % 2 == 0) {
            mask = (ViewConfiguration.getTouchSlop() >> 8) + 40471;
        } else {
            mask = 40471 >>> (ViewConfiguration.getTouchSlop() / 114);
        }

        return "com.facebook.ads.AdSettings".intern();
    }

    @Override
    public final Class getTargetClass() {
        int step = flowCounter + 87;
        int state = flowState = step % 128;
        int after = state + 3;
        flowCounter = after % 128;
        return AdSettings.class;
    }

    @Override
    public final Credentials.KeyPair getKeyPair() {
        // A new key pair is created on each call, pairing the rules-config key with a short tag.
        Credentials.KeyPair keyPair = new Credentials.KeyPair(
            "facebookRulesConfig".intern(),
            "fbk".intern()
        );
        int step = flowState + 105;
        flowCounter = step % 128;
        return keyPair;
    }

    @Override
    public final BridgeBase getBridge() {
        String adapterName = "";
        // Each call wraps the class's simple name in a new FacebookBridge.
        FacebookBridge adapter = new FacebookBridge(
            "AdSettings".intern());
        int step = flowCounter + 21;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((FacebookInfo) null).superHashCode();
            return adapter;
        }
        return adapter;
    }

    @Override
    public final String getSdkName() {
        int step = flowCounter + 91;
        flowState = step % 128;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        String sdkName = "AdSettings".intern();
        int after = flowState + 33;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            int quotient = 85 / 0;
            return sdkName;
        }
        return sdkName;
    }

    /**
     * Decodes an obfuscated string constant with a position-dependent XOR.
     */
    private static String decode(String s, int key) {
        char[] chars = (s != null) ? s.toCharArray() : null;
        String decoded;
        // The loop index and the key live in the shared IndexXorState, so the lock keeps
        // concurrent decodes from corrupting each other.
        synchronized (IndexXorState.lock) {
            IndexXorState.key = key;
            char[] output = new char[chars.length];
            IndexXorState.index = 0;
            while (IndexXorState.index < chars.length) {
                // Each char becomes (input[i] ^ i*key) ^ cipherKey, cut to its low 16 bits by the
                // char cast; at i = 0 the index term is 0, so only cipherKey applies.
                output[IndexXorState.index] = (char) (int) (chars[IndexXorState.index]
                        ^ IndexXorState.index * IndexXorState.key ^ cipherKey);
                IndexXorState.index++;
            }
            decoded = new String(output);
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
