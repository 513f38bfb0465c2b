/*
 * Fills a script template taken from the static ControlSettings with the current session id, a
 * second settings value, an optional token and this instance's tag, then loads the result into a
 * WebView through WebViewUtils. setControlSettings must run before inject, because buildScript
 * reads the static settings without a null check; otherwise the resulting NullPointerException is
 * only logged and nothing is loaded. Each instance fixes its own tag and token choice, while the
 * settings are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.regex.Matcher;

public final class WebViewInjector {
    private static int branchCounter;
    private static int branchState = 1;
    private static ControlSettings controlSettings;
    private static char[] encodedChars = {};
    private static long decodeKey = -7273177220983052396L;
    private final String tag;
    private final boolean includeToken;

    public WebViewInjector(String tag, boolean includeToken) {
        this.tag = tag;
        this.includeToken = includeToken;
    }

    /**
     * Exceptions are logged and swallowed.
     */
    public final void inject(WebView view) {
        int i = branchCounter + 65;
        branchState = i % 128;
        int i1 = i % 2;
        try {
            // buildScript runs inside the try, so template or settings errors are caught too, and
            // loadScript is not called when building fails.
            WebViewUtils.loadScript(view, buildScript());
        } catch (Exception e1) {
            // getLocalizedMessage may be null, and StringBuilder then appends the text "null".
            Logger.log("AdWebViewInjector".intern(),
                    new StringBuilder()
                    .append("Error injecting tracking code: "
                    .intern()).append(e1.getLocalizedMessage()).toString());
            return;
        }
        int i2 = branchCounter + 69;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The settings are held in a static field, so every instance uses them in its later
     * injections.
     */
    public static void setControlSettings(ControlSettings settings) {
        int i = branchCounter + 109;
        branchState = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        controlSettings = settings;
        if (i1 == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    private String buildScript() {
        int i = branchCounter + 17;
        branchState = i % 128;
        int i1 = i % 2;
        // ControlSettings' strings taken in their order as script template, config value, optional value (inferred).
        String s = controlSettings.getPrimaryKey()
                .replaceAll("%AD_QUALITY_SESSION_ID%".intern(),
                Matcher.quoteReplacement(getSessionId()));
        // Every value goes through Matcher.quoteReplacement because replaceAll would otherwise
        // read $ or backslash in a session id, settings value or tag as group references; the
        // placeholder patterns contain no regex metacharacters, so they match literally.
        String s1 = s.replaceAll("%SECONDARY_VALUE%".intern(),
                Matcher.quoteReplacement(controlSettings.getSecondaryKey()));
        String s2;
        // includeToken alone decides whether the token from ControlSettings is put into the
        // script.
        if ((includeToken ? 69 : 48) != 48) {
            s2 = s1.replaceAll("%SETTINGS_TOKEN%".intern(),
                    Matcher.quoteReplacement(controlSettings.getToken()));
        } else {
            // Without the extra value, its placeholder is removed from the script
            s2 = s1.replaceAll("%SETTINGS_TOKEN%".intern(), "");
            int i2 = branchState + 125;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        // The tag is substituted last, so a tag placeholder that appears inside an earlier
        // inserted value is replaced as well.
        String s3 = s2.replaceAll("%TRACKER_OPTION_TAG%".intern(),
                Matcher.quoteReplacement(tag));
        int i3 = branchCounter + 121;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return s3;
    }

    /**
     * Reads the session id from the init manager's config on every call, so each script carries
     * the id current at injection time.
     */
    private static String getSessionId() {
        int i = branchState + 11;
        branchCounter = i % 128;
        String s;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            s = AdQualityInitManager.getInstance().getConfig().getSessionId();
            try {
                ((WebViewInjector) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            s = AdQualityInitManager.getInstance().getConfig().getSessionId();
        }
        int i1 = branchState + 21;
        branchCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 29 : 35) != 29) {
            return s;
        }
        try {
            int length = ((Object[]) null).length;
            return s;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    // Decodes a string from the encoded character table by XOR with the key and the given char
    private static String decode(char c, int i, int i1) {
        String s;
        // The loop index is a static field of CipherState, so the lock keeps concurrent decodes
        // from interfering.
        synchronized (CipherState.lock) {
            // Reads i chars starting at offset i1 of encodedChars, so i1 + i must not exceed the
            // table's length; each output char is truncated to 16 bits.
            char[] cs = new char[i];
            CipherState.index = 0;
            while (CipherState.index < i) {
                cs[CipherState.index] = (char) (int) (encodedChars[CipherState.index + i1] ^ CipherState.index * decodeKey ^ c);
                CipherState.index++;
            }
            s = new String(cs);
        }
        return s;
    }

    /**
     * Returns the identity hash code inherited from Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
