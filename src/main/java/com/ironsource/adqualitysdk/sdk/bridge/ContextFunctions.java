package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

public final class ContextFunctions extends ArgumentHelper {
    public static Object getAppContext(List<Object> args) {
        Context context = getArg(args, 0, Context.class);
        return LocalBroadcasterAccess.getBroadcaster(context);
    }

    public static Object registerReceiver(List<Object> args) {
        Context context = getArg(args, 0, Context.class);
        BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
        IntentFilter filter = getArg(args, 2, IntentFilter.class);

        LocalBroadcaster registry = LocalBroadcasterAccess.getBroadcaster(context);
        LocalBroadcasterAccess.registerReceiver(registry, receiver, filter);
        return null;
    }

    public static Object unregisterReceiver(List<Object> args) {
        Context context = getArg(args, 0, Context.class);
        BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);

        LocalBroadcaster registry = LocalBroadcasterAccess.getBroadcaster(context);
        LocalBroadcasterAccess.unregisterReceiver(registry, receiver);
        return null;
    }

    public static Object getPairFirst(List<Object> args) {
        Pair pair = getArg(args, 0, Pair.class);
        return pair.first;
    }

    public static Object getPairSecond(List<Object> args) {
        Pair pair = getArg(args, 0, Pair.class);
        return pair.second;
    }

    public static Object getVideoView(List<Object> args) {
        VideoView view = getArg(args, 0, VideoView.class);
        return ViewFinder.find(view);
    }

    public static long getTimestamp() {
        return Clock.now();
    }

    // Tracks the views of a class (the first argument) in each activity that resumes, as ads of the network
    // that runs the script, of the type code given second (ISAdQualityAdType): AdViewTracker reports each
    // displayed, then closed, to the app's ad listener. A script function given third is asked for the WebViews of
    // each view (ScriptWebViewProvider), beside those in the view's tree.
    @SuppressWarnings("unchecked")
    public static Object trackViews(Scope scope, List<Object> args) {
        WebViewProvider webViews = args.size() < 3 ? null : new ScriptWebViewProvider(scope, getArg(args, 2, Function.class), scope.getName());
        new AdViewTracker(getArg(args, 0, Class.class), scope.getName(), getArg(args, 1, Integer.class), webViews);
        return null;
    }
}
