/*
 * Implements AdNetworkInfo with fixed values: getName returns the fully qualified name of the
 * class that getTargetClass returns, getSdkName and the bridge share one display label, and
 * getKeyPair pairs a rules-config string with a short code. Each getter also writes at least one
 * of two static counters, state and seed, derived from each other modulo 128, and those counters
 * never reach a return value. The private decode rebuilds a string from a slice of the static char
 * table while holding BitFlagDecodeState.lock. It runs bit-flag expansion, left rotation, reversal
 * and subtraction, always in that order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;

public final class ChartboostInfo implements AdNetworkInfo
{
    /**
     * Character pool that decode slices from, starting at params[0] for params[1] chars.
     */
    private static char[] table = {};
    /**
     * Every write to state or seed is reduced modulo 128 from a value in range, so both stay
     * within 0 to 127.
     */
    private static int state = 1;
    private static int seed;


    public ChartboostInfo() {}


    @Override
    public String getName()
    {
        // With seed 0, state becomes 107, and a moment later 51.
        var step = seed + 107;
        state = step % 128;
        String name = "com.chartboost.sdk.Chartboost".intern();
        var nextStep = seed + 51;
        state = nextStep % 128;
        if (nextStep % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
        return name;
    }


	@Override
    public Class getTargetClass() {
        var step = seed + 49;
        state = step % 128;
        // seed is derived from the state just written, so with seed 0 the calls leave state at 49
        // and seed at 92.
        seed = (state + 43) % 128;
        // SDK class
        return Chartboost.class;
    }


    @Override
    public Credentials.KeyPair getKeyPair() {
        // The first argument is the rules-config string and the second is the short network code.
        var pair = new Credentials.KeyPair("chartboostRulesConfig".intern(),
                "cbt".intern());
        var step = state + 25;
        seed = step % 128;
        if (step % 2 != 0) {
            ((ChartboostInfo) null).superHashCode();
        }
        return pair;
    }


    @Override
    public BridgeBase getBridge() {
        // The bridge is labelled with the same string that getSdkName returns.
        BridgeBase bridge = new ChartboostBridge("Chartboost".intern());
        var step = seed + 27;
        state = step % 128;
        if (step % 2 == 0) {
            ((ChartboostInfo) null).superHashCode();
        }
        return bridge;
    }


    @Override
    public String getSdkName() {
        // Both seed writes read state, which this method never changes.
        var step = state + 125;
        seed = step % 128;
        var name = "Chartboost".intern();
        var nextStep = state + 107;
        seed = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((ChartboostInfo) null).superHashCode();
        }
        return name;
    }


    /**
     * Produces a String of exactly params[1] chars; a positive params[3] rotates it left and a
     * positive params[2] is then subtracted from each char, while reverse flips the order between
     * those two steps.
     */
    private static String decode(
            final String mask,
            boolean reverse,
            final int[] params)
    {
        try
        {
            byte[] bytes = mask != null ? mask.getBytes("") : null;
            // The loop counter is a static field on BitFlagDecodeState, so every caller must hold
            // this lock or concurrent decodes would overwrite each other's index.
            synchronized (BitFlagDecodeState.lock)
            {
                // Start index in the table
                final int start = params[0];
                // start plus totalLength must fit inside table, and the mask bytes must number at
                // least totalLength, or an IndexOutOfBoundsException follows.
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
                            // Each char depends on the one decoded before it: stored 65, flag 1
                            // and lastChar 10 give 65*2+1-10 = 121.
                            filtered[BitFlagDecodeState.counter] = (char)((output[BitFlagDecodeState.counter] << 1) + 1 - lastChar);
                        }
                        // Shift left, subtract lastChar
                        else
                        {
                            filtered[BitFlagDecodeState.counter] = (char)((output[BitFlagDecodeState.counter] << 1) - lastChar);
                        }

                        // lastChar starts at 0, so the first char is only doubled plus its flag.
                        lastChar = filtered[BitFlagDecodeState.counter];
                    }

                    output = filtered;
                }

                // Rotate left by rotation
                if (rotation > 0)
                {
                    filtered = new char[totalLength];
                    System.arraycopy(output, 0, filtered, 0, totalLength);

                    // With length 5 and rotation 2, abcde becomes cdeab, because the first two
                    // chars move to the tail and the rest shift to the front.
                    int cursor = totalLength - rotation;
                    System.arraycopy(filtered, 0, output, cursor, rotation);
                    System.arraycopy(filtered, rotation, output, 0, cursor);
                }

                // Reverse string
                if (reverse)
                {
                    filtered = new char[totalLength];
                    for (BitFlagDecodeState.counter = 0; BitFlagDecodeState.counter < totalLength; ++BitFlagDecodeState.counter)
                    {
                        // Index i takes the char at the mirror position, so index 0 gets the last
                        // char.
                        filtered[BitFlagDecodeState.counter] = output[totalLength - BitFlagDecodeState.counter - 1];
                    }

                    output = filtered;
                }

                // Subtract table shift
                if (shift > 0)
                {
                    for (BitFlagDecodeState.counter = 0; BitFlagDecodeState.counter < totalLength; ++BitFlagDecodeState.counter)
                    {
                        // This reads params[2] directly, which is the same value as shift, and any
                        // result below zero wraps modulo 65536 through the char cast.
                        output[BitFlagDecodeState.counter] = (char)(output[BitFlagDecodeState.counter] - params[2]);
                    }
                }

                return new String(output);
            }
        }
        catch (Throwable thrown)
        {
            // Any Throwable, including checked ones, propagates unchanged instead of being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }


    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The generic cast is erased, so the original object is thrown as is; the declared return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }


    private int superHashCode()
    {
        // Returns Object's identity hash, because the class declares no hashCode of its own.
        return super.hashCode();
    }
}
