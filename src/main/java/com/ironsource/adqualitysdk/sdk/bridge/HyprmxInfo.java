package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;

public final class HyprmxInfo implements AdNetworkInfo
{
    private static int state = 1;
    private static char[] table = {};
    private static int seed;


    public HyprmxInfo() {}


    @Override
    public String getName()
    {
        var id = state + 121;
        seed = id % 128;
        String name = "com.hyprmx.android.sdk.placement.PlacementType".intern();
        var var = seed + 65;
        state = var % 128;
        if (var % 2 == 0) {
            int a = 13 / 0;
        }

        return name;
    }


	@Override
    public Class getTargetClass() {
        var current = state;
        seed = (current + 117) % 128;
        // SDK class
        var sdkClass = PlacementType.class;
        seed = (current + 123) % 128;

        return sdkClass;
    }


    @Override
    public Credentials.KeyPair getKeyPair()
    {
        var pair = new Credentials.KeyPair("hyprmxRulesConfig".intern(),
                "hmx".intern());
        var counter = seed + 27;
        state = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return pair;
    }


    @Override
    public BridgeBase getAdapterHandle() {
        var handle = new HyprmxBridge("HyprMX".intern());
        var exponent = state + 65;
        seed = exponent % 128;
        if (exponent % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return handle;
    }


    @Override
    public String getSdkName()
    {
        var flag = state + 27;
        seed = flag % 128;
        var value = "HyprMX".intern();
        var var = seed + 93;
        state = var % 128;
        if (var % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return value;
    }


    private static String decode(
            final String encoded,
            boolean processFirst,
            final int[] params)
    {
        try
        {
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            synchronized (SharedState4.lock)
            {
                // Start index in the table
                final int mode = params[0];
                final int totalLength = params[1];
                final int offset = params[2];
                // Rotation amount
                final int cutAt = params[3];
                final char[] t = table;
                char[] output = new char[totalLength];

                // Copy characters from table to output
                System.arraycopy(t, mode, output, 0, totalLength);

                char lastChar = 0;
                char[] filtered;

                // Process input data
                if (bytes != null)
                {
                    filtered = new char[totalLength];

                    for (SharedState4.counter = 0; SharedState4.counter < totalLength; ++SharedState4.counter)
                    {
                        // Shift left, add the flag bit and subtract lastChar
                        if (bytes[SharedState4.counter] == 1)
                        {
                            filtered[SharedState4.counter] = (char)((output[SharedState4.counter] << 1) + 1 - lastChar);
                        }
                        // Shift left, subtract lastChar
                        else
                        {
                            filtered[SharedState4.counter] = (char)((output[SharedState4.counter] << 1) - lastChar);
                        }

                        lastChar = filtered[SharedState4.counter];
                    }

                    output = filtered;
                }

                // Rotate left by cutAt
                if (cutAt > 0)
                {
                    filtered = new char[totalLength];
                    System.arraycopy(output, 0, filtered, 0, totalLength);

                    int cursor = totalLength - cutAt;
                    System.arraycopy(filtered, 0, output, cursor, cutAt);
                    System.arraycopy(filtered, cutAt, output, 0, cursor);
                }

                // Reverse string
                if (processFirst)
                {
                    filtered = new char[totalLength];
                    for (SharedState4.counter = 0; SharedState4.counter < totalLength; ++SharedState4.counter)
                    {
                        filtered[SharedState4.counter] = output[totalLength - SharedState4.counter - 1];
                    }

                    output = filtered;
                }

                // Subtract table offset
                if (offset > 0)
                {
                    for (SharedState4.counter = 0; SharedState4.counter < totalLength; ++SharedState4.counter)
                    {
                        output[SharedState4.counter] = (char)(output[SharedState4.counter] - params[2]);
                    }
                }

                return new String(output);
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }


    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
