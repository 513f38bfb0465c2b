package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

// The SDK core behind IronSourceAdQuality.initialize. It keeps what initialize was given, sets up the
// event pipeline, and starts the connectors once DelayedStartTask has read the stored app key
// (StoredAppKeyCallback). The user's init listener hears one outcome, on the main thread.
public final class AdQualityInitManager {
    /**
     * Created eagerly, so getInstance never returns null, even before initialize.
     */
    private static final AdQualityInitManager sInstance = new AdQualityInitManager();

    // The type EventBuilder stamps on events (TimingTracker reads a missing type as 1) and how long to
    // wait for the SDK config.
    private static final int EVENT_TYPE = 1;
    private static final long CONFIG_TIMEOUT_MILLIS = 15000;
    // The setting that names the SDK's server (its base URL): the SDK config and the networks' resources come from it.
    public static final String SERVER_URL_PROPERTY = "adquality.serverUrl";

    private final InitManagerCallbacks mCallbacks = new InitManagerCallbacks(this);
    private volatile Context mContext;
    private volatile KeyValueStore mStore;
    private volatile AdConfig mConfig;
    private volatile ISAdQualityInitListener mInitListener;
    private volatile ISAdQualityAdListener mAdListener;
    private volatile AdEventDispatcher mAdEventDispatcher;
    private volatile RequestDispatcher mRequestDispatcher;
    private AdQualityTasks mTasks;
    private volatile boolean mReady;
    private boolean mReported;

    private AdQualityInitManager() {
    }

    public static AdQualityInitManager getInstance() {
        return sInstance;
    }

    // Runs once; later calls are ignored.
    public final synchronized void initialize(Context context, String appKey, ISAdQualityConfig config) {
        // mContext is the "already initialized" flag. It is set before any other step, so a call
        // that throws partway still blocks later calls.
        if (mContext != null) {
            return;
        }
        mContext = context.getApplicationContext();
        // the touch overlay every event reads (EventBuilder) and keeps on top until ready (LayoutChangeListener)
        ActivityLifecycleRegistry.getInstance().init(context);
        OverlayManager.getInstance().start(context);
        Logger.setLogLevel(config.getLogLevel());
        mInitListener = config.getAdQualityInitListener();
        mAdListener = config.getAdQualityAdListener();
        mConfig = new AdConfig(mContext, appKey, config.getUserId(), config.isTestMode());
        SamplingSettings.getInstance().setDebugMode(config.isTestMode());
        // The store is named after this class and scoped by the app's package name.
        mStore = new KeyValueStore(mContext, AdQualityInitManager.class.getName(), mContext.getPackageName());

        EventBuilder eventBuilder = new EventBuilder(mContext, mConfig, EVENT_TYPE, config.getInitializationSource());
        HandlerThread eventThread = new HandlerThread(AdEventDispatcher.class.getSimpleName());
        eventThread.start();
        // Events are built and sent on their own HandlerThread. Nothing here quits that thread.
        AdEventDispatcher dispatcher = new AdEventDispatcher(new Handler(eventThread.getLooper()),
                new EventSender(eventBuilder, new EventForwarder(mCallbacks)));
        dispatcher.setListener(new AdQualityAdForwarder(mCallbacks));
        mAdEventDispatcher = dispatcher;

        ServerConfig adConfig = ServerConfig.getInstance();
        adConfig.setTimeoutListener(new ConfigTimeoutCallback(mCallbacks));
        // The wait starts before DelayedStartTask is queued, so the adConfig.isReady() passed
        // below is read after the wait has begun.
        adConfig.waitForConfig(mContext, CONFIG_TIMEOUT_MILLIS);
        String serverUrl = System.getProperty(SERVER_URL_PROPERTY, "");
        ApiRequestManager requests = new ApiRequestManager(mContext);
        mRequestDispatcher = new RequestDispatcher(mContext, requests, serverUrl);
        // With no server URL set, the request goes to the empty string. Otherwise it goes to
        // "<url>/config/<appKey>", e.g. "base" and key "K" give "base/config/K".
        requests.sendRequest(serverUrl.isEmpty() ? serverUrl : serverUrl + "/config/" + appKey, null, new ConfigRequestListener());
        TaskExecutor.execute(new DelayedStartTask(this, config.isTestMode(), appKey, adConfig.isReady()));
    }

    // Before initialize there is no AdConfig, and the id is dropped.
    public final synchronized void changeUserId(String userId) {
        if (mConfig != null) {
            mConfig.setUserId(userId);
        }
    }

    // Null before initialize.
    public final AdEventDispatcher getAdEventDispatcher() {
        return mAdEventDispatcher;
    }

    // Null before initialize. Fetches and caches the resources a network's config names.
    public final RequestDispatcher getRequestDispatcher() {
        return mRequestDispatcher;
    }

    // Null before initialize. WebViewInjector reads the session id from it.
    public final AdConfig getConfig() {
        return mConfig;
    }

    // Test mode: scripts then record where their parts come from (SourceLocation).
    public final boolean isEnabled() {
        AdConfig config = mConfig;
        return config != null && config.isDebugMode();
    }

    // The connectors have loaded.
    public final boolean isReady() {
        return mReady;
    }

    // Starts the connectors, or makes the running ones read the config again.
    private synchronized void startConnectors() {
        // The first call creates and starts the tasks. Every later call only reloads settings into
        // the connectors already there.
        if (mTasks == null) {
            mTasks = new AdQualityTasks(new InitResultListener(mCallbacks));
            mTasks.start(mContext);
        } else {
            AdQualityTasks.reloadSettings(mTasks);
        }
    }

    private void onInitSuccess() {
        // mReady is set even when a failure was already reported, so isReady can be true after the
        // listener heard a failure.
        synchronized (this) {
            mReady = true;
            // mReported is shared with onInitFailure, so the listener hears at most one outcome.
            if (mReported) {
                return;
            }
            mReported = true;
        }
        // The listener is read outside the lock and called on the main thread. A null listener
        // means nothing is posted.
        final ISAdQualityInitListener listener = mInitListener;
        if (listener != null) {
            TaskExecutor.runOnMain(new Task() {
                @Override
                public final void execute() {
                    listener.adQualitySdkInitSuccess();
                }
            });
        }
    }

    private void onInitFailure(ISAdQualityInitError error, String message) {
        synchronized (this) {
            if (mReported) {
                return;
            }
            mReported = true;
        }
        // Unlike success, the failure task is posted even when mInitListener is null.
        TaskExecutor.runOnMain(new InitFailureTask(mInitListener, error, message));
    }

    /**
     * These static accessors let the helper classes in this package reach private state and
     * methods.
     */
    static KeyValueStore storeOf(AdQualityInitManager manager) {
        return manager.mStore;
    }

    static ISAdQualityAdListener adListenerOf(AdQualityInitManager manager) {
        return manager.mAdListener;
    }

    static void onInitSuccess(AdQualityInitManager manager) {
        manager.onInitSuccess();
    }

    static Context contextOf(AdQualityInitManager manager) {
        return manager.mContext;
    }

    static void startConnectors(AdQualityInitManager manager) {
        manager.startConnectors();
    }

    static void onInitFailure(AdQualityInitManager manager, ISAdQualityInitError error, String message) {
        manager.onInitFailure(error, message);
    }
}
