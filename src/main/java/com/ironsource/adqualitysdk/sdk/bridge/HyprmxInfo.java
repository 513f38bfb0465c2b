/*
 * Implements AdNetworkInfo for a placement-type class: getName gives that class's qualified name
 * and getTargetClass gives the class itself. getSdkName and the bridge share one display label,
 * and getKeyPair returns a rules-config string with a short code. Each getter writes at least one
 * of two static counters, state and seed, each computed from the other modulo 128. The private
 * decode copies a slice of the static char table and transforms it under BitFlagDecodeState.lock,
 * which it shares with every other class that uses that state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;

public final class HyprmxInfo implements AdNetworkInfo
{
    /**
     * Starts at 1 while seed starts at 0, and all later writes stay within 0 to 127.
     */
    private static int state = 1;
    /**
     * Pool that decode slices from; the slice offset and length come from params[0] and params[1].
     */
    private static char[] table = {};
    private static int seed;


    public HyprmxInfo() {}


    @Override
    public String getName()
    {
        // With state 1, seed becomes 122 and then state becomes (122+65)%128 = 59.
        var step = state + 121;
        seed = step % 128;
        String name = "com.hyprmx.android.sdk.placement.PlacementType".intern();
        var nextStep = seed + 65;
        state = nextStep % 128;
        if (nextStep % 2 == 0) {
            int quotient = 13 / 0;
        }

        return name;
    }


	@Override
    public Class getTargetClass() {
        var current = state;
        // Both writes use the state captured on entry, so seed ends as state+123 modulo 128, and
        // state 1 gives 124.
        seed = (current + 117) % 128;
        // SDK class
        var sdkClass = PlacementType.class;
        seed = (current + 123) % 128;

        return sdkClass;
    }


    @Override
    public Credentials.KeyPair getKeyPair()
    {
        // Returns the rules-config string together with the short network code.
        var pair = new Credentials.KeyPair("hyprmxRulesConfig".intern(),
                "hmx".intern());
        var step = seed + 27;
        state = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return pair;
    }


    @Override
    public BridgeBase getBridge() {
        // Label matches the string that getSdkName returns.
        var bridge = new HyprmxBridge("HyprMX".intern());
        var step = state + 65;
        seed = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return bridge;
    }


    @Override
    public String getSdkName()
    {
        var step = state + 27;
        seed = step % 128;
        var name = "HyprMX".intern();
        // nextStep is built from the seed just written, chaining the two updates.
        var nextStep = seed + 93;
        state = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return name;
    }


    /**
     * Output length is params[1]; the mask enables the chained bit-flag step, params[3] rotates,
     * reverse flips, and params[2] is subtracted, in that order.
     */
    private static String decode(
            final String mask,
            boolean reverse,
            final int[] params)
    {
        try
        {
            byte[] bytes = mask != null ? mask.getBytes("") : null;
            // The shared lock guards the static BitFlagDecodeState.counter used by all three
            // loops.
            synchronized (BitFlagDecodeState.lock)
            {
                // Start index in the table
                final int start = params[0];
                // This sizes every buffer, so table must hold at least start+totalLength chars.
                final int totalLength = params[1];
                final int shift = params[2];
                // Rotation amount
                final int rotation = params[3];
                final char[] source = table;
                char[] output = new char[totalLength];

                // Copy characters from table to output
                System.arraycopy(source, start, output, 0, totalLength);

                char lastChar = 0;
                char[] filtered;

                // Process input data
                if (bytes != null)
                {
                    filtered = new char[totalLength];

                    for (BitFlagDecodeState.counter = 0; BitFlagDecodeState.counter < totalLength; ++BitFlagDecodeState.counter)
                    {
                        // Shift left, add the flag bit and subtract lastChar
                        if (bytes[BitFlagDecodeState.counter] == 1)
                        {
                            // With flag 0, a stored 40 and lastChar 30 give 40*2-30 = 50, which
                            // feeds the next char.
                            filtered[BitFlagDecodeState.counter] = (char)((output[BitFlagDecodeState.counter] << 1) + 1 - lastChar);
                        }
                        // Shift left, subtract lastChar
                        else
                        {
                            filtered[BitFlagDecodeState.counter] = (char)((output[BitFlagDecodeState.counter] << 1) - lastChar);
                        }

                        // Carrying the decoded char forward makes each position depend on every
                        // earlier one.
                        lastChar = filtered[BitFlagDecodeState.counter];
                    }

                    output = filtered;
                }

                // Rotate left by rotation
                if (rotation > 0)
                {
                    filtered = new char[totalLength];
                    System.arraycopy(output, 0, filtered, 0, totalLength);

                    int cursor = totalLength - rotation;
                    // The first rotation chars go to the tail at cursor, and the rest then fill
                    // the front; rotation must not exceed totalLength.
                    System.arraycopy(filtered, 0, output, cursor, rotation);
                    System.arraycopy(filtered, rotation, output, 0, cursor);
                }

                // Reverse string
                if (reverse)
                {
                    filtered = new char[totalLength];
                    for (BitFlagDecodeState.counter = 0; BitFlagDecodeState.counter < totalLength; ++BitFlagDecodeState.counter)
                    {
                        // Mirror copy, so with length 4 index 1 receives index 2.
                        filtered[BitFlagDecodeState.counter] = output[totalLength - BitFlagDecodeState.counter - 1];
                    }

                    output = filtered;
                }

                // Subtract table shift
                if (shift > 0)
                {
                    for (BitFlagDecodeState.counter = 0; BitFlagDecodeState.counter < totalLength; ++BitFlagDecodeState.counter)
                    {
                        // Applied last, after reversal, so it shifts the final char order.
                        output[BitFlagDecodeState.counter] = (char)(output[BitFlagDecodeState.counter] - params[2]);
                    }
                }

                return new String(output);
            }
        }
        catch (Throwable thrown)
        {
            // Failures such as out-of-range slices or mask errors surface unchanged to the caller.
            throw sneakyThrow(thrown);
        }
    }


    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Type erasure makes the cast a no-op at runtime.
        throw (T) thrown;
    }
}
