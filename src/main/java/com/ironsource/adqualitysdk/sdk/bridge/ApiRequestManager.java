package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class ApiRequestManager {

    static int readCursor;
    private static char[] decodeTable;
    private static char tableWidth;
    static String TAG;
    static int initArg0;
    private boolean stopped = false;
    NetworkReceiver networkReceiver;

    static {
        initArg0 = 1;
        initTables();
        TAG = "RequestManager".intern();
        int i = readCursor + 29;
        initArg0 = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public ApiRequestManager(Context context) {
        networkReceiver = new NetworkReceiver(context.getApplicationContext());
    }

    public final NetworkReceiver getNetworkReceiver() {
        int i = readCursor + 7;
        int i1 = i % 128;
        initArg0 = i1;
        NetworkReceiver networkReceiver = this.networkReceiver;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        i1 += 99;
        readCursor = i1 % 128;
        return networkReceiver;
    }

    public final void stop() {
        int i = readCursor + 35;
        initArg0 = i % 128;
        this.networkReceiver.unregister();
        this.stopped = true;
        int i2 = readCursor + 19;
        initArg0 = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public final void sendRequest(String url, JSONObject body, ResultListener resultListener) {
        int i = readCursor + 117;
        initArg0 = i % 128;
        if (TextUtils.isEmpty(url)) {
            int i3 = readCursor + 97;
            initArg0 = i3 % 128;
            int length;
            int key;
            if (i3 % 2 != 0) {
                length = 77 - (ViewConfiguration.getTapTimeout() >> 16);
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                key = 126 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1);
            } else {
                length = 45 / (ViewConfiguration.getTapTimeout() * 55);
                float fraction = TypedValue.complexToFraction(0, 1.0f, 0.0f);
                key = 20 >> (fraction > 1.0f ? 1 : fraction == 1.0f ? 0 : -1);
            }
            Logger.warn(TAG, "Request not sent: the URL is empty, as no server address was set for the SDK.".intern());
            int i6 = readCursor + 33;
            initArg0 = i6 % 128;
            if (i6 % 2 == 0) {
                Object[] objArr = null;
                int len = objArr.length;
            }
            return;
        }
        execute(resultListener, new JsonResultSupplier(body, url));
    }

    final void execute(ResultListener resultListener, ResultSupplier resultSupplier) {
        int i = initArg0 + 7;
        readCursor = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        if (!this.stopped) {
            AsyncTaskRunner.execute(new BackgroundRequestTask(this), resultListener, resultSupplier);
            return;
        }
        Logger.error(TAG, "Request not sent: the request manager was stopped and is closed".intern());
        int i1 = readCursor + 11;
        initArg0 = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 83 / 0;
        }
    }

    // Decodes an obfuscated string with a pair substitution over the decode table.
    private static String decode(int length, byte key, String str) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = decodeTable;
            char width = tableWidth;
            char[] cArr = new char[length];
            if (length % 2 != 0) {
                length--;
                cArr[length] = (char) (charArray[length] - key);
            }
            if (length > 1) {
                PairCipherState.indexC = 0;
                while (PairCipherState.indexC < length) {
                    PairCipherState.keyA = charArray[PairCipherState.indexC];
                    PairCipherState.keyB = charArray[PairCipherState.indexC + 1];
                    if (PairCipherState.keyA == PairCipherState.keyB) {
                        cArr[PairCipherState.indexC] = (char) (PairCipherState.keyA - key);
                        cArr[PairCipherState.indexC + 1] = (char) (PairCipherState.keyB - key);
                    } else {
                        PairCipherState.indexA = PairCipherState.keyA / width;
                        PairCipherState.countA = PairCipherState.keyA % width;
                        PairCipherState.indexB = PairCipherState.keyB / width;
                        PairCipherState.countB = PairCipherState.keyB % width;
                        if (PairCipherState.countA == PairCipherState.countB) {
                            PairCipherState.indexA = (PairCipherState.indexA + width - 1) % width;
                            PairCipherState.indexB = (PairCipherState.indexB + width - 1) % width;
                            int first = PairCipherState.indexA * width + PairCipherState.countA;
                            int second = PairCipherState.indexB * width + PairCipherState.countB;
                            cArr[PairCipherState.indexC] = table[first];
                            cArr[PairCipherState.indexC + 1] = table[second];
                        } else if (PairCipherState.indexA == PairCipherState.indexB) {
                            PairCipherState.countA = (PairCipherState.countA + width - 1) % width;
                            PairCipherState.countB = (PairCipherState.countB + width - 1) % width;
                            int first = PairCipherState.indexA * width + PairCipherState.countA;
                            int second = PairCipherState.indexB * width + PairCipherState.countB;
                            cArr[PairCipherState.indexC] = table[first];
                            cArr[PairCipherState.indexC + 1] = table[second];
                        } else {
                            int first = PairCipherState.indexA * width + PairCipherState.countB;
                            int second = PairCipherState.indexB * width + PairCipherState.countA;
                            cArr[PairCipherState.indexC] = table[first];
                            cArr[PairCipherState.indexC + 1] = table[second];
                        }
                    }
                    PairCipherState.indexC += 2;
                }
            }
            result = new String(cArr);
        }
        return result;
    }

    static void initTables() {
        tableWidth = '\u0006';
        decodeTable = new char[]{};
    }

    interface ResultSupplier {
        HttpResponse getResult();
    }
}
