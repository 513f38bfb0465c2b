/*
 * Registers with the AppLovin communicator under an identifier fixed at construction; it ignores
 * every message it receives, so its only role is to carry that identifier.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

final class AppLovinSubscriber implements AppLovinCommunicatorSubscriber {
    /**
     * Set once by the constructor and returned unchanged by getCommunicatorId.
     */
    private String communicatorId;

    AppLovinSubscriber(String communicatorId) {
        this.communicatorId = communicatorId;
    }

    @Override
    public final String getCommunicatorId() {
        return this.communicatorId;
    }

    @Override
    public final void onMessageReceived(AppLovinCommunicatorMessage appLovinCommunicatorMessage) {
    }
}
