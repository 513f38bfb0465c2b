/*
 * Tracks a set of WebViews for one session and turns their page events into shown, clicked and
 * loaded reports for the superclass. register attaches a WebViewTracker to each new WebView and
 * gives it its own listener and a layout listener. The first tracker becomes the primary one that
 * getWebView and getClientProvider read. init should run first, because register reads
 * mOverrideUrlLoading and refreshView uses mInjector whenever tracking is enabled. release undoes
 * every registration and clears the shared maps and lists.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewSession<T> extends AbstractEventTracker implements View.OnLayoutChangeListener {
    // Round keys of the string cipher (placeholder values).
    private static int[] stringKey = new int[18];
    private WebViewTracker mPrimaryTracker;
    /**
     * Weak keys let a WebView that nothing else holds drop out together with its tracker;
     * containsKey on this map also stops a WebView from being registered twice.
     */
    private Map<WebView, WebViewTracker> mTrackers = new WeakHashMap();
    private String mName;
    private boolean mTrackingEnabled;
    private boolean mOverrideUrlLoading;
    private WebViewInjector mInjector;
    boolean mRecordEvents;
    List<String> mUrlList;
    /**
     * Holds one listener per registered WebView so that release can detach them.
     */
    private List<WebViewListener> mListeners = new ArrayList();

    @Override
    public final void reportClicked(JSONObject data, Object webView, Object tag) {
        // The WebView cast throws ClassCastException for any other object, while the cast to T is
        // unchecked.
        reportClickedWithoutFw(data, (WebView) webView, (T) tag);
    }

    @Override
    public final void reportShown(JSONObject data, Object webView, Object tag) {
        reportShownWithAttachState(data, (WebView) webView, (T) tag);
    }

    abstract T inspect(WebView webView);

    final void init(String tag, List<String> allowedUrls, boolean trackingEnabled, boolean overrideUrlLoading, boolean recordEvents, boolean includeToken) {
        mTrackingEnabled = trackingEnabled;
        mOverrideUrlLoading = overrideUrlLoading;
        mInjector = new WebViewInjector(tag, includeToken);
        mRecordEvents = recordEvents;
        mUrlList = allowedUrls;
    }

    public final void release() {
        // Each WebView loses this layout listener, and every session listener is removed from its
        // tracker before the state is cleared, so getWebView then returns null.
        Iterator<WebView> webViews = mTrackers.keySet().iterator();

        while(webViews.hasNext()) {
            WebView webView = webViews.next();
            webView.removeOnLayoutChangeListener(this);
            WebViewTracker tracker = mTrackers.get(webView);
            Iterator<WebViewListener> listeners = mListeners.iterator();

            while(listeners.hasNext()) {
                WebViewListener listener = listeners.next();
                tracker.removeListener(listener);
            }
        }

        mListeners.clear();
        mPrimaryTracker = null;
        mTrackers.clear();
    }

    public final WebView getWebView() {
        return mPrimaryTracker == null ? null : mPrimaryTracker.getWebView();
    }

    final WebViewClientProvider getClientProvider() {
        return mPrimaryTracker != null ? mPrimaryTracker.getClientProvider() : null;
    }

    public final void register(WebView webView) {
        // Null views and views that are already registered are ignored, so calling registerAll
        // twice with the same list adds no duplicate listeners.
        if (webView != null && !mTrackers.containsKey(webView)) {
            WebViewTracker tracker = WebViewTracker.attach(webView,
                    "bridge://".intern(), mOverrideUrlLoading);
            // Only the first registration sets the primary tracker, and later ones leave it in
            // place until release.
            if (mPrimaryTracker == null) {
                mPrimaryTracker = tracker;
            }

            mTrackers.put(webView, tracker);
            final WebViewListener listener = createListener();
            mListeners.add(listener);
            tracker.addListener(listener);
            // The view is refreshed once now, and again on every later layout change through
            // onLayoutChange.
            refreshView(webView);
            webView.addOnLayoutChangeListener(this);
        }

    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            // Layout events from views that are not registered are skipped, and any exception is
            // reported with false rather than rethrown, so a failure cannot break layout.
            if (view instanceof WebView) {
                WebView webView = (WebView)view;
                if (mTrackers.containsKey(webView)) {
                    refreshView(webView);
                }
            }
        } catch (Throwable e) {
            ErrorReporter.report("AdWebViewTracker".intern(),
                    "Error in onLayoutChange".intern(), e, false);
        }

    }

    public final void registerAll(List<WebView> views) {
        if (views != null) {
            Iterator<WebView> iterator = views.iterator();

            while(iterator.hasNext()) {
                WebView webView = iterator.next();
                register(webView);
            }
        }

    }

    private WebViewListener createListener() {
        return new WebViewListener() {
            // Routing inferred, the message types being stripped: messages of the injected script (bridge URL
            // or JS prompt) report shown, a URL change (navigation) reports clicked, a page update reports loaded.
            @Override
            public void onJsPrompt(WebView webView, String js) {
                onShown(new WebViewEvent(parseJson(js), webView));
            }

            @Override
            public void onBridgeMessage(WebView view, String bridge, String message) {
                onShown(new WebViewEvent(parseJson(message), view));
            }

            @Override
            public void onPageUpdated(WebView view) {
                onLoaded(new WebViewEvent(new JSONObject(), view));
            }

            @Override
            public void onUrlLoading(WebView view, String url, boolean changed) {
                // Only a load that the tracker flags as changed counts as a click, so reloading
                // the same URL reports nothing.
                if (changed) {
                    onClicked(new WebViewEvent(new JSONObject(), view));
                }
            }

            public void onClicked(WebViewEvent event) {
                // All listener reports pass a null tag, so subclasses must accept a null T.
                WebViewSession.this.reportClicked(event.getData(), event.getWebView(), null);
            }

            public void onLoaded(WebViewEvent event) {
                WebViewSession.this.reportLoaded(event.getData(), event.getWebView(), null);
            }

            public void onShown(WebViewEvent event) {
                WebViewSession.this.reportShown(event.getData(), event.getWebView(), null);
            }
        };
    }

    private void refreshView(WebView webView) {
        WebViewTracker tracker = mTrackers.get(webView);
        // Injection only happens while tracking is enabled and the tracker reports an attached
        // client. A missing WebViewClient is attached first, and the script is injected again on
        // every refresh.
        if (mTrackingEnabled && tracker.isClientAttached()) {
            if (!WebViewUtils.hasClient(webView)) {
                tracker.attachWebViewClient();
            }

            this.injectScript(webView);
        }

    }

    private void injectScript(WebView webView) {
        mInjector.inject(webView);
    }

    public final void reportShownWithAttachState(JSONObject data, WebView webView, T tag) {
        // Adds ATT as true when the view currently has a window token, which means it is attached
        // to a window.
        putAttached(data, webView);
        super.reportShown(data, webView, tag);
    }

    private void reportClickedWithoutFw(JSONObject data, WebView webView, T tag) {
        // FW is stripped from click data before it reaches the superclass; the caller's JSONObject
        // is changed in place.
        data.remove(TimingKeys.FW);
        super.reportClicked(data, webView, tag);
    }

    private static JSONObject parseJson(String encoded) {
        try {
            // URL-decodes the text before parsing, so "%7B%7D" becomes "{}" and then an empty
            // object. Empty, malformed or undecodable input is logged and yields an empty
            // JSONObject instead of throwing.
            String decoded = URLDecoder.decode(encoded,
                    "UTF-8".intern());
            if (!TextUtils.isEmpty(decoded)) {
                return new JSONObject(decoded);
            }
        } catch (Exception e) {
            Logger.error("AdWebViewTracker".intern(),
                    "Error parsing JSON".intern(), e);
        }

        return new JSONObject();
    }

    public final void setName(String name) {
        mName = name;
    }

    @Override
    public final String getTargetKey(Object related) {
        // Every target gets the same key, the name from setName, which stays null until setName is
        // called.
        return mName;
    }

    private static void putAttached(JSONObject data, WebView view) {
        if (view != null) {
            try {
                data.put(TimingKeys.ATT, view.getWindowToken() != null);
            } catch (JSONException ignored) {
            }
        }

    }

    // Decodes an obfuscated string constant of the given length.
    private static String decodeString(int[] data, int length) {
        String result;
        synchronized (StringCipher.lock) {
            char[] block = new char[4];
            // Each int holds two 16-bit chars, so four ints fill eight chars. The tail is trimmed
            // to length at the end.
            char[] chars = new char[data.length << 1];
            int[] roundKeys = stringKey.clone();
            // The index and the left and right words are shared statics, which is why the whole
            // loop runs under the lock.
            StringCipher.index = 0;
            // The loop reads data in pairs through index + 1, so data must have an even length.
            while (StringCipher.index < data.length) {
                block[0] = (char) (data[StringCipher.index] >> 16);
                block[1] = (char) data[StringCipher.index];
                block[2] = (char) (data[StringCipher.index + 1] >> 16);
                block[3] = (char) data[StringCipher.index + 1];
                StringCipher.left = (block[0] << 16) + block[1];
                StringCipher.right = (block[2] << 16) + block[3];
                // Reversing the keys before each block makes the rounds use them in reverse order.
                // The second reverse after the block restores the order, so every block starts
                // from the same keys.
                CipherHelper.reverse(roundKeys);
                for (int round = 0; round < 16; round++) {
                    // Each of the 16 rounds XORs left with a round key, mixes the table lookup of
                    // left into right, and then swaps the two halves.
                    StringCipher.right = CipherHelper.tableLookup(StringCipher.left ^= roundKeys[round]) ^ StringCipher.right;
                    int swap = StringCipher.left;
                    StringCipher.left = StringCipher.right;
                    StringCipher.right = swap;
                }
                // This undoes the last round's swap, and then the final two keys are XORed into
                // the halves.
                int swap = StringCipher.left;
                StringCipher.left = StringCipher.right;
                StringCipher.right = swap;
                StringCipher.right = swap ^ roundKeys[16];
                StringCipher.left ^= roundKeys[17];
                block[0] = (char) (StringCipher.left >>> 16);
                block[1] = (char) StringCipher.left;
                block[2] = (char) (StringCipher.right >>> 16);
                block[3] = (char) StringCipher.right;
                CipherHelper.reverse(roundKeys);
                chars[StringCipher.index << 1] = block[0];
                chars[(StringCipher.index << 1) + 1] = block[1];
                chars[(StringCipher.index << 1) + 2] = block[2];
                chars[(StringCipher.index << 1) + 3] = block[3];
                StringCipher.index += 2;
            }
            // For example, four ints give eight chars, and a length of 5 keeps only the first
            // five.
            result = new String(chars, 0, length);
        }
        return result;
    }
}
