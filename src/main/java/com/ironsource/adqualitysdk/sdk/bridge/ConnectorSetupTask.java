/*
 * Deferred setup of one ad network connector. When run, it builds the AdData for the named adapter
 * handle through AdQualityTasks, then passes that data, with the URL, key, network info, handle
 * and completion runnable, to AdQualityTasks.attachConnector.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class ConnectorSetupTask extends Task {
  private BridgeBase handle;
  private Context context;
  private AdNetworkInfo network;
  private Runnable onDone;
  private String name;
  private AdQualityTasks owner;
  private String key;
  private String url;

  ConnectorSetupTask(AdQualityTasks adQualityTasks, Context context, String name, BridgeBase adapterHandle, String url, String key, AdNetworkInfo network, Runnable runnable) {
    this.owner = adQualityTasks;
    this.context = context;
    this.name = name;
    this.handle = adapterHandle;
    this.url = url;
    this.key = key;
    this.network = network;
    this.onDone = runnable;
  }

  @Override
  public final void run() {
    AdData adData = AdQualityTasks.newAdData(this.owner, this.context, this.name, this.handle);
    // The AdData built on the line above is an argument here, so it must be created before the
    // connector is attached.
    AdQualityTasks.attachConnector(this.owner, this.context, this.url, this.key, this.network, adData, true, this.handle, this.onDone);
  }
}
