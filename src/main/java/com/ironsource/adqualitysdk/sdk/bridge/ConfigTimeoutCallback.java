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
        synchronized (Constants2.lock) {
            char[] offsets = table;
            char marker = gridSize;
            char[] decoded = new char[n];
            if (n % 2 != 0) {
                n--;
                decoded[n] = (char) (charText[n] - b);
            }
            if (n > 1) {
                Constants2.position = 0;
                while (Constants2.position < n) {
                    Constants2.first = charText[Constants2.position];
                    Constants2.second = charText[Constants2.position + 1];
                    if (Constants2.first == Constants2.second) {
                        decoded[Constants2.position] = (char) (Constants2.first - b);
                        decoded[Constants2.position + 1] = (char) (Constants2.second - b);
                    } else {
                        Constants2.firstRow = Constants2.first / marker;
                        Constants2.firstColumn = Constants2.first % marker;
                        Constants2.secondRow = Constants2.second / marker;
                        Constants2.secondColumn = Constants2.second % marker;
                        if (Constants2.firstColumn == Constants2.secondColumn) {
                            Constants2.firstRow = (Constants2.firstRow + marker - 1) % marker;
                            Constants2.secondRow = (Constants2.secondRow + marker - 1) % marker;
                            int firstIndex = (Constants2.firstRow * marker) + Constants2.firstColumn;
                            int secondIndex = (Constants2.secondRow * marker) + Constants2.secondColumn;
                            decoded[Constants2.position] = offsets[firstIndex];
                            decoded[Constants2.position + 1] = offsets[secondIndex];
                        } else if (Constants2.firstRow == Constants2.secondRow) {
                            Constants2.firstColumn = (Constants2.firstColumn + marker - 1) % marker;
                            Constants2.secondColumn = (Constants2.secondColumn + marker - 1) % marker;
                            int firstIndex = (Constants2.firstRow * marker) + Constants2.firstColumn;
                            int secondIndex = (Constants2.secondRow * marker) + Constants2.secondColumn;
                            decoded[Constants2.position] = offsets[firstIndex];
                            decoded[Constants2.position + 1] = offsets[secondIndex];
                        } else {
                            int firstIndex = (Constants2.firstRow * marker) + Constants2.secondColumn;
                            int secondIndex = (Constants2.secondRow * marker) + Constants2.firstColumn;
                            decoded[Constants2.position] = offsets[firstIndex];
                            decoded[Constants2.position + 1] = offsets[secondIndex];
                        }
                    }
                    Constants2.position += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

}
