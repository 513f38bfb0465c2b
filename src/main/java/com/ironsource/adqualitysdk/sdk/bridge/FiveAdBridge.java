/*
 * Exposes Five ad SDK types and a fixed set of their getters and setters to a generic bridge keyed
 * by strings. resolveClass turns a short or fully qualified class name into a Class object.
 * getHandlers builds a map from operation names to Handler objects, and each handler casts its
 * positional arguments and calls one private static helper. The helpers, getSdkVersion,
 * getHandlers and some resolveClass branches all read and write two shared static counters,
 * rotationSeed and rotationSlot, reduced modulo 128. decodeText and decodeWords rebuild strings
 * from encoded input while holding locks on shared state classes.
 */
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

/**
 * Bridge for the Five ad SDK that overrides resolveClass, getHandlers and getSdkVersion from
 * BridgeBase; every helper is static, so all instances share the two counter fields.
 */
public final class FiveAdBridge extends BridgeBase {
    /**
     * Returns FiveAd.getSdkSemanticVersion() and moves both counters: rotationSlot becomes
     * (rotationSeed + 107) % 128, then rotationSeed becomes (rotationSlot + 19) % 128. Starting
     * from the initial seed 1, the slot becomes 108 and the seed becomes 127.
     */
    @Override
    public final String getSdkVersion() {
        int step = (rotationSeed + 107) % 128;
        rotationSlot = step;
        int parity = step % 2;
        String sdkSemanticVersion = FiveAd.getSdkSemanticVersion();
        int nextStep = (rotationSlot + 19) % 128;
        rotationSeed = nextStep;
        int nextParity = nextStep % 2;
        return sdkSemanticVersion;
    }

    /**
     * Passes the bridge name straight to BridgeBase; this class adds no per-instance state.
     */
    public FiveAdBridge(String name) {
        super(name);
    }

