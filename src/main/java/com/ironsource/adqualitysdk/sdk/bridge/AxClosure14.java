package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class AxClosure14 extends Task {
  final Context context;
  final AdQualityTasks outer;
  final Runnable onDone;

  AxClosure14(AdQualityTasks adQualityTasks, Context context, Runnable runnable) {
    this.outer = adQualityTasks;
    this.context = context;
    this.onDone = runnable;
  }

  @Override
  public final void run() {
    AdNetworkInfo newDefaultProvider = ProviderRegistry.provider();
    String defaultKey = ProviderRegistry.defaultKey();
    String lowerCase = defaultKey.toLowerCase();
    AdQualityTasks.access$32400(this.outer).addAdUnit(lowerCase);
    TaskExecutor.submit(new DefaultAdapterLoader(this, lowerCase, defaultKey, newDefaultProvider));
  }

  static final class DefaultAdapterLoader extends Task {
    private String lowerName;
    private AxClosure14 owner;
    private String name;
    private AdNetworkInfo network;

    DefaultAdapterLoader(AxClosure14 axClosure14, String str, String str2, AdNetworkInfo networkInfo2) {
      this.owner = axClosure14;
      this.lowerName = str;
      this.name = str2;
      this.network = networkInfo2;
    }

    @Override
    public final void run() {
      Logger.log("AdQualityTasks".intern(), new StringBuilder().append("Loading connector: ".intern()).append(this.lowerName).toString());
      try {
        AdQualityTasks.access$30600(this.owner.outer, this.owner.context, this.name, this.lowerName, this.network, this.owner.onDone);
      } catch (Throwable th) {
        TaskExecutor.execute(new AwClosure4(AdQualityTasks.access$32400(this.owner.outer), this.lowerName, AdUnit.Status.FAILED));
        AdQualityTasks.access$32000(this.owner.outer).put(this.name, ErrorReporter.describe(th).toString());
        ErrorReporter.report("AdQualityTasks".intern(), new StringBuilder().append("Failed to load connector: ".intern()).append(this.lowerName).toString(), th, true, true, true);
        return;
      }
      final int hashCode = slot + 51;
      counter = hashCode % 128;
      boolean z = hashCode % 2 != 0;
    }

    private static long seed = -7401746939474641006L;

    /** Decodes an obfuscated string. */
    final private static String decrypt(int keyString, String s) {
      char[] cipher = s != null ? s.toCharArray() : null;
      synchronized (SharedState3.lock) {
          SharedState3.stateA = keyString;
          char[] chars = new char[cipher.length];
          for (SharedState3.stateB = 0; SharedState3.stateB < cipher.length; SharedState3.stateB++){
            chars[SharedState3.stateB] = (char) (((int) (cipher[SharedState3.stateB] ^ (((int) seed) ^ (SharedState3.stateB * SharedState3.stateA)))));
          }
          return new String(chars);
      }
    }

    static private int slot = 1;
    static private int counter = 0;
  }
}
