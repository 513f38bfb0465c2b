// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk): compile-only, declares just what this project calls.

package com.hyprmx.android.sdk.placement;

public class PlacementType {
}