    /**
     * Resolves a name in two stages: a switch on the hash code and an exact equals check pick an
     * index from 0 to 12, or -1, and a second switch maps that index to a Class. Unknown names
     * give null. A null className throws NullPointerException at hashCode().
     */
    @Override
    final Class resolveClass(String className) {
        // Several strings can share one hash code, so each case also checks equals; a hash match
        // with different text falls through to index -1 and then to null.
        int hashCode = className.hashCode();
        int zero = 0;
        int index;
        switch (hashCode) {
            // A few matching branches also move a counter. For FiveAdViewEventListener,
            // rotationSeed becomes (rotationSlot + 83) % 128, so a slot of 0 gives a seed of 83.
            case -962125644:
                if (className.equals("FiveAdViewEventListener".intern())) {
                    int step = rotationSlot + 83;
                    rotationSeed = step % 128;
                    int parity = step % 2;
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -939888073:
                if (className.equals("FiveAdConfig".intern())) {
                    int nextStep = rotationSeed + 71;
                    rotationSlot = nextStep % 128;
                    int nextParity = nextStep % 2;
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -853874964: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals("FiveAdFormat".intern())) {
                    int thirdStep = rotationSeed + 17;
                    rotationSlot = thirdStep % 128;
                    index = 5;
                    break;
                }
                index = -1;
                break;
            }
            case -624329424: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (className.equals("FiveAdCustomLayout".intern())) {
                    int fourthStep = rotationSeed + 33;
                    rotationSlot = fourthStep % 128;
                    int fourthParity = fourthStep % 2;
                    index = 3;
                    break;
                }
                index = -1;
                break;
            }
            case -189625759:
                if (className.equals("FiveAdInterstitial".intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -6611420:
                if (className.equals("FiveAdInterface".intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 636996201:
                if (className.equals("FiveAdListener".intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 890103511:
                // Only this case accepts a package-qualified name; every other entry matches the
                // short simple name alone.
                if (className.equals("com.five_corp.ad.FiveAdCustomLayout".intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 1252059573:
                if (className.equals("FiveAdVideoReward".intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 1508614908:
                // The conditional gives 1 when the name differs and 0 when it matches, so index 10
                // is chosen only for the exact text FiveAdState.
                if ((!className.equals("FiveAdState".intern()) ? 1 : zero) != 1) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 1835584239:
                if (className.equals("FiveAdLoadListener".intern())) {
                    int fifthStep = rotationSeed + 85;
                    rotationSlot = fifthStep % 128;
                    int fifthParity = fifthStep % 2;
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 1942443945:
                if (className.equals("CreativeType".intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 2104624789:
                if (className.equals("FiveAd".intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Maps each index to its class; keeping the indices in step with the first switch is what
        // makes a name resolve correctly.
        switch (index) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            // Indices 3 and 4 come from the short and the qualified custom-layout names, and both
            // resolve to the same class.
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6: {
                Class<FiveAdInterface> fiveAdInterfaceClass = FiveAdInterface.class;
                int sixthStep = rotationSlot + 47;
                rotationSeed = sixthStep % 128;
                if (sixthStep % 2 == 0) {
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
            // Index -1 from any unmatched name ends here and returns null, so callers must handle
            // a null result.
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on each call with eleven entries. Each handler reads its arguments by
     * position from the list, casts them and ignores resultCallback. A wrong type throws
     * ClassCastException, and a list that is too short throws IndexOutOfBoundsException.
     */
    @Override
    final Map<String, BridgeBase.Handler> getHandlers() {
        Map<String, BridgeBase.Handler> hashMap = new HashMap<>();

        // Expects a FiveAdConfig at position 0 and returns its appId field.
        BridgeBase.Handler appIdHandler = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return FiveAdBridge.getAppId((FiveAdConfig) list.get(0));
            }
        };
        hashMap.put("getFiveAdConfigAppId"
                .intern(), appIdHandler);

        // Handlers from here through the listener handlers expect a FiveAdInterface at position 0.
        BridgeBase.Handler slotIdHandler = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return FiveAdBridge.getSlotId((FiveAdInterface) list.get(0));
            }
        };
        hashMap.put("getFiveAdInterfaceSlotId"
                .intern(), slotIdHandler);

        BridgeBase.Handler tagHandler = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return FiveAdBridge.getFiveAdTag((FiveAdInterface) list.get(0));
            }
        };
        hashMap.put("getFiveAdInterfaceTag"
                .intern(), tagHandler);

        BridgeBase.Handler creativeTypeHandler = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return FiveAdBridge.getCreativeType((FiveAdInterface) list.get(0));
            }
        };
        hashMap.put("getFiveAdInterfaceCreativeType"
                .intern(), creativeTypeHandler);

        BridgeBase.Handler adParameterHandler = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return FiveAdBridge.getAdParameter((FiveAdInterface) list.get(0));
            }
        };
        hashMap.put("getFiveAdInterfaceAdParameter"
                .intern(), adParameterHandler);

        // The getter takes only the ad at position 0. The matching setter below also needs the
        // listener at position 1 and returns null.
        BridgeBase.Handler getListenerHandler = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return FiveAdBridge.getListener((FiveAdInterface) list.get(0));
            }
        };
        hashMap.put("getFiveAdInterfaceListener"
                .intern(), getListenerHandler);

        BridgeBase.Handler setListenerHandler = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                FiveAdBridge.setListener((FiveAdInterface) list.get(0), (FiveAdListener) list.get(1));
                return null;
            }
        };
        hashMap.put("setFiveAdInterfaceListener"
                .intern(), setListenerHandler);

        // Takes no arguments from the list and returns the FiveAd singleton.
        BridgeBase.Handler singletonHandler = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return FiveAdBridge.getSingleton();
            }
        };
        hashMap.put("getFiveAdSingleton"
                .intern(), singletonHandler);

        // Expects a FiveAdCustomLayout at position 0, which is a different receiver type from the
        // interface-based handlers.
        BridgeBase.Handler advertiserNameHandler = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                return FiveAdBridge.getAdvertiserName((FiveAdCustomLayout) list.get(0));
            }
        };
        hashMap.put("getFiveAdCustomLayoutAdvertiserName"
                .intern(), advertiserNameHandler);

        BridgeBase.Handler loadListenerHandler = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                FiveAdBridge.setLoadListener((FiveAdInterface) list.get(0), (FiveAdLoadListener) list.get(1));
                return null;
            }
        };
        // This key and setViewEventListener leave out the FiveAdInterface prefix used by the other
        // setter key, so callers must use these exact strings.
        hashMap.put("setLoadListener"
                .intern(), loadListenerHandler);

        BridgeBase.Handler viewEventListenerHandler = new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback resultCallback) {
                FiveAdBridge.setViewEventListener((FiveAdInterface) list.get(0), (FiveAdViewEventListener) list.get(1));
                return null;
            }
        };
        hashMap.put("setViewEventListener"
                .intern(), viewEventListenerHandler);
        // Last counter update before returning: rotationSlot becomes (rotationSeed + 97) % 128, so
        // a seed of 1 gives a slot of 98.
        int step = (rotationSeed + 97) % 128;
        rotationSlot = step;
        int parity = step % 2;
        return hashMap;
    }

    /**
     * Reads the public appId field of the config rather than calling a method. Around the read,
     * rotationSeed becomes (rotationSlot + 69) % 128 and then rotationSlot becomes (rotationSeed +
     * 71) % 128.
     */
    static private String getAppId(FiveAdConfig fiveAdConfig) {
        int step = (rotationSlot + 69) % 128;
        rotationSeed = step;
        int parity = step % 2;
        String appId = fiveAdConfig.appId;
        int nextStep = (rotationSeed + 71) % 128;
        rotationSlot = nextStep;
        if ((nextStep % 2 != 0 ? (char) 27 : 20) != 20) {
            int quotient = 32 / 0;
        }
        return appId;
    }

    /**
     * Returns the ad's slot id and sets rotationSlot to (rotationSeed + 93) % 128.
     */
    static private String getSlotId(FiveAdInterface fiveAdInterface) {
        int step = (rotationSeed + 93) % 128;
        rotationSlot = step;
        int parity = step % 2;
        String slotId = fiveAdInterface.getSlotId();
        if (parity != 0) {
            int quotient = 0 / 0;
        }
        return slotId;
    }

    /**
     * Both updates here write rotationSlot from rotationSeed, so the second replaces the first and
     * rotationSeed is left as it was. With a seed of 1, the slot becomes 2 and then 90.
     */
    static private String getFiveAdTag(FiveAdInterface fiveAdInterface) {
        int step = (rotationSeed + 1) % 128;
        rotationSlot = step;
        int parity = step % 2;
        String tag = fiveAdInterface.getFiveAdTag();
        int nextStep = (rotationSeed + 89) % 128;
        rotationSlot = nextStep;
        if ((nextStep % 2 != 0 ? '8' : (char) 11) != 11) {
            int quotient = 36 / 0;
        }
        return tag;
    }

    /**
     * Returns the ad's CreativeType and sets rotationSlot to (rotationSeed + 113) % 128.
     */
    static private CreativeType getCreativeType(FiveAdInterface fiveAdInterface) {
        int step = (rotationSeed + 113) % 128;
        rotationSlot = step;
        int parity = step % 2;
        CreativeType creativeType = fiveAdInterface.getCreativeType();
        if (parity != 0) {
            int quotient = 18 / 0;
        }
        return creativeType;
    }

    /**
     * Returns the ad parameter string. Both updates write rotationSlot from rotationSeed, first
     * with +125 and then with +91, so only the second value lasts.
     */
    static private String getAdParameter(FiveAdInterface fiveAdInterface) {
        int step = (rotationSeed + 125) % 128;
        rotationSlot = step;
        int parity = step % 2;
        String adParameter = fiveAdInterface.getAdParameter();
        if (parity != 0) {
            ((FiveAdBridge) null).superHashCode();
        }
        int nextStep = (rotationSeed + 91) % 128;
        rotationSlot = nextStep;
        if ((nextStep % 2 != 0 ? '^' : (char) 20) != 20) {
            int length = ((Object[]) null).length;
        }
        return adParameter;
    }

    /**
     * Returns the listener currently set on the ad. rotationSlot becomes (rotationSeed + 27) %
     * 128, and rotationSeed is then taken from that new slot plus 83.
     */
    static private FiveAdListener getListener(FiveAdInterface fiveAdInterface) {
        int step = (rotationSeed + 27) % 128;
        rotationSlot = step;
        int parity = step % 2;
        FiveAdListener listener = fiveAdInterface.getListener();
        int nextStep = (rotationSlot + 83) % 128;
        rotationSeed = nextStep;
        if ((nextStep % 2 == 0 ? 'N' : (char) 6) != 6) {
            int quotient = 67 / 0;
        }
        return listener;
    }

    /**
     * Installs the listener on the ad and returns nothing. rotationSeed is written twice from
     * rotationSlot, with +71 and then +11, so the final seed is (rotationSlot + 11) % 128.
     */
    static private void setListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        int step = (rotationSlot + 71) % 128;
        rotationSeed = step;
        char c = step % 2 == 0 ? '^' : (char) 3;
        fiveAdInterface.setListener(fiveAdListener);
        if (c == '^') {
            int length = ((Object[]) null).length;
        }
        int nextStep = rotationSlot + 11;
        rotationSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns FiveAd.getSingleton(). Both updates set rotationSlot from rotationSeed, with +69 and
     * then +49, and only the second one lasts.
     */
    static private FiveAd getSingleton() {
        int step = (rotationSeed + 69) % 128;
        rotationSlot = step;
        FiveAd singleton = FiveAd.getSingleton();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = (rotationSeed + 49) % 128;
        rotationSlot = nextStep;
        if (nextStep % 2 == 0) {
            return singleton;
        }
        int quotient = 1 / 0;
        return singleton;
    }

    /**
     * Returns the advertiser name of a custom layout and sets rotationSeed to (rotationSlot + 107)
     * % 128.
     */
    static private String getAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        int step = (rotationSlot + 107) % 128;
        rotationSeed = step;
        int parity = step % 2;
        String advertiserName = fiveAdCustomLayout.getAdvertiserName();
        if (parity == 0) {
            int quotient = 62 / 0;
        }
        return advertiserName;
    }

    /**
     * Installs the view-event listener. rotationSeed becomes (rotationSlot + 81) % 128, and
     * rotationSlot then becomes that new seed plus 19, mod 128.
     */
    static private void setViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener fiveAdViewEventListener) {
        int step = (rotationSlot + 81) % 128;
        rotationSeed = step;
        int parity = step % 2;
        fiveAdInterface.setViewEventListener(fiveAdViewEventListener);
        int nextStep = rotationSeed + 19;
        rotationSlot = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Installs the load listener. rotationSeed becomes (rotationSlot + 63) % 128, and rotationSlot
     * then becomes that new seed plus 63, mod 128; from a slot of 0 this gives a seed of 63 and a
     * slot of 126.
     */
    static private void setLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
        int step = (rotationSlot + 63) % 128;
        rotationSeed = step;
        char c = step % 2 == 0 ? (char) 7 : '\b';
        fiveAdInterface.setLoadListener(fiveAdLoadListener);
        if (c == 7) {
            ((FiveAdBridge) null).superHashCode();
        }
        int nextStep = (rotationSeed + 63) % 128;
        rotationSlot = nextStep;
        if ((nextStep % 2 != 0 ? 'a' : 'J') != 'J') {
            int quotient = 87 / 0;
        }
    }

    /**
     * Round keys for decodeWords, which reads indices 0 through 17 of its copy, so at least 18
     * entries are needed.
     */
    private static int[] roundKeys = {};
    /**
     * Shared counter, read and written together with rotationSlot across the methods above, and
     * kept in 0 to 127 by the % 128 on every write.
     */
    private static int rotationSeed = 1;
    /**
     * Side length of the square substitution grid used by decodeText; a grid position c has row c
     * / alphabetSize and column c % alphabetSize.
     */
    private static char alphabetSize = 6;
    /**
     * Grid contents read row by row; decodeText indexes up to alphabetSize * alphabetSize - 1, so
     * it needs at least that many plus one entries.
     */
    private static char[] alphabet = {};
    private static int rotationSlot = 0;

    // Decodes a string by digraph substitution over the alphabet grid.
    private static String decodeText(int n, byte numOfInt, String key) {
        // n is the output length, and key must hold at least n chars; a null key with n greater
        // than 0 throws NullPointerException at the first read.
        String result;
        char[] keyChars = key != null ? key.toCharArray() : null;

        // The loop index and the pair values live in static fields of PairCipherState, so the lock
        // keeps two concurrent calls from overwriting each other's progress.
        synchronized (PairCipherState.lock) {
            char[] sAlphabet = alphabet;
            char sS = alphabetSize;

            char[] result_ = new char[n];
            // For an odd n the last char has no partner, so it is taken as the key char minus
            // numOfInt and the pair loop covers only the first n - 1 chars.
            if (n % 2 != 0) {
                n--;
                result_[n] = (char) (keyChars[n] - numOfInt);
            }
            if (n > 1) {
                for (PairCipherState.indexC = 0; PairCipherState.indexC < n; PairCipherState.indexC += 2) {
                    PairCipherState.keyA = keyChars[PairCipherState.indexC];
                    PairCipherState.keyB = keyChars[PairCipherState.indexC + 1];

                    // A pair of equal chars cannot be placed as two grid points, so both are
                    // shifted by numOfInt instead of going through the grid.
                    if (PairCipherState.keyA == PairCipherState.keyB) {
                        result_[PairCipherState.indexC] = (char) (PairCipherState.keyA - numOfInt);
                        result_[PairCipherState.indexC + 1] = (char) (PairCipherState.keyB - numOfInt);
                    } else {
                        // Splits each code into a row (indexA, indexB) and a column (countA,
                        // countB); with alphabetSize 6, code 8 is row 1, column 2.
                        PairCipherState.indexA = PairCipherState.keyA / sS;
                        PairCipherState.countA = PairCipherState.keyA % sS;
                        PairCipherState.indexB = PairCipherState.keyB / sS;
                        PairCipherState.countB = PairCipherState.keyB % sS;

                        // Same column: both rows move up one, wrapping from 0 to alphabetSize - 1.
                        // With side 6, codes 8 and 20 are rows 1 and 3 in column 2, so they become
                        // rows 0 and 2 and read grid entries 2 and 14.
                        if (PairCipherState.countA == PairCipherState.countB) {
                            PairCipherState.indexA = ((PairCipherState.indexA + sS) - 1) % sS;
                            PairCipherState.indexB = ((PairCipherState.indexB + sS) - 1) % sS;
                            int indA = (PairCipherState.indexA * sS) + PairCipherState.countA;
                            int indB = (PairCipherState.indexB * sS) + PairCipherState.countB;
                            result_[PairCipherState.indexC] = sAlphabet[indA];
                            result_[PairCipherState.indexC + 1] = sAlphabet[indB];
                        } else if (PairCipherState.indexA == PairCipherState.indexB) {
                            PairCipherState.countA = ((PairCipherState.countA + sS) - 1) % sS;
                            PairCipherState.countB = ((PairCipherState.countB + sS) - 1) % sS;
                            int indA = (PairCipherState.indexA * sS) + PairCipherState.countA;
                            int indB = (PairCipherState.indexB * sS) + PairCipherState.countB;
                            result_[PairCipherState.indexC] = sAlphabet[indA];
                            result_[PairCipherState.indexC + 1] = sAlphabet[indB];
                        } else {
                            int indA = (PairCipherState.indexA * sS) + PairCipherState.countB;
                            int indB = (PairCipherState.indexB * sS) + PairCipherState.countA;
                            result_[PairCipherState.indexC] = sAlphabet[indA];
                            result_[PairCipherState.indexC + 1] = sAlphabet[indB];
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
            // Works on a copy of roundKeys because the key order is reversed in place for each
            // block.
            int[] keys = (int[]) roundKeys.clone();
            FeistelState.index = 0;
            while (FeistelState.index < words.length) {
                // Splitting each int into two 16-bit chars and joining them again gives back the
                // same 32 bits as the left and right halves of a 64-bit block.
                block[0] = (char) (words[FeistelState.index] >> 16);
                block[1] = (char) words[FeistelState.index];
                block[2] = (char) (words[FeistelState.index + 1] >> 16);
                block[3] = (char) words[FeistelState.index + 1];
                FeistelState.left = (block[0] << 16) + block[1];
                FeistelState.right = (block[2] << 16) + block[3];
                // Reverses the key order before each block and reverses it back after, so every
                // block starts from the same order.
                CipherHelper.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    // One round: left is mixed with the round key, right is mixed with
                    // CipherHelper.tableLookup of the new left, and then the halves swap.
                    FeistelState.right = CipherHelper.tableLookup(FeistelState.left ^= keys[round]) ^ FeistelState.right;
                    int temp = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = temp;
                }
                // Undoes the swap left by the last round, then whitens right with keys[16] and
                // left with keys[17].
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
                // Each pair of words yields four chars at positions index * 2 through index * 2 +
                // 3; index moves by 2, so pairs fill consecutive groups of four.
                chars[FeistelState.index << 1] = block[0];
                chars[(FeistelState.index << 1) + 1] = block[1];
                chars[(FeistelState.index << 1) + 2] = block[2];
                chars[(FeistelState.index << 1) + 3] = block[3];
                FeistelState.index += 2;
            }
            // Keeps only the first length chars, which drops padding from the last block.
            result = new String(chars, 0, length);
        }
        return result;
    }

    /**
     * Exposes the hash code inherited through BridgeBase, since this class does not override
     * hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
