/*
 * Task that delivers a new empty ArrayList to the loader's callback, so the callback receives an
 * empty list rather than null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

final class EmptyListResultTask extends Task {

    private ListResultLoader owner;

    EmptyListResultTask(ListResultLoader listResultLoader) {
        this.owner = listResultLoader;
    }

    @Override
    public final void runTask() {
        owner.callback.onResult(new ArrayList<>());
    }
}
