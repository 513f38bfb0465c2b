/*
 * Adapts a plain Runnable into a Task by calling its run method directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RunnableTask extends Task {
  final private Runnable task;

  RunnableTask(final Runnable task) {
    this.task = task;
  }

  @Override
  public final void run() {
    task.run();
  }
}
