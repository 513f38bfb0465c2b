package com.ironsource.adqualitysdk.sdk.bridge;

final class AxClosure15 extends Task {
  final private Runnable task;

  AxClosure15(final Runnable task) {
    this.task = task;
  }

  @Override
  public final void run() {
    task.run();
  }
}
