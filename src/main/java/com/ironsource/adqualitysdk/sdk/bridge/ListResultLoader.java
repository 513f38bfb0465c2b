package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// Loads at most limit stored entries under the loader's prefix plus suffix, as JsonPayloads keyed by
// their store keys, and posts them to the callback (an empty list when an entry is not JSON).
final class ListResultLoader extends Task {
    final ListCallback callback;
    private ResultLoader owner;
    private String suffix;
    private int limit;

    ListResultLoader(ResultLoader resultLoader, String suffix, int limit, ListCallback listCallback) {
        this.owner = resultLoader;
        this.suffix = suffix;
        this.limit = limit;
        this.callback = listCallback;
    }

    @Override
    public final void runTask() {
        // keyFor builds the lookup key from the loader and suffix, and limit caps how many entries
        // are read.
        Map<String, String> entries = ResultLoader.storeOf(this.owner).loadEntries(ResultLoader.keyFor(this.owner, this.suffix), this.limit);
        List<JsonPayload> list = new ArrayList<>();
        try {
            for (Map.Entry<String, String> entry : entries.entrySet()) {
                list.add(new JsonPayload(new JSONObject(entry.getValue()), entry.getKey()));
            }
        } catch (JSONException e) {
            TaskExecutor.post(new EmptyListResultTask(this));
            return;
        }
        TaskExecutor.post(new ListResultTask(this, list));
    }

    interface ListCallback {
        void onResult(List list);
    }
}
