package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreInfrastructureTest {

    // Waits for what the SDK worker has queued.
    private static void awaitWorker() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        TaskExecutor.post(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    // The store's synchronous calls: values written by one store are read by a new one of the
    // same name and password (as after a restart); count and loadEntries select keys by prefix.
    @Test
    public void keyValueStoreKeepsValuesAcrossInstances() {
        Context context = RuntimeEnvironment.getApplication();
        // The name and password together select the stored data.
        KeyValueStore store = new KeyValueStore(context, "store", "secret");
        store.put("ev1", "a");
        store.put("ev2", "b");
        store.put("other", "c");

        KeyValueStore reopened = new KeyValueStore(context, "store", "secret");
        assertEquals("a", reopened.getValue("ev1"));
        // Only keys starting with "ev": ev1 and ev2, not "other".
        assertEquals(2, reopened.count("ev"));
        Map<String, String> entries = reopened.loadEntries("ev", 10);
        assertEquals(2, entries.size());
        assertEquals("b", entries.get("ev2"));
        // The second argument caps how many entries are returned.
        assertEquals(1, reopened.loadEntries("ev", 1).size());

        reopened.remove("ev1");
        // A remove through one instance is seen by the other, as both read the same storage.
        assertNull(store.getValue("ev1"));
        assertEquals(1, store.count("ev"));
    }

    // The async calls run on the store's worker and answer on the SDK worker: a value put is read back.
    @Test
    public void keyValueStoreAsyncCallsAnswer() throws Exception {
        KeyValueStore store = new KeyValueStore(RuntimeEnvironment.getApplication(), "async", "secret");
        CountDownLatch stored = new CountDownLatch(1);
        store.putAsync("key", "value", stored::countDown);
        // Awaited first, so the reads below find the value.
        assertTrue(stored.await(5, TimeUnit.SECONDS));

        List<String> read = new CopyOnWriteArrayList<>();
        store.getValueAsync("key", read::add);
        // A missing key answers with null, not a skipped callback.
        store.getValueAsync("missing", read::add);
        CountDownLatch storeDone = new CountDownLatch(1);
        // Answers pass from the store's worker to the SDK worker, so they are drained in that
        // order.
        KeyValueStore.getWorker().post(storeDone::countDown);
        assertTrue(storeDone.await(5, TimeUnit.SECONDS));
        awaitWorker();
        // Answers come in the order the reads were asked.
        assertEquals(Arrays.asList("value", null), read);
    }

    // A value put with a timestamp is fresh until it is maxAge old; one without a timestamp counts as expired.
    @Test
    public void keyValueStoreTimestampedValuesExpire() {
        KeyValueStore store = new KeyValueStore(RuntimeEnvironment.getApplication(), "stamped", "secret");
        store.putWithTimestamp("key", "value");
        store.put("unstamped", "value");

        assertEquals("value", store.getValue("key"));
        assertFalse(store.isExpired("key", 60000));
        // A maxAge of 0 makes a value expired at once.
        assertTrue(store.isExpired("key", 0));
        // Without a timestamp, expired even for a 60 s maxAge.
        assertTrue(store.isExpired("unstamped", 60000));
    }

    // Registered for the connectivity broadcast, the receiver checks the network on each one (ConnectivityCheckTask): a
    // network that came up turns it connected and fires its triggers; a lost one turns it back without firing.
    @Test
    public void networkReceiverHearsTheNetworkComeUpAndGo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NetworkReceiver receiver = new NetworkReceiver(context);
        // An array, so the anonymous class can change the count.
        final int[] fired = {0};
        receiver.addListener(new Trigger() {
            @Override
            public void fire() {
                fired[0]++;
            }
        });
        assertFalse(receiver.isConnected());

        // The default shadow reports an active network, so this first broadcast brings it up.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The broadcast arrives on the main thread and the check runs on the SDK worker, so both
        // are drained.
        awaitWorker();
        assertTrue(receiver.isConnected());
        assertEquals(1, fired[0]);

        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        awaitWorker();
        assertFalse(receiver.isConnected());
        // Still 1: losing the network fires nothing.
        assertEquals(1, fired[0]);
    }

    // copy is a deep, independent copy; merge puts the source's keys over the destination's.
    @Test
    public void jsonCopyIsIndependentAndMergeOverwrites() throws Exception {
        JSONObject source = new JSONObject("{\"a\":1,\"nested\":{\"x\":\"y\"}}");
        JSONObject copy = JsonUtils.copy(source);
        copy.getJSONObject("nested").put("x", "changed");
        // The source's nested value is unchanged, so copy did not share the nested object.
        assertEquals("y", source.getJSONObject("nested").getString("x"));

        JsonUtils.merge(copy, new JSONObject("{\"a\":2,\"b\":true}"));
        assertEquals(2, copy.getInt("a"));
        assertTrue(copy.getBoolean("b"));
        // Keys only in the destination survive the merge.
        assertEquals("changed", copy.getJSONObject("nested").getString("x"));
        assertEquals(1, source.getInt("a"));
        // a JSON text that ends in a newline is still one JSON value
        assertEquals(1, ((JSONObject) JsonParsers.JsonDecoder.decode("{\"a\":1}\n")).getInt("a"));
    }

    // Local broadcasts (events, scripts' receivers) reach only matching receivers, on the main thread.
    @Test
    public void localBroadcastReachesMatchingReceiverOnMain() {
        final List<String> received = new ArrayList<>();
        LocalBroadcaster broadcaster = LocalBroadcaster.getInstance(RuntimeEnvironment.getApplication());
        broadcaster.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, new IntentFilter("event"));
        broadcaster.sendIntent(new Intent("other"));
        broadcaster.sendIntent(new Intent("event"));
        // sendIntent delivers later, not during the call: nothing arrives before the main looper
        // runs.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Only "event" arrives; "other" matched no receiver.
        assertEquals(1, received.size());
        assertEquals("event", received.get(0));
    }
}
