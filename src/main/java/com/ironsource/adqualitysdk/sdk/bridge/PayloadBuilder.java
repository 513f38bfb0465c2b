/*
 * Assembles a JSON payload from the host app's install and last-update times, looked up by its own
 * package name through PackageInfoHelper, together with flags taken from z and the config's debug
 * mode and the string argument. The session's parameters and then its metadata are merged in
 * afterwards. Every key name comes from the private decoder, whose seeds are computed from
 * platform calls. Because every put shares one try block, a put that fails skips the puts after
 * it, and a partial payload is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayloadBuilder {
    private static long xorLong;
    private static int branchCounter;
    private static int xorInt;
    private static char xorChar = '\u60b8';
    private static int branchState = 1;

    /**
     * JSON errors are logged; the session data is merged in either way.
     */
    public static JSONObject build(String str, SessionData sessionData, PackageInfoHelper packageHelper, Context context, boolean z, AdConfig config) {
        JSONObject payload = new JSONObject();
        long installTime = packageHelper.getInstallTime(context.getPackageName());
        long updateTime = packageHelper.getLastUpdateTime(context.getPackageName());
        try {
            // A time of zero or less is treated as unknown, and its key is left out; the update
            // time at 200 follows the same rule.
            if (installTime > 0L) {
                int i = View.MeasureSpec.getSize(0) - 713537520;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                payload.put(decode(i, "", "", "\0\0\0\0",
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26365)).intern(),
                        installTime);
            }
            if ((updateTime > 0L ? 83 : 87) == 83) {
                payload.put(decode(TextUtils.lastIndexOf("", '0', 0, 0) - 30629268, "",
                        "", "\0\0\0\0", (char) (-16714539 - Color.rgb(0, 0, 0)))
                        .intern(), updateTime);
            }
            // When z is true, the branch taken depends on whether branchState + 91 is even: the
            // even case stores true and the odd case stores false, each under a key decoded from
            // different seed arguments.
            if (z) {
                int i = branchState + 91;
                branchCounter = i % 128;
                int i1 = i % 2;
                if ((i1 != 0 ? 1 : 0) != 1) {
                    payload.put(decode(View.resolveSizeAndState(0, 0, 0), "",
                            "", "\0\0\0\0",
                            (char) (2978 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern(), true);
                } else {
                    payload.put(decode(View.resolveSizeAndState(0, 0, 1), "",
                            "", "\0\0\0\0",
                            (char) (27512 >>> ViewConfiguration.getMaximumFlingVelocity() * 35)).intern(),
                            false);
                }
            }
            // The debug flag is written only when debug mode is on and is never stored as false.
            if ((config.isDebugMode() ? 1 : 0) != 0) {
                payload.put(decode(-1268762597 - ExpandableListView.getPackedPositionGroup(0L),
                        "", "", "\0\0\0\0",
                        (char) (37215 - View.getDefaultSize(0, 0))).intern(), true);
            }
            // The string argument is the last field put; if str is null, put removes that key
            // instead of storing it.
            payload.put(decode(ViewConfiguration.getLongPressTimeout() >> 16, "",
                    "", "\0\0\0\0",
                    (char) (55896 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern(), str);
        } catch (JSONException e) {
            Logger.logException(decode(TextUtils.getOffsetAfter("", 0),
                    "",
                    "", "\0\0\0\0", (char) (63523 - (android.os.Process.myPid() >> 22)))
                    .intern(),
                    decode(ExpandableListView.getPackedPositionGroup(0L) - 2092222062,
                    "",
                    "", "\0\0\0\0", (char) (android.os.Process.myPid() >> 22)).intern(), e);
        }
        // Runs after the try block whether or not a put failed; the parameters are merged before
        // the metadata.
        JsonUtils.merge(payload, sessionData.getParameters());
        JsonUtils.merge(payload, sessionData.getMetadata());
        int i = branchCounter + 85;
        branchState = i % 128;
        int i1 = i % 2;
        return payload;
    }

    // Decodes a string with a key stream derived from the given seed values
    private static String decode(int i, String s, String s1, String s2, char c) {
        // s1 and s2 must each have at least four chars, since the state arrays built from them are
        // indexed up to 3, and the output has as many chars as s.
        char[] cs = s2 != null ? s2.toCharArray() : null;
        char[] cs1 = s1 != null ? s1.toCharArray() : null;
        char[] cs2 = s != null ? s.toCharArray() : null;
        String s3;
        // The loop index and next value are static fields of KeyStreamState, so this lock keeps
        // concurrent decodes from sharing them.
        synchronized (KeyStreamState.lock) {
            char[] cs3 = cs1.clone();
            char[] cs4 = cs.clone();
            cs3[0] = (char) (c ^ cs3[0]);
            cs4[2] += (char) i;
            int length = cs2.length;
            char[] cs5 = new char[length];
            KeyStreamState.index = 0;
            while (KeyStreamState.index < length) {
                int i1 = (KeyStreamState.index + 2) % 4;
                int i2 = (KeyStreamState.index + 3) % 4;
                // Each step advances the state with a multiply-add by 32718 modulo 65535, carries
                // the quotient into cs4, and XORs the new state char with the input char and the
                // static xorLong, xorInt and xorChar values.
                KeyStreamState.nextValue = (char) ((cs3[KeyStreamState.index % 4] * 32718 + cs4[i1]) % 65535);
                cs4[i2] = (char) ((cs3[i2] * 32718 + cs4[i1]) / 65535);
                cs3[i2] = KeyStreamState.nextValue;
                int position = KeyStreamState.index;
                char c1 = cs2[KeyStreamState.index];
                cs5[position] = (char) (cs3[i2] ^ c1 ^ xorLong ^ xorInt ^ xorChar);
                KeyStreamState.index++;
            }
            s3 = new String(cs5);
        }
        return s3;
    }
}
