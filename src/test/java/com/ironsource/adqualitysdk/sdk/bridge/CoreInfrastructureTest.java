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
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreInfrastructureTest {

    // The store's calls that decode nothing: values written by one store are read by a new one of the
    // same name and password (as after a restart); count and loadEntries select keys by prefix.
    @Test
    public void keyValueStoreKeepsValuesAcrossInstances() {
        Context context = RuntimeEnvironment.getApplication();
        KeyValueStore store = new KeyValueStore(context, "store", "secret");
        store.put("ev1", "a");
        store.put("ev2", "b");
        store.put("other", "c");

        KeyValueStore reopened = new KeyValueStore(context, "store", "secret");
        assertEquals("a", reopened.getValue("ev1"));
        assertEquals(2, reopened.count("ev"));
        Map<String, String> entries = reopened.loadEntries("ev", 10);
        assertEquals(2, entries.size());
        assertEquals("b", entries.get("ev2"));
        assertEquals(1, reopened.loadEntries("ev", 1).size());

        reopened.remove("ev1");
        assertNull(store.getValue("ev1"));
        assertEquals(1, store.count("ev"));
    }

    // InClosure's connected branch (its network check stops on the stripped service name): the receiver
    // turns connected and fires its triggers; the lost-connection branch turns it back without firing.
    @Test
    public void networkReceiverTurnsConnectedAndFiresTriggers() {
        NetworkReceiver receiver = new NetworkReceiver(RuntimeEnvironment.getApplication());
        final int[] fired = {0};
        receiver.addListener(new Trigger() {
            @Override
            public void fire() {
                fired[0]++;
            }
        });
        InClosure closure = new InClosure(receiver, null, null);
        assertFalse(receiver.isConnected());

        new InClosure1x4(closure).run();
        assertTrue(receiver.isConnected());
        assertEquals(1, fired[0]);

        new InClosure1x5(closure).run();
        assertFalse(receiver.isConnected());
        assertEquals(1, fired[0]);
    }

    // copy is a deep, independent copy; merge puts the source's keys over the destination's.
    @Test
    public void jsonCopyIsIndependentAndMergeOverwrites() throws Exception {
        JSONObject source = new JSONObject("{\"a\":1,\"nested\":{\"x\":\"y\"}}");
        JSONObject copy = JsonUtils.copy(source);
        copy.getJSONObject("nested").put("x", "changed");
        assertEquals("y", source.getJSONObject("nested").getString("x"));

        JsonUtils.merge(copy, new JSONObject("{\"a\":2,\"b\":true}"));
        assertEquals(2, copy.getInt("a"));
        assertTrue(copy.getBoolean("b"));
        assertEquals("changed", copy.getJSONObject("nested").getString("x"));
        assertEquals(1, source.getInt("a"));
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
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals("event", received.get(0));
    }
}
