/*
 * Finds the WebViews that belong to an ad target, registers them with a WebViewSession, and
 * reports them through the inherited event pipeline. sendReport does the work in order: it picks
 * or creates a session (one per target in a weak map, or one shared session, depending on
 * Options.useSessionMap), reinitializes it from the options, gathers WebViews from the subclass
 * and the optional provider, and reports shown with the first WebView found. reportFinished,
 * attachWebViews and getTargetKey look the session up the same way, so they expect sendReport to
 * have created it first. Subclasses supply session creation, view collection, the container view
 * and the reporter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 Base class for WebView Trackers
 <p>
 Collects the WebViews of a target, registers them in a session and reports their state
 <p>
 */
public abstract class AbstractWebViewTracker<T> extends AbstractEventTracker<WebView, T> {

    /**
     * The WeakHashMap drops an entry once its target is no longer strongly referenced elsewhere;
     * this map is used only when useSessionMap is set.
     */
    private Map<T, WebViewSession> sessionsByTarget = new WeakHashMap<T, WebViewSession>();
    /**
     * The shared session, used for all targets when useSessionMap is off.
     */
    private WebViewSession session;
    private WebViewProvider viewLocator;
    /**
     * Tracker settings, configured with fluent calls
     */
    Options options = new Options();

    /**
     * A null provider is allowed: sendReport then uses an empty list in its place.
     */
    public AbstractWebViewTracker(WebViewProvider viewLocator) {
        this.viewLocator = viewLocator;
    }

    final void setViewLocator(WebViewProvider viewLocator) {
        this.viewLocator = viewLocator;
    }

    final void setOptions(Options options) {
        this.options = options;
    }

    final WebViewProvider getViewLocator() {
        return viewLocator;
    }

    /**
     * Reports the given target, naming its session with the given text
     *
     * @param target       tracked target
     * @param sessionName  name given to the target's session
     */
    void trackTarget(T target, String sessionName) {
        // Starts from an empty payload, so attachPayload fills in the target key and timestamp.
        sendReport(new JSONObject(), target, sessionName);
    }

    final void sendReport(JSONObject data, T target, String sessionName) {

        // The tag counts as enabled only when sendWithTag is set and the tag is non-empty.
        boolean isTagEnabled = options.sendWithTag && !TextUtils.isEmpty(options.tag);

        WebViewSession session;
        if (options.useSessionMap) {
            session = sessionsByTarget.get(target);
        } else {
            session = this.session;
        }

        if (session == null) {
            session = createSession();
            if (options.useSessionMap) {
                sessionsByTarget.put(target, session);
            } else {
                this.session = session;
            }

            // The reporter is attached only when the session is created; later calls reuse the
            // same session and reporter.
            session.setDelegate(createReporter());
        }

        // The session is released and reinitialized on every call, so option changes made since
        // the last report take effect here.
        session.release();
        session.init(options.tag, options.urlFilters, isTagEnabled, options.overrideUrlLoading, options.skipWait, options.includeToken);
        session.setName(sessionName);

        // With view collection off, shown is reported with a null sender and no WebViews are
        // registered.
        if (!options.collectViews) {
            super.reportShown(data, null, target);
            return;
        }

        List<WebView> found = new ArrayList<WebView>();
        collectWebViews(target, found);

        List<WebView> located = viewLocator != null ? viewLocator.getWebViews(target) : new ArrayList<WebView>();

        // merge target list
        List<WebView> merged = Clock.merge(found, located);

        View containerView;
        // with no WebViews found (or when always attaching) listen for layout changes of the target's view
        if (merged.isEmpty() || options.alwaysAttach) {
            containerView = findContainerView(target);
            if (containerView != null)
                containerView.addOnLayoutChangeListener(new WebViewLookupListener(this, target));

            if (merged.isEmpty()) {
                super.reportShown(data, null, target);
                return;
            }
        }

        // When this point is reached, merged is non-empty, so get(0) is in range.
        if (!options.postToMain) {
            attachWebViews(target, merged);
            super.reportShown(data, merged.get(0), target); // reports with the first WebView
        } else {
            // Otherwise the target, the merged list and the payload are handed to a task posted on
            // the main handler.
            TaskExecutor.getMainHandler().post(new AttachAndReportTask(this, target, merged, data));
        }
    }

