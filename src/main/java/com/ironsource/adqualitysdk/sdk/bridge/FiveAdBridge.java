package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FiveAdBridge extends BridgeBase {
    @Override
    public final String getSdkVersion() {
        int i = (rotationSeed + 107) % 128;
        rotationSlot = i;
        int i2 = i % 2;
        String sdkSemanticVersion = FiveAd.getSdkSemanticVersion();
        int i3 = (rotationSlot + 19) % 128;
        rotationSeed = i3;
        int i4 = i3 % 2;
        return sdkSemanticVersion;
    }

    public FiveAdBridge(String str) {
        super(str);
    }

    @Override
    final Class resolveClass(String str) {
        int hashCode = str.hashCode();
        int i = 0;
        int index;
        switch (hashCode) {
            case -962125644:
                if (str.equals("FiveAdViewEventListener".intern())) {
                    int i2 = rotationSlot + 83;
                    rotationSeed = i2 % 128;
                    int i3 = i2 % 2;
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -939888073:
                if (str.equals("FiveAdConfig".intern())) {
                    int i2 = rotationSeed + 71;
                    rotationSlot = i2 % 128;
                    int i3 = i2 % 2;
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -853874964: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (str.equals("FiveAdFormat".intern())) {
                    int i2 = rotationSeed + 17;
                    rotationSlot = i2 % 128;
                    index = 5;
                    break;
                }
                index = -1;
                break;
            }
            case -624329424: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals("FiveAdCustomLayout".intern())) {
                    int i2 = rotationSeed + 33;
                    rotationSlot = i2 % 128;
                    int i3 = i2 % 2;
                    index = 3;
                    break;
                }
                index = -1;
                break;
            }
            case -189625759:
                if (str.equals("FiveAdInterstitial".intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -6611420:
                if (str.equals("FiveAdInterface".intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 636996201:
                if (str.equals("FiveAdListener".intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 890103511:
                if (str.equals("com.five_corp.ad.FiveAdCustomLayout".intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 1252059573:
                if (str.equals("FiveAdVideoReward".intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 1508614908:
                if ((!str.equals("FiveAdState".intern()) ? 1 : i) != 1) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 1835584239:
                if (str.equals("FiveAdLoadListener".intern())) {
                    int i2 = rotationSeed + 85;
                    rotationSlot = i2 % 128;
                    int i3 = i2 % 2;
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 1942443945:
                if (str.equals("CreativeType".intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 2104624789:
                if (str.equals("FiveAd".intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6: {
                Class<FiveAdInterface> fiveAdInterfaceClass = FiveAdInterface.class;
                int i2 = rotationSlot + 47;
                rotationSeed = i2 % 128;
                if (i2 % 2 == 0) {
                    ((FiveAdBridge) null).superHashCode();
                }
                return fiveAdInterfaceClass;
            }
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, BridgeBase.Handler> getHandlers() {
        Map<String, BridgeBase.Handler> hashMap = new HashMap<>();

        BridgeBase.Handler r6 = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return FiveAdBridge.getAppId((FiveAdConfig) list.get(0));
            }
        };
        hashMap.put("getFiveAdConfigAppId"
                .intern(), r6);

        BridgeBase.Handler r5 = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return FiveAdBridge.getSlotId((FiveAdInterface) list.get(0));
            }
        };
        hashMap.put("getFiveAdInterfaceSlotId"
                .intern(), r5);

        BridgeBase.Handler r4 = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return FiveAdBridge.getFiveAdTag((FiveAdInterface) list.get(0));
            }
        };
        hashMap.put("getFiveAdInterfaceTag"
                .intern(), r4);

        BridgeBase.Handler r3 = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return FiveAdBridge.getCreativeType((FiveAdInterface) list.get(0));
            }
        };
        hashMap.put("getFiveAdInterfaceCreativeType"
                .intern(), r3);

        BridgeBase.Handler r2 = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return FiveAdBridge.getAdParameter((FiveAdInterface) list.get(0));
            }
        };
        hashMap.put("getFiveAdInterfaceAdParameter"
                .intern(), r2);

        BridgeBase.Handler r1 = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return FiveAdBridge.getListener((FiveAdInterface) list.get(0));
            }
        };
        hashMap.put("getFiveAdInterfaceListener"
                .intern(), r1);

        BridgeBase.Handler r0 = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                FiveAdBridge.setListener((FiveAdInterface) list.get(0), (FiveAdListener) list.get(1));
                return null;
            }
        };
        hashMap.put("setFiveAdInterfaceListener"
                .intern(), r0);

        BridgeBase.Handler r02 = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return FiveAdBridge.getSingleton();
            }
        };
        hashMap.put("getFiveAdSingleton"
                .intern(), r02);

        BridgeBase.Handler r03 = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return FiveAdBridge.getAdvertiserName((FiveAdCustomLayout) list.get(0));
            }
        };
        hashMap.put("getFiveAdCustomLayoutAdvertiserName"
                .intern(), r03);

        BridgeBase.Handler r04 = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                FiveAdBridge.setLoadListener((FiveAdInterface) list.get(0), (FiveAdLoadListener) list.get(1));
                return null;
            }
        };
        hashMap.put("setLoadListener"
                .intern(), r04);

        BridgeBase.Handler r05 = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                FiveAdBridge.setViewEventListener((FiveAdInterface) list.get(0), (FiveAdViewEventListener) list.get(1));
                return null;
            }
        };
        hashMap.put("setViewEventListener"
                .intern(), r05);
        int i = (rotationSeed + 97) % 128;
        rotationSlot = i;
        int i2 = i % 2;
        return hashMap;
    }

    static private String getAppId(FiveAdConfig fiveAdConfig) {
        int i = (rotationSlot + 69) % 128;
        rotationSeed = i;
        int i2 = i % 2;
        String str = fiveAdConfig.appId;
        int i3 = (rotationSeed + 71) % 128;
        rotationSlot = i3;
        if ((i3 % 2 != 0 ? (char) 27 : 20) != 20) {
            int i4 = 32 / 0;
        }
        return str;
    }

    static private String getSlotId(FiveAdInterface fiveAdInterface) {
        int i = (rotationSeed + 93) % 128;
        rotationSlot = i;
        int i2 = i % 2;
        String str = fiveAdInterface.getSlotId();
        if (i2 != 0) {
            int i3 = 0 / 0;
        }
        return str;
    }

    static private String getFiveAdTag(FiveAdInterface fiveAdInterface) {
        int i = (rotationSeed + 1) % 128;
        rotationSlot = i;
        int i2 = i % 2;
        String str = fiveAdInterface.getFiveAdTag();
        int i3 = (rotationSeed + 89) % 128;
        rotationSlot = i3;
        if ((i3 % 2 != 0 ? '8' : (char) 11) != 11) {
            int i4 = 36 / 0;
        }
        return str;
    }

    static private CreativeType getCreativeType(FiveAdInterface fiveAdInterface) {
        int i = (rotationSeed + 113) % 128;
        rotationSlot = i;
        int i2 = i % 2;
        CreativeType creativeType = fiveAdInterface.getCreativeType();
        if (i2 != 0) {
            int i3 = 18 / 0;
        }
        return creativeType;
    }

    static private String getAdParameter(FiveAdInterface fiveAdInterface) {
        int i = (rotationSeed + 125) % 128;
        rotationSlot = i;
        int i2 = i % 2;
        String str = fiveAdInterface.getAdParameter();
        if (i2 != 0) {
            ((FiveAdBridge) null).superHashCode();
        }
        int i3 = (rotationSeed + 91) % 128;
        rotationSlot = i3;
        if ((i3 % 2 != 0 ? '^' : (char) 20) != 20) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    static private FiveAdListener getListener(FiveAdInterface fiveAdInterface) {
        int i = (rotationSeed + 27) % 128;
        rotationSlot = i;
        int i2 = i % 2;
        FiveAdListener listener = fiveAdInterface.getListener();
        int i3 = (rotationSlot + 83) % 128;
        rotationSeed = i3;
        if ((i3 % 2 == 0 ? 'N' : (char) 6) != 6) {
            int i4 = 67 / 0;
        }
        return listener;
    }

    static private void setListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        int i = (rotationSlot + 71) % 128;
        rotationSeed = i;
        char c = i % 2 == 0 ? '^' : (char) 3;
        fiveAdInterface.setListener(fiveAdListener);
        if (c == '^') {
            int length = ((Object[]) null).length;
        }
        int i2 = rotationSlot + 11;
        rotationSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    static private FiveAd getSingleton() {
        int i = (rotationSeed + 69) % 128;
        rotationSlot = i;
        FiveAd singleton = FiveAd.getSingleton();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = (rotationSeed + 49) % 128;
        rotationSlot = i2;
        if (i2 % 2 == 0) {
            return singleton;
        }
        int i3 = 1 / 0;
        return singleton;
    }

    static private String getAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        int i = (rotationSlot + 107) % 128;
        rotationSeed = i;
        int i2 = i % 2;
        String advertiserName = fiveAdCustomLayout.getAdvertiserName();
        if (i2 == 0) {
            int i3 = 62 / 0;
        }
        return advertiserName;
    }

    static private void setViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener fiveAdViewEventListener) {
        int i = (rotationSlot + 81) % 128;
        rotationSeed = i;
        int i2 = i % 2;
        fiveAdInterface.setViewEventListener(fiveAdViewEventListener);
        int i3 = rotationSeed + 19;
        rotationSlot = i3 % 128;
        int i4 = i3 % 2;
    }

    static private void setLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
        int i = (rotationSlot + 63) % 128;
        rotationSeed = i;
        char c = i % 2 == 0 ? (char) 7 : '\b';
        fiveAdInterface.setLoadListener(fiveAdLoadListener);
        if (c == 7) {
            ((FiveAdBridge) null).superHashCode();
        }
        int i2 = (rotationSeed + 63) % 128;
        rotationSlot = i2;
        if ((i2 % 2 != 0 ? 'a' : 'J') != 'J') {
            int i3 = 87 / 0;
        }
    }

    private static int[] roundKeys = {};
    private static int rotationSeed = 1;
    private static char alphabetSize = 6;
    private static char[] alphabet = {};
    private static int rotationSlot = 0;

    // Decodes a string by digraph substitution over the alphabet grid.
    private static String decodeText(int n, byte numOfInt, String key) {
        String result;
        char[] keyChars = key != null ? key.toCharArray() : null;

        synchronized (Constants2.lock) {
            char[] sAlphabet = alphabet;
            char sS = alphabetSize;

            char[] result_ = new char[n];
            if (n % 2 != 0) {
                n--;
                result_[n] = (char) (keyChars[n] - numOfInt);
            }
            if (n > 1) {
                for (Constants2.indexC = 0; Constants2.indexC < n; Constants2.indexC += 2) {
                    Constants2.keyA = keyChars[Constants2.indexC];
                    Constants2.keyB = keyChars[Constants2.indexC + 1];

                    if (Constants2.keyA == Constants2.keyB) {
                        result_[Constants2.indexC] = (char) (Constants2.keyA - numOfInt);
                        result_[Constants2.indexC + 1] = (char) (Constants2.keyB - numOfInt);
                    } else {
                        Constants2.indexA = Constants2.keyA / sS;
                        Constants2.countA = Constants2.keyA % sS;
                        Constants2.indexB = Constants2.keyB / sS;
                        Constants2.countB = Constants2.keyB % sS;

                        if (Constants2.countA == Constants2.countB) {
                            Constants2.indexA = ((Constants2.indexA + sS) - 1) % sS;
                            Constants2.indexB = ((Constants2.indexB + sS) - 1) % sS;
                            int indA = (Constants2.indexA * sS) + Constants2.countA;
                            int indB = (Constants2.indexB * sS) + Constants2.countB;
                            result_[Constants2.indexC] = sAlphabet[indA];
                            result_[Constants2.indexC + 1] = sAlphabet[indB];
                        } else if (Constants2.indexA == Constants2.indexB) {
                            Constants2.countA = ((Constants2.countA + sS) - 1) % sS;
                            Constants2.countB = ((Constants2.countB + sS) - 1) % sS;
                            int indA = (Constants2.indexA * sS) + Constants2.countA;
                            int indB = (Constants2.indexB * sS) + Constants2.countB;
                            result_[Constants2.indexC] = sAlphabet[indA];
                            result_[Constants2.indexC + 1] = sAlphabet[indB];
                        } else {
                            int indA = (Constants2.indexA * sS) + Constants2.countB;
                            int indB = (Constants2.indexB * sS) + Constants2.countA;
                            result_[Constants2.indexC] = sAlphabet[indA];
                            result_[Constants2.indexC + 1] = sAlphabet[indB];
                        }
                    }
                }
            }
            result = new String(result_);
        }
        return result;
    }

    // Decodes packed 32-bit words with a 16-round Feistel cipher keyed by roundKeys.
    private static String decodeWords(int[] words, int length) {
        String result;
        synchronized (FeistelState.lock) {
            char[] block = new char[4];
            char[] chars = new char[words.length << 1];
            int[] keys = (int[]) roundKeys.clone();
            FeistelState.index = 0;
            while (FeistelState.index < words.length) {
                block[0] = (char) (words[FeistelState.index] >> 16);
                block[1] = (char) words[FeistelState.index];
                block[2] = (char) (words[FeistelState.index + 1] >> 16);
                block[3] = (char) words[FeistelState.index + 1];
                FeistelState.left = (block[0] << 16) + block[1];
                FeistelState.right = (block[2] << 16) + block[3];
                CipherHelper.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    FeistelState.right = CipherHelper.tableLookup(FeistelState.left ^= keys[round]) ^ FeistelState.right;
                    int temp = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = temp;
                }
                int temp = FeistelState.left;
                FeistelState.left = FeistelState.right;
                FeistelState.right = temp;
                FeistelState.right = temp ^ keys[16];
                FeistelState.left ^= keys[17];
                block[0] = (char) (FeistelState.left >>> 16);
                block[1] = (char) FeistelState.left;
                block[2] = (char) (FeistelState.right >>> 16);
                block[3] = (char) FeistelState.right;
                CipherHelper.reverse(keys);
                chars[FeistelState.index << 1] = block[0];
                chars[(FeistelState.index << 1) + 1] = block[1];
                chars[(FeistelState.index << 1) + 2] = block[2];
                chars[(FeistelState.index << 1) + 3] = block[3];
                FeistelState.index += 2;
            }
            result = new String(chars, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
