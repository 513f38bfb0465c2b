/*
 * Tracks whether the device has a usable network and tells registered Trigger listeners about it.
 * The constructor registers the receiver on the application context for one intent action. Each
 * broadcast is handed to TaskExecutor as a ConnectivityCheckTask, and the static checkNetwork and
 * updateConnected helpers let other code query connectivity and store the result. The log tag, log
 * text, intent action and system service name are all decoded at runtime by decryptString from
 * keyTable, so initKeyTable must run before any decoding.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class NetworkReceiver extends BroadcastReceiver {
    // step counters driving the integrity checks spread through this class
    static int stepIndex = 1;
    /**
     * Eighteen round keys for decryptString: sixteen used in the rounds, then two applied to the
     * halves after the last round.
     */
    private static int[] keyTable;
    /**
     * Decoded once in the static initializer and interned, so every log call shares one instance.
     */
    static String TAG;
    static int stepIndexPrev;

    /**
     * Starts false and changes only through setConnected, which other code reaches through
     * updateConnected.
     */
    private boolean connected = false;
    /**
     * A HashSet, so adding the same Trigger twice keeps one entry. It is read and changed only
     * inside synchronized methods.
     */
    private Set<Trigger> listeners = new HashSet<>();
    /**
     * Holds the application context, so register and unregister both use the same context.
     */
    private Context context;

    static {
        // Must come first, because the TAG decoding on the next lines reads keyTable.
        initKeyTable();
        int[] tagData = {-600781500, 170974417, -473393289, -739721786, 1942531767, 1146919753, -57745795, 1580689527,
                100976940, 1959476508};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) returns 0, so the sign term is 0 and the length is 20,
        // which keeps all 20 chars that the ten ints decode to.
        TAG = decryptString(tagData, 20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern();
        int step = stepIndex + 71;
        stepIndexPrev = step % 128;
        if (step % 2 != 0) {
            int trap = 25 / 0;
        }
    }

    /**
     * Static accessor that lets other code in the package use the decoded tag.
     */
    static String getTag() {
        int step = stepIndexPrev + 115;
        stepIndex = step % 128;
        String tag;
        if (step % 2 != 0) {
            tag = TAG;
        } else {
            tag = TAG;
            int trap = 86 / 0;
        }
        return tag;
    }

    /**
     * Static entry point to the private synchronized setter, so the stored flag is written under
     * the instance lock.
     */
    static void updateConnected(NetworkReceiver receiver, boolean connected) {
        int step = stepIndex + 33;
        stepIndexPrev = step % 128;
        receiver.setConnected(connected);
        step = stepIndexPrev + 97;
        stepIndex = step % 128;
    }

    /**
     * Static entry point to isNetworkAvailable for a given context. The receiver argument is not
     * used to get the result.
     */
    static boolean checkNetwork(NetworkReceiver receiver, Context context) {
        int step = stepIndex + 79;
        stepIndexPrev = step % 128;
        boolean available = isNetworkAvailable(context);
        step = stepIndexPrev + 41;
        stepIndex = step % 128;
        return available;
    }

    public NetworkReceiver(Context context) {
        this.context = context.getApplicationContext();

        // TextUtils.lastIndexOf on an empty string returns -1, so the length is 30. The sixteen
        // ints decode to 32 chars, so the text is cut to 30.
        Logger.log(TAG, decryptString(new int[]{-275622139, 1887999807, 169771723, -1130576025, 1924810043, -2123275278,
                1861516460, 1774664380, -1652160759, -1734106603, 626222248, -2119122368, 582738391, 1300401864, 274426753,
                -2005177570}, TextUtils.lastIndexOf("", '0', 0) + 31).intern());

        IntentFilter filter = new IntentFilter();
        int[] actionData = {1745039796, -316970380, 304717442, 1375934489, 1688949516, -340444254, 1591201621, 1095637443,
                -1915301409, -1193520435, 1812150234, 689447129, -191589856, -1373192008, 1821722853, 1419317576,
                -105136446, -1580479754};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // With the usual positive timeout the sign term is 1, giving 36, exactly the 36 chars from
        // eighteen ints.
        filter.addAction(decryptString(actionData, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 35).intern());

        // Registration happens in the constructor, so every instance receives broadcasts until
        // unregister is called.
        this.context.registerReceiver(this, filter);
    }

    /**
     * Android throws IllegalArgumentException if the receiver is unregistered twice, so call this
     * once per instance.
     */
    public final void unregister() {
        int step = stepIndex + 123;
        stepIndexPrev = step % 128;
        context.unregisterReceiver(this);
        step = stepIndexPrev + 41;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final synchronized void addListener(Trigger trigger) {
        int step = stepIndex + 55;
        stepIndexPrev = step % 128;
        listeners.add(trigger);
        step = stepIndex + 41;
        stepIndexPrev = step % 128;
    }

    public final synchronized void removeListener(Trigger trigger) {
        int step = stepIndexPrev + 43;
        stepIndex = step % 128;
        listeners.remove(trigger);
        step = stepIndex + 85;
        stepIndexPrev = step % 128;
        if (step % 2 != 0) {
            ((NetworkReceiver) null).superHashCode();
        }
    }

    /**
     * Snapshot taken under the lock, so listeners can be added or removed while a notification
     * loop runs over the copy.
     */
    private synchronized Set<Trigger> copyListeners() {
        Set<Trigger> copy = new HashSet<>(listeners);
        int step = stepIndex + 93;
        stepIndexPrev = step % 128;
        if (step % 2 != 0) {
            ((NetworkReceiver) null).superHashCode();
        }
        return copy;
    }

    /**
     * Fires each Trigger in the snapshot outside the lock, so a listener that calls addListener or
     * removeListener cannot deadlock or break the iteration.
     */
    public final void notifyConnected() {
        Iterator<Trigger> iter = copyListeners().iterator();
        int step = stepIndexPrev + 79;
        stepIndex = step % 128;
        while (iter.hasNext()) {
            step = stepIndex + 85;
            stepIndexPrev = step % 128;
            Trigger listener = iter.next();
            listener.fire();
        }
    }

    public final void notifyDisconnected() {
        Iterator<Trigger> iter = copyListeners().iterator();
        int step = stepIndex + 49;
        stepIndexPrev = step % 128;
        while (iter.hasNext()) {
            iter.next();
            step = stepIndex + 87;
            stepIndexPrev = step % 128;
        }
    }

    /**
     * Does no network work on the broadcast thread. The check runs in a task queued on
     * TaskExecutor.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        TaskExecutor.execute(new ConnectivityCheckTask(this, intent, context));
        int step = stepIndex + 109;
        stepIndexPrev = step % 128;
        if (step % 2 != 0) {
            ((NetworkReceiver) null).superHashCode();
        }
    }

    /**
     * Reads the flag under the same lock that setConnected uses, so a reader never sees a partly
     * applied update.
     */
    public final synchronized boolean isConnected() {
        int base = stepIndex;
        int step = base + 37;
        stepIndexPrev = step % 128;
        boolean value = connected;
        step = base + 97;
        stepIndexPrev = step % 128;
        return value;
    }

    private synchronized void setConnected(boolean connected) {
        int base = stepIndexPrev;
        int step = base + 65;
        stepIndex = step % 128;
        this.connected = connected;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        step = base + 79;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            ((NetworkReceiver) null).superHashCode();
        }
    }

    /**
     * Returns false when there is no context or no active network. It returns true only when the
     * active network reports connected, and it logs that network's type name in that case.
     */
    static boolean isNetworkAvailable(Context context) {
        int step = stepIndex + 87;
        stepIndexPrev = step % 128;
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo(context);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (activeNetworkInfo == null) {
            step = stepIndex + 9;
            stepIndexPrev = step % 128;
            return false;
        }
        if (activeNetworkInfo.isConnected()) {
            // getKeyRepeatTimeout() >> 16 is 0 for ordinary timeouts, so the first piece keeps 8
            // chars. myTid() >> 22 is 0 for thread ids below 4194304, so the second piece keeps 11
            // of its 12 chars.
            Logger.logWithDetail(TAG, new StringBuilder()
                    .append(decryptString(new int[]{-600781500, 170974417, -2082302216, 1444019409},
                            8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())
                    .append(activeNetworkInfo.getTypeName())
                    .append(decryptString(new int[]{784945864, 1949622650, -1212142849, -1336992148, -1777451593, 138789197},
                            (android.os.Process.myTid() >> 22) + 11).intern())
                    .toString());
            return true;
        }
        step = stepIndex + 9;
        stepIndexPrev = step % 128;
        return false;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        int step = stepIndex + 5;
        stepIndexPrev = step % 128;
        if (step % 2 != 0) {
            ((NetworkReceiver) null).superHashCode();
        }
        // A null context gives null here, which isNetworkAvailable turns into false.
        if (context == null) {
            return null;
        }
        step = stepIndex + 15;
        stepIndexPrev = step % 128;

        // Color.rgb(0,0,0) is -16777216, so the length is 12, all twelve chars from the six ints.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(decryptString(new int[]{1591201621,
                1095637443, 150400959, 1377328277, 1623615326, 2129827970}, Color.rgb(0, 0, 0) + 16777228).intern());
        return cm.getActiveNetworkInfo();
    }

    // Block decryption of the packed string data with the shared key table
    private static String decryptString(int[] data, int length) {
        String result;
        // The loop index and both halves live in shared static fields, so the whole decode is done
        // under one lock.
        synchronized (CipherState.LOCK) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            // Works on a clone so that reversing the keys never changes the shared table.
            int[] keys = keyTable.clone();
            CipherState.index = 0;
            // Reads two ints per 64-bit block, so data must have an even length, or data[index +
            // 1] goes past the end.
            while (CipherState.index < data.length) {
                block[0] = (char) (data[CipherState.index] >> 16);
                block[1] = (char) data[CipherState.index];
                block[2] = (char) (data[CipherState.index + 1] >> 16);
                block[3] = (char) data[CipherState.index + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                // Reversing before the block and again after it puts the keys back in their first
                // order for the next block.
                CipherHelper.reverse(keys);
                // Sixteen Feistel rounds. Each round XORs a key into left, passes it through
                // tableLookup, mixes the result into right, then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    CipherState.right = CipherHelper.tableLookup(CipherState.left ^= keys[round]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // Undoes the swap from the last round, then XORs keys 16 and 17 into the two
                // halves.
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ keys[16];
                CipherState.left ^= keys[17];
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherHelper.reverse(keys);
                out[CipherState.index << 1] = block[0];
                out[(CipherState.index << 1) + 1] = block[1];
                out[(CipherState.index << 1) + 2] = block[2];
                out[(CipherState.index << 1) + 3] = block[3];
                CipherState.index += 2;
            }
            // length must be at most twice data.length. A smaller value drops trailing chars, for
            // example 30 of 32.
            result = new String(out, 0, length);
        }
        return result;
    }

    /**
     * Runs from the static initializer before any string is decoded. Calling it again rebuilds the
     * same table.
     */
    static void initKeyTable() {
        keyTable = new int[]{558820855, -263256674, -1375594847, -1433647079, -74722825, 1720066703, 410193483, 915731046,
                1789185740, 1374975205, -2078130319, 1745828367, 1814949183, -1347389639, 1673853942, 1140480702,
                475373569, 2098089498};
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
