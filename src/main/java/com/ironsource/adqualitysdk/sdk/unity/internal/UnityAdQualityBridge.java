package com.ironsource.adqualitysdk.sdk.unity.internal;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.unity.UnityISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.unity.cipher.CipherState;
import com.unity3d.player.UnityPlayer;

import java.util.Iterator;

import org.json.JSONObject;

public class UnityAdQualityBridge {

    private static final UnityAdQualityBridge instance;
    private UnityISAdQualityInitListener listener = null;

    private static synchronized UnityAdQualityBridge getInstance() {
        return instance;
    }

    public static void initialize2(String adQualityAppKey, String userId, boolean hasUserId, boolean debug, ISAdQualityLogLevel logLevel, String initSource, boolean useInitListener) {
        Activity activity = UnityAdQualityBridge.getActivity();

        ISAdQualityConfig.Builder configBuilder = new ISAdQualityConfig.Builder()
                .setTestMode(debug)
                .setLogLevel(logLevel);

        if (initSource != null) {
            configBuilder.setInitializationSource(initSource);
        }

        if (useInitListener) {
            configBuilder.setAdQualityInitListener(new ISAdQualityInitListener() {
                @Override
                public void adQualitySdkInitSuccess() {
                    UnityISAdQualityInitListener initListener = UnityAdQualityBridge.getInitListener();
                    if (initListener != null) {
                        initListener.adQualitySdkInitSuccess();
                    }
                }

                @Override
                public void adQualitySdkInitFailed(ISAdQualityInitError error, String errorMessage) {
                    UnityISAdQualityInitListener initListener = UnityAdQualityBridge.getInitListener();
                    if (initListener != null) {
                        initListener.adQualitySdkInitFailed(error.getValue(), errorMessage);
                    }
                }
            });
        }

        if (hasUserId) {
            configBuilder.setUserId(userId);
        }
        IronSourceAdQuality.getInstance().initialize(activity, adQualityAppKey, configBuilder.build());
    }

    public static void changeUserId2(String userId) {
        IronSourceAdQuality.getInstance().changeUserId(userId);
    }

    public static void setUserConsent2(boolean consent) {
        IronSourceAdQuality.getInstance().setUserConsent(consent);
    }

    public static void sendMediationRevenue(
            int ad_mediation_network,
            int ad_type,
            String placement,
            double revenue) {
        ISAdQualityCustomMediationRevenue.Builder revenueBuilder = new ISAdQualityCustomMediationRevenue.Builder()
                .setMediationNetwork(ISAdQualityMediationNetwork.fromInt(ad_mediation_network))
                .setAdType(ISAdQualityAdType.fromInt(ad_type))
                .setPlacement(placement)
                .setRevenue(revenue);

        IronSourceAdQuality.getInstance().sendCustomMediationRevenue(revenueBuilder.build());
    }

    public static void setSegmentFromJson(String segment_json){
        try {
            ISAdQualitySegment.Builder segmentBuilder = new ISAdQualitySegment.Builder();
            JSONObject segmentJson = new JSONObject(segment_json);
            Iterator<String> segmentJsonKeys = segmentJson.keys();

            while(segmentJsonKeys.hasNext()) {
                String key = segmentJsonKeys.next();

                if (key.equals("name")) {
                    segmentBuilder.setSegmentName(segmentJson.optString(key));
                } else if (key.equals("age")) {
                    segmentBuilder.setAge(segmentJson.optInt(key));
                } else if (key.equals("gender")) {
                    segmentBuilder.setGender(segmentJson.optString(key));
                } else if (key.equals("level")) {
                    segmentBuilder.setLevel(segmentJson.optInt(key));
                } else if (key.equals("isPaying")) {
                    segmentBuilder.setIsPaying(segmentJson.optInt(key) != 0);
                } else if (key.equals("userCreationDate")) {
                    segmentBuilder.setUserCreationDate(segmentJson.optLong(key));
                } else {
                    segmentBuilder.setCustomData(key, segmentJson.optString(key));
                }
            }

            IronSourceAdQuality.getInstance().setSegment(segmentBuilder.build());
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void setInitListener(UnityISAdQualityInitListener listener) {
        getInstance().listener = listener;
    }

    private static UnityISAdQualityInitListener getInitListener() {
        return getInstance().listener;
    }

    private static Activity getActivity() {
        return UnityPlayer.currentActivity;
    }

    // Decodes the characters pairwise by their row and column in the key table
    private static String decode(int length, String encoded, byte offset) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (CipherState.lock) {
            char[] table = keyTable;
            char width = keyChar;
            char[] decoded = new char[length];
            // an odd trailing character is only shifted
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (encodedChars[length] - offset);
            }
            if (length > 1) {
                CipherState.index = 0;
                while (CipherState.index < length) {
                    CipherState.first = encodedChars[CipherState.index];
                    CipherState.second = encodedChars[CipherState.index + 1];
                    if (CipherState.first == CipherState.second) {
                        decoded[CipherState.index] = (char) (CipherState.first - offset);
                        decoded[CipherState.index + 1] = (char) (CipherState.second - offset);
                    } else {
                        CipherState.firstRow = CipherState.first / width;
                        CipherState.firstColumn = CipherState.first % width;
                        CipherState.secondRow = CipherState.second / width;
                        CipherState.secondColumn = CipherState.second % width;
                        if (CipherState.firstColumn == CipherState.secondColumn) {
                            CipherState.firstRow = (CipherState.firstRow + width - 1) % width;
                            CipherState.secondRow = (CipherState.secondRow + width - 1) % width;
                            int firstPosition = CipherState.firstRow * width + CipherState.firstColumn;
                            int secondPosition = CipherState.secondRow * width + CipherState.secondColumn;
                            decoded[CipherState.index] = table[firstPosition];
                            decoded[CipherState.index + 1] = table[secondPosition];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstColumn = (CipherState.firstColumn + width - 1) % width;
                            CipherState.secondColumn = (CipherState.secondColumn + width - 1) % width;
                            int firstPosition = CipherState.firstRow * width + CipherState.firstColumn;
                            int secondPosition = CipherState.secondRow * width + CipherState.secondColumn;
                            decoded[CipherState.index] = table[firstPosition];
                            decoded[CipherState.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = CipherState.firstRow * width + CipherState.secondColumn;
                            int secondPosition = CipherState.secondRow * width + CipherState.firstColumn;
                            decoded[CipherState.index] = table[firstPosition];
                            decoded[CipherState.index + 1] = table[secondPosition];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    private static char[] keyTable;
    private static char keyChar;
    static void initKeys() {
        keyChar = '\u0005';
        keyTable = new char[]{};
    }

    static {
        initKeys();
        instance = new UnityAdQualityBridge();
    }
}
