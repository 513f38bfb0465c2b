/*
 * Adapts a script Function to WebViewProvider. getWebViews invokes the handler with the value from
 * Scope.access$30500, the scope, and the given instance as its only argument, then casts the
 * returned value to a list of WebView. When that call or cast fails, the failure is logged with
 * the provider's name and null is returned instead of an exception.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.webkit.WebView;

import java.util.Collections;
import java.util.List;

final class ScriptWebViewProvider implements WebViewProvider {
    // Control-flow counters; their values are never used.
    private static int flowCounter;
    private static boolean decodeFromBytes = true;
    private static int flowState = 1;
    private static boolean decodeFromChars = true;
    private static int charOffset = 230;
    private static char[] charTable = {};

    private Scope scope;

    private Function handler;

    ScriptWebViewProvider(Scope scope, Function handler, String name) {
        this.scope = scope;
        this.handler = handler;
        this.name = name;
    }

    private String name;

    @Override
    @SuppressWarnings("unchecked")
    public final List<WebView> getWebViews(Object instance) {
        int step = flowState + 115;
        flowCounter = step % 128;
        int parity = step % 2;
        List<WebView> list;
        try {
            // The cast is unchecked. A List holding other element types passes through here and
            // fails only when a caller reads an element as a WebView. A non-List value throws
            // ClassCastException inside this try, and a null value is returned as null.
            list =
                    (List<WebView>) handler.invoke(
                            Scope.access$30500(scope),
                            scope,
                            Collections.singletonList(instance))
                            .getValue();
        } catch (Exception e) {
            // Any Exception from the handler or the cast is logged under the WebViewProvider tag
            // and becomes a null result, so callers have to handle a null list.
            Logger.error(
                    "WebViewProvider".intern(),
                    new StringBuilder()
                            .append("Failed to get the web views of ".intern())
                            .append(name)
                            .toString());
            return null;
        }
        int nextStep = flowState + 33;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return list;
    }

    // Decodes an encoded string constant through the shared character table.
    private static String decode(int[] codes, String chars, int shift, String encoded) {
        try {
            byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            char[] input = (char[]) (chars != null ? chars.toCharArray() : chars);
            String result;
            synchronized (DecoderState.lock) {
                char[] table = charTable;
                int offset = charOffset;
                if (decodeFromBytes) {
                    char[] out = new char[DecoderState.length = bytes.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        out[DecoderState.index] = (char) (table[bytes[DecoderState.length - 1 - DecoderState.index] + shift] - offset);
                        DecoderState.index++;
                    }
                    return new String(out);
                }
                if (decodeFromChars) {
                    char[] out = new char[DecoderState.length = input.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        out[DecoderState.index] = (char) (table[input[DecoderState.length - 1 - DecoderState.index] - shift] - offset);
                        DecoderState.index++;
                    }
                    return new String(out);
                }
                char[] out = new char[DecoderState.length = codes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    out[DecoderState.index] = (char) (table[codes[DecoderState.length - 1 - DecoderState.index] - shift] - offset);
                    DecoderState.index++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
