/*
 * Delivers intents inside the process. sendIntent queues an intent under the mReceivers lock and
 * posts at most one message to a BroadcastHandler on the main looper; executePending is the entry
 * that drains the queue. Registration, removal and queueing share that one lock. Delivery first
 * copies the queue and the receiver map and then calls receivers outside the lock, so a receiver
 * may register, unregister or send while it is being called.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// In-process broadcasts (like LocalBroadcastManager): sent intents are delivered on the main thread
// to the receivers registered here whose filter matches.
public final class LocalBroadcaster {
    /**
     * The message code sendIntent checks for, so that no more than one drain message waits at a
     * time.
     */
    static final int MSG_EXEC_PENDING_BROADCASTS = 1;
    private static LocalBroadcaster sInstance;

    private Context mContext;
    private BroadcastHandler mHandler;
    /**
     * The linked map keeps registration order, which is the order receivers get each intent; the
     * map is also the lock for mPending.
     */
    private Map<BroadcastReceiver, List<IntentFilter>> mReceivers = new LinkedHashMap<>();
    private List<Intent> mPending = new ArrayList<>();

    private LocalBroadcaster(Context context) {
        mContext = context;
        mHandler = new BroadcastHandler(this, context.getMainLooper());
    }

    public static synchronized LocalBroadcaster getInstance(Context context) {
        if (sInstance == null) {
            // The application context is stored, not the caller's, so the singleton holds no
            // activity; later calls ignore the context they pass.
            sInstance = new LocalBroadcaster(context.getApplicationContext());
        }
        return sInstance;
    }

    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (mReceivers) {
            List<IntentFilter> filters = mReceivers.get(receiver);
            if (filters == null) {
                filters = new ArrayList<>();
                mReceivers.put(receiver, filters);
            }
            // A receiver may hold several filters; a filter added twice is kept twice, yet the
            // receiver still gets each intent once.
            filters.add(filter);
        }
    }

    public final void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (mReceivers) {
            // Drops all of the receiver's filters at once; a receiver that was never registered is
            // ignored.
            mReceivers.remove(receiver);
        }
    }

    public final void sendIntent(Intent intent) {
        synchronized (mReceivers) {
            mPending.add(intent);
            // Three sends made before the main thread runs give one message and one drain of all
            // three intents.
            if (!mHandler.hasMessages(MSG_EXEC_PENDING_BROADCASTS)) {
                mHandler.sendEmptyMessage(MSG_EXEC_PENDING_BROADCASTS);
            }
        }
    }

    static void executePending(LocalBroadcaster broadcaster) {
        broadcaster.executePendingBroadcasts();
    }

    private void executePendingBroadcasts() {
        List<Intent> intents;
        Map<BroadcastReceiver, List<IntentFilter>> receivers;
        synchronized (mReceivers) {
            // Snapshot the queue, the map and each filter list, so receivers called below can
            // change registrations; a receiver unregistered meanwhile still gets this batch, and
            // intents sent now go to a later drain.
            intents = new ArrayList<>(mPending);
            mPending.clear();
            receivers = new LinkedHashMap<>(mReceivers);
            for (Map.Entry<BroadcastReceiver, List<IntentFilter>> entry : receivers.entrySet()) {
                entry.setValue(new ArrayList<>(entry.getValue()));
            }
        }
        for (Intent intent : intents) {
            for (Map.Entry<BroadcastReceiver, List<IntentFilter>> entry : receivers.entrySet()) {
                for (IntentFilter filter : entry.getValue()) {
                    // A negative result means no match. With resolve false, the intent's type is
                    // used as set rather than looked up through the resolver; the last argument is
                    // only a log tag.
                    if (filter.match(mContext.getContentResolver(), intent, false, LocalBroadcaster.class.getSimpleName()) >= 0) {
                        entry.getKey().onReceive(mContext, intent);
                        // Stop at the first matching filter, so one receiver gets each intent
                        // once.
                        break;
                    }
                }
            }
        }
    }
}
