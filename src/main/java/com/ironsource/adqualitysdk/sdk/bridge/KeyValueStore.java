/*
 * Persists string values in a SharedStorage opened with a name and password. It offers synchronous
 * reads and writes plus asynchronous variants that run on one background HandlerThread shared by
 * every instance. Asynchronous work is wrapped in Task objects posted to that worker, and results
 * or completion notices go back through TaskExecutor as ValueDeliveryTask, ExpiryResultTask or
 * CompletionTask. Timestamped writes add a companion "<key>_storedTime" entry holding Clock.now()
 * as decimal text, which isExpired compares against a maximum age. A private decoder turns
 * character pairs into strings using four static key characters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.HashMap;

public class KeyValueStore {

    /**
     * Static, so all KeyValueStore instances share one worker and their posted storage work runs
     * one task at a time, in posting order.
     */
    private static Handler workerHandler;
    private SharedStorage store;

    /**
     * Lazily creates the worker thread on the first call; the class lock ensures that concurrent
     * first calls start only one HandlerThread.
     */
    public static Handler getWorker() {

        synchronized (KeyValueStore.class) {
            if (workerHandler == null) {
                HandlerThread thread = new HandlerThread("StorageIoThread".intern());
                thread.start();
                workerHandler = new Handler(thread.getLooper());
            }
            return workerHandler;
        }
    }

    /**
     * Each instance owns its own SharedStorage; the name and password are passed through
     * unchanged.
     */
    public KeyValueStore(Context context, String name, String password) {
        store = new SharedStorage(context, name, password);
    }

    public final int count(String prefix) {
        int i = flowCounter + 49;
        flowOffset = i % 128;
        int i1 = i % 2;
        // Delegates the prefix count to SharedStorage and returns its result.
        int count = store.count(prefix);
        int i2 = flowCounter + 35;
        flowOffset = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i3 = 93 / 0;
                return count;
            } catch (Throwable e) {
                throw e;
            }
        }
        return count;
    }

    public final HashMap<String, String> loadEntries(String prefix, int limit) {
        int i1 = flowOffset + 69;
        flowCounter = i1 % 128;
        HashMap<String, String> result;
        if ((i1 % 2 == 0 ? 50 : 21) != 50) {
            // Passes both the prefix and the limit to SharedStorage.load and returns the map it
            // builds.
            result = store.load(prefix, limit);
        } else {
            result = store.load(prefix, limit);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public final String getValue(String key) {
        int i = flowCounter + 91;
        flowOffset = i % 128;
        int i1 = i % 2;
        // Synchronous read on the caller's thread; ValueLookupTask and isExpired call it from the
        // worker.
        String value = store.get(key);
        int i2 = flowOffset + 97;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }


    public final void getValueAsync(final String key, final ValueCallback callback) {
        // The read happens later on the worker, so the callback runs after this method has
        // returned.
        getWorker().post(new ValueLookupTask(this, key, callback));
        int i = flowCounter + 27;
        flowOffset = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i1 = 11 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void remove(String key) {
        int i = flowCounter + 69;
        flowOffset = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            // Synchronous removal of the key only; a companion timestamp entry written by
            // putWithTimestamp is not removed here.
            store.remove(key);
        } else {
            store.remove(key);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = flowCounter + 49;
        flowOffset = i1 % 128;
        int i2 = i1 % 2;
    }

    public final void put(String key, String value) {
        int i = flowCounter + 41;
        flowOffset = i % 128;
        if ((i % 2 != 0 ? 63 : 20) != 20) {
            // Synchronous write on the caller's thread; the asynchronous variants call this on the
            // worker.
            store.put(key, value);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            store.put(key, value);
        }
    }

    public final void putAsync(final String key, final String value, final CompletionCallback callback) {
        getWorker().post(new Task(){
            @Override
            public final void execute() {
                // The write finishes before the completion notice is posted, so the callback can
                // rely on the value being stored.
                put(key, value);
                notifyDone(callback);
            }
        });
        int i = flowCounter + 11;
        flowOffset = i % 128;
        int i1 = i % 2;
    }

    public final void putWithTimestamp(String key, String value) {
        int i = flowCounter + 41;
        flowOffset = i % 128;
        int i1 = i % 2;
        // The value is written before its timestamp. If the first write throws, no timestamp is
        // stored and isExpired keeps reporting the key as expired.
        put(key, value);
        // For key "cfg" this stores Clock.now() under "cfg_storedTime".
        put(timestampKey(key), Long.toString(Clock.now()));
        int i2 = flowOffset + 115;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void putWithTimestampAsync(final String key, final String value, final CompletionCallback callback) {
        getWorker().post(new Task() {
            @Override
            public final void execute() {
                // Both the value and its timestamp are written before notifyDone, so the callback
                // sees a fresh timestamp.
                putWithTimestamp(key, value);
                notifyDone(callback);
            }
        });
        int i = flowCounter + 45;
        flowOffset = i % 128;
        if ((i % 2 != 0 ? 98 : 82) != 98) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // True when no timestamp is stored for the key or it is at least maxAge old.
    public final boolean isExpired(String key, long maxAge) {
        int i = flowCounter + 51;
        flowOffset = i % 128;
        int i1 = i % 2;
        // Reads the companion entry synchronously; checkExpiryAsync runs this method on the
        // worker.
        String timestamp = getValue(timestampKey(key));
        // Reports not expired only when a timestamp exists and its age is below maxAge. Example:
        // stored 1000, now 1500, maxAge 600 gives an age of 500, below 600, so it returns false.
        // With maxAge 500 the age is not below it, so the result is true. A stored value that is
        // not a number makes Long.parseLong throw NumberFormatException.
        if ((timestamp != null ? 4 : 38) != 38 && (Clock.now() - Long.parseLong(timestamp) >= maxAge ? 10 : 7) == 7) {
            int i2 = flowCounter + 19;
            flowOffset = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }
        return true;
    }

    public final void checkExpiryAsync(final String key, final long maxAge, final ExpiryCallback callback) {
        // The check runs on the worker, and ExpiryCheckTask posts the result through TaskExecutor.
        getWorker().post(new ExpiryCheckTask(this, key, maxAge, callback));
        int i = flowOffset + 41;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    private static String timestampKey(String key) {
        // The suffix separates timestamp entries from value entries, so "cfg" and "cfg_storedTime"
        // are distinct keys in the same store.
        String keyWithSuffix = key + "_storedTime".intern();
        int i = flowCounter + 71;
        flowOffset = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return keyWithSuffix;
            } catch (Throwable e) {
                throw e;
            }
        }
        return keyWithSuffix;
    }

    private void notifyDone(CompletionCallback callback) {
        int i = flowCounter + 71;
        flowOffset = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            // A null callback means the caller does not want a notice, so nothing is posted.
            if (callback == null) {
                int i1 = flowCounter + 15;
                flowOffset = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
        } else {
            try {
                int i1 = 73 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (callback == null) {
                int i1 = flowCounter + 15;
                flowOffset = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
        }
        // The notice goes through TaskExecutor rather than being invoked on the storage worker.
        TaskExecutor.post(new CompletionTask(callback));
        int i3 = flowCounter + 15;
        flowOffset = i3 % 128;
        int i4 = i3 % 2;
    }

    private static int flowCounter = 1;
    /**
     * This and the other keyPart characters are the four key values mixed into every round of
     * decodeString.
     */
    private static char keyPart2 = '\u14c0';
    private static int flowOffset;
    private static char keyPart4 = '\u5414';
    private static char keyPart3 = '\u7735';
    private static char keyPart1 = '\u921e';

    /**
     * Receives the result of getValueAsync.
     */
    public interface ValueCallback {
        void onValue(String value);
    }

    /**
     * Signals that an asynchronous put has finished writing.
     */
    public interface CompletionCallback {
        void onDone();
    }

    /**
     * Receives the result of checkExpiryAsync; true means expired or never timestamped.
     */
    public interface ExpiryCallback {
        void onResult(boolean expired);
    }

    // Decodes an encrypted string two characters at a time with a 16-round block cipher.
    private static String decodeString(String word, int length) {
        char[] charArray = word != null ? word.toCharArray() : null;
        String result;
        // BaseState.counter is a shared static index, so the lock keeps concurrent decodes from
        // moving each other's position.
        synchronized (BaseState.LOCK) {
            // Input is consumed in pairs, so its length must be even for the pair reads to stay in
            // bounds.
            char[] output = new char[charArray.length];
            BaseState.counter = 0;
            char[] pair = new char[2];
            while (BaseState.counter < charArray.length) {
                pair[0] = charArray[BaseState.counter];
                pair[1] = charArray[BaseState.counter + 1];
                int sum = 58224;
                // Each round updates pair[1] from pair[0], then pair[0] from the new pair[1],
                // while sum steps down by a fixed amount. The char arithmetic wraps modulo 65536.
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + keyPart1 ^ (pair[0] >>> 5) + keyPart2;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + keyPart3 ^ (pair[1] >>> 5) + keyPart4;
                    sum -= 40503;
                }
                output[BaseState.counter] = pair[0];
                output[BaseState.counter + 1] = pair[1];
                BaseState.counter += 2;
            }
            // Keeps only the first length decoded characters, which drops padding from the last
            // pair; length must not exceed the input length.
            result = new String(output, 0, length);
        }

        return result;
    }
}
