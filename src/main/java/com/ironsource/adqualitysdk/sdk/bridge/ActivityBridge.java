package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ActivityBridge implements Callback {

    @Override
    public void reportShown(JSONObject object, Object view, Object other) {
        onShown(object, (View) view, (Activity)other);
    }

    @Override
    public void reportShownWithData(JSONObject object, Object view, Object other, Object other2) {
        onShownWithData(object, (View)view, other, (Activity)other2);
    }

    @Override
    public void reportClicked(JSONObject object, Object view, Object other) {
        onClicked(object, (View)view, (Activity)other);
    }

    @Override
    public void reportLoaded(JSONObject object, Object view, Object other) {
        onLoaded(object, (View)view, (Activity)other);
    }

    @Override
    public void reportClickedWithData(JSONObject object, Object view, Object other, Object other2) {
        onClickedWithData(object, (View)view, other, (Activity)other2);
    }

    @Override
    public void reportReady(JSONObject object, Object view, Object other) {
        onFailed(object, (View)view, (Activity)other);
    }

    @Override
    public void reportClosed(JSONObject object, Object view, Object other) {
        onClosed(object, (View)view, (Activity)other);
    }

    @Override
    public void reportClosedWithData(JSONObject object, Object view, Object other, Object other2) {
        onClosedWithData(object, (View)view, other, (Activity)other2);
    }

    public void onShown(JSONObject object, View view, Activity activity) {}

    public void onShownWithData(JSONObject object, View view, Object other, Activity activity) {}

    public void onClicked(JSONObject object, View view, Activity activity) {}

    public void onClickedWithData(JSONObject object, View view, Object other, Activity activity) {}

    public void onLoaded(JSONObject object, View view, Activity activity) {}

    public void onFailed(JSONObject object, View view, Activity activity) {}

    public void onClosedWithData(JSONObject object, View view, Object other, Activity activity) {}

    public void onClosed(JSONObject object, View view, Activity activity) {}

}
