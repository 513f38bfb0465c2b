/*
 * Exposes a fixed set of Verizon ads SDK classes and accessors to the bridge layer under string
 * names. resolveClass turns a short or fully qualified class name into a Class object. getHandlers
 * builds a map from command names to Handler objects that cast their list arguments to SDK types,
 * then read placement ids, ad sessions, creative details, ad content and metadata, or set a VAST
 * controller listener. Each handler calls a package-level fetch method, which calls a private get
 * method that makes the single SDK call, and these steps advance two shared static counters modulo
 * 128. getSdkVersion reads a static field of the SDK's BuildConfig through the registry's property
 * cache, using a field name built by decodeString from a character table that the static
 * initializer sets up.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.verizon.ads.edition.BuildConfig;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Verizon Media SDK bridge
//============================================================
public final class VerizonBridge extends BridgeBase
{
	/**
	 * Passes the bridge name unchanged to BridgeBase; no other per-instance state is set, since
	 * everything else here is static.
	 */
	public VerizonBridge(final String name) {
		super(name);
	}

	/**
	 * Returns the SDK version string, or null when the lookup fails for any reason, so callers
	 * must handle null.
	 */
	@Override
	public final String getSdkVersion() {
		// Advances the shared counter, which the modulo keeps in 0..127; with flowIndexAlt at its
		// initial 0 this yields (0 + 25) % 128 = 25.
		flowIndex = (flowIndexAlt + 25) % 128;
		String buildConfig;
		try {
			// The field name comes from decodeString, with a key, length and offset computed from
			// platform calls; the result is interned and the property cache reads that static
			// field from BuildConfig.
			buildConfig = Registry.getInstance().getPropertyCache().getStaticFieldValue(BuildConfig.class, decodeString((char) TextUtils.indexOf("", "", 0), 12 - (KeyEvent.getMaxKeyCode() >> 16), ViewConfiguration.getEdgeSlop() >> 16).intern());
		} catch(final Throwable throwable) {
			// Catching Throwable treats a missing class, a missing field and a decoding error
			// alike, and the counter update below is skipped on this path.
			return null;
		}
		flowIndexAlt = (flowIndex + 51) % 128;
		return buildConfig;
	}

	/**
	 * Maps a class name to an SDK Class in two stages: the first switch picks a numeric index from
	 * the name's String.hashCode, and the second maps that index to a class literal. Short and
	 * fully qualified names share a class through adjacent indices: VASActivity gives 0 and
	 * com.verizon.ads.support.VASActivity gives 1, and both resolve to VASActivity.class. A null
	 * className throws NullPointerException at hashCode.
	 */
	@SuppressWarnings("all")
	@Override
	final Class resolveClass(final String className) {
		// -1 is the not-found marker; no case of the second switch matches it, so an unknown name
		// returns null.
		int index = -1;
		Class result = null;
		// Switching on hashCode narrows the candidates cheaply, and each case then confirms the
		// name with equals, so a different string that happens to share a hash code leaves the
		// index at -1.
		switch(className.hashCode()) {
			case -1985702360: {
				char key = (char) (2188 - TextUtils.lastIndexOf("", '0', 0, 0));
				int count = View.getDefaultSize(0, 0) + 15;
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				if(className.equals("WebViewActivity".intern())) {
					index = 2;
				}
				break;
			}
			case -1886126167: {
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
				int count = Color.blue(0) + 44;
				float pointLength = PointF.length(0.0F, 0.0F);
				if(className.equals("com.verizon.ads.inlineplacement.InlineAdView".intern())) {
					index = 9;
				}
				break;
			}
			case -1770293112: {
				char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				if(className.equals("VASAds".intern())) {
					index = 18;
				}
				break;
			}
			case -1695562663:
				// Nested types are looked up by their simple name alone: VASActivityConfig gives
				// 27, which the second switch resolves to VASActivity.VASActivityConfig.
				if(className.equals("VASActivityConfig".intern())) {
					index = 27;
				}
				break;
			case -1577933199: {
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
				int count = 13 - TextUtils.getOffsetBefore("", 0);
				float scrollFriction = ViewConfiguration.getScrollFriction();
				if(className.equals("VASAdsWebView".intern())) {
					index = 12;
				}
				break;
			}
			case -1275452944: {
				char key = (char) Color.green(0);
				int count = 13 - TextUtils.getCapsMode("", 0, 0);
				long uptimeMillis = SystemClock.uptimeMillis();
				if(className.equals("WebController".intern())) {
					index = 30;
				}
				break;
			}
			case -1247968508: {
				char key = (char) (16256 - TextUtils.lastIndexOf("", '0'));
				int count = Color.alpha(0) + 45;
				float complexToFloat = TypedValue.complexToFloat(0);
				if(className.equals("com.verizon.ads.webview.MRAIDExpandedActivity".intern())) {
					flowIndex = (flowIndexAlt + 47) % 128;
					index = 7;
				}
				break;
			}
			case -1093658057:
				if(className.equals("VASActivity".intern())) {
					index = 0;
				}
				break;
			case -1041559633:
				if(className.equals("WaterfallResult".intern())) {
					index = 33;
				}
				break;
			case -934975289: {
				float minVolume = AudioTrack.getMinVolume();
				if(className.equals("InlineAdAdapterListener".intern())) {
					index = 20;
				}
				break;
			}
			case -832601017:
				if(className.equals("com.verizon.ads.interstitialwebadapter.WebViewActivity".intern())) {
					index = 3;
				}
				break;
			case -744650788:
				if(className.equals("VASTControllerListener".intern())) {
					flowIndexAlt = (flowIndex + 17) % 128;
					index = 29;
				}
				break;
			case -716864842: {
				char key = (char) (11832 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
				float pointLength = PointF.length(0.0F, 0.0F);
				long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
				if(className.equals("AdContent".intern())) {
					flowIndex = (flowIndexAlt + 39) % 128;
					index = flowIndex % 2 == 0 ? 23 : 22;
				}
				break;
			}
			case -679258090: {
				char key = (char) View.resolveSizeAndState(0, 0, 0);
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				if(className.equals("com.verizon.ads.webview.VASAdsWebView".intern())) {
					index = 13;
				}
				break;
			}
			case -550936197: {
				char key = (char) (12908 - (byte) KeyEvent.getModifierMetaStateMask());
				int count = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
				long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
				if(className.equals("VASTActivity".intern())) {
					index = 4;
				}
				break;
			}
			case -498709917:
				if(className.equals("InterstitialAdListener".intern())) {
					index = 16;
				}
				break;
			case -127691628:
				if(className.equals("InterstitialAdAdapterListener".intern())) {
					index = 17;
				}
				break;
			case 19250561: {
				float scrollFriction = ViewConfiguration.getScrollFriction();
				if(className.equals("InlineAdView".intern())) {
					// A short name and its qualified form land on neighbouring indices, here 8 for
					// InlineAdView and 9 for com.verizon.ads.inlineplacement.InlineAdView, and the
					// second switch groups both into one case.
					index = 8;
				}
				break;
			}
			case 60535239: {
				char key = (char) TextUtils.indexOf("", "", 0, 0);
				int count = 21 - MotionEvent.axisFromString("");
				float minVolume = AudioTrack.getMinVolume();
				if(className.equals("InterstitialWebAdapter".intern())) {
					index = 25;
				}
				break;
			}
			case 316592339: {
				long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
				if(className.equals("AdSession".intern())) {
					index = 23;
				}
				break;
			}
			case 320151695: {
				long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
				if(className.equals("InterstitialAd".intern())) {
					flowIndex = (flowIndexAlt + 51) % 128;
					index = flowIndex % 2 == 0 ? 98 : 15;
				}
				break;
			}
			case 658170611:
				if(className.equals("InlineAdAdapter".intern())) {
					flowIndexAlt = (flowIndex + 17) % 128;
					index = 21;
				}
				break;
			case 791823967:
				if(className.equals("MRAIDExpandedActivity".intern())) {
					flowIndexAlt = (flowIndex + 39) % 128;
					index = 6;
				}
				break;
			case 904737560: {
				char key = (char) Color.green(0);
				long elapsedRealtime = SystemClock.elapsedRealtime();
				if(className.equals("com.verizon.ads.interstitialvastadapter.VASTActivity".intern())) {
					flowIndex = (flowIndexAlt + 7) % 128;
					index = 5;
				}
				break;
			}
			case 1082677956: {
				float pointLength = PointF.length(0.0F, 0.0F);
				if(className.equals("WebControllerListener".intern())) {
					index = 31;
				}
				break;
			}
			case 1229221076: {
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				if(className.equals("VASTVideoView".intern())) {
					index = 34;
				}
				break;
			}
			case 1327838359: {
				char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41053);
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				if(className.equals("InterstitialVASTAdapter".intern())) {
					index = 26;
				}
				break;
			}
			case 1379339461: {
				char key = (char) (38399 - (ViewConfiguration.getTouchSlop() >> 8));
				int count = TextUtils.indexOf("", '0', 0, 0) + 43;
				float maxVolume = AudioTrack.getMaxVolume();
				if(className.equals("com.verizon.ads.webview.VASAdsMRAIDWebView".intern())) {
					flowIndex = (flowIndexAlt + 63) % 128;
					index = flowIndex % 2 == 0 ? 114 : 11;
				}
				break;
			}
			case 1580628368: {
				char key = (char) KeyEvent.keyCodeFromString("");
				int count = 16 - Color.red(0);
				long elapsedRealtime = SystemClock.elapsedRealtime();
				if(className.equals("InlineAdListener".intern())) {
					index = 19;
				}
				break;
			}
			case 1629516599:
				if(className.equals("DataStore".intern())) {
					index = 24;
				}
				break;
			case 1715070728:
				if(className.equals("VASTController".intern())) {
					flowIndexAlt = (flowIndex + 25) % 128;
					index = 28;
				}
				break;
			case 1785823050:
				if(className.equals("VASAdsMRAIDWebView".intern())) {
					index = 10;
				}
				break;
			case 1790335218: {
				char key = (char) (2539 - TextUtils.lastIndexOf("", '0', 0, 0));
				float pointLength = PointF.length(0.0F, 0.0F);
				float scrollFriction = ViewConfiguration.getScrollFriction();
				if(className.equals("Waterfall".intern())) {
					index = 32;
				}
				break;
			}
			case 1942105373: {
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				if(className.equals("CreativeInfo".intern())) {
					flowIndexAlt = (flowIndex + 11) % 128;
					index = flowIndexAlt % 2 != 0 ? 87 : 14;
				}
				break;
			}
			case 2112693234:
				if(className.equals("com.verizon.ads.support.VASActivity".intern())) {
					index = 1;
				}
				break;
		}
		// Indices 0 to 13 come in pairs for the seven classes reachable by both a short and a
		// qualified name, and indices 14 to 34 each have a single case. An index with no case here
		// leaves result null.
		switch(index) {
			case 0:
			case 1:
				result = com.verizon.ads.support.VASActivity.class;
				break;
			case 2:
			case 3:
				result = com.verizon.ads.interstitialwebadapter.WebViewActivity.class;
				break;
			case 4:
			case 5:
				result = com.verizon.ads.interstitialvastadapter.VASTActivity.class;
				break;
			case 6:
			case 7:
				result = com.verizon.ads.webview.MRAIDExpandedActivity.class;
				break;
			case 8:
			case 9:
				result = com.verizon.ads.inlineplacement.InlineAdView.class;
				break;
			case 10:
			case 11:
				result = com.verizon.ads.webview.VASAdsMRAIDWebView.class;
				break;
			case 12:
			case 13:
				result = com.verizon.ads.webview.VASAdsWebView.class;
				break;
			case 14:
				result = com.verizon.ads.CreativeInfo.class;
				break;
			case 15:
				result = com.verizon.ads.interstitialplacement.InterstitialAd.class;
				break;
			case 16:
				result = com.verizon.ads.interstitialplacement.InterstitialAd.InterstitialAdListener.class;
				break;
			case 17:
				result = com.verizon.ads.interstitialplacement.InterstitialAdAdapter.InterstitialAdAdapterListener.class;
				break;
			case 18:
				result = com.verizon.ads.VASAds.class;
				break;
			case 19:
				result = com.verizon.ads.inlineplacement.InlineAdView.InlineAdListener.class;
				break;
			case 20:
				result = com.verizon.ads.inlineplacement.InlineAdAdapter.InlineAdAdapterListener.class;
				break;
			case 21:
				result = com.verizon.ads.inlineplacement.InlineAdAdapter.class;
				break;
			case 22:
				result = com.verizon.ads.AdContent.class;
				break;
			case 23:
				result = com.verizon.ads.AdSession.class;
				break;
			case 24:
				result = com.verizon.ads.DataStore.class;
				break;
			case 25:
				result = com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter.class;
				break;
			case 26:
				result = com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter.class;
				break;
			case 27:
				result = com.verizon.ads.support.VASActivity.VASActivityConfig.class;
				break;
			case 28:
				result = com.verizon.ads.vastcontroller.VASTController.class;
				break;
			case 29:
				result = com.verizon.ads.vastcontroller.VASTController.VASTControllerListener.class;
				break;
			case 30:
				result = com.verizon.ads.webcontroller.WebController.class;
				break;
			case 31:
				result = com.verizon.ads.webcontroller.WebController.WebControllerListener.class;
				break;
			case 32:
				result = com.verizon.ads.Waterfall.class;
				break;
			case 33:
				result = com.verizon.ads.WaterfallResult.class;
				break;
			case 34:
				result = com.verizon.ads.vastcontroller.VASTVideoView.class;
				break;
		}
		// Callers get null rather than an exception for any name not resolved above.
		return result;
	}

	/**
	 * Builds a new map on each call, so the caller owns the returned instance and changes to it do
	 * not affect later calls. Each Handler reads its inputs by position from args: an empty list
	 * throws IndexOutOfBoundsException, and an argument of the wrong type throws
	 * ClassCastException before the SDK is reached. None of these handlers uses the callback; each
	 * returns its result directly.
	 */
	@Override
	final Map<String, Handler> getHandlers() {
		Map<String, Handler> handlers = new HashMap<String, Handler>();

		// Site id
		handlers.put("getSiteId".intern(), new Handler() {
			@Override
			public final Object handle(final List<Object> args, final ResultCallback callback) {
				// Needs no arguments, so args may be empty for getSiteId.
				return fetchSiteId();
			}
		});

		//================== Interstitial
		handlers.put("getInterstitialPlacementId".intern(), new Handler() {
			@Override
			public final Object handle(final List<Object> args, final ResultCallback callback) {
				// The first argument must be the InterstitialAd whose placement id is wanted;
				// getInterstitialAdSession below expects the same type.
				return fetchInterstitialPlacementId((com.verizon.ads.interstitialplacement.InterstitialAd) args.get(0));
			}
		});
		long elapsedRealtime = SystemClock.elapsedRealtime();
		long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
		handlers.put("getInterstitialAdSession".intern(), new Handler() {
			@Override
			public final Object handle(final List<Object> args, final ResultCallback callback) {
				return fetchInterstitialAdSession((com.verizon.ads.interstitialplacement.InterstitialAd) args.get(0));
			}
		});

		//================== Inline
		handlers.put("getInlinePlacementId".intern(), new Handler() {
			@Override
			public final Object handle(final List<Object> args, final ResultCallback callback) {
				return fetchInlinePlacementId((com.verizon.ads.inlineplacement.InlineAdView) args.get(0));
			}
		});
		long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
		handlers.put("getInlineAdSession".intern(), new Handler() {
			@Override
			public final Object handle(final List<Object> args, final ResultCallback callback) {
				// The inline handlers follow the interstitial pair but expect an InlineAdView as
				// the first argument.
				return fetchInlineAdSession((com.verizon.ads.inlineplacement.InlineAdView) args.get(0));
			}
		});

		//================== Creative
		float pointLength = PointF.length(0.0F, 0.0F);
		handlers.put("getCreativeInfo".intern(), new Handler() {
			@Override
			public final Object handle(final List<Object> args, final ResultCallback callback) {
				// Takes a VASPlacement; the CreativeInfo it returns is what getCreativeId and
				// getDemandSource below expect, so callers chain these commands.
				return fetchPlacementCreativeInfo((com.verizon.ads.support.VASPlacement) args.get(0));
			}
		});
		char creativeIdKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 26571);
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		handlers.put("getCreativeId".intern(), new Handler() {
			@Override
			public final Object handle(final List<Object> args, final ResultCallback callback) {
				return fetchCreativeId((com.verizon.ads.CreativeInfo) args.get(0));
			}
		});
		char demandSourceKey = (char) KeyEvent.getDeadChar(0, 0);
		int demandSourceLength = TextUtils.indexOf("", "", 0) + 15;
		long uptimeMillis = SystemClock.uptimeMillis();
		handlers.put("getDemandSource".intern(), new Handler() {
			@Override
			public final Object handle(final List<Object> args, final ResultCallback callback) {
				return fetchDemandSource((com.verizon.ads.CreativeInfo) args.get(0));
			}
		});

		//================== Web
		handlers.put("getAdContentOfInterstitialWebAd".intern(), new Handler() {
			@Override
			public final Object handle(final List<Object> args, final ResultCallback callback) {
				// The returned AdContent can be passed back in to getContent or getMetadata.
				return fetchWebAdContent((com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter) args.get(0));
			}
		});

		//================== VAST
		long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		float scrollFriction = ViewConfiguration.getScrollFriction();
		float maxVolume = AudioTrack.getMaxVolume();
		handlers.put("getInterstitialVastAdContent".intern(), new Handler() {
			@Override
			public final Object handle(final List<Object> args, final ResultCallback callback) {
				// Like the web variant, this yields an AdContent for the content handlers, but it
				// reads it from the VAST adapter.
				return fetchVastAdContent((com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter) args.get(0));
			}
		});

		//================== AdContent
		handlers.put("getContent".intern(), new Handler() {
			@Override
			public final Object handle(final List<Object> args, final ResultCallback callback) {
				return fetchContentText((com.verizon.ads.AdContent) args.get(0));
			}
		});
		char metadataKey = (char) TextUtils.indexOf("", "", 0, 0);
		int metadataLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		handlers.put("getMetadata".intern(), new Handler() {
			@Override
			public final Object handle(final List<Object> args, final ResultCallback callback) {
				return fetchContentMetadata((com.verizon.ads.AdContent) args.get(0));
			}
		});

		//================== VASTController
		handlers.put("setVastControllerListener".intern(), new Handler() {
			@Override
			public final Object handle(final List<Object> args, final ResultCallback callback) {
				// The only handler that takes two arguments: index 0 is the VASTController and
				// index 1 the listener to set on it. It returns null because setting a listener
				// has no result.
				applyControllerListener((com.verizon.ads.vastcontroller.VASTController) args.get(0), (com.verizon.ads.vastcontroller.VASTController.VASTControllerListener) args.get(1));
				return null;
			}
		});

		// This counter update happens once, after every entry has been registered.
		flowIndexAlt = (flowIndex + 81) % 128;
		return handlers;
	}

	//============================================================

	static com.verizon.ads.AdContent fetchWebAdContent(final com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter adapter) {
		// The handlers call package-level wrappers like this one. Each advances the counters,
		// delegates to the private getter for the same subject and returns that result unchanged.
		flowIndexAlt = (flowIndex + 97) % 128;
		com.verizon.ads.AdContent content = getWebAdContent(adapter);
		flowIndex = (flowIndexAlt + 41) % 128;
		return content;
	}

	static com.verizon.ads.AdSession fetchInlineAdSession(final com.verizon.ads.inlineplacement.InlineAdView adView) {
		// Counter example: with flowIndex at 1, flowIndexAlt becomes (1 + 55) % 128 = 56 before
		// the getter runs, and flowIndex then becomes (56 + 29) % 128 = 85.
		flowIndexAlt = (flowIndex + 55) % 128;
		com.verizon.ads.AdSession session = getInlineAdSession(adView);
		flowIndex = (flowIndexAlt + 29) % 128;
		return session;
	}

	static void applyControllerListener(final com.verizon.ads.vastcontroller.VASTController controller, final com.verizon.ads.vastcontroller.VASTController.VASTControllerListener listener) {
		// Delegates to setControllerListener, which makes the actual SDK call.
		flowIndex = (flowIndexAlt + 33) % 128;
		boolean trap = flowIndex % 2 == 0;
		setControllerListener(controller, listener);
		if(trap) {
			((VerizonBridge) null).superHashCode();
		}
		flowIndex = (flowIndexAlt + 55) % 128;
	}

	static com.verizon.ads.AdContent fetchVastAdContent(final com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter adapter) {
		// Reads the VAST adapter's content through getVastAdContent.
		flowIndex = (flowIndexAlt + 109) % 128;
		boolean trap = flowIndex % 2 == 0;
		com.verizon.ads.AdContent content = getVastAdContent(adapter);
		if(trap) {
			((VerizonBridge) null).superHashCode();
		}
		flowIndex = (flowIndexAlt + 55) % 128;
		if(flowIndex % 2 != 0) {
			return content;
		}
		int trapValue = 27 / 0;
		return content;
	}

	static String fetchDemandSource(final com.verizon.ads.CreativeInfo creativeInfo) {
		flowIndex = (flowIndexAlt + 43) % 128;
		boolean trap = flowIndex % 2 == 0;
		String demandSource = getDemandSource(creativeInfo);
		if(trap) {
			int trapValue = ((Object[]) null).length;
		}
		flowIndex = (flowIndexAlt + 65) % 128;
		return demandSource;
	}

	static String fetchInterstitialPlacementId(final com.verizon.ads.interstitialplacement.InterstitialAd interstitial) {
		flowIndex = (flowIndexAlt + 73) % 128;
		boolean trap = flowIndex % 2 == 0;
		String placementId = getInterstitialPlacementId(interstitial);
		if(trap) {
			int trapValue = ((Object[]) null).length;
		}
		flowIndexAlt = (flowIndex + 97) % 128;
		if(flowIndexAlt % 2 != 0) {
			int trapValue = 12 / 0;
		}
		return placementId;
	}

	static String fetchSiteId() {
		// The site id belongs to the SDK as a whole, so unlike the other wrappers this one takes
		// no object argument.
		flowIndex = (flowIndexAlt + 75) % 128;
		String siteId = getSiteId();
		flowIndexAlt = (flowIndex + 85) % 128;
		return siteId;
	}

	static com.verizon.ads.AdSession fetchInterstitialAdSession(final com.verizon.ads.interstitialplacement.InterstitialAd interstitial) {
		// Returns the session that getAdSession reports for the given interstitial.
		flowIndexAlt = (flowIndex + 39) % 128;
		com.verizon.ads.AdSession session = getInterstitialAdSession(interstitial);
		flowIndexAlt = (flowIndex + 59) % 128;
		return session;
	}

	static String fetchContentText(final com.verizon.ads.AdContent adContent) {
		flowIndex = (flowIndexAlt + 77) % 128;
		String content = getContentText(adContent);
		flowIndexAlt = (flowIndex + 21) % 128;
		return content;
	}

	static String fetchInlinePlacementId(final com.verizon.ads.inlineplacement.InlineAdView adView) {
		// Counter example: with flowIndex at 1, flowIndexAlt becomes (1 + 49) % 128 = 50, and
		// flowIndex then becomes (50 + 19) % 128 = 69.
		flowIndexAlt = (flowIndex + 49) % 128;
		String placementId = getInlinePlacementId(adView);
		flowIndex = (flowIndexAlt + 19) % 128;
		return placementId;
	}

	static com.verizon.ads.CreativeInfo fetchPlacementCreativeInfo(final com.verizon.ads.support.VASPlacement placement) {
		// Hands the placement to getPlacementCreativeInfo and passes back its CreativeInfo.
		flowIndexAlt = (flowIndex + 103) % 128;
		boolean trap = flowIndexAlt % 2 != 0;
		com.verizon.ads.CreativeInfo creativeInfo = getPlacementCreativeInfo(placement);
		if(trap) {
			int trapValue = 25 / 0;
		}
		flowIndex = (flowIndexAlt + 51) % 128;
		return creativeInfo;
	}

	static String fetchCreativeId(final com.verizon.ads.CreativeInfo creativeInfo) {
		// Reads the creative id through getCreativeId and passes it back unchanged.
		flowIndex = (flowIndexAlt + 33) % 128;
		boolean trap = flowIndex % 2 == 0;
		String creativeId = getCreativeId(creativeInfo);
		if(trap) {
			int trapValue = ((Object[]) null).length;
		}
		flowIndex = (flowIndexAlt + 97) % 128;
		return creativeId;
	}

	static Map<String, Object> fetchContentMetadata(final com.verizon.ads.AdContent adContent) {
		// Reads the metadata map through getContentMetadata.
		flowIndex = (flowIndexAlt + 69) % 128;
		boolean trap = flowIndex % 2 == 0;
		Map<String, Object> metadata = getContentMetadata(adContent);
		if(trap) {
			int trapValue = ((Object[]) null).length;
		}
		flowIndex = (flowIndexAlt + 7) % 128;
		if(flowIndex % 2 != 0) {
			return metadata;
		}
		((VerizonBridge) null).superHashCode();
		return metadata;
	}

	//============================================================

	private static String getSiteId() {
		// Reads the SDK-wide site id from the static VASAds.getSiteId; no instance is needed.
		flowIndexAlt = (flowIndex + 9) % 128;
		boolean trap = flowIndexAlt % 2 != 0;
		String siteId = com.verizon.ads.VASAds.getSiteId();
		if(trap) {
			int trapValue = ((Object[]) null).length;
		}
		flowIndexAlt = (flowIndex + 105) % 128;
		if(flowIndexAlt % 2 == 0) {
			return siteId;
		}
		((VerizonBridge) null).superHashCode();
		return siteId;
	}

	private static String getInterstitialPlacementId(final com.verizon.ads.interstitialplacement.InterstitialAd interstitial) {
		flowIndexAlt = (flowIndex + 9) % 128;
		boolean trap = flowIndexAlt % 2 != 0;
		// A null interstitial throws NullPointerException here, and it propagates out through the
		// fetch wrapper and the handler.
		String placementId = interstitial.getPlacementId();
		if(trap) {
			((VerizonBridge) null).superHashCode();
		}
		return placementId;
	}

	private static com.verizon.ads.AdSession getInterstitialAdSession(final com.verizon.ads.interstitialplacement.InterstitialAd interstitial) {
		flowIndex = (flowIndexAlt + 5) % 128;
		boolean trap = flowIndex % 2 == 0;
		com.verizon.ads.AdSession adSession = interstitial.getAdSession();
		if(trap) {
			int trapValue = 33 / 0;
		}
		flowIndexAlt = (flowIndex + 17) % 128;
		if(flowIndexAlt % 2 == 0) {
			return adSession;
		}
		((VerizonBridge) null).superHashCode();
		return adSession;
	}

	private static String getInlinePlacementId(final com.verizon.ads.inlineplacement.InlineAdView adView) {
		flowIndexAlt = (flowIndex + 101) % 128;
		boolean trap = flowIndexAlt % 2 != 0;
		// Reads the placement id from the inline view itself.
		String placementId = adView.getPlacementId();
		if(trap) {
			int trapValue = ((Object[]) null).length;
		}
		flowIndexAlt = (flowIndex + 79) % 128;
		return placementId;
	}

	private static com.verizon.ads.AdSession getInlineAdSession(final com.verizon.ads.inlineplacement.InlineAdView adView) {
		flowIndexAlt = (flowIndex + 75) % 128;
		// Returns whatever session the view holds at call time; this getter has no branch and only
		// updates the counter around the call.
		com.verizon.ads.AdSession adSession = adView.getAdSession();
		flowIndexAlt = (flowIndex + 95) % 128;
		return adSession;
	}

	private static com.verizon.ads.CreativeInfo getPlacementCreativeInfo(final com.verizon.ads.support.VASPlacement placement) {
		flowIndex = (flowIndexAlt + 49) % 128;
		boolean trap = flowIndex % 2 == 0;
		// Passes the placement's creative info back as is, ready to feed getCreativeId or
		// getDemandSource.
		com.verizon.ads.CreativeInfo creativeInfo = placement.getCreativeInfo();
		if(trap) {
			int trapValue = 20 / 0;
		}
		return creativeInfo;
	}

	private static String getCreativeId(final com.verizon.ads.CreativeInfo creativeInfo) {
		flowIndexAlt = (flowIndex + 81) % 128;
		boolean trap = flowIndexAlt % 2 != 0;
		// Reads the id from the CreativeInfo that the getCreativeInfo command produced.
		String creativeId = creativeInfo.getCreativeId();
		if(trap) {
			int trapValue = 80 / 0;
		}
		return creativeId;
	}

	private static String getDemandSource(final com.verizon.ads.CreativeInfo creativeInfo) {
		flowIndexAlt = (flowIndex + 107) % 128;
		boolean trap = flowIndexAlt % 2 != 0;
		// Reads the demand source from the same CreativeInfo that feeds getCreativeId.
		String demandSource = creativeInfo.getDemandSource();
		if(trap) {
			int trapValue = ((Object[]) null).length;
		}
		flowIndex = (flowIndexAlt + 51) % 128;
		return demandSource;
	}

	private static com.verizon.ads.AdContent getWebAdContent(final com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter adapter) {
		flowIndex = (flowIndexAlt + 91) % 128;
		boolean trap = flowIndex % 2 == 0;
		// The web adapter here and the VAST adapter below both yield AdContent through their own
		// getAdContent, so both feed the same content handlers.
		com.verizon.ads.AdContent adContent = adapter.getAdContent();
		if(trap) {
			int trapValue = ((Object[]) null).length;
		}
		return adContent;
	}

	private static com.verizon.ads.AdContent getVastAdContent(final com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter adapter) {
		flowIndex = (flowIndexAlt + 65) % 128;
		com.verizon.ads.AdContent adContent = adapter.getAdContent();
		flowIndex = (flowIndexAlt + 23) % 128;
		return adContent;
	}

	private static String getContentText(final com.verizon.ads.AdContent adContent) {
		flowIndex = (flowIndexAlt + 45) % 128;
		boolean trap = flowIndex % 2 == 0;
		// Returns the content string of the ad.
		String content = adContent.getContent();
		if(trap) {
			int trapValue = 15 / 0;
		}
		return content;
	}

	private static Map<String, Object> getContentMetadata(final com.verizon.ads.AdContent adContent) {
		flowIndex = (flowIndexAlt + 69) % 128;
		boolean trap = flowIndex % 2 == 0;
		// This method returns the map it receives from getMetadata without copying it.
		Map<String, Object> metadata = adContent.getMetadata();
		if(trap) {
			int trapValue = ((Object[]) null).length;
		}
		return metadata;
	}

	private static void setControllerListener(final com.verizon.ads.vastcontroller.VASTController controller, com.verizon.ads.vastcontroller.VASTController.VASTControllerListener listener) {
		flowIndex = (flowIndexAlt + 45) % 128;
		// Sets the listener on the controller; the setter gives nothing back, so the handler
		// returns null.
		controller.setListener(listener);
		flowIndex = (flowIndexAlt + 51) % 128;
	}

	// Decodes a slice of the encoded character table with the given key
	private static String decodeString(final char key, final int length, final int offset) {
		// The output has exactly length characters; offset plus length must not exceed the
		// 1001-entry table, or the read throws ArrayIndexOutOfBoundsException.
		String result;
		// The loop counter is the shared static StringDecoderState.index, so two decodes must not
		// interleave; the lock allows one decode at a time.
		synchronized (StringDecoderState.lock) {
			char[] chars = new char[length];
			// Reset before each decode because the index keeps its value between calls.
			StringDecoderState.index = 0;
			while(StringDecoderState.index < length) {
				// Each output char is the table entry at index + offset, XORed with index times
				// xorKey and with key, then narrowed to its low 16 bits. At index 0 the middle
				// term is 0, so the first char is the table entry XOR key; from index 1 on, the
				// product of the 64-bit key and the position changes the mask for each character.
				chars[StringDecoderState.index] = (char) (int) (encodedChars[StringDecoderState.index + offset] ^ StringDecoderState.index * xorKey ^ key);
				StringDecoderState.index++;
			}
			result = new String(chars);
		}
		return result;
	}

	/**
	 * Throws any Throwable, checked or not, without declaring it: the cast to T is erased at
	 * runtime, so the original exception object propagates unchanged. The RuntimeException return
	 * type lets callers write throw rethrow(t) so the compiler sees that the branch ends; the
	 * method itself never returns normally.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Gives the static methods above access to the superclass hashCode through a VerizonBridge
	 * reference.
	 */
	private int superHashCode() {
		return super.hashCode();
	}

	//============================================================
	// Counters whose parity decides the deliberately failing branches above
	private static int flowIndex = 1;
	/**
	 * Second counter, updated in step with flowIndex; the two start at 1 and 0.
	 */
	private static int flowIndexAlt = 0;
	/**
	 * Character table that decodeString reads; it is assigned once, in the static initializer.
	 */
	private static char[] encodedChars;
	/**
	 * 64-bit multiplier that decodeString mixes into each character by position.
	 */
	private static long xorKey;

	static {
		// Runs once, when the class is first initialised, so the table and multiplier are set
		// before getSdkVersion can reach decodeString.
		try {
			// Sized at 1001 entries, which bounds every offset and length passed to decodeString.
			char[] table = new char[1001];
			encodedChars = table;
			xorKey = -1481568406691438366L;
		} catch(final Throwable throwable) {
			// rethrow lets a checked exception leave the initializer; any exception other than an
			// Error then reaches callers as ExceptionInInitializerError, and later uses of the
			// class fail.
			throw rethrow(throwable);
		}
	}
}
