// Stand-in for the AppLovin SDK (com.applovin.communicator): compile-only, declares just what this project calls.

package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    String getCommunicatorId();

    void onMessageReceived(AppLovinCommunicatorMessage message);
}
