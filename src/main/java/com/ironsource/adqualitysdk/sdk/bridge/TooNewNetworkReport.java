/*
 * Records and reports an ad network whose SDK version is newer than the one supported, using the
 * network held by the owning TooNewNetworkTask. It acts only when the error map has no entry under
 * the network's key. In that case it marks the unit NEW and stores the network's JSON with
 * supported set to false. It also stores a message naming the network, version and package, tells
 * the listener that init failed with AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK, and reports the
 * message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import org.json.JSONException;
import org.json.JSONObject;

final class TooNewNetworkReport extends Task {
  private TooNewNetworkTask owner;

  TooNewNetworkReport(TooNewNetworkTask task) {
    this.owner = task;
  }

  @Override
  public final void run() {
    // Any existing entry for the key, including one stored by an earlier run of this task, skips
    // the whole body.
    if (!AdQualityTasks.access$32000(this.owner.outer).containsKey(this.owner.network.getKey())) {
      TaskExecutor.execute(new AdUnitStatusTask(AdQualityTasks.registryOf(this.owner.outer), this.owner.network.getKey(), AdUnit.Status.NEW));
      JSONObject networkJson = AdQualityTasks.describeNetwork(this.owner.outer, this.owner.network);
      try {
        networkJson.put("supported".intern(), false);
        final int length = offset + 83;
        slot = length % 128;
        int i = length % 2;
      } catch (JSONException e) {
        // the flag simply stays unset
      }
      // The JSON goes into the networks map under the same key that the error message uses.
      AdQualityTasks.networksOf(this.owner.outer).put(this.owner.network.getKey(), networkJson);
      // For example, a name X, a version 2.0 and a package p yield "X version 2.0 in package p is
      // newer than this SDK supports".
      String message = new StringBuilder().append(this.owner.network.getName())
              .append(" version ".intern())
              .append(this.owner.network.getVersion())
              .append(" in package ".intern())
              .append(this.owner.network.getPackageName())
              .append(" is newer than this SDK supports".intern())
              .toString();
      // Storing the message under the key makes a later run for the same network take the skip
      // path at the top.
      AdQualityTasks.access$32000(this.owner.outer).put(this.owner.network.getKey(), message);
      this.owner.outer.getListener().adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK, message);
      // A null throwable is passed because no exception caused this report.
      ErrorReporter.report("AdQualityTasks".intern(), message, null, true, true, true);
      final int length2 = offset + 91;
      slot = length2 % 128;
      int i2 = length2 % 2;
    }
  }

  private static long seed;

  /** Decodes an obfuscated string. */
  final private static String decrypt(int id, String s, String s6, String s2, char keyChar) {
    char[] c0 = s6 != null ? s6.toCharArray() : null;
    char[] c1 = s2 != null ? s2.toCharArray() : null;
    char[] c2 = s != null ? s.toCharArray() : null;
    // s, s6 and s2 must be non-null, and s6 and s2 need at least four chars, because indexes run
    // from 0 to 3. Cloning leaves the callers' arrays unchanged. Each step combines chars1 and
    // chars2 using multiplier 32718 modulo 65535, carries the quotient into chars2, and XORs the
    // new value with the input char, seed, salt and mask.
    synchronized (StreamDecoderState.lock) {
        char[] chars1 = c0.clone();
        char[] chars2 = c1.clone();
        chars1[0] = (char) (keyChar ^ chars1[0]);
        chars2[2] += (char) id;
        char[] chars = new char[c2.length];
        for (StreamDecoderState.sharedIndex = 0; StreamDecoderState.sharedIndex < c2.length; StreamDecoderState.sharedIndex++){
          int targetIndex0 = (StreamDecoderState.sharedIndex + 2) % 4;
          int targetIndex1 = (StreamDecoderState.sharedIndex + 3) % 4;
          StreamDecoderState.sharedChar = (char) (((chars1[StreamDecoderState.sharedIndex % 4] * 32718) + chars2[targetIndex0]) % 65535);
          chars2[targetIndex1] = (char) (((chars1[targetIndex1] * 32718) + chars2[targetIndex0]) / 65535);
          chars1[targetIndex1] = StreamDecoderState.sharedChar;
          chars[StreamDecoderState.sharedIndex] = (char) (int) (chars1[targetIndex1] ^ c2[StreamDecoderState.sharedIndex] ^ seed ^ salt ^ mask);
        }
        return new String(chars);
    }
  }

  static private int salt = 0;
  static private char mask = 64705;
  static private int slot = 1;
  static private int offset = 0;
}
