// Stand-in for the maio SDK (jp.maio.sdk.android): compile-only, declares just what this project calls.

package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
}
