/*
 * Task that adds the given RelativeLayout to a container, sized to fill it in both directions, and
 * registers a layout-change listener on that container.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class AttachLayoutTask extends Task {

    private ViewGroup group;
    private RelativeLayout layout;
    private View.OnLayoutChangeListener listener;

    AttachLayoutTask(ViewGroup viewGroup, RelativeLayout relativeLayout, View.OnLayoutChangeListener onLayoutChangeListener) {
        this.group = viewGroup;
        this.layout = relativeLayout;
        this.listener = onLayoutChangeListener;
    }

    @Override
    public final void runTask() {
        // addView throws if the layout already has a parent, so a second run with the same layout
        // fails before the listener step.
        this.group.addView(this.layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Removing first ensures the listener ends up registered once, whether or not an earlier
        // run already added it.
        this.group.removeOnLayoutChangeListener(this.listener);
        this.group.addOnLayoutChangeListener(this.listener);
    }
}
