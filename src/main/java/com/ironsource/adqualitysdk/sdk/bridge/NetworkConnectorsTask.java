/*
 * Starts loading the network connectors named by ProviderRegistry and keeps AdQualityTasks in step
 * with the server config. run copies the current ServerConfig state into AdQualityTasks and starts
 * the load with the given runnable. It then registers a ReadyCallback with ServerConfig. When that
 * callback fires, it copies the state again, logs the update and asks AdQualityTasks to reload its
 * settings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

final class NetworkConnectorsTask extends Task {
  final AdQualityTasks outer;
  private Context context;
  private Runnable task;

  NetworkConnectorsTask(AdQualityTasks adQualityTasks, Context context, Runnable runnable) {
    super();
    this.outer = adQualityTasks;
    this.context = context;
    this.task = runnable;
  }

  @Override
  public final void run() {
    // The state is copied first, so it is already set when the connector load is started.
    AdQualityTasks.setState(this.outer, ServerConfig.getInstance().state());
    AdQualityTasks.loadNetworkConnectors(this.outer, this.context, ProviderRegistry.getKeys(), this.task);
    // The listener is added after the load has started; the callback's own setState picks up any
    // config that becomes ready later.
    ServerConfig.getInstance().addReadyListener(new ReadyCallback(this));
  }

  static final class ReadyCallback implements ReadyListener {
    private NetworkConnectorsTask owner;

    ReadyCallback(NetworkConnectorsTask task) {
      this.owner = task;
    }

    @Override
    public final void onReady() {
      final int hashCode = decryptKeyIndex + 61;
      decryptOffset = hashCode % 128;
      int branchState = hashCode % 2;
      // The state is refreshed before reloadSettings, so the reload sees the state the config
      // reports at that moment.
      AdQualityTasks.setState(this.owner.outer, ServerConfig.getInstance().state());
      Logger.log("AdQualityTasks".intern(), "SDK config updated".intern());
      AdQualityTasks.reloadSettings(this.owner.outer);
      final int length = decryptOffset + 33;
      decryptKeyIndex = length % 128;
      int i = length % 2;
    }

    private static long decryptKey = 8506365047299220110L;

    /** Decodes an obfuscated string. */
    final private static String decrypt(String s, int keyString) {
      char[] cipher = s != null ? s.toCharArray() : null;
      // The XOR mixes in the index times keyString and the low bits of decryptKey, and the shared
      // lock keeps the static loop index from being overwritten by concurrent calls.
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
