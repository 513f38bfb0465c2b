/*
 * Sends keyed requests to a configured server and caches their responses in a KeyValueStore.
 * Callers receive the cached value at once, while a refresh runs asynchronously. Requests made
 * before ServerConfig reports ready are queued as tasks and run when the ready listener fires.
 * Each send checks on the storage worker whether the stored entry has outlived ServerConfig's
 * timeout, and ResourceRefreshCallback then decides whether to fetch. Static accessors expose the
 * request manager, store, pending list and send path to other classes in the package.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class RequestDispatcher {

    /**
     * Guarded by this dispatcher's monitor; it is filled only while ServerConfig is not ready and
     * is emptied by the ready listener.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    ApiRequestManager requestManager;
    KeyValueStore store;
    private String serverUrl;

    static int flowCounter = 1;
    private static char[] stringChars;
    static String TAG;
    static int flowOffset;

    static {
        setupStringDecoder();
        TAG = "RequestDispatcher".intern();
        int i1 = flowCounter + 57;
        flowOffset = i1 % 128;
        if ((i1 % 2 != 0 ? 57 : 18) == 57) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Used by DownloadRetryTrigger to reach the network receiver it unregisters from.
     */
    static ApiRequestManager requestManagerOf(RequestDispatcher dispatcher) {
        int i1 = flowOffset + 35;
        int i2 = flowCounter = i1 % 128;
        int i3 = i1 % 2;
        ApiRequestManager manager = dispatcher.requestManager;
        int i4 = i2 + 23;
        flowOffset = i4 % 128;
        int i5 = i4 % 2;
        return manager;
    }

    /**
     * Static entry point that lets DownloadRetryTrigger resend through this dispatcher's instance
     * method.
     */
    static void sendNow(RequestDispatcher dispatcher, Credentials credentials, StringCallback callback) {
        int i1 = flowCounter + 43;
        flowOffset = i1 % 128;
        int i2 = i1 % 2;
        dispatcher.sendNow(credentials, callback);
        int i3 = flowCounter + 77;
        flowOffset = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((RequestDispatcher) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static String tag() {
        int i1 = flowOffset + 117;
        int i2 = flowCounter = i1 % 128;
        int i3 = i1 % 2;
        String s = TAG;
        int i4 = i2 + 1;
        flowOffset = i4 % 128;
        int i5 = i4 % 2;
        return s;
    }

    /**
     * Returns the live list rather than a copy, so callers must hold the dispatcher's monitor
     * while using it.
     */
    static List pendingTasksOf(RequestDispatcher dispatcher) {
        int i1 = flowOffset;
        int i2 = i1 + 25;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        List<Runnable> list = dispatcher.pendingTasks;
        int i4 = i1 + 105;
        flowCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 96 : 65) != 96) {
            return list;
        }
        try {
            int length = ((Object[]) null).length;
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    static KeyValueStore storeOf(RequestDispatcher dispatcher) {
        int i1 = flowOffset + 47;
        flowCounter = i1 % 128;
        int i2 = i1 % 2 == 0 ? 1 : 0;
        KeyValueStore keyValueStore = dispatcher.store;
        if (i2 != 0) {
            try {
                int i3 = 89 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return keyValueStore;
    }

    public RequestDispatcher(final Context ctx, final ApiRequestManager apiRequestManager, String serverUrl) {
        // Each dispatcher opens its response cache with a fixed storage name and password.
        this.store = new KeyValueStore(ctx, "AdQualityResponses".intern(), "responses".intern());
        requestManager = apiRequestManager;
        this.serverUrl = serverUrl;
        ServerConfig.getInstance().addReadyListener(new ReadyListener() {
            @Override
            public final void onReady() {
                List<Runnable> tasks;
                // The tasks are copied and cleared under the same lock that sendOrQueue uses to
                // enqueue, so no task is lost or run twice.
                synchronized (RequestDispatcher.this) {
                    tasks = new ArrayList<>(pendingTasks);
                    pendingTasks.clear();
                }
                // The tasks run outside the lock, so a task that re-enters sendOrQueue or takes
                // the monitor through getServerUrl does not run while the drain holds it.
                for (Runnable task : tasks) {
                    task.run();
                }
            }
        });
    }

    /**
     * Synchronized on the same monitor as the pending queue, so the URL is read consistently with
     * other locked access.
     */
    private synchronized String getServerUrl() {
        int i1 = flowCounter + 39;
        flowOffset = i1 % 128;
        String url;
        if ((i1 % 2 != 0 ? 1 : 0) != 0) {
            url = serverUrl;
            try {
                int i2 = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            url = serverUrl;
        }
        return url;
    }

    public final String submitRequest(String name, String value, StringCallback callback) {
        // Wraps the name and value in a Credentials.KeyPair and returns whatever sendOrQueue
        // returns.
        String cached = sendOrQueue(new Credentials.KeyPair(name, value), callback);
        int i1 = flowOffset + 3;
        flowCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            return cached;
        }
        try {
            int i2 = 93 / 0;
            return cached;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String sendOrQueue(final Credentials credentials, final StringCallback callback) {
        boolean ready;
        
        // A missing or empty name or value returns null, and nothing is sent or queued.
        if (TextUtils.isEmpty(credentials.getName()) || TextUtils.isEmpty(credentials.getValue())) {
            return null;
        }
        
        final String key = credentials.getKey();
        
        // Readiness is checked and the task is queued in one locked step, so the ready listener's
        // drain cannot miss a task queued around the moment it runs.
        synchronized (this) {
            ready = ServerConfig.getInstance().isReady();
            if (!ready) {
                pendingTasks.add(new Task() {
                    @Override
                    public final void execute() {
                        sendNow(credentials, callback);
                    }
                });
            }
        }
        
        // The send happens outside the lock, so expiry checking and fetching do not hold the
        // dispatcher's monitor.
        if (ready) {
            sendNow(credentials, callback);
        }
        
        // Returns what is stored at call time, which may be stale or null. The refresh started
        // above completes asynchronously through the callback path.
        return store.getValue(key);
    }

    final void sendNow(final Credentials credentials, final StringCallback callback) {
        String path = credentials.getSuffix();
        // With a server URL "S" and a suffix "p", the request URL is "S/p".
        final String url = new StringBuilder().append(getServerUrl()).append("/".intern()).append(path).toString();
        final String storageKey = credentials.getKey();
        // Uses ServerConfig's timeout as the maximum age; ResourceRefreshCallback fetches only
        // when the entry is expired and the config is enabled.
        store.checkExpiryAsync(storageKey, ServerConfig.getInstance().getTimeout(), new ResourceRefreshCallback(this, url, credentials, storageKey, callback));
        int i1 = flowOffset + 75;
        flowCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 77 : 12) != 77) {
            return;
        }
        try {
            ((RequestDispatcher) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string from the packed character table using the given bit flags and parameters.
    private static String getString(String flags, boolean rotate, final int[] s) {
        try {
            byte[] bytes = flags != null ? flags.getBytes("") : null;
            String returnValue;
            synchronized (BitFlagDecodeState.lock) {
                // The int array supplies, in order, the start in the table, the output length, the
                // value subtracted from each character and the shift count.
                int start = s[0];
                int length = s[1];
                int offset = s[2];
                int shift = s[3];
                char[] table = stringChars;
                char[] returnChars = new char[length];
                System.arraycopy(table, start, returnChars, 0, length);
                // With flags present, each output character is the table character doubled, plus
                // one when its flag byte is 1, minus the previous output character.
                if (bytes != null) {
                    char[] offsetChars = new char[length];
                    BitFlagDecodeState.counter = 0;
                    char totalOffset = '\0';
                    while (BitFlagDecodeState.counter < length) {
                        if (bytes[BitFlagDecodeState.counter] == 1) {
                            offsetChars[BitFlagDecodeState.counter] = (char) ((returnChars[BitFlagDecodeState.counter] << 1) + 1 - totalOffset);
                        } else {
                            offsetChars[BitFlagDecodeState.counter] = (char) ((returnChars[BitFlagDecodeState.counter] << 1) - totalOffset);
                        }
                        totalOffset = offsetChars[BitFlagDecodeState.counter];
                        BitFlagDecodeState.counter++;
                    }

                    returnChars = offsetChars;
                }

                // Moves the first shift characters to the end: "abcde" with shift 2 becomes
                // "cdeab".
                if (shift > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(returnChars, 0, temp, 0, length);
                    int rest = length - shift;
                    System.arraycopy(temp, 0, returnChars, rest, shift);
                    System.arraycopy(temp, shift, returnChars, 0, rest);
                }
                // When the flag is set, the characters are reversed end to end.
                if (rotate) {
                    char[] reversedChars = new char[length];
                    BitFlagDecodeState.counter = 0;
                    while (BitFlagDecodeState.counter < length) {
                        reversedChars[BitFlagDecodeState.counter] = returnChars[length - BitFlagDecodeState.counter - 1];
                        BitFlagDecodeState.counter++;
                    }
                    returnChars = reversedChars;
                }
                // Subtracts the same amount from every character, with char wrap-around.
                if (offset > 0) {
                    BitFlagDecodeState.counter = 0;
                    while (BitFlagDecodeState.counter < length) {
                        returnChars[BitFlagDecodeState.counter] = (char) (returnChars[BitFlagDecodeState.counter] - s[2]);
                        BitFlagDecodeState.counter++;
                    }
                }
                returnValue = new String(returnChars);
            }
            return returnValue;
        } catch (Throwable thrown) {
            // Passes any failure on unchanged, without wrapping it.
            throw rethrow(thrown);
        }
    }

    static void setupStringDecoder() {
        // Installs the character table that getString copies from.
        stringChars = new char[]{};
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable propagates with
        // its own type.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns Object's identity-based hash code, bypassing any override.
        return super.hashCode();
    }
}
