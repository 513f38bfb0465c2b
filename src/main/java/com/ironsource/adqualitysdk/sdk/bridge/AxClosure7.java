package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class AxClosure7 extends Task {
  private BridgeBase config;
  private Context context;
  private AdNetworkInfo callback;
  private Runnable onDone;
  private String placement;
  private AdQualityTasks owner;
  private String key;
  private String url;

  AxClosure7(AdQualityTasks adQualityTasks, Context context, String str, BridgeBase adapterHandle, String str2, String str3, AdNetworkInfo networkInfo2, Runnable runnable) {
    this.owner = adQualityTasks;
    this.context = context;
    this.placement = str;
    this.config = adapterHandle;
    this.url = str2;
    this.key = str3;
    this.callback = networkInfo2;
    this.onDone = runnable;
  }

  @Override
  public final void run() {
    AdData adData = AdQualityTasks.access$31000(this.owner, this.context, this.placement, this.config);
    AdQualityTasks.access$31400(this.owner, this.context, this.url, this.key, this.callback, adData, true, this.config, this.onDone);
  }
}
