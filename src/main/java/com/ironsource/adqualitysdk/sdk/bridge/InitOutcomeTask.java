/*
 * Reports the outcome of SDK initialization to the listener after one more hop through
 * TaskExecutor.execute. InitResultTask reports success when the registry exists and is idle.
 * Otherwise it reports a CONNECTOR_LOAD_TIMEOUT failure. Because the registry is read only when
 * the inner task runs, connectors still busy at that point count as not finished.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

final class InitOutcomeTask extends Task {
  final AdQualityTasks outer;

  InitOutcomeTask(AdQualityTasks adQualityTasks) {
    this.outer = adQualityTasks;
  }

  @Override
  public final void run() {
    TaskExecutor.execute(new InitResultTask(this));
  }

  static final class InitResultTask extends Task {
    final private InitOutcomeTask owner;

    InitResultTask(final InitOutcomeTask owner) {
      this.owner = owner;
    }

    @Override
    public final void run() {
      int a = slot + 41;
      counter = a % 128;
      AdRegistry registry = AdQualityTasks.registryOf(owner.outer);
      // A null registry and a busy registry both fall through to the failure callback, and a
      // success return skips it, so one of the two callbacks fires per run.
      if (registry != null && AdQualityTasks.registryOf(owner.outer).isIdle()) {
        owner.outer.getListener().adQualitySdkInitSuccess();
        return;
      }
      owner.outer.getListener().adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT, "Connectors did not finish loading".intern());
      int a2 = slot + 77;
      counter = a2 % 128;
      if (a2 % 2 != 0) {
        ((InitResultTask) null).hashCode();
      }
    }

    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static int keyOffset = 136;
    private static char[] decryptKeys = new char[]{};

    /** Decodes an obfuscated string. */
    final private static String decrypt(final int[] keys, final String chars, final int offset, final String bytes) {
      try {
        // Bytes are signed in Java, so characters above 127 become negative values before offset
        // is added to form the index.
        byte[] b = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
        char[] c = chars != null ? chars.toCharArray() : null;
        synchronized (DecodeCounters.lock) {
          char[] l = decryptKeys;
          int k = keyOffset;
          // Only one source is read: bytes when useBytes is set, else chars when useChars is set,
          // else keys. Each is walked from its last element to its first. Each element, shifted by
          // offset (plus for bytes, minus otherwise), indexes decryptKeys, and keyOffset is
          // subtracted from the char found there. Since useBytes starts true, a null bytes
          // argument throws NullPointerException at b.length.
          if (useBytes) {
            DecodeCounters.offset = b.length;
            char[] p = new char[DecodeCounters.offset];
            for (DecodeCounters.total = 0; DecodeCounters.total < DecodeCounters.offset; DecodeCounters.total++){
              p[DecodeCounters.total] = (char) (l[b[b.length - 1 - DecodeCounters.total] + offset] - k);
            }
            return new String(p);
          } else if (useChars) {
            DecodeCounters.offset = c.length;
            char[] p = new char[DecodeCounters.offset];
            for (DecodeCounters.total = 0; DecodeCounters.total < DecodeCounters.offset; DecodeCounters.total++){
              p[DecodeCounters.total] = (char) (l[c[c.length - 1- DecodeCounters.total] - offset] - k);
            }
            return new String(p);
          } else {
            DecodeCounters.offset = keys.length;
            char[] p = new char[DecodeCounters.offset];
            for (DecodeCounters.total = 0; DecodeCounters.total < DecodeCounters.offset; DecodeCounters.total++){
              p[DecodeCounters.total] = (char) (l[keys[keys.length - 1 - DecodeCounters.total] - offset] - k);
            }
            return new String(p);
          }
        }
      } catch (Throwable thrown) {
        // rethrowUnchecked always throws, so this throw is never reached; it only gives the catch
        // block an ending that needs no return value.
        throw rethrowUnchecked(thrown);
      }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to the type parameter is unchecked, so any Throwable, including
      // UnsupportedEncodingException from getBytes, leaves unwrapped even though decrypt declares
      // no throws clause.
      throw (T) thrown;
    }

    static private int slot = 1;
    static private int counter = 0;
  }
}
