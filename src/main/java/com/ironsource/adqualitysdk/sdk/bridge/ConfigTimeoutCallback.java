package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

/**
 * TimeoutListener Implementation
 */
final class ConfigTimeoutCallback implements ServerConfig.TimeoutListener {

    private static int tempIndex;
    private static int sequence = 1;
    private static char gridSize = '\u0005';
    private static char[] table = {};
    private InitManagerCallbacks owner;

    ConfigTimeoutCallback(InitManagerCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigTimeout() {
        int line = sequence + 11;
        tempIndex = line % 128;
        int parity = line % 2;
        AdQualityInitManager.onInitFailure(owner.outer, ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, "The SDK config could not be loaded.".intern());
        int line2 = sequence + 97;
        tempIndex = line2 % 128;
        if (line2 % 2 == 0) {
        }
    }

    @Override
    public final void onNoNetwork() {
        int line = tempIndex + 107;
        sequence = line % 128;
        int line2 = line % 2;
        AdQualityInitManager.onInitFailure(owner.outer, ISAdQualityInitError.NO_NETWORK_CONNECTION, "No network connection".intern());
        int i = tempIndex + 115;
        sequence = i % 128;
        if ((i % 2 != 0 ? 'L' : 14) != 14) {
            return;
        }
        try {
            int range = 13 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an encoded string constant using the shared character grid.
    private static String decodeText(String charString, int n, byte b) {
        char[] charText = (char[]) (charString != null ? charString.toCharArray() : charString);
        String result;
        synchronized (PairCipherState.lock) {
            char[] offsets = table;
            char marker = gridSize;
            char[] decoded = new char[n];
            if (n % 2 != 0) {
                n--;
                decoded[n] = (char) (charText[n] - b);
            }
            if (n > 1) {
                PairCipherState.position = 0;
                while (PairCipherState.position < n) {
                    PairCipherState.first = charText[PairCipherState.position];
                    PairCipherState.second = charText[PairCipherState.position + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        decoded[PairCipherState.position] = (char) (PairCipherState.first - b);
                        decoded[PairCipherState.position + 1] = (char) (PairCipherState.second - b);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / marker;
                        PairCipherState.firstColumn = PairCipherState.first % marker;
                        PairCipherState.secondRow = PairCipherState.second / marker;
                        PairCipherState.secondColumn = PairCipherState.second % marker;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + marker - 1) % marker;
                            PairCipherState.secondRow = (PairCipherState.secondRow + marker - 1) % marker;
                            int firstIndex = (PairCipherState.firstRow * marker) + PairCipherState.firstColumn;
                            int secondIndex = (PairCipherState.secondRow * marker) + PairCipherState.secondColumn;
                            decoded[PairCipherState.position] = offsets[firstIndex];
                            decoded[PairCipherState.position + 1] = offsets[secondIndex];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + marker - 1) % marker;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + marker - 1) % marker;
                            int firstIndex = (PairCipherState.firstRow * marker) + PairCipherState.firstColumn;
                            int secondIndex = (PairCipherState.secondRow * marker) + PairCipherState.secondColumn;
                            decoded[PairCipherState.position] = offsets[firstIndex];
                            decoded[PairCipherState.position + 1] = offsets[secondIndex];
                        } else {
                            int firstIndex = (PairCipherState.firstRow * marker) + PairCipherState.secondColumn;
                            int secondIndex = (PairCipherState.secondRow * marker) + PairCipherState.firstColumn;
                            decoded[PairCipherState.position] = offsets[firstIndex];
                            decoded[PairCipherState.position + 1] = offsets[secondIndex];
                        }
                    }
                    PairCipherState.position += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

}
