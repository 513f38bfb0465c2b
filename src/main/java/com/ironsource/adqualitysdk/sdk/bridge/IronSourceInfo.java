/*
 * Implements AdNetworkInfo with literal names, a rules-config key pair, a bridge and the imported
 * SDK class. Each getter steps the static state and seed counters modulo 128. The private decode
 * treats the int array as pairs forming 64-bit blocks and runs 16 Feistel rounds keyed from a
 * clone of the static int table. It writes four chars per block and trims the result to the
 * requested length.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.mediationsdk.IronSource;

public final class IronSourceInfo implements AdNetworkInfo
{
    /**
     * Round keys: decode reads entries 0 to 17, so the table must hold at least 18 ints.
     */
    private static int[] table = {};
    private static int state;
    /**
     * Here seed starts at 1 and state at 0, so the starting values are swapped compared with the
     * other info classes.
     */
    private static int seed = 1;


    public IronSourceInfo() {}


    @Override
    public String getName()
    {
        var step = seed + 15;
        state = step % 128;
        var key = new int[] {};
        float minVolume = AudioTrack.getMinVolume();
        String result = "com.ironsource.mediationsdk.IronSource".intern();
        var nextStep = seed + 91;
        state = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((IronSourceInfo) null).superHashCode();
        }

        return result;
    }


	@Override
    public Class getTargetClass()
    {
        var current = state;
        // Only the later write survives, so seed ends as state+35 modulo 128, and state 0 gives
        // 35.
        seed = (current + 53) % 128;
        seed = (current + 35) % 128;
        return IronSource.class;
    }


	@Override
    public Credentials.KeyPair getKeyPair()
    {
        // Rules-config string and short network code.
        var pair = new Credentials.KeyPair("ironSourceRulesConfig".intern(),
                "irs".intern());
        var step = seed + 25;
        state = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return pair;
    }


	@Override
    public BridgeBase getBridge()
    {
        // The label matches getSdkName.
        var bridge = new IronSourceBridge("IronSource".intern());
        var step = state + 53;
        seed = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return bridge;
    }


	@Override
    public String getSdkName()
    {
        var step = state + 55;
        seed = step % 128;
        String name = "IronSource".intern();
        // state is derived from the seed just written, so state 0 leaves seed 55 and state 50.
        var nextStep = seed + 123;
        state = nextStep % 128;
        return name;
    }


    // Feistel block decryption of the input pairs, truncated to length chars
    private static String decode(final int[] input, int length)
    {
        String result;
        // BlockCipher's index and halves are static, so the lock serialises every block decode.
        synchronized (BlockCipher.lock)
        {
            char[] block = new char[4];
            // Each int yields two chars; input must have an even length because each block reads
            // index and index+1.
            char[] output = new char[input.length << 1];
            // Working on a clone keeps the reversals away from the static table.
            var key = table.clone();

            BlockCipher.index = 0;
            while (BlockCipher.index < input.length)
            {
                // high half
                block[0] = (char) (input[BlockCipher.index] >> 16);
                // low half
                block[1] = (char) input[BlockCipher.index];
                // high half
                block[2] = (char) (input[BlockCipher.index + 1] >> 16);
                // low half
                block[3] = (char) input[BlockCipher.index + 1];

                // The 16-bit chars are recombined into two 32-bit halves, so the pair 0x00010002,
                // 0x00030004 gives left 0x00010002 and right 0x00030004.
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];

                // CipherHelper.reverse runs on the clone once before the rounds and once after
                // them for every block.
                CipherHelper.reverse(key);

                for (int round = 0; round < 16; round++)
                {
                    // Each round XORs left with the round key, mixes tableLookup of it into right,
                    // then swaps the halves.
                    BlockCipher.right = CipherHelper.tableLookup(BlockCipher.left ^= key[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }

                // This swap undoes the last round's swap; right then takes key[16] and left takes
                // key[17].
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ key[16];
                BlockCipher.left ^= key[17];

                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;

                CipherHelper.reverse(key);

                // Block i lands at output positions 2i to 2i+3, so two ints fill four chars.
                output[BlockCipher.index << 1] = block[0];
                output[(BlockCipher.index << 1) + 1] = block[1];
                output[(BlockCipher.index << 1) + 2] = block[2];
                output[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }

            // length must not exceed input.length*2; chars past it are dropped.
            result = new String(output, 0, length);
        }

        return result;
    }


    private int superHashCode()
    {
        return super.hashCode();
    }
}
