// Stand-in for the Ad Quality SDK's backend: a small HTTP server on this machine (loopback, a free port) that
// answers the SDK config request from a config file, and a network's resources from the files beside it.
// Not the maker's server and not packaged: it serves only what its folder holds.

package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdQualityBackend {
    // The folder of this file's data: config.json and the resources.
    public static final File DATA = new File("stubs/backend/data");

    private final File mFolder;
    private final HttpServer mServer;
    private final List<String> mRequests = new CopyOnWriteArrayList<>();

    public AdQualityBackend(File folder) throws IOException {
        mFolder = folder;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::answer);
        mServer.start();
    }

    // What the SDK's server setting (AdQualityInitManager.SERVER_URL_PROPERTY) is to hold.
    public String getUrl() {
        return "http://" + mServer.getAddress().getAddress().getHostAddress() + ":" + mServer.getAddress().getPort();
    }

    // The paths asked for, in order.
    public List<String> getRequests() {
        return mRequests;
    }

    public void stop() {
        mServer.stop(0);
    }

    // GET /config/<app key>: config.json, stamped with that app key and the server's time.
    // GET /<name>: the file of that name in the folder. Anything else: 404.
    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        mRequests.add(path);
        byte[] body = null;
        try {
            if (path.startsWith("/config/")) {
                JSONObject config = new JSONObject(read(new File(mFolder, "config.json")));
                config.put("appKey", path.substring("/config/".length()));
                config.put("serverTime", System.currentTimeMillis());
                body = config.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                File file = new File(mFolder, path.substring(1));
                if (file.isFile() && file.getParentFile().equals(mFolder)) {
                    body = Files.readAllBytes(file.toPath());
                }
            }
        } catch (JSONException e) {
            body = null;
        }
        exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
