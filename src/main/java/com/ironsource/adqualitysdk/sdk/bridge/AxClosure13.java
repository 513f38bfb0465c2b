package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

final class AxClosure13 extends Task {
  final AdQualityTasks outer;
  private Context context;
  private Runnable task;

  AxClosure13(AdQualityTasks adQualityTasks, Context context, Runnable runnable) {
    super();
    this.outer = adQualityTasks;
    this.context = context;
    this.task = runnable;
  }

  @Override
  public final void run() {
    AdQualityTasks.access$32100(this.outer, AdConfig3.getInstance().state());
    AdQualityTasks.access$32600(this.outer, this.context, ProviderRegistry.getKeys(), this.task);
    AdConfig3.getInstance().addReadyListener(new ReadyCallback(this));
  }

  static final class ReadyCallback implements ReadyListener {
    private AxClosure13 owner;

    ReadyCallback(AxClosure13 closure) {
      this.owner = closure;
    }

    @Override
    public final void onReady() {
      final int hashCode = decryptKeyIndex + 61;
      decryptOffset = hashCode % 128;
      int branchState = hashCode % 2;
      AdQualityTasks.access$32100(this.owner.outer, AdConfig3.getInstance().state());
      Logger.log("AdQualityTasks".intern(), "SDK config updated".intern());
      AdQualityTasks.access$31500(this.owner.outer);
      final int length = decryptOffset + 33;
      decryptKeyIndex = length % 128;
      int i = length % 2;
    }

    private static long decryptKey = 8506365047299220110L;

    /** Decodes an obfuscated string. */
    final private static String decrypt(String s, int keyString) {
      char[] cipher = s != null ? s.toCharArray() : null;
      synchronized (IndexXorState.lock) {
          IndexXorState.stateA = keyString;
          char[] chars = new char[cipher.length];
          for (IndexXorState.stateB = 0; IndexXorState.stateB < cipher.length; IndexXorState.stateB++){
            chars[IndexXorState.stateB] = (char) (((int) (cipher[IndexXorState.stateB] ^ (((int) decryptKey) ^ (IndexXorState.stateB * IndexXorState.stateA)))));
          }
          return new String(chars);
      }
    }

    static private int decryptKeyIndex = 0;
    static private int decryptOffset = 1;
  }
}
