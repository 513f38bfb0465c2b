/*
 * Runs one request off the main thread as an AsyncTask whose params carry a ResultListener and a
 * ResultSupplier. If the manager's network receiver reports no connection, nothing is sent;
 * instead a RetryListener is registered that resubmits the same pair through the manager once it
 * fires. Otherwise the supplier produces the HttpResponse here. A non-null response is queued on
 * TaskExecutor as a DeliverResultTask, and a null one as an ErrorReportTask. A thrown exception is
 * reported straight to the listener on the worker thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.ViewConfiguration;

final class BackgroundRequestTask extends AsyncTask<Object, Object, Object> {
    private static int readCursor;
    private static int initArg0 = 1;
    private static int[] indexC = {};
    /**
     * Shared with RetryListener, which reaches the network receiver and the execute entry point
     * through this field.
     */
    final ApiRequestManager manager;

    BackgroundRequestTask(ApiRequestManager apiRequestManager) {
        this.manager = apiRequestManager;
    }

    @Override // android.os.AsyncTask
    protected final Object doInBackground(Object... params) {
        int i = readCursor + 121;
        initArg0 = i % 128;
        // The casts fix the parameter order: the listener must come first and the supplier second,
        // or a ClassCastException is thrown.
        handleRequest((ResultListener) params[0], (ApiRequestManager.ResultSupplier) params[1]);
        int i2 = readCursor + 63;
        initArg0 = i2 % 128;
        if (i2 % 2 != 0) {
            return null;
        }
        Object obj = null;
        obj.hashCode();
        return null;
    }

    private void handleRequest(ResultListener resultListener, ApiRequestManager.ResultSupplier supplier) {
        int i = readCursor + 61;
        initArg0 = i % 128;
        // Connectivity is checked before the supplier is touched, so an offline attempt never
        // makes the network call.
        if (!this.manager.networkReceiver.isConnected()) {
            // Wait until the connection is back before retrying.
            int i2 = initArg0 + 55;
            readCursor = i2 % 128;
            // The request is parked rather than dropped, and its listener hears nothing until the
            // receiver fires the retry.
            retryWhenConnected(resultListener, supplier);
            int i4 = initArg0 + 115;
            readCursor = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 36 / 0;
            }
            return;
        }
        try {
            // This is where the network work happens; for JsonResultSupplier it is the
            // HttpRequester.request call, so it must stay on this background thread.
            HttpResponse result = supplier.getResult();
            if (result != null) {
                Logger.debug(ApiRequestManager.TAG, new StringBuilder().append("Request finished; status code, message, body: ".intern()).append(HttpRequester.serialize(result)).toString());
                TaskExecutor.execute(new DeliverResultTask(resultListener, result));
                return;
            }
            // A null response is passed on as a null result, which ErrorReportTask reports with
            // status -1.
            TaskExecutor.execute(new ErrorReportTask(null, resultListener));
        } catch (Exception e) {
            // Unlike the other paths, this one calls the listener directly on the worker thread,
            // with no response and the exception's localized message appended.
            resultListener.onError(null, new StringBuilder().append("Request failed with an error: ".intern()).append(e.getLocalizedMessage()).toString());
        }
    }

    private void retryWhenConnected(ResultListener resultListener, ApiRequestManager.ResultSupplier supplier) {
        this.manager.networkReceiver.addListener(new RetryListener(this, resultListener, supplier));
        int i = readCursor + 79;
        initArg0 = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher over the key table.
    private static String decipher(int[] data, int length) {
        String str;
        synchronized (CipherHelper.lock) {
            char[] cArr = new char[4];
            // Each input int yields two chars, so the output holds twice as many chars as data has
            // ints; data is read in pairs of ints.
            char[] cArr2 = new char[data.length << 1];
            // The key table is cloned because reverse reorders it in place, which keeps the shared
            // static array unchanged.
            int[] keys = indexC.clone();
            CipherHelper.cursor = 0;
            while (CipherHelper.cursor < data.length) {
                cArr[0] = (char) (data[CipherHelper.cursor] >> 16);
                cArr[1] = (char) data[CipherHelper.cursor];
                cArr[2] = (char) (data[CipherHelper.cursor + 1] >> 16);
                cArr[3] = (char) data[CipherHelper.cursor + 1];
                CipherHelper.left = (cArr[0] << 16) + cArr[1];
                CipherHelper.right = (cArr[2] << 16) + cArr[3];
                // Keys are reversed before the rounds and again after each block, so every block
                // starts from the same key order.
                CipherHelper.reverse(keys);
                for (int i2 = 0; i2 < 16; i2++) {
                    CipherHelper.right = CipherHelper.tableLookup(CipherHelper.left ^= keys[i2]) ^ CipherHelper.right;
                    int tmp = CipherHelper.left;
                    CipherHelper.left = CipherHelper.right;
                    CipherHelper.right = tmp;
                }
                int swap = CipherHelper.left;
                CipherHelper.left = CipherHelper.right;
                CipherHelper.right = swap;
                CipherHelper.right = swap ^ keys[16];
                CipherHelper.left ^= keys[17];
                cArr[0] = (char) (CipherHelper.left >>> 16);
                cArr[1] = (char) CipherHelper.left;
                cArr[2] = (char) (CipherHelper.right >>> 16);
                cArr[3] = (char) CipherHelper.right;
                CipherHelper.reverse(keys);
                cArr2[CipherHelper.cursor << 1] = cArr[0];
                cArr2[(CipherHelper.cursor << 1) + 1] = cArr[1];
                cArr2[(CipherHelper.cursor << 1) + 2] = cArr[2];
                cArr2[(CipherHelper.cursor << 1) + 3] = cArr[3];
                CipherHelper.cursor += 2;
            }
            // Only the first length chars are kept, which trims the padding added by the whole
            // blocks.
            str = new String(cArr2, 0, length);
        }
        return str;
    }
}
