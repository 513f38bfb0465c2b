/*
 * Turns a failed or missing response into an error callback when TaskExecutor runs it. The
 * listener gets the response, which may be null, and a message built from its HTTP status code.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;

final class ErrorReportTask extends Task {
    private static int readCursor = 1;
    private static int initArg0;
    private static long sessionToken = -427749697384454701L;
    private HttpResponse result;
    private ResultListener listener;

    ErrorReportTask(HttpResponse result, ResultListener resultListener) {
        this.result = result;
        this.listener = resultListener;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task
    public final void execute() throws Exception {
        int counter = initArg0;
        int i = counter + 35;
        readCursor = i % 128;
        HttpResponse response = this.result;
        int status;
        if (response != null) {
            counter += 107;
            readCursor = counter % 128;
            status = response.getStatus().getCode();
        } else {
            // Without a response there is no status to read, so -1 stands in; a null result gives
            // the message "Request failed, HTTP status -1".
            status = -1;
        }
        // The response object itself is passed along even when null, so listeners must handle a
        // null first argument.
        this.listener.onError(this.result, new StringBuilder().append("Request failed, HTTP status ".intern()).append(status).toString());
    }

    // Decodes an obfuscated string by XOR with the position and the session token.
    private static String decodeString(String data, int key) {
        char[] charArray = data != null ? data.toCharArray() : null;
        String decoded;
        synchronized (IndexXorState.lock) {
            IndexXorState.stateA = key;
            char[] cArr = new char[charArray.length];
            IndexXorState.stateB = 0;
            while (IndexXorState.stateB < charArray.length) {
                // The XOR runs on long values and the cast keeps only the low 16 bits, so each
                // char depends on its index, the key and the low bits of sessionToken.
                cArr[IndexXorState.stateB] = (char) (int) (charArray[IndexXorState.stateB] ^ IndexXorState.stateB * IndexXorState.stateA ^ sessionToken);
                IndexXorState.stateB++;
            }
            decoded = new String(cArr);
        }
        return decoded;
    }
}
