/*
 * Lets a WebView report each callback it overrides to two WebViewClient instances. The secondary
 * client runs first inside a try/catch that hands any Throwable to ErrorReporter.report. The
 * primary client runs next, or the WebViewClient base method when primaryClient is null. Return
 * values come from the primary client or the base method, and the secondary's answer is dropped,
 * except in the two shouldOverrideUrlLoading paths, where delegateUrlLoading lets a true from the
 * secondary claim the URL and walk a chain of nested wrappers. dispatch hands back either client
 * by method name. Two static decoders keep their working values in static fields of
 * PairCipherState and BlockCipherState, so each runs under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Message;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

/**
 * Passes every callback to the secondary client first (errors are reported), then to the
 * primary client, or to the default behaviour when there is no primary client.
 */
public class WebViewClientWrapper extends WebViewClient implements Dispatcher,
        WebViewClientProvider {
    /**
     * Lookup table for decryptString, read as a square of side xorKey: the cell for row r and
     * column k sits at index r * xorKey + k.
     */
    private static char[] charGrid = {};
    /**
     * Key schedule for decryptStringArray, which clones it on each call, reverses the copy, and
     * reads entries 0 to 15 as round keys and entries 16 and 17 as the two final keys.
     */
    private static int[] roundKeys = {};
    /**
     * decryptString uses this as the side length of charGrid, not as an XOR operand: each input
     * character is split into row key / xorKey and column key % xorKey.
     */
    private static char xorKey = 7;
    /**
     * opCounter and lastCounter are static, so every instance and thread updates the same pair
     * without synchronization. Each write stores a non-negative sum modulo 128, so both stay
     * within 0 to 127; for example, lastCounter 0 plus 79 stores 79 in opCounter.
     */
    private static int opCounter = 1;
    private static int lastCounter = 0;
    /**
     * The client whose result each callback returns. Null selects the WebViewClient base method,
     * except in onRenderProcessGone, which returns true instead. It may itself be another
     * WebViewClientWrapper, which delegateUrlLoading walks into.
     */
    private WebViewClient primaryClient;
    /**
     * Called first on every callback, and its return values are ignored. Any Throwable it raises
     * is caught and reported, including a NullPointerException when this field is null, so the
     * primary client still runs.
     */
    private WebViewClient secondaryClient;

    /**
     * Stores both clients as given, with no null checks. A null primary means base behaviour; a
     * null secondary means each callback reports an error and then carries on with the primary.
     */
    public WebViewClientWrapper(WebViewClient primaryClient, WebViewClient secondaryClient) {
        this.primaryClient = primaryClient;
        this.secondaryClient = secondaryClient;
    }

    /**
     * Tells both clients that the renderer process is gone. With a primary client, the method
     * returns the primary's answer and drops the secondary's. With none, it returns true, which
     * tells WebView the loss was handled, rather than asking the base method.
     */
    @Override // android.webkit.WebViewClient
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        int i = lastCounter + 79;
        opCounter = i % 128;
        int i1 = i % 2;
        try {
            this.secondaryClient.onRenderProcessGone(webView, renderProcessGoneDetail);
        } catch (Throwable th) {
            String s = "WebViewClientDecorator".intern();
            ErrorReporter.report(s, "Error in callback of onRenderProcessGone".intern(), th, false);
        }
        // From here on only the primary's answer counts; the secondary has already run, or failed
        // and been reported.
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            return true;
        }
        int i2 = opCounter + 97;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        boolean onRenderProcessGone = webViewClient.onRenderProcessGone(webView, renderProcessGoneDetail);
        int i4 = lastCounter + 55;
        opCounter = i4 % 128;
        int i5 = i4 % 2;
        return onRenderProcessGone;
    }

    /**
     * Forwards an HTTP error response for a request to both clients. The secondary gets the same
     * request and response objects the primary sees next, and nothing the secondary does changes
     * which branch runs below.
     */
    @Override // android.webkit.WebViewClient
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        try {
            this.secondaryClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        } catch (Throwable th) {
            ErrorReporter.report("WebViewClientDecorator".intern(), "Error in callback of onReceivedHttpError".intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            int i = lastCounter + 25;
            opCounter = i % 128;
            boolean z = i % 2 == 0;
            webViewClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            if (z) {
                int i2 = 89 / 0;
            }
            return;
        }
        // No primary, so the base method handles the error.
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        int i = opCounter + 115;
        lastCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Request-based error callback carrying a WebResourceError. The four-argument onReceivedError
     * further down takes the older code, description and URL form, and follows the same order.
     */
    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        int i = opCounter + 77;
        lastCounter = i % 128;
        int i1 = i % 2;
        try {
            // A failure here is only reported; the primary call below still happens.
            this.secondaryClient.onReceivedError(webView, webResourceRequest, webResourceError);
        } catch (Throwable th) {
            ErrorReporter.report("WebViewClientDecorator".intern(), "Error in callback of onReceivedError".intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            int i2 = opCounter + 5;
            lastCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 35 / 0;
            }
            return;
        }
        int i2 = opCounter + 85;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            webViewClient.onReceivedError(webView, webResourceRequest, webResourceError);
            int length = ((Object[]) null).length;
            return;
        }
        webViewClient.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    /**
     * Tells both clients that the new page's content is about to become visible; the order is
     * secondary, then primary or base.
     */
    @Override // android.webkit.WebViewClient
    public void onPageCommitVisible(WebView webView, String url) {
        int i = opCounter + 95;
        lastCounter = i % 128;
        int i1 = i % 2;
        try {
            if (i1 != 0) {
                this.secondaryClient.onPageCommitVisible(webView, url);
                int i2 = 87 / 0;
            } else {
                this.secondaryClient.onPageCommitVisible(webView, url);
            }
        } catch (Throwable th) {
            ErrorReporter.report("WebViewClientDecorator".intern(), "Error in onPageCommitVisible event".intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            int i2 = lastCounter + 109;
            opCounter = i2 % 128;
            if (i2 % 2 == 0) {
                webViewClient.onPageCommitVisible(webView, url);
                int length = ((Object[]) null).length;
            } else {
                webViewClient.onPageCommitVisible(webView, url);
            }
            return;
        }
        super.onPageCommitVisible(webView, url);
    }

    /**
     * String-URL form of the load decision. The answer comes entirely from delegateUrlLoading with
     * nested set to false, which marks this wrapper as the outermost one in any chain.
     */
    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        int i = lastCounter + 69;
        opCounter = i % 128;
        int i1 = i % 2;
        boolean delegateUrlLoading = delegateUrlLoading(webView, url, false);
        int i2 = opCounter + 109;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return delegateUrlLoading;
    }

    /**
     * Request form of the load decision; like the String form, it starts delegateUrlLoading as the
     * outermost wrapper.
     */
    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        int i = opCounter + 51;
        lastCounter = i % 128;
        int i1 = i % 2;
        boolean delegateUrlLoading = delegateUrlLoading(webView, webResourceRequest, false);
        int i2 = opCounter + 87;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return delegateUrlLoading;
    }

    /**
     * Notifies both clients of each resource the page loads. The two calls run one after the other
     * on the calling thread, so the primary is only called once the secondary has returned or
     * thrown.
     */
    @Override // android.webkit.WebViewClient
    public void onLoadResource(WebView webView, String url) {
        int i = opCounter + 111;
        lastCounter = i % 128;
        int i1 = i % 2;
        try {
            this.secondaryClient.onLoadResource(webView, url);
            int i2 = lastCounter + 65;
            opCounter = i2 % 128;
            int i3 = i2 % 2;
        } catch (Throwable th) {
            ErrorReporter.report("WebViewClientDecorator".intern(), "Error in callback of onLoadResource".intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            super.onLoadResource(webView, url);
            return;
        }
        webViewClient.onLoadResource(webView, url);
    }

    /**
     * Page-start callback; both clients receive the same URL and favicon objects unchanged.
     */
    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        int i = opCounter + 7;
        lastCounter = i % 128;
        int i1 = i % 2;
        try {
            if (i1 != 0) {
                this.secondaryClient.onPageStarted(webView, url, favicon);
                int length = ((Object[]) null).length;
            } else {
                this.secondaryClient.onPageStarted(webView, url, favicon);
            }
            int i2 = opCounter + 25;
            lastCounter = i2 % 128;
            int i3 = i2 % 2;
        } catch (Throwable th) {
            String s = "WebViewClientDecorator".intern();
            ErrorReporter.report(s, "Error in callback of onPageStarted".intern(), th, false);
        }
        // Read into a local once, so the null check and the call below use the same reference.
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            super.onPageStarted(webView, url, favicon);
            return;
        }
        int i2 = lastCounter + 113;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        webViewClient.onPageStarted(webView, url, favicon);
    }

    /**
     * Page-finished callback, in the same secondary-then-primary order. When the secondary throws,
     * the primary still hears about the finished page.
     */
    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        int i = opCounter + 103;
        lastCounter = i % 128;
        int i1 = i % 2;
        try {
            if (i1 != 0) {
                this.secondaryClient.onPageFinished(webView, url);
                int i2 = 4 / 0;
            } else {
                this.secondaryClient.onPageFinished(webView, url);
            }
        } catch (Throwable th) {
            ErrorReporter.report("WebViewClientDecorator".intern(), "Error in callback of onPageFinished".intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            int i2 = lastCounter + 113;
            opCounter = i2 % 128;
            boolean z = i2 % 2 == 0;
            webViewClient.onPageFinished(webView, url);
            if (z) {
                int i3 = 2 / 0;
            }
            return;
        }
        super.onPageFinished(webView, url);
        int i2 = opCounter + 109;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((WebViewClientWrapper) null).superHashCode();
        }
    }

    /**
     * The secondary can observe each request but cannot supply the response, because its return
     * value is discarded. The response comes from the primary client or, with none, from the base
     * method.
     */
    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        int i = opCounter + 49;
        lastCounter = i % 128;
        int i1 = i % 2;
        try {
            // Result ignored on purpose: only the primary or base method decides which response
            // WebView uses.
            this.secondaryClient.shouldInterceptRequest(webView, url);
        } catch (Throwable th) {
            ErrorReporter.report("WebViewClientDecorator".intern(), "Error in callback of shouldInterceptRequest".intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            return super.shouldInterceptRequest(webView, url);
        }
        int i2 = opCounter + 17;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return webViewClient.shouldInterceptRequest(webView, url);
    }

    /**
     * Request-object form of resource interception. As in the String form, the secondary's
     * response is dropped and the primary or base result is returned.
     */
    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            this.secondaryClient.shouldInterceptRequest(webView, webResourceRequest);
            int i = opCounter + 75;
            lastCounter = i % 128;
            int i1 = i % 2;
        } catch (Throwable th) {
            ErrorReporter.report("WebViewClientDecorator".intern(), "Error in callback of shouldInterceptRequest".intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
        WebResourceResponse response = webViewClient.shouldInterceptRequest(webView, webResourceRequest);
        int i = lastCounter + 113;
        opCounter = i % 128;
        int i1 = i % 2;
        return response;
    }

    /**
     * Both clients receive the same cancelMsg and continueMsg objects. With no primary, the base
     * method deals with the two messages.
     */
    @Override // android.webkit.WebViewClient
    public void onTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg) {
        int i = opCounter + 81;
        lastCounter = i % 128;
        int i1 = i % 2;
        try {
            this.secondaryClient.onTooManyRedirects(webView, cancelMsg, continueMsg);
            int i2 = opCounter + 111;
            lastCounter = i2 % 128;
            int i3 = i2 % 2;
        } catch (Throwable th) {
            ErrorReporter.report("WebViewClientDecorator".intern(), "Error in callback of onTooManyRedirects".intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            int i2 = lastCounter + 33;
            opCounter = i2 % 128;
            int i3 = i2 % 2;
            webViewClient.onTooManyRedirects(webView, cancelMsg, continueMsg);
            return;
        }
        super.onTooManyRedirects(webView, cancelMsg, continueMsg);
    }

    /**
     * Older error form with an integer code, description and failing URL, passed unchanged to both
     * clients.
     */
    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        int i1 = opCounter + 45;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        try {
            if (i2 != 0) {
                this.secondaryClient.onReceivedError(webView, errorCode, description, failingUrl);
                int i3 = 19 / 0;
            } else {
                this.secondaryClient.onReceivedError(webView, errorCode, description, failingUrl);
            }
        } catch (Throwable th) {
            ErrorReporter.report("WebViewClientDecorator".intern(), "Error in callback of onReceivedError".intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            return;
        }
        int i3 = lastCounter + 89;
        opCounter = i3 % 128;
        if (i3 % 2 != 0) {
            webViewClient.onReceivedError(webView, errorCode, description, failingUrl);
        } else {
            webViewClient.onReceivedError(webView, errorCode, description, failingUrl);
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Form-resubmission callback. Both clients get the same dontResend and resend messages, and
     * with no primary the base method deals with them.
     */
    @Override // android.webkit.WebViewClient
    public void onFormResubmission(WebView webView, Message dontResend, Message resend) {
        int i = lastCounter + 99;
        opCounter = i % 128;
        int i1 = i % 2;
        try {
            this.secondaryClient.onFormResubmission(webView, dontResend, resend);
        } catch (Throwable th) {
            ErrorReporter.report("WebViewClientDecorator".intern(), "Error in callback of onFormResubmission".intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            int i2 = lastCounter + 51;
            opCounter = i2 % 128;
            boolean z = i2 % 2 == 0;
            webViewClient.onFormResubmission(webView, dontResend, resend);
            if (z) {
                int i3 = 63 / 0;
            }
            return;
        }
        super.onFormResubmission(webView, dontResend, resend);
        int i2 = lastCounter + 15;
        opCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Both clients receive the same SslErrorHandler. With no primary, the base method is what
     * answers the handler.
     */
    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        int i = lastCounter + 113;
        opCounter = i % 128;
        int i1 = i % 2;
        try {
            // A Throwable from the secondary's SSL handling is reported and does not stop the
            // primary from getting the same handler.
            this.secondaryClient.onReceivedSslError(webView, sslErrorHandler, sslError);
            int i2 = opCounter + 93;
            lastCounter = i2 % 128;
            int i3 = i2 % 2;
        } catch (Throwable th) {
            ErrorReporter.report("WebViewClientDecorator".intern(), "Error in callback of onReceivedSslError".intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            webViewClient.onReceivedSslError(webView, sslErrorHandler, sslError);
            return;
        }
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    /**
     * Client-certificate request. Both clients get the same ClientCertRequest, and the base method
     * answers it only when there is no primary.
     */
    @Override // android.webkit.WebViewClient
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        try {
            this.secondaryClient.onReceivedClientCertRequest(webView, clientCertRequest);
            int i = lastCounter + 19;
            opCounter = i % 128;
            int i1 = i % 2;
        } catch (Throwable th) {
            ErrorReporter.report("WebViewClientDecorator".intern(), "Error in callback of onReceivedClientCertRequest".intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            int i = opCounter + 15;
            lastCounter = i % 128;
            int i1 = i % 2;
            webViewClient.onReceivedClientCertRequest(webView, clientCertRequest);
            return;
        }
        super.onReceivedClientCertRequest(webView, clientCertRequest);
    }

    /**
     * HTTP authentication request. Host and realm are passed to both clients unchanged, and with
     * no primary the base method handles the HttpAuthHandler.
     */
    @Override // android.webkit.WebViewClient
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        int i = opCounter + 91;
        lastCounter = i % 128;
        int i1 = i % 2;
        try {
            if (i1 == 0) {
                this.secondaryClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
            } else {
                this.secondaryClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
                ((WebViewClientWrapper) null).superHashCode();
            }
        } catch (Throwable th) {
            String s = "WebViewClientDecorator".intern();
            ErrorReporter.report(s, "Error in callback of onReceivedHttpAuthRequest".intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
            return;
        }
        int i2 = opCounter + 63;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        webViewClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
    }

    /**
     * The secondary's answer is dropped. Whether WebView keeps the key event comes from the
     * primary, or from the base method when there is none.
     */
    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        int i = lastCounter + 107;
        opCounter = i % 128;
        int i1 = i % 2;
        try {
            // Called only to let the secondary observe the key; its boolean is not used.
            this.secondaryClient.shouldOverrideKeyEvent(webView, keyEvent);
        } catch (Throwable th) {
            ErrorReporter.report("WebViewClientDecorator".intern(), "Error in callback of shouldOverrideKeyEvent".intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            int i2 = opCounter + 27;
            lastCounter = i2 % 128;
            int i3 = i2 % 2;
            return webViewClient.shouldOverrideKeyEvent(webView, keyEvent);
        }
        return super.shouldOverrideKeyEvent(webView, keyEvent);
    }

    /**
     * Key events WebView did not handle go to both clients, with the base method as fallback.
     */
    @Override // android.webkit.WebViewClient
    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        int i = lastCounter + 65;
        opCounter = i % 128;
        int i1 = i % 2;
        try {
            this.secondaryClient.onUnhandledKeyEvent(webView, keyEvent);
        } catch (Throwable th) {
            ErrorReporter.report("WebViewClientDecorator".intern(), "Error in callback of onUnhandledKeyEvent".intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            super.onUnhandledKeyEvent(webView, keyEvent);
            return;
        }
        int i2 = opCounter + 119;
        lastCounter = i2 % 128;
        boolean z = i2 % 2 != 0;
        webViewClient.onUnhandledKeyEvent(webView, keyEvent);
        if (z) {
            ((WebViewClientWrapper) null).superHashCode();
        }
    }

    /**
     * Zoom-change callback; both clients receive the old and new scale as passed.
     */
    @Override // android.webkit.WebViewClient
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {
        try {
            this.secondaryClient.onScaleChanged(webView, oldScale, newScale);
        } catch (Throwable th) {
            ErrorReporter.report("WebViewClientDecorator".intern(), "Error in callback of onScaleChanged".intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            super.onScaleChanged(webView, oldScale, newScale);
            int i = opCounter + 67;
            lastCounter = i % 128;
            int i1 = i % 2;
            return;
        }
        int i = lastCounter + 71;
        opCounter = i % 128;
        boolean z = i % 2 == 0;
        webViewClient.onScaleChanged(webView, oldScale, newScale);
        if (z) {
            int i2 = 48 / 0;
        }
    }

    /**
     * Automatic-login request. Realm, account and args go to both clients unchanged.
     */
    @Override // android.webkit.WebViewClient
    public void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        int i = lastCounter + 23;
        opCounter = i % 128;
        int i1 = i % 2;
        try {
            if (i1 == 0) {
                this.secondaryClient.onReceivedLoginRequest(webView, realm, account, args);
                int length = ((Object[]) null).length;
            } else {
                this.secondaryClient.onReceivedLoginRequest(webView, realm, account, args);
            }
        } catch (Throwable th) {
            String s = "WebViewClientDecorator".intern();
            ErrorReporter.report(s, "Error in callback of onReceivedLoginRequest".intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            int i2 = lastCounter + 27;
            opCounter = i2 % 128;
            if (i2 % 2 == 0) {
                webViewClient.onReceivedLoginRequest(webView, realm, account, args);
                int i3 = 28 / 0;
            } else {
                webViewClient.onReceivedLoginRequest(webView, realm, account, args);
            }
            return;
        }
        super.onReceivedLoginRequest(webView, realm, account, args);
        int i2 = opCounter + 99;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 97 / 0;
        }
    }

    /**
     * History-update callback; isReload is passed through so both clients can tell a reload from a
     * new entry.
     */
    @Override // android.webkit.WebViewClient
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        try {
            this.secondaryClient.doUpdateVisitedHistory(webView, url, isReload);
            int i = opCounter + 83;
            lastCounter = i % 128;
            int i1 = i % 2;
        } catch (Throwable th) {
            ErrorReporter.report("WebViewClientDecorator".intern(), "Error in callback of doUpdateVisitedHistory".intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            webViewClient.doUpdateVisitedHistory(webView, url, isReload);
            int i = opCounter + 29;
            lastCounter = i % 128;
            int i1 = i % 2;
            return;
        }
        super.doUpdateVisitedHistory(webView, url, isReload);
    }

    /**
     * Looks up a client by method name and returns it: the primary for getWrappedWebViewClient,
     * the secondary for a second name decoded at run time, and null for anything else.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.Dispatcher
    public final Object dispatch(String str, List<Object> list, ResultCallback resultCallback) {
        int i = lastCounter + 125;
        opCounter = i % 128;
        int i1 = i % 2;
        int i2 = -1;
        // Switching on the hash first rejects most names with a single int compare. equals still
        // runs after a hash match, so a colliding name cannot be mistaken for either method.
        int hashCode = str.hashCode();
        if (hashCode != 368095040) {
            // This branch pairs hash 381550901 with the literal name getWrappedWebViewClient; a
            // match selects index 0.
            if (hashCode == 381550901 && str.equals("getWrappedWebViewClient".intern())) {
                int i3 = lastCounter + 119;
                opCounter = i3 % 128;
                int i4 = i3 % 2;
                i2 = 0;
            }
        } else if (str.equals(decryptString(View.resolveSizeAndState(0, 0, 0) + 18, (byte) (81 - TextUtils.indexOf("", '0')), "").intern())) {
            i2 = 1;
        }
        // Index 0 returns the primary client and index 1 the secondary. The -1 default, left for
        // any other name, returns null.
        if (i2 != 0) {
            if (i2 != 1) {
                return null;
            }
            Object secondaryClient = getSecondaryClient();
            int i3 = opCounter + 53;
            lastCounter = i3 % 128;
            int i4 = i3 % 2;
            return secondaryClient;
        }
        return getWebViewClient();
    }

    /**
     * Returns primaryClient as stored, which may be null.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.WebViewClientProvider
    public final WebViewClient getWebViewClient() {
        int i = lastCounter + 19;
        opCounter = i % 128;
        boolean z = i % 2 == 0;
        WebViewClient webViewClient = this.primaryClient;
        if (z) {
            ((WebViewClientWrapper) null).superHashCode();
        }
        return webViewClient;
    }

    /**
     * Returns secondaryClient typed as Object, for use by dispatch.
     */
    private Object getSecondaryClient() {
        int i = lastCounter + 73;
        int i1 = opCounter = i % 128;
        int i2 = i % 2;
        WebViewClient webViewClient = this.secondaryClient;
        int i3 = i1 + 51;
        lastCounter = i3 % 128;
        int i4 = i3 % 2;
        return webViewClient;
    }

    // True when the primary client is set and is a subclass rather than a plain WebViewClient.
    private boolean hasCustomClient() {
        int i = opCounter + 109;
        lastCounter = i % 128;
        if (i % 2 != 0) {
            WebViewClient webViewClient = this.primaryClient;
            int length = ((Object[]) null).length;
            if (webViewClient == null) {
                return false;
            }
        } else if (this.primaryClient == null) {
            return false;
        }
        // Uses exact class equality, so any subclass counts as custom, including an anonymous one
        // or another WebViewClientWrapper. Only an instance of WebViewClient itself does not.
        if (!this.primaryClient.getClass().equals(WebViewClient.class)) {
            int i1 = lastCounter + 15;
            opCounter = i1 % 128;
            int i2 = i1 % 2;
            return true;
        }
        return false;
    }

    /**
     * Decides a String-URL load. If the secondary returns true, or this is a nested call, the URL
     * is claimed and the method returns true. Otherwise a subclass primary decides, and failing
     * that the base method does. For example, with a secondary returning true and an app subclass
     * as primary, the result is true and the app never sees the URL. With the secondary returning
     * false, the app subclass's answer is returned.
     */
    private boolean delegateUrlLoading(WebView webView, String url, boolean nested) {
        fallback:
        try {
            // In the outermost call, a false from the secondary exits the try through break
            // fallback and leaves the decision to the primary below. In a nested call, a false is
            // treated like true.
            if (!this.secondaryClient.shouldOverrideUrlLoading(webView, url)) {
                int i = opCounter;
                int i1 = i + 79;
                lastCounter = i1 % 128;
                int i2 = i1 % 2;
                if (!nested) {
                    i += 125;
                    lastCounter = i % 128;
                    int i3 = i % 2;
                    break fallback;
                }
            }
            // Once the URL is claimed, a primary that is itself a wrapper is walked with nested
            // set to true, so each inner secondary is still notified. That call's result is
            // ignored and this one returns true, so unless an inner secondary throws, no
            // non-wrapper primary is asked.
            WebViewClient webViewClient = this.primaryClient;
            if (webViewClient instanceof WebViewClientWrapper) {
                int i = opCounter + 75;
                lastCounter = i % 128;
                int i1 = i % 2;
                ((WebViewClientWrapper) webViewClient).delegateUrlLoading(webView, url, true);
            }
            return true;
        } catch (Throwable th) {
            ErrorReporter.report("WebViewClientDecorator".intern(), "Error in callback of shouldOverrideUrlLoading(url)".intern(), th, false);
        }
        // Only a subclass primary is consulted; a null primary or a plain WebViewClient falls to
        // the base method. If the primary throws, the error is reported and the base answer is
        // returned.
        if (hasCustomClient()) {
            int i = opCounter + 125;
            lastCounter = i % 128;
            int i1 = i % 2;
            try {
                boolean shouldOverrideUrlLoading;
                if (i1 != 0) {
                    shouldOverrideUrlLoading = this.primaryClient.shouldOverrideUrlLoading(webView, url);
                    ((WebViewClientWrapper) null).superHashCode();
                } else {
                    shouldOverrideUrlLoading = this.primaryClient.shouldOverrideUrlLoading(webView, url);
                }
                return shouldOverrideUrlLoading;
            } catch (Throwable th) {
                String s = "WebViewClientDecorator".intern();
                ErrorReporter.report(s, "Error in app client of shouldOverrideUrlLoading(url)".intern(), th, false);
            }
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    /**
     * Same flow as the String-URL form, with one difference in the fallback: any non-null primary
     * is consulted, including a plain WebViewClient, not only a subclass.
     */
    private boolean delegateUrlLoading(WebView webView, WebResourceRequest webResourceRequest, boolean nested) {
        fallback:
        try {
            if (!this.secondaryClient.shouldOverrideUrlLoading(webView, webResourceRequest)) {
                int i = lastCounter + 37;
                opCounter = i % 128;
                int i1 = i % 2;
                // Only the outermost call lets a false from the secondary hand the decision to the
                // primary; nested calls go on to claim the URL.
                if (!nested) {
                    break fallback;
                }
            }
            WebViewClient webViewClient = this.primaryClient;
            // Walks an inner wrapper with nested set to true so its secondary sees the request
            // too; the inner result is ignored.
            if (webViewClient instanceof WebViewClientWrapper) {
                int i = opCounter + 121;
                lastCounter = i % 128;
                int i1 = i % 2;
                ((WebViewClientWrapper) webViewClient).delegateUrlLoading(webView, webResourceRequest, true);
            }
            return true;
        } catch (Throwable th) {
            String s = "WebViewClientDecorator".intern();
            ErrorReporter.report(s, "Error in callback of shouldOverrideUrlLoading(request)".intern(), th, false);
        }
        WebViewClient webViewClient2 = this.primaryClient;
        // Any primary at all is asked here. If it throws, the error is reported and the base
        // method answers instead.
        if (webViewClient2 != null) {
            int i = opCounter + 25;
            lastCounter = i % 128;
            int i1 = i % 2;
            try {
                return webViewClient2.shouldOverrideUrlLoading(webView, webResourceRequest);
            } catch (Throwable th) {
                ErrorReporter.report("WebViewClientDecorator".intern(), "Error in app client of shouldOverrideUrlLoading(request)".intern(), th, false);
            }
        }
        // Reached when there is no primary, or when the primary threw.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    // Decodes a string by character pairs over a square grid of charGrid with side xorKey.
    private static String decryptString(int i, byte b, String str) {
        char[] cArr;
        String str2;
        if (str != null) {
            cArr = str.toCharArray();
        } else {
            cArr = null;
        }
        // The pair-decoding state lives in static fields of PairCipherState, so this lock keeps
        // two concurrent decodes from overwriting each other's indices and keys.
        synchronized (PairCipherState.lock) {
            char[] cArr3 = charGrid;
            char c = xorKey;
            // The output always has exactly i characters, and i also bounds how much of the input
            // is read.
            char[] cArr4 = new char[i];
            // With an odd length, the last character is decoded alone by subtracting b, and i
            // drops by one so the loop sees only whole pairs. For i = 5, index 4 is handled here,
            // and pairs 0-1 and 2-3 are handled below.
            if (i % 2 != 0) {
                i--;
                cArr4[i] = (char) (cArr[i] - b);
            }
            if (i > 1) {
                PairCipherState.indexC = 0;
                while (PairCipherState.indexC < i) {
                    PairCipherState.keyA = cArr[PairCipherState.indexC];
                    PairCipherState.keyB = cArr[PairCipherState.indexC + 1];
                    // Two equal characters cannot be placed as distinct grid cells, so each is
                    // decoded by subtracting b.
                    if (PairCipherState.keyA == PairCipherState.keyB) {
                        cArr4[PairCipherState.indexC] = (char) (PairCipherState.keyA - b);
                        cArr4[PairCipherState.indexC + 1] = (char) (PairCipherState.keyB - b);
                    } else {
                        // Each character maps to a cell at row key / c and column key % c; with c
                        // = 7, character code 10 is row 1, column 3.
                        PairCipherState.indexA = PairCipherState.keyA / c;
                        PairCipherState.countA = PairCipherState.keyA % c;
                        PairCipherState.indexB = PairCipherState.keyB / c;
                        PairCipherState.countB = PairCipherState.keyB % c;
                        // Same column: each row steps back by one, wrapping round, so with c = 7
                        // row 0 becomes (0 + 7 - 1) % 7 = 6.
                        if (PairCipherState.countA == PairCipherState.countB) {
                            PairCipherState.indexA = ((PairCipherState.indexA + c) - 1) % c;
                            PairCipherState.indexB = ((PairCipherState.indexB + c) - 1) % c;
                            cArr4[PairCipherState.indexC] = cArr3[(PairCipherState.indexA * c) + PairCipherState.countA];
                            cArr4[PairCipherState.indexC + 1] = cArr3[(PairCipherState.indexB * c) + PairCipherState.countB];
                        } else if (PairCipherState.indexA == PairCipherState.indexB) {
                            PairCipherState.countA = ((PairCipherState.countA + c) - 1) % c;
                            PairCipherState.countB = ((PairCipherState.countB + c) - 1) % c;
                            cArr4[PairCipherState.indexC] = cArr3[(PairCipherState.indexA * c) + PairCipherState.countA];
                            cArr4[PairCipherState.indexC + 1] = cArr3[(PairCipherState.indexB * c) + PairCipherState.countB];
                        } else {
                            cArr4[PairCipherState.indexC] = cArr3[(PairCipherState.indexA * c) + PairCipherState.countB];
                            cArr4[PairCipherState.indexC + 1] = cArr3[(PairCipherState.indexB * c) + PairCipherState.countA];
                        }
                    }
                    // Moves on to the next pair.
                    PairCipherState.indexC += 2;
                }
            }
            str2 = new String(cArr4);
        }
        return str2;
    }

    // Decodes 32-bit word pairs with a 16-round Feistel network keyed by roundKeys.
    private static String decryptStringArray(int[] iArr, int length) {
        String str;
        // BlockCipherState holds cursor and both halves in static fields, so decodes must not
        // overlap.
        synchronized (BlockCipherState.lock) {
            char[] cArr2 = new char[4];
            // Each int yields two 16-bit chars, so the buffer holds twice as many chars as iArr
            // has ints. iArr needs an even length, because each step also reads cursor + 1.
            char[] cArr3 = new char[iArr.length << 1];
            // Works on a copy, so the reversals below never change roundKeys itself.
            int[] iArr2 = (int[]) roundKeys.clone();
            BlockCipherState.cursor = 0;
            while (BlockCipherState.cursor < iArr.length) {
                // Splits each int into its high and low 16 bits and joins them again, so left and
                // right end up equal to the block's two input ints.
                cArr2[0] = (char) (iArr[BlockCipherState.cursor] >> 16);
                cArr2[1] = (char) iArr[BlockCipherState.cursor];
                cArr2[2] = (char) (iArr[BlockCipherState.cursor + 1] >> 16);
                cArr2[3] = (char) iArr[BlockCipherState.cursor + 1];
                BlockCipherState.left = (cArr2[0] << 16) + cArr2[1];
                BlockCipherState.right = (cArr2[2] << 16) + cArr2[3];
                // Reversing the key copy before the rounds applies the schedule in reverse order;
                // reversing it again afterwards restores the order for the next block.
                CipherHelper.reverse(iArr2);
                // Each of the 16 rounds XORs a key into left, XORs the table output for left into
                // right, and then swaps the two halves.
                for (int i = 0; i < 16; i++) {
                    BlockCipherState.left ^= iArr2[i];
                    BlockCipherState.right ^= CipherHelper.tableLookup(BlockCipherState.left);
                    int i2 = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = i2;
                }
                // Undoes the swap made at the end of the last round, before the two final keys are
                // applied.
                int i3 = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = i3;
                BlockCipherState.right ^= iArr2[16];
                BlockCipherState.left ^= iArr2[17];
                int i4 = BlockCipherState.left;
                int i5 = BlockCipherState.right;
                // Unsigned shifts split each result back into two chars, high half first, in the
                // order the block was read.
                cArr2[0] = (char) (BlockCipherState.left >>> 16);
                cArr2[1] = (char) BlockCipherState.left;
                cArr2[2] = (char) (BlockCipherState.right >>> 16);
                cArr2[3] = (char) BlockCipherState.right;
                CipherHelper.reverse(iArr2);
                cArr3[BlockCipherState.cursor << 1] = cArr2[0];
                cArr3[(BlockCipherState.cursor << 1) + 1] = cArr2[1];
                cArr3[(BlockCipherState.cursor << 1) + 2] = cArr2[2];
                cArr3[(BlockCipherState.cursor << 1) + 3] = cArr2[3];
                BlockCipherState.cursor += 2;
            }
            // length trims the output, dropping padding from the last block; it must not exceed
            // twice the length of iArr.
            str = new String(cArr3, 0, length);
        }
        return str;
    }

    /**
     * Returns the hashCode from the superclass side of the hierarchy, skipping any override in a
     * subclass of this wrapper.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
