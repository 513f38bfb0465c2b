/*
 * Implements AdNetworkInfo with literal names, a key pair, a bridge and the imported SDK class.
 * Each getter steps the static state and seed counters modulo 128. decode works under
 * CharShuffler.lock: it calls CharShuffler.shuffle with the static key to split the input into a
 * four-char header and a body, then XORs each body char using the header and the key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.inmobi.sdk.InMobiSdk;

public final class InMobiInfo implements AdNetworkInfo
{
    private static int state = 1;
    /**
     * A single long serves both as the bit source for shuffle's placement and as the XOR
     * multiplier in decode.
     */
    private static long key = -5571060820286945527L;
    private static int seed;


    public InMobiInfo() {}


    @Override
    public String getName()
    {
        // Either parity returns the same qualified class name.
        var step = state + 47;
        seed = step % 128;
        if (step % 2 != 0)
        {
            return "com.inmobi.sdk.InMobiSdk".intern();
        }

        return "com.inmobi.sdk.InMobiSdk".intern();
    }


	@Override
    public Class getTargetClass()
    {
        var current = state;
        // Both writes use the captured state, so seed ends as state+1 modulo 128.
        seed = (current + 55) % 128;
        // SDK class
        Class sdkClass = InMobiSdk.class;
        seed = (current + 1) % 128;
        return sdkClass;
    }


	@Override
    public Credentials.KeyPair getKeyPair()
    {
        // Rules-config string with its short network code.
        var pair = new Credentials.KeyPair("inMobiRulesConfig".intern(),
				"imb".intern());
        var step = seed + 71;
        state = step % 128;
        if (step % 2 == 0)
        {
            ((InMobiInfo) null).superHashCode();
        }
        return pair;
    }


	@Override
    public BridgeBase getBridge()
    {
        var bridge = new InMobiBridge("InMobiSdk".intern());
        seed = (state + 11) % 128;
        return bridge;
    }


	@Override
    public String getSdkName()
    {
        var step = state + 43;
        seed = step % 128;
        String name = "InMobiSdk"
                .intern();
        seed = (state + 37) % 128;
        return name;
    }


    /**
     * expectedBit picks which key bits send chars into the four header slots; the result is the
     * body after XOR, without the header.
     */
    private static String decode(String input, int expectedBit)
    {
        char[] cipherText = null;

        if (input != null)
        {
            cipherText = input.toCharArray();
        }

        // CharShuffler.counter and keyOffset are static, so the lock keeps concurrent decodes from
        // sharing an index.
        synchronized (CharShuffler.lock)
        {
            char[] plainText = CharShuffler.shuffle(key, cipherText, expectedBit);

            for (CharShuffler.counter = 4; CharShuffler.counter < plainText.length; ++CharShuffler.counter)
            {
                CharShuffler.keyOffset = CharShuffler.counter - 4;

                // At index 5, keyOffset is 1 and header slot 1 is used; the cast keeps only the
                // low 16 bits of the long XOR.
                plainText[CharShuffler.counter] = (char)
						(plainText[CharShuffler.counter] ^ plainText[CharShuffler.counter % 4] ^ CharShuffler.keyOffset * key);
            }

            // Needs at least four chars; the header is cut off the returned string.
            return new String(plainText, 4, plainText.length - 4);
        }
    }


    private int superHashCode()
    {
        return super.hashCode();
    }
}