    /**
     * Reports loaded with the session's WebView as sender; the session for this target must
     * already exist.
     */
    void reportFinished(T target) {
        WebViewSession session;
        if (options.useSessionMap) {
            session = sessionsByTarget.get(target);
        } else {
            session = this.session;
        }
        reportLoaded(new JSONObject(), session.getWebView(), target);
    }

    final void attachWebViews(T target, List<WebView> merged) {
        WebViewSession session;
        if (options.useSessionMap) {
            session = sessionsByTarget.get(target);
        } else {
            session = this.session;
        }
        session.registerAll(merged);
        // With logHashes, the session name set in sendReport is replaced by the first WebView's
        // hash code in hex; this needs a non-empty list.
        if (options.logHashes) {
            session.setName(Integer.toHexString(merged.get(0).hashCode()));
        }
    }

    abstract WebViewSession createSession();

    @Override
    protected final String getTargetKey(Object target) {
        WebViewSession session;
        if (options.useSessionMap) {
            session = sessionsByTarget.get(target);
        } else {
            session = this.session;
        }
        return session.getTargetKey(target);
    }

    abstract void collectWebViews(T target, List<WebView> collectedWebViews);

    abstract Callback<WebView, T> createReporter();

    abstract View findContainerView(T target);

    /**
     * Settings read by sendReport; every flag starts false and the tag and URL filters start null
     * until the fluent setters change them.
     */
    public class Options {
        private String tag;
        private List<String> urlFilters;

        private boolean logHashes;
        private boolean overrideUrlLoading;
        private boolean sendWithTag;
        boolean alwaysAttach;
        private boolean collectViews;
        private boolean skipWait;
        private boolean includeToken;
        private boolean useSessionMap;
        private boolean postToMain;

        /**
         * Never null, because setExtraUrls ignores a null list.
         */
        protected List<String> extraUrls = new ArrayList<String>();

        public final Options setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public final Options setUrlFilters(List<String> urlFilters) {
            this.urlFilters = urlFilters;
            return this;
        }

        public final Options setLogHashes(boolean logHashes) {
            this.logHashes = logHashes;
            return this;
        }

        public final Options setOverrideUrlLoading(boolean overrideUrlLoading) {
            this.overrideUrlLoading = overrideUrlLoading;
            return this;
        }

        public final Options setSendWithTag(boolean sendWithTag) {
            this.sendWithTag = sendWithTag;
            return this;
        }

        public final Options setAlwaysAttach(boolean alwaysAttach) {
            this.alwaysAttach = alwaysAttach;
            return this;
        }

        public final Options setCollectViews(boolean collectViews) {
            this.collectViews = collectViews;
            return this;
        }

        public final Options setSkipWait(boolean skipWait) {
            this.skipWait = skipWait;
            return this;
        }

        public final Options setIncludeToken(boolean includeToken) {
            this.includeToken = includeToken;
            return this;
        }

        public final Options setUseSessionMap(boolean useSessionMap) {
            this.useSessionMap = useSessionMap;
            return this;
        }

        public final Options setPostToMain(boolean postToMain) {
            this.postToMain = postToMain;
            return this;
        }

        public final Options setExtraUrls(List<String> list) {
            if (list != null) {
                this.extraUrls = list;
            }
            return this;
        }
    }

    /**
     * Declared final so subclasses cannot change how shown events from sendReport's flow are
     * handled; it passes straight to the base pipeline.
     */
    @Override
    public final void reportShown(JSONObject data, WebView sender, T target) {
        super.reportShown(data, sender, target);
    }
}
