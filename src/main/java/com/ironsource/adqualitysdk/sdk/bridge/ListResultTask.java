/*
 * Task that passes the list supplied at construction, unchanged, to the ListResultLoader's
 * callback when it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ListResultTask extends Task {
    private List list;
    private ListResultLoader owner;

    ListResultTask(ListResultLoader listResultLoader, List list) {
        this.owner = listResultLoader;
        this.list = list;
    }

    @Override
    public final void runTask() {
        owner.callback.onResult(this.list);
    }
}
