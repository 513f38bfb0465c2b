// Stand-in for the Ogury Presage SDK (io.presage): compile-only, declares just what this project calls.

package io.presage.common.network.models;

public class RewardItem {
}
