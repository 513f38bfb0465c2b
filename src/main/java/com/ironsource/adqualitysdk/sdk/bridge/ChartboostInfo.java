package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;

public final class ChartboostInfo implements AdNetworkInfo
{
    private static char[] table = {};
    private static int state = 1;
    private static int seed;


    public ChartboostInfo() {}


    @Override
    public String getName()
    {
        var value = seed + 107;
        state = value % 128;
        String name = "com.chartboost.sdk.Chartboost".intern();
        var next = seed + 51;
        state = next % 128;
        if (next % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
        return name;
    }


	@Override
    public Class getTargetClass() {
        var flag = seed + 49;
        state = flag % 128;
        seed = (state + 43) % 128;
        // SDK class
        return Chartboost.class;
    }


    @Override
    public Credentials.KeyPair getKeyPair() {
        var pair = new Credentials.KeyPair("chartboostRulesConfig".intern(),
                "cbt".intern());
        var result = state + 25;
        seed = result % 128;
        if (result % 2 != 0) {
            ((ChartboostInfo) null).superHashCode();
        }
        return pair;
    }


    @Override
    public BridgeBase getAdapterHandle() {
        BridgeBase bridge = new ChartboostBridge("Chartboost".intern());
        var exponent = seed + 27;
        state = exponent % 128;
        if (exponent % 2 == 0) {
            ((ChartboostInfo) null).superHashCode();
        }
        return bridge;
    }


    @Override
    public String getSdkName() {
        var level = state + 125;
        seed = level % 128;
        var encoded = "Chartboost".intern();
        var counter = state + 107;
        seed = counter % 128;
        if (counter % 2 != 0) {
            ((ChartboostInfo) null).superHashCode();
        }
        return encoded;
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


    private int superHashCode()
    {
        return super.hashCode();
    }
}
