/*
 * Registers the default provider key as an ad unit, then loads its connector on a second task. The
 * outer run reads the network and key from ProviderRegistry, records the lower-cased key in the
 * registry, and submits DefaultAdapterLoader with both key forms and the network. The loader
 * passes these on to AdQualityTasks with the owner's context and completion runnable. If that call
 * throws, it marks the unit FAILED, stores an error description under the original key, and
 * reports the failure.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class DefaultConnectorTask extends Task {
  final Context context;
  final AdQualityTasks outer;
  final Runnable onDone;

  DefaultConnectorTask(AdQualityTasks adQualityTasks, Context context, Runnable runnable) {
    this.outer = adQualityTasks;
    this.context = context;
    this.onDone = runnable;
  }

  @Override
  public final void run() {
    AdNetworkInfo network = ProviderRegistry.provider();
    String name = ProviderRegistry.defaultKey();
    // The lower-cased form names the ad unit and appears in logs, while the original form keys the
    // error map; for example, a key "Foo" registers the unit "foo".
    String lowerName = name.toLowerCase();
    // The unit is registered before the loader is submitted, so it already exists when the failure
    // path sets its status.
    AdQualityTasks.registryOf(this.outer).addAdUnit(lowerName);
    TaskExecutor.submit(new DefaultAdapterLoader(this, lowerName, name, network));
  }

  static final class DefaultAdapterLoader extends Task {
    private String lowerName;
    private DefaultConnectorTask owner;
    private String name;
    private AdNetworkInfo network;

    DefaultAdapterLoader(DefaultConnectorTask owner, String lowerName, String name, AdNetworkInfo network) {
      this.owner = owner;
      this.lowerName = lowerName;
      this.name = name;
      this.network = network;
    }

    @Override
    public final void run() {
      Logger.log("AdQualityTasks".intern(), new StringBuilder().append("Loading connector: ".intern()).append(this.lowerName).toString());
      try {
        AdQualityTasks.access$30600(this.owner.outer, this.owner.context, this.name, this.lowerName, this.network, this.owner.onDone);
      } catch (Throwable th) {
        TaskExecutor.execute(new AdUnitStatusTask(AdQualityTasks.registryOf(this.owner.outer), this.lowerName, AdUnit.Status.FAILED));
        // The error description is stored under the original key, not the lower-cased one.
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
      // The lock guards IndexXorState, whose static fields hold the key and the loop index across
      // calls. Each output char is the input char XORed with the low bits of seed and with its
      // index times keyString. A null s throws NullPointerException at cipher.length.
      synchronized (IndexXorState.lock) {
          IndexXorState.stateA = keyString;
          char[] chars = new char[cipher.length];
          for (IndexXorState.stateB = 0; IndexXorState.stateB < cipher.length; IndexXorState.stateB++){
            chars[IndexXorState.stateB] = (char) (((int) (cipher[IndexXorState.stateB] ^ (((int) seed) ^ (IndexXorState.stateB * IndexXorState.stateA)))));
          }
          return new String(chars);
      }
    }

    static private int slot = 1;
    static private int counter = 0;
  }
}
