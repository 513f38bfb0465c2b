package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import backend.AdQualityBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The SDK's requests to its server (the backend stand-in on this machine): the config, a cached resource,
// and a request that finds no server.
@RunWith(RobolectricTestRunner.class)
public class ServerRequestTest {
    private Context mContext;
    private AdQualityBackend mBackend;
    private ApiRequestManager mRequests;

    @Before
    public void startBackend() throws Exception {
        mContext = RuntimeEnvironment.getApplication();
        // the system's sticky connectivity broadcast, which a receiver gets as it registers
        mContext.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        mBackend = new AdQualityBackend(AdQualityBackend.DATA);
        mRequests = new ApiRequestManager(mContext);
    }

    // ServerConfig is a singleton: later tests start without a config again.
    @After
    public void stopBackend() throws Exception {
        mBackend.stop();
        mRequests.stop();
        java.lang.reflect.Field state = ServerConfig.class.getDeclaredField("mState");
        state.setAccessible(true);
        // Clears the singleton's state so the next test starts with no config and no ready state.
        state.set(ServerConfig.getInstance(), null);
    }

    // Waits for a value from another thread while the main thread delivers what is posted to it.
    private static <T> T await(BlockingQueue<T> queue) throws InterruptedException {
        // Idles before each poll so main-thread posts are delivered. 100 polls of 50 ms give about
        // 5 s.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = queue.poll(50, TimeUnit.MILLISECONDS);
            if (value != null) {
                return value;
            }
        }
        throw new AssertionError("nothing arrived");
    }

    @Test
    public void configFromTheServerReachesServerConfig() throws Exception {
        // Capacity 1 used with add(): a second ready call would throw IllegalStateException in the
        // caller's thread.
        final BlockingQueue<String> ready = new ArrayBlockingQueue<>(1);
        ServerConfig.getInstance().addReadyListener(() -> ready.add("ready"));
        mRequests.sendRequest(mBackend.getUrl() + "/config/app-key", null, new ConfigRequestListener());
        await(ready);
        // The app key comes from the request path "/config/app-key".
        assertEquals("app-key", ServerConfig.getInstance().state().getString("appKey"));
        assertEquals(3600000, ServerConfig.getInstance().getTimeout());
        // The backend records every path it serves; exactly one request was made.
        assertEquals(Collections.singletonList("/config/app-key"), mBackend.getRequests());
    }

    // The first request downloads; the second is answered from the cache. (What the first returns at once depends on
    // whether the download has already been stored, so it isn't checked.)
    @Test
    public void resourceIsDownloadedOnceThenServedFromTheCache() throws Exception {
        File resource = new File(AdQualityBackend.DATA, "config.json");
        String body = new String(Files.readAllBytes(resource.toPath()), "UTF-8");
        RequestDispatcher dispatcher = new RequestDispatcher(mContext, mRequests, mBackend.getUrl());
        // Gives ServerConfig a state for the dispatcher to work with; stopBackend clears it again.
        ServerConfig.getInstance().update(new org.json.JSONObject(), true, 60000, 100, 0);

        final BlockingQueue<String> received = new ArrayBlockingQueue<>(1);
        dispatcher.submitRequest("resource", resource.getName(), received::add);
        assertEquals(body, await(received));
        // The second call returns the cached body directly instead of only through the callback.
        assertEquals(body, dispatcher.submitRequest("resource", resource.getName(), received::add));
        // Gives a repeated download time to reach the backend, so it would appear as a second
        // entry below.
        Thread.sleep(300);
        assertEquals(Collections.singletonList("/config.json"), mBackend.getRequests());
    }

    // No server: ErrorReportTask hands the listener its error.
    @Test
    public void requestWithoutAServerReportsAnError() throws Exception {
        // Stopped before the request, so nothing answers at the URL getUrl() still returns.
        mBackend.stop();
        final BlockingQueue<String> errors = new ArrayBlockingQueue<>(1);
        mRequests.sendRequest(mBackend.getUrl() + "/config/app-key", null, new ResultListener() {
            @Override
            public void onError(HttpResponse result, String error) {
                errors.add(error);
            }

            @Override
            public void onResponse(HttpResponse result) {
                // An unexpected response fails the equals below with its status code rather than
                // timing out.
                errors.add("response " + result.getStatus().getCode());
            }
        });
        // -1 stands where no HTTP status was received.
        assertEquals("Request failed, HTTP status -1", await(errors));
    }
}
