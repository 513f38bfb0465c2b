// Stand-in for the Unity player (com.unity3d.player): compile-only, declares just what this project calls.

package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    /**
     * Never set here; Unity sets the running activity.
     */
    public static Activity currentActivity;
}
