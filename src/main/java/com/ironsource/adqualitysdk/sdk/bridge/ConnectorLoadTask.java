/*
 * Wraps an AdData so that each run of the task calls its load method.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ConnectorLoadTask extends Task {
  private AdData connector;

  ConnectorLoadTask(AdData adData) {
    this.connector = adData;
  }

  @Override
  public final void run() {
    this.connector.load();
  }
}
