/*
 * RelativeLayout that reports every touch event passing through onInterceptTouchEvent to
 * OverlayManager before returning the default interception decision.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchInterceptLayout extends RelativeLayout {

    private OverlayManager owner;

    TouchInterceptLayout(OverlayManager overlayManager, Context context) {
        super(context);
        this.owner = overlayManager;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        OverlayManager.onOverlayTouched(this.owner, motionEvent);
        // Returning the superclass result keeps normal dispatch, so reporting a touch does not by
        // itself stop it from reaching the children.
        return super.onInterceptTouchEvent(motionEvent);
    }
}
