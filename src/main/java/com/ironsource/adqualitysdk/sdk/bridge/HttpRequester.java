/*
 * Makes one blocking HTTP exchange per request call. It opens the URL, writes the JSON body as a
 * UTF-8 POST when there is one, and reads the status and the whole response text. It then packs
 * these, with the current Clock time, into an HttpResponse. serialize puts a response's code,
 * message and JSON on one line.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

// The HTTP call behind ApiRequestManager: GET without a body, POST of the JSON body otherwise.
public final class HttpRequester {
    // Returns the response (any HTTP status), or null when no response could be read.
    public static HttpResponse request(JSONObject body, String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (body != null) {
                byte[] bytes = body.toString().getBytes("UTF-8");
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(bytes);
                out.close();
            }
            int code = connection.getResponseCode();
            String message = connection.getResponseMessage();
            // A status of 400 or higher carries its body on the error stream; getInputStream
            // throws for such statuses, which would turn an error reply into null.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // getErrorStream can return null when there is no body, so text stays null instead of
            // the call failing.
            String text = in != null ? read(in) : null;
            return new HttpResponse(text, code, message, Clock.now());
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on every path, including after a return or a caught IOException, so the
            // connection is always released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static String serialize(HttpResponse result) {
        return result.getStatus().getCode() + " " + result.getStatus().getMessage() + " " + result.getJson();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
