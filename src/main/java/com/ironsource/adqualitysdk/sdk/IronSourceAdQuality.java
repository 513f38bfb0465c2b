package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.bridge.AdEventDispatcher;
import com.ironsource.adqualitysdk.sdk.bridge.AdQualityInitManager;
import com.ironsource.adqualitysdk.sdk.bridge.JsonKeys;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's entry point. Initialization and the user id go to the init manager; consent, segment and
 * custom revenue have no other consumer in the SDK, so each is sent as an event once the SDK is initialized.
 */
public final class IronSourceAdQuality {
    // The SDK's own version is not known (device info reads it): a plain placeholder.
    private static final String SDK_VERSION = "1.0";

    /**
     * Created when the class loads, so getInstance always returns the same object.
     */
    private static final IronSourceAdQuality sInstance = new IronSourceAdQuality();

    private IronSourceAdQuality() {
    }

    public static IronSourceAdQuality getInstance() {
        return sInstance;
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public final void initialize(final Context context, final String appKey, final ISAdQualityConfig config) {
        AdQualityInitManager.getInstance().initialize(context, appKey, config);
    }

    public final void changeUserId(final String userId) {
        AdQualityInitManager.getInstance().changeUserId(userId);
    }

    public final void setUserConsent(final boolean consent) {
        JSONObject values = new JSONObject();
        try {
            // The catch only satisfies the checked exception. If it ever fires, the event still
            // goes out with whatever was put before the failure.
            values.put(JsonKeys.CONSENT, consent);
        } catch (JSONException ignored) {
        }
        // The event name is the same string as the key of its single value.
        postEvent(JsonKeys.CONSENT, values);
    }

    /**
     * The segment must not be null. Only JSONException is caught, so a null segment throws out of
     * this method.
     */
    public final void setSegment(final ISAdQualitySegment segment) {
        JSONObject values = new JSONObject();
        try {
            // putOpt leaves out fields whose value is null, so unset segment fields are absent
            // from the event rather than sent as null.
            values.putOpt(JsonKeys.SEGMENT_NAME, segment.getSegmentName());
            values.putOpt(JsonKeys.AGE, segment.getAge());
            values.putOpt(JsonKeys.GENDER, segment.getGender());
            values.putOpt(JsonKeys.LEVEL, segment.getLevel());
            values.putOpt(JsonKeys.IS_PAYING, segment.getIsPaying());
            values.putOpt(JsonKeys.USER_CREATION_DATE, segment.getUserCreationDate());
            // put, not putOpt, so custom data is always sent. An empty map goes out as {}.
            values.put(JsonKeys.CUSTOM_DATA, new JSONObject(segment.getCustomData()));
        } catch (JSONException ignored) {
        }
        postEvent(JsonKeys.SEGMENT, values);
    }

    public final void sendCustomMediationRevenue(final ISAdQualityCustomMediationRevenue revenue) {
        JSONObject values = new JSONObject();
        try {
            // Network and ad type are sent as their int codes. Both must be non-null.
            values.put(JsonKeys.MEDIATION_NETWORK, revenue.getMediationNetwork().getValue());
            values.put(JsonKeys.AD_TYPE, revenue.getAdType().getValue());
            values.putOpt(JsonKeys.PLACEMENT, revenue.getPlacement());
            // put throws for a NaN or infinite revenue. In that case the event is posted without a
            // revenue field.
            values.put(JsonKeys.REVENUE, revenue.getRevenue());
        } catch (JSONException ignored) {
        }
        postEvent(JsonKeys.CUSTOM_MEDIATION_REVENUE, values);
    }

    // Events exist only after initialize has created the dispatcher; before that the call is dropped
    private static void postEvent(final String eventName, final JSONObject values) {
        // Looked up on every call, so values sent before initialize creates the dispatcher are
        // dropped, not queued.
        AdEventDispatcher dispatcher = AdQualityInitManager.getInstance().getAdEventDispatcher();
        if (dispatcher != null) {
            dispatcher.postEvent(eventName, values);
        }
    }
}
