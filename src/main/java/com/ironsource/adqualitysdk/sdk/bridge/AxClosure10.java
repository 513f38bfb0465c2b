package com.ironsource.adqualitysdk.sdk.bridge;

final class AxClosure10 extends Task {
  private AdData connector;

  AxClosure10(AdData adData) {
    this.connector = adData;
  }

  @Override
  public final void run() {
    this.connector.load();
  }
}
