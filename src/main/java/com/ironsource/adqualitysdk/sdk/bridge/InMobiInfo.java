package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.inmobi.sdk.InMobiSdk;

public final class InMobiInfo implements AdNetworkInfo
{
    private static int state = 1;
    private static long key = -5571060820286945527L;
    private static int seed;


    public InMobiInfo() {}


    @Override
    public String getName()
    {
        var playerNumber = state + 47;
        seed = playerNumber % 128;
        if (playerNumber % 2 != 0)
        {
            return "com.inmobi.sdk.InMobiSdk".intern();
        }

        return "com.inmobi.sdk.InMobiSdk".intern();
    }


	@Override
    public Class getTargetClass()
    {
        var level = state;
        seed = (level + 55) % 128;
        // SDK class
        Class clazz = InMobiSdk.class;
        seed = (level + 1) % 128;
        return clazz;
    }


	@Override
    public Credentials.KeyPair getKeyPair()
    {
        var pair = new Credentials.KeyPair("inMobiRulesConfig".intern(),
				"imb".intern());
        var refCount = seed + 71;
        state = refCount % 128;
        if (refCount % 2 == 0)
        {
            ((InMobiInfo) null).superHashCode();
        }
        return pair;
    }


	@Override
    public BridgeBase getAdapterHandle()
    {
        var adapterHandle = new InMobiBridge("InMobiSdk".intern());
        seed = (state + 11) % 128;
        return adapterHandle;
    }


	@Override
    public String getSdkName()
    {
        var exponent = state + 43;
        seed = exponent % 128;
        String power = "InMobiSdk"
                .intern();
        seed = (state + 37) % 128;
        return power;
    }


    private static String decode(String input, int shift)
    {
        char[] cipherText = null;

        if (input != null)
        {
            cipherText = input.toCharArray();
        }

        synchronized (CharShuffler.lock)
        {
            char[] plainText = CharShuffler.shuffle(key, cipherText, shift);

            for (CharShuffler.counter = 4; CharShuffler.counter < plainText.length; ++CharShuffler.counter)
            {
                CharShuffler.keyOffset = CharShuffler.counter - 4;

                plainText[CharShuffler.counter] = (char)
						(plainText[CharShuffler.counter] ^ plainText[CharShuffler.counter % 4] ^ CharShuffler.keyOffset * key);
            }

            return new String(plainText, 4, plainText.length - 4);
        }
    }


    private int superHashCode()
    {
        return super.hashCode();
    }
}
