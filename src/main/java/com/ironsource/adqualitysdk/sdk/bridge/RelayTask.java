/*
 * Defers a runnable through a chain of three nested tasks that alternate between
 * TaskExecutor.submit and enqueue. run submits FirstRelay, which enqueues SecondRelay, which
 * submits FinalRelay, which enqueues the original runnable. Each hop is created only when the one
 * before it runs, so the runnable is queued four hops after run is called.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RelayTask extends Task {
  final Runnable task;

  RelayTask(Runnable runnable) {
    this.task = runnable;
  }

  @Override
  public final void run() {
    TaskExecutor.submit(new FirstRelay(this));
  }

  /** Passes the task through alternating enqueue and submit steps before it is finally enqueued. */
  static final class FirstRelay extends Task {
    final RelayTask outer;

    FirstRelay(RelayTask relayTask) {
      this.outer = relayTask;
    }

    @Override
    public final void run() {
      TaskExecutor.enqueue(new SecondRelay(this));
    }
  }

  static final class SecondRelay extends Task {
    final FirstRelay outer;

    SecondRelay(FirstRelay firstRelay) {
      this.outer = firstRelay;
    }

    @Override
    public final void run() {
      TaskExecutor.submit(new FinalRelay(this));
    }
  }

  static final class FinalRelay extends Task {
    private SecondRelay owner;

    FinalRelay(SecondRelay secondRelay) {
      this.owner = secondRelay;
    }

    @Override
    public final void run() {
      // The chain of outer references leads back to the RelayTask that holds the runnable.
      TaskExecutor.enqueue(this.owner.outer.outer.task);
    }
  }
}
