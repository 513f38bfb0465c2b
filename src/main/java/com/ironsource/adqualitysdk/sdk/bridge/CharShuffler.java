package com.ironsource.adqualitysdk.sdk.bridge;

public final class CharShuffler
{
    public static int counter;
    public static int keyOffset;
    public static final Object lock = new Object();
    public static int index;
    public static int position;
    public static int loopIndex;
    public static int localCopy;
    public static int offset;


    /**
     * Moves the input characters into the first four slots or the rest of the
     * output, depending on whether the key's bit at each position matches expected.
     */
    public static char[] shuffle(long key, char[] input, int expected)
    {
        int size = input.length;
        char[] output = new char[size];

        int cursor = 4;
        int pivot = 0;

        for (int i = 0; i < input.length; i++)
        {
            long bitMask = key >>> i & 1;

            if ((bitMask == expected && pivot < 4) || cursor >= size)
            {
                output[pivot] = input[i];
                pivot++;
            }
            else
            {
                output[cursor] = input[i];
                cursor++;
            }
        }

        return output;
    }
}
