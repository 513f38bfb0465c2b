/*
 * Task that counts entries in the owner's store under a key built from a decoded constant, then
 * posts that count through IntResultTask to the callback. The decoding routine is a sixteen-round
 * block transform over pairs of ints. It keeps its working state in shared CipherHelper fields
 * while holding CipherHelper.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

final class IntResultLoader extends Task {
    private static int flowCounter = 0;
    private static int flowState = 1;
    private static int[] keySchedule = {};
    final ResultLoader.ResultCallback callback;
    private ResultLoader owner;

    IntResultLoader(ResultLoader resultLoader, ResultLoader.ResultCallback resultCallback) {
        this.owner = resultLoader;
        this.callback = resultCallback;
    }

    @Override
    public final void runTask() {
        // The count is computed when this task runs; only its delivery to the callback is posted
        // separately.
        int count = ResultLoader.storeOf(this.owner).count(ResultLoader.keyFor(this.owner, decodeString(new int[]{-1412111266, -1164638490}, Color.rgb(0, 0, 0) + 16777217).intern()));
        TaskExecutor.post(new IntResultTask(this, count));
        int i1 = flowCounter + 79;
        flowState = i1 % 128;
        int i2 = i1 % 2;
    }

    // Block-cipher decoding of an obfuscated string constant.
    private static String decodeString(int[] iArr, int i) {
        // The lock is required because index, left and right are static fields shared by every
        // caller of CipherHelper.
        synchronized (CipherHelper.lock) {
            char[] cArr = new char[4];
            // Each int yields two 16-bit chars, so the buffer holds twice as many chars as input
            // ints; for example, two ints give four chars.
            char[] cArr2 = new char[(iArr.length << 1)];
            // Working on a clone keeps keySchedule itself untouched by the reversals below.
            int[] iArr2 = (int[]) keySchedule.clone();
            CipherHelper.index = 0;
            while (CipherHelper.index < iArr.length) {
                cArr[0] = (char) (iArr[CipherHelper.index] >> 16);
                cArr[1] = (char) iArr[CipherHelper.index];
                cArr[2] = (char) (iArr[CipherHelper.index + 1] >> 16);
                cArr[3] = (char) iArr[CipherHelper.index + 1];
                CipherHelper.left = (cArr[0] << 16) + cArr[1];
                CipherHelper.right = (cArr[2] << 16) + cArr[3];
                // Reversing the schedule before the rounds and again after each block restores its
                // order for the next block.
                CipherHelper.reverse(iArr2);
                // Each round xors left with a subkey, mixes the table lookup of left into right,
                // then swaps the halves.
                for (int i2 = 0; i2 < 16; i2++) {
                    CipherHelper.right = CipherHelper.tableLookup(CipherHelper.left ^= iArr2[i2]) ^ CipherHelper.right;
                    int swap = CipherHelper.left;
                    CipherHelper.left = CipherHelper.right;
                    CipherHelper.right = swap;
                }
                // Undoes the final round's swap, then xors the halves with subkeys 16 and 17.
                int i3 = CipherHelper.left;
                CipherHelper.left = CipherHelper.right;
                CipherHelper.right = i3;
                CipherHelper.right = i3 ^ iArr2[16];
                CipherHelper.left ^= iArr2[17];
                int i4 = CipherHelper.left;
                int i5 = CipherHelper.right;
                cArr[0] = (char) (CipherHelper.left >>> 16);
                cArr[1] = (char) CipherHelper.left;
                cArr[2] = (char) (CipherHelper.right >>> 16);
                cArr[3] = (char) CipherHelper.right;
                CipherHelper.reverse(iArr2);
                cArr2[CipherHelper.index << 1] = cArr[0];
                cArr2[(CipherHelper.index << 1) + 1] = cArr[1];
                cArr2[(CipherHelper.index << 1) + 2] = cArr[2];
                cArr2[(CipherHelper.index << 1) + 3] = cArr[3];
                // Each block consumes two ints and writes four chars.
                CipherHelper.index += 2;
            }
            // Only the first i chars of the buffer are returned.
            return new String(cArr2, 0, i);
        }
    }
}
