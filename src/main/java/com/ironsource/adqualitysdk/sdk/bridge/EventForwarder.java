/*
 * Sends every JSON event it receives as an AD_EVENT broadcast, using the context of the owning
 * manager.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * JsonEventListener implementation
 */
class EventForwarder implements JsonEventListener {

    private InitManagerCallbacks owner;

    EventForwarder(InitManagerCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public void onEventReceived(JSONObject event) {
        BroadcastSender.sendBroadcast(AdQualityInitManager.contextOf(owner.outer), BroadcastActions.AD_EVENT, event);
    }
}
