/*
 * Exposes a few GDT ad SDK calls and class lookups to a bridge by name: the ad manager, an app id,
 * an ad's extra info, a reward video's ad type and ext map, and an interstitial's ext map.
 * getHandlers builds a name-to-Handler map. Each handler casts its first argument and calls a
 * static access method, which calls a private getter that makes the single SDK call. resolveClass
 * maps a short or fully qualified SDK class name to its Class object. Nearly every static method
 * also advances the two shared static counters branchState and branchToggle as it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GdtAdapter extends BridgeBase {
  // Parity state driving the opaque branch guards; the guarded traps are never reached.
  private static int branchState;
  /**
   * Starts at 1 while branchState starts at 0; every update takes the sum modulo 128, so both
   * counters stay within 0..127 and adding a constant of at most 119 cannot overflow.
   */
  private static int branchToggle = 1;

  /**
   * Package-visible entry point for the getRewardAdExts handler: it calls getExts and passes the
   * map back unchanged, typed as a raw Map.
   */
  static Map accessExts(RewardVideoAD ad) {
    int step = branchState + 79;
    branchToggle = step % 128;
    Map<String, String> map = getExts(ad);
    step = branchState + 61;
    branchToggle = step % 128;
    return map;
  }

  /**
   * Entry point for the getAppId handler; the id comes from getAppId, which calls
   * APPStatus.getAPPID on the given status.
   */
  static String accessAppId(APPStatus status) {
    int step = branchToggle + 19;
    branchState = step % 128;
    String appId = getAppId(status);
    if (step % 2 != 0) {
      ((GdtAdapter) null).superHashCode();
    }
    step = branchState + 57;
    branchToggle = step % 128;
    return appId;
  }

  /**
   * Entry point for the getExtraInfo handler; it accepts any LiteAbstractAD and returns the map
   * from getExtraInfo as is.
   */
  static Map accessExtraInfo(LiteAbstractAD ad) {
    int step = branchToggle + 113;
    branchState = step % 128;
    Map<String, Object> map = getExtraInfo(ad);
    if (step % 2 != 0) {
      int trap = 71 / 0;
    }
    step = branchState + 79;
    branchToggle = step % 128;
    return map;
  }

  /**
   * Entry point for the getInterstitialExt handler; the raw ext map from
   * UnifiedInterstitialAD.getExt is passed through without copying here.
   */
  static Map accessExt(UnifiedInterstitialAD ad) {
    int step = branchToggle + 13;
    branchState = step % 128;
    Map map = getExt(ad);
    step = branchState + 119;
    branchToggle = step % 128;
    if (step % 2 == 0) {
      ((GdtAdapter) null).superHashCode();
    }
    return map;
  }

  /**
   * Entry point for the getRewardAdType handler; the int from getRewardAdType is boxed when the
   * handler returns it as an Object.
   */
  static int accessRewardAdType(RewardVideoAD ad) {
    int step = branchState + 15;
    branchToggle = step % 128;
    int rewardAdType = getRewardAdType(ad);
    step = branchToggle + 41;
    branchState = step % 128;
    if (step % 2 != 0) {
      int trap = 79 / 0;
    }
    return rewardAdType;
  }

  /**
   * Takes no argument because the manager comes from a static SDK call in getAdManager; used by
   * the getGDTAdManger handler.
   */
  static IGDTAdManager accessAdManager() {
    int step = branchState + 75;
    branchToggle = step % 128;
    IGDTAdManager manager = getAdManager();
    if (step % 2 == 0) {
      ((GdtAdapter) null).superHashCode();
    }
    step = branchState + 9;
    branchToggle = step % 128;
    if (step % 2 == 0) {
      int trap = ((Object[]) null).length;
    }
    return manager;
  }

  /**
   * The name is handed unchanged to BridgeBase; this class keeps no per-instance state of its own.
   */
  public GdtAdapter(String name) {
    super(name);
  }

  /**
   * Reports the SDK version from SDKStatus.getIntegrationSDKVersion, read fresh on each call.
   */
  @Override public final String getSdkVersion() {
    int step = branchToggle + 21;
    branchState = step % 128;
    String integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
    if (step % 2 != 0) {
      int trap = 2 / 0;
    }
    return integrationSDKVersion;
  }

  // Picks a class index by the name's hash, confirms it against the decoded name, then maps it to a class.
  @Override final Class resolveClass(String className) {
    int step = branchToggle + 31;
    branchState = step % 128;
    // Starts at 8, which the second switch also maps to PortraitADActivity; every case below whose
    // equals check fails sets -1 instead.
    int classIndex = 8;
    // The hash only narrows the name to one candidate. The equals check in each case is still
    // needed, because a different string with the same hash must not resolve. For example,
    // "ADEvent" hashes to -427681737, passes equals, gets index 20 and returns ADEvent.class.
    switch (className.hashCode()) {
      case -1950656211: {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        if (className.equals("LandscapeADActivity".intern())) {
          classIndex = 5;
        } else {
          classIndex = -1;
        }
        break;
      }
      case -1537668511:
        if (className.equals("UnifiedInterstitialAD".intern())) {
          int guard = branchState + 11;
          branchToggle = guard % 128;
          classIndex = guard % 2 == 0 ? 67 : 13;
        } else {
          classIndex = -1;
        }
        break;
      case -1192770783: {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char key = (char) (34059 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 30;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        if (className.equals("RewardvideoLandscapeADActivity".intern())) {
          classIndex = 9;
        } else {
          classIndex = -1;
        }
        break;
      }
      case -1125491209:
        if (className.equals("ADListener".intern())) {
          classIndex = 25;
        } else {
          classIndex = -1;
        }
        break;
      case -1040623465:
        if (className.equals("DialogActivity".intern())) {
          classIndex = 3;
        } else {
          classIndex = -1;
        }
        break;
      case -839956733:
        if (className.equals("UnifiedBannerView".intern())) {
          int guard = branchToggle + 45;
          branchState = guard % 128;
          classIndex = guard % 2 != 0 ? 44 : 18;
        } else {
          classIndex = -1;
        }
        break;
      case -570955421:
        if (className.equals("RewardVideoADListener".intern())) {
          classIndex = 16;
        } else {
          classIndex = -1;
        }
        break;
      case -427681737:
        if (className.equals("ADEvent".intern())) {
          classIndex = 20;
        } else {
          classIndex = -1;
        }
        break;
      case -358530385: {
        char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 52918);
        float maxVolume = AudioTrack.getMaxVolume();
        if (className.equals("LoadAdParams".intern())) {
          classIndex = 17;
        } else {
          classIndex = -1;
        }
        break;
      }
      case -311779863:
        // A fully qualified name gets the index just above its short form (9 here, 10 for this
        // one), so both spellings reach the same case group in the second switch.
        if (className.equals("com.qq.e.ads.RewardvideoLandscapeADActivity".intern())) {
          classIndex = 10;
        } else {
          classIndex = -1;
        }
        break;
      case -301299368:
        if (className.equals("ADListenerAdapter".intern())) {
          int guard = branchToggle + 101;
          branchState = guard % 128;
          classIndex = guard % 2 != 0 ? 127 : 22;
        } else {
          classIndex = -1;
        }
        break;
      case -287046183:
        if (className.equals("RewardvideoPortraitADActivity".intern())) {
          int guard = branchState + 19;
          branchToggle = guard % 128;
          classIndex = 11;
        } else {
          classIndex = -1;
        }
        break;
      case -207731435: {
        char key = (char) (View.MeasureSpec.getMode(0) + 65266);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        if (className.equals("com.qq.e.ads.PortraitADActivity".intern())) {
          int guard = branchState + 91;
          branchToggle = guard % 128;
          if (guard % 2 == 0) {
            classIndex = 109;
          }
        } else {
          classIndex = -1;
        }
        break;
      }
      case 2003474:
        if (className.equals("ACTD".intern())) {
          classIndex = 23;
        } else {
          classIndex = -1;
        }
        break;
      case 167349330:
        if (className.equals("ADActivity".intern())) {
          classIndex = 1;
        } else {
          classIndex = -1;
        }
        break;
      case 555831221: {
        char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        if (className.equals("UnifiedBannerADListener".intern())) {
          classIndex = 19;
        } else {
          classIndex = -1;
        }
        break;
      }
      case 796884557:
        if (className.equals("PortraitADActivity".intern())) {
          classIndex = 7;
        } else {
          classIndex = -1;
        }
        break;
      case 814717722: {
        float complexToFloat = TypedValue.complexToFloat(0);
        char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int length = 22 - android.os.Process.getGidForName("");
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        if (className.equals("com.qq.e.ads.ADActivity".intern())) {
          classIndex = 2;
        } else {
          classIndex = -1;
        }
        break;
      }
      case 937653587:
        if (className.equals("APPStatus".intern())) {
          int guard = branchToggle + 87;
          branchState = guard % 128;
          classIndex = 21;
        } else {
          classIndex = -1;
        }
        break;
      case 1265986405:
        if (className.equals("com.qq.e.ads.LandscapeADActivity".intern())) {
          classIndex = 6;
        } else {
          classIndex = -1;
        }
        break;
      case 1305853839:
        if (className.equals("RewardVideoAD".intern())) {
          classIndex = 15;
        } else {
          classIndex = -1;
        }
        break;
      case 1336889139:
        if (className.equals("LiteAbstractAD".intern())) {
          classIndex = 24;
        } else {
          classIndex = -1;
        }
        break;
      case 1773421109: {
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        if (className.equals("UnifiedInterstitialADListener".intern())) {
          classIndex = 14;
        } else {
          classIndex = -1;
        }
        break;
      }
      case 1874129984: {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (className.equals("GDTAdSdk".intern())) {
          classIndex = 0;
        } else {
          classIndex = -1;
        }
        break;
      }
      case 1958130193:
        if (className.equals("com.qq.e.ads.RewardvideoPortraitADActivity".intern())) {
          classIndex = 12;
          int guard = branchState + 17;
          branchToggle = guard % 128;
        } else {
          classIndex = -1;
        }
        break;
      case 2111488863:
        if (className.equals("com.qq.e.ads.DialogActivity".intern())) {
          int guard = branchToggle + 57;
          branchState = guard % 128;
          classIndex = 4;
        } else {
          classIndex = -1;
        }
        break;
      default:
        classIndex = -1;
        break;
    }

    // Indices come in pairs where a class has both a short and a qualified name, as with 1 and 2
    // for ADActivity. Any index without a case, including -1 for unknown names, falls to default
    // and returns null, so callers must handle a null Class.
    switch (classIndex) {
      case 0:
        return GDTAdSdk.class;
      case 1:
      case 2:
        return ADActivity.class;
      case 3:
      case 4:
        return DialogActivity.class;
      case 5:
      case 6:
        return LandscapeADActivity.class;
      case 7:
      case 8:
        return PortraitADActivity.class;
      case 9:
      case 10:
        return RewardvideoLandscapeADActivity.class;
      case 11:
      case 12:
        return RewardvideoPortraitADActivity.class;
      case 13:
        return UnifiedInterstitialAD.class;
      // Same result as the other cases, but this path also advances branchToggle from branchState
      // before returning the listener interface.
      case 14: {
        Class<UnifiedInterstitialADListener> listenerClass = UnifiedInterstitialADListener.class;
        int guard = branchState + 7;
        branchToggle = guard % 128;
        if (guard % 2 == 0) {
          int trap = ((Object[]) null).length;
        }
        return listenerClass;
      }
      case 15:
        return RewardVideoAD.class;
      case 16:
        return RewardVideoADListener.class;
      case 17:
        return LoadAdParams.class;
      case 18:
        return UnifiedBannerView.class;
      case 19:
        return UnifiedBannerADListener.class;
      case 20:
        return ADEvent.class;
      case 21:
        return APPStatus.class;
      case 22:
        // Resolves to the nested ADListenerAdapter type declared inside RewardVideoAD, not to a
        // top-level class.
        return RewardVideoAD.ADListenerAdapter.class;
      case 23:
        return ACTD.class;
      case 24:
        return LiteAbstractAD.class;
      case 25:
        return ADListener.class;
      default:
        return null;
    }
  }

  /**
   * Each key is the SDK method name the bridge asks for, kept in the SDK's own spelling, such as
   * "getGDTAdManger". Every handler returns its value directly and never uses the ResultCallback.
   */
  @Override final Map<String, BridgeBase.Handler> getHandlers() {
    Map<String, BridgeBase.Handler> handlers = new HashMap<String, Handler>();

    char managerKey = (char) (Color.rgb(0, 0, 0) + 16777216);
    float complexToFloat = TypedValue.complexToFloat(0);
    handlers.put("getGDTAdManger".intern(),
        new Handler() {
          // Ignores args entirely, so an empty or null list is acceptable for this one key.
          @Override public final Object handle(List<Object> args, ResultCallback callback) {
            return accessAdManager();
          }
        });

    handlers.put("getAppId".intern(),
        new Handler() {
          @Override public final Object handle(List<Object> args, ResultCallback callback) {
            // args must hold an APPStatus at index 0. An empty list makes get throw
            // IndexOutOfBoundsException, and an object of another type throws ClassCastException
            // before any SDK call is made.
            return accessAppId((APPStatus) args.get(0));
          }
        });

    char extraInfoKey = (char) (32697 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
    int extraInfoLength = 12 - (ViewConfiguration.getTouchSlop() >> 8);
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    handlers.put("getExtraInfo".intern(),
        new Handler() {
          @Override public final Object handle(List<Object> args, ResultCallback callback) {
            // The first argument may be any LiteAbstractAD subtype; the cast fails for anything
            // else, and a null element reaches getExtraInfo and throws NullPointerException there.
            return accessExtraInfo((LiteAbstractAD) args.get(0));
          }
        });

    handlers.put("getRewardAdType".intern(),
        new Handler() {
          @Override public final Object handle(List<Object> args, ResultCallback callback) {
            // Expects a RewardVideoAD at index 0, the same type the getRewardAdExts handler below
            // expects.
            return accessRewardAdType((RewardVideoAD) args.get(0));
          }
        });

    handlers.put("getRewardAdExts".intern(),
        new Handler() {
          @Override public final Object handle(List<Object> args, ResultCallback callback) {
            // Returns the SDK's ext map typed as raw Map, so the receiver sees String keys and
            // values only by convention.
            return accessExts((RewardVideoAD) args.get(0));
          }
        });

    handlers.put("getInterstitialExt".intern(),
        new Handler() {
          @Override public final Object handle(List<Object> args, ResultCallback callback) {
            // Expects a UnifiedInterstitialAD, not its listener or a banner view, at index 0.
            return accessExt((UnifiedInterstitialAD) args.get(0));
          }
        });

    int step = branchState + 15;
    branchToggle = step % 128;
    if (step % 2 == 0) {
      int trap = 27 / 0;
    }
    // A new HashMap with six entries is built on each call, so callers can change the returned map
    // without affecting later calls.
    return handlers;
  }

  /**
   * Calls GDTAdSdk.getGDTAdManger statically and returns the result without a null check, so
   * callers get whatever the SDK gives before it is initialised.
   */
  private static IGDTAdManager getAdManager() {
    int step = branchState + 79;
    branchToggle = step % 128;
    IGDTAdManager gdtAdManger = GDTAdSdk.getGDTAdManger();
    if (step % 2 == 0) {
      int trap = 76 / 0;
    }
    return gdtAdManger;
  }

  /**
   * A null status throws NullPointerException at getAPPID, after branchState has been updated but
   * before branchToggle is.
   */
  private static String getAppId(APPStatus status) {
    int step = branchToggle + 109;
    branchState = step % 128;
    String appId = status.getAPPID();
    step = branchState + 57;
    branchToggle = step % 128;
    if (step % 2 == 0) {
      int trap = 82 / 0;
    }
    return appId;
  }

  /**
   * Returns the SDK's own extra-info map reference; this method neither copies nor filters it.
   */
  private static Map<String, Object> getExtraInfo(LiteAbstractAD ad) {
    int step = branchToggle + 15;
    branchState = step % 128;
    Map<String, Object> extraInfo = ad.getExtraInfo();
    step = branchState + 7;
    branchToggle = step % 128;
    return extraInfo;
  }

  /**
   * Both counter steps here read branchToggle and write branchState, so the second step replaces
   * the first step's write.
   */
  private static int getRewardAdType(RewardVideoAD ad) {
    int step = branchToggle + 93;
    branchState = step % 128;
    int rewardAdType = ad.getRewardAdType();
    step = branchToggle + 79;
    branchState = step % 128;
    return rewardAdType;
  }

  /**
   * Returns ad.getExts as typed String-to-String by the SDK signature; a null ad throws
   * NullPointerException.
   */
  private static Map<String, String> getExts(RewardVideoAD ad) {
    int step = branchState + 67;
    branchToggle = step % 128;
    Map<String, String> exts = ad.getExts();
    if (step % 2 == 0) {
      int trap = ((Object[]) null).length;
    }
    return exts;
  }

  /**
   * Kept as a raw Map because UnifiedInterstitialAD.getExt is used here without type arguments,
   * and accessExt passes it on unchanged.
   */
  private static Map getExt(UnifiedInterstitialAD ad) {
    int step = branchState + 13;
    branchToggle = step % 128;
    Map ext = ad.getExt();
    step = branchToggle + 101;
    branchState = step % 128;
    return ext;
  }

  private static long xorKeyLong = -1378399214005694578L;
  private static char[] xorKeyChars = {};

  private static String decodeChars(char xorKeyAdd, int len, int offset) {
    synchronized (CipherState.lock) {
      char[] chars = new char[len];
      for (CipherState.index = 0; CipherState.index < len; CipherState.index++) {
        chars[CipherState.index] = (char) (xorKeyChars[CipherState.index + offset] ^ CipherState.index * xorKeyLong ^ xorKeyAdd);
      }
      return new String(chars);
    }
  }

  private static int[] cipherKeyInts = {};

  private static String decodeInts(int[] encrypted, int len) {
    synchronized (BlockCipher.lock) {
      char[] temp = new char[4];
      char[] decrypted = new char[encrypted.length << 1];

      int[] r = cipherKeyInts.clone();

      for (BlockCipher.cursor = 0; BlockCipher.cursor < encrypted.length; BlockCipher.cursor += 2) {
        temp[0] = (char) (encrypted[BlockCipher.cursor] >> 16);
        temp[1] = (char) encrypted[BlockCipher.cursor];
        temp[2] = (char) (encrypted[BlockCipher.cursor + 1] >> 16);
        temp[3] = (char) encrypted[BlockCipher.cursor + 1];

        BlockCipher.left = (temp[0] << 16) + temp[1];
        BlockCipher.right = (temp[2] << 16) + temp[3];

        CipherHelper.reverse(r);

        for (int i = 0; i < 16; i++) {
          BlockCipher.left ^= r[i];
          BlockCipher.right = CipherHelper.tableLookup(BlockCipher.left) ^ BlockCipher.right;

          // swap the halves
          int k = BlockCipher.left;
          BlockCipher.left = BlockCipher.right;
          BlockCipher.right = k;
        }

        // unswap the halves
        {
          int k = BlockCipher.left;
          BlockCipher.left = BlockCipher.right;
          BlockCipher.right = k;
        }

        BlockCipher.right ^= r[16];
        BlockCipher.left ^= r[17];

        temp[0] = (char) (BlockCipher.left >>> 16);
        temp[1] = (char) BlockCipher.left;
        temp[2] = (char) (BlockCipher.right >>> 16);
        temp[3] = (char) BlockCipher.right;

        CipherHelper.reverse(r);

        decrypted[BlockCipher.cursor << 1] = temp[0];
        decrypted[(BlockCipher.cursor << 1) + 1] = temp[1];
        decrypted[(BlockCipher.cursor << 1) + 2] = temp[2];
        decrypted[(BlockCipher.cursor << 1) + 3] = temp[3];
      }

      return new String(decrypted, 0, len);
    }
  }

  /**
   * Calls the inherited hashCode directly, so the result is the one BridgeBase or Object defines,
   * regardless of any subclass override.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
