/*
 * Placed on a WebView instead of its chrome client, it lets our client observe each event while
 * the original client, or WebChromeClient's default behaviour, decides the outcome. For void
 * callbacks our client runs first, then exactly one of the other two. For callbacks that return a
 * value, our client's return value is thrown away and only the original or default result reaches
 * the WebView. A throw from our client is caught and sent to ErrorReporter with the callback's
 * name. A throw from the original client reaches the caller unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

/**
 * The chrome-client counterpart of {@link WebViewClientWrapper}: passes every callback to our client first
 * (errors are reported), then to the original client, or to the default behaviour when there is none.
 * Callbacks whose default behaviour answers a request (deny a permission, set a quota, return a value) go to
 * the original client only, so that our client's defaults do not answer for the app.
 */
public class DelegatingWebChromeClient extends WebChromeClient {
    /**
     * Null when the WebView had no chrome client before; every callback checks it before use.
     */
    private WebChromeClient originalClient;
    /**
     * Used without a null check; if it were null, the resulting NullPointerException would be
     * thrown inside each try, then caught and reported like any other error.
     */
    private WebChromeClient ourClient;

    public DelegatingWebChromeClient(WebChromeClient originalClient, WebChromeClient ourClient) {
        this.originalClient = originalClient;
        this.ourClient = ourClient;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Our client is called inside a try, so its failure cannot keep the app's own client from
        // receiving the event.
        try {
            ourClient.onProgressChanged(view, newProgress);
        } catch (Throwable th) {
            report("onProgressChanged", th);
        }
        // Returns right after the original client, so the default handler does not also run; super
        // is called only when there is no original client.
        if (originalClient != null) {
            originalClient.onProgressChanged(view, newProgress);
            return;
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        try {
            ourClient.onReceivedTitle(view, title);
        } catch (Throwable th) {
            report("onReceivedTitle", th);
        }
        if (originalClient != null) {
            originalClient.onReceivedTitle(view, title);
            return;
        }
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        try {
            ourClient.onReceivedIcon(view, icon);
        } catch (Throwable th) {
            report("onReceivedIcon", th);
        }
        if (originalClient != null) {
            originalClient.onReceivedIcon(view, icon);
            return;
        }
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        try {
            ourClient.onReceivedTouchIconUrl(view, url, precomposed);
        } catch (Throwable th) {
            report("onReceivedTouchIconUrl", th);
        }
        if (originalClient != null) {
            originalClient.onReceivedTouchIconUrl(view, url, precomposed);
            return;
        }
        super.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        try {
            ourClient.onShowCustomView(view, callback);
        } catch (Throwable th) {
            report("onShowCustomView", th);
        }
        if (originalClient != null) {
            originalClient.onShowCustomView(view, callback);
            return;
        }
        super.onShowCustomView(view, callback);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        try {
            ourClient.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable th) {
            // Both onShowCustomView overloads report under the same name, so a report does not
            // show which overload failed.
            report("onShowCustomView", th);
        }
        if (originalClient != null) {
            originalClient.onShowCustomView(view, requestedOrientation, callback);
            return;
        }
        super.onShowCustomView(view, requestedOrientation, callback);
    }

    @Override
    public void onHideCustomView() {
        try {
            ourClient.onHideCustomView();
        } catch (Throwable th) {
            report("onHideCustomView", th);
        }
        if (originalClient != null) {
            originalClient.onHideCustomView();
            return;
        }
        super.onHideCustomView();
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        try {
            // Our client's boolean is dropped. If the original client returns true it takes charge
            // of resultMsg; the default returns false, so no new window is made when there is no
            // original client.
            ourClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } catch (Throwable th) {
            report("onCreateWindow", th);
        }
        if (originalClient != null) {
            return originalClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onRequestFocus(WebView view) {
        try {
            ourClient.onRequestFocus(view);
        } catch (Throwable th) {
            report("onRequestFocus", th);
        }
        if (originalClient != null) {
            originalClient.onRequestFocus(view);
            return;
        }
        super.onRequestFocus(view);
    }

    @Override
    public void onCloseWindow(WebView window) {
        try {
            ourClient.onCloseWindow(window);
        } catch (Throwable th) {
            report("onCloseWindow", th);
        }
        if (originalClient != null) {
            originalClient.onCloseWindow(window);
            return;
        }
        super.onCloseWindow(window);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            // Our client sees the alert, but only the original or default return decides whether
            // the WebView shows its own dialog.
            ourClient.onJsAlert(view, url, message, result);
        } catch (Throwable th) {
            report("onJsAlert", th);
        }
        if (originalClient != null) {
            return originalClient.onJsAlert(view, url, message, result);
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        try {
            // Same pattern as onJsAlert: our client's return is ignored, and the answer to the
            // confirm comes from the original client or the default.
            ourClient.onJsConfirm(view, url, message, result);
        } catch (Throwable th) {
            report("onJsConfirm", th);
        }
        if (originalClient != null) {
            return originalClient.onJsConfirm(view, url, message, result);
        }
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // The prompt's text answer reaches the page only through the original client or the
        // default; anything our client returns is dropped.
        try {
            ourClient.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable th) {
            report("onJsPrompt", th);
        }
        if (originalClient != null) {
            return originalClient.onJsPrompt(view, url, message, defaultValue, result);
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        try {
            ourClient.onJsBeforeUnload(view, url, message, result);
        } catch (Throwable th) {
            report("onJsBeforeUnload", th);
        }
        if (originalClient != null) {
            return originalClient.onJsBeforeUnload(view, url, message, result);
        }
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        try {
            // Unlike the permission and quota callbacks further down, this one reaches our client
            // first, even though it carries a callback that answers the request.
            ourClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable th) {
            report("onGeolocationPermissionsShowPrompt", th);
        }
        if (originalClient != null) {
            originalClient.onGeolocationPermissionsShowPrompt(origin, callback);
            return;
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        try {
            ourClient.onGeolocationPermissionsHidePrompt();
        } catch (Throwable th) {
            report("onGeolocationPermissionsHidePrompt", th);
        }
        if (originalClient != null) {
            originalClient.onGeolocationPermissionsHidePrompt();
            return;
        }
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        try {
            // A cancellation only informs the client, so our client is told as well.
            ourClient.onPermissionRequestCanceled(request);
        } catch (Throwable th) {
            report("onPermissionRequestCanceled", th);
        }
        if (originalClient != null) {
            originalClient.onPermissionRequestCanceled(request);
            return;
        }
        super.onPermissionRequestCanceled(request);
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        try {
            // The older string overload reports under the same name as the ConsoleMessage overload
            // below.
            ourClient.onConsoleMessage(message, lineNumber, sourceID);
        } catch (Throwable th) {
            report("onConsoleMessage", th);
        }
        if (originalClient != null) {
            originalClient.onConsoleMessage(message, lineNumber, sourceID);
            return;
        }
        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            ourClient.onConsoleMessage(consoleMessage);
        } catch (Throwable th) {
            report("onConsoleMessage", th);
        }
        if (originalClient != null) {
            return originalClient.onConsoleMessage(consoleMessage);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        try {
            // Our client also receives filePathCallback; only the original client's or the
            // default's return is passed to the WebView, and the default false tells it that the
            // request was not handled.
            ourClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable th) {
            report("onShowFileChooser", th);
        }
        if (originalClient != null) {
            return originalClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Our client is not called here, so there is no try: a throw from the original client or
        // the default reaches the WebView.
        if (originalClient != null) {
            originalClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            return;
        }
        super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // The default denies the request, so when there is no original client the page's
        // permission request is refused.
        if (originalClient != null) {
            originalClient.onPermissionRequest(request);
            return;
        }
        super.onPermissionRequest(request);
    }

    @Override
    public boolean onJsTimeout() {
        // Our client never sees this callback; the WebView gets the original client's answer, or
        // the default, which returns true.
        if (originalClient != null) {
            return originalClient.onJsTimeout();
        }
        return super.onJsTimeout();
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // Gives the original client's poster, or the default's null, which leaves the choice of
        // poster to the WebView.
        if (originalClient != null) {
            return originalClient.getDefaultVideoPoster();
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Gives the original client's view, or the default's null when there is no original
        // client.
        if (originalClient != null) {
            return originalClient.getVideoLoadingProgressView();
        }
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        // Only the original client can fill in the history callback; the default does nothing with
        // it.
        if (originalClient != null) {
            originalClient.getVisitedHistory(callback);
            return;
        }
        super.getVisitedHistory(callback);
    }

    /**
     * Every caught error from our client goes through here, tagged with this class's simple name
     * and the callback name its caller passes.
     */
    private static void report(String callback, Throwable th) {
        ErrorReporter.report(DelegatingWebChromeClient.class.getSimpleName(), callback, th, false);
    }
}
