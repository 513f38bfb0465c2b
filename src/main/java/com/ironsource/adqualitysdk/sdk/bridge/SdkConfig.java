/*
 * Holds an ad's settings and exposes them to string-named commands through dispatch. The settings
 * are a name, a label suffix, a numeric threshold, a fullscreen flag, a string value and a custom
 * flag. dispatch first turns the command name into an action number. It then runs a setter or
 * getter on the shared fields, or builds a label or a JSON snapshot from them. Public setters and
 * dispatch write the same instance fields, so each read sees whichever write came last.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfig extends ArgumentHelper implements Dispatcher {

	private String name;

	public final void setName(String value) {
		this.name = value;
	}

	private String getName() {
		return name;
	}
	/**
	 * Starts empty rather than null, so buildLabel gives a label like adquality__banner before any
	 * suffix is set.
	 */
	private String suffix = "";

	private void setSuffix(String value) {
		this.suffix = value;
	}

	private String getSuffix() {
		return suffix;
	}
	/**
	 * -1.0 means unset. toJson writes the threshold only when it is greater than this, so any
	 * value at or below -1.0 is left out.
	 */
	private double threshold = -1.0;

	/**
	 * Unboxes the argument, so a null Double throws NullPointerException and leaves the old
	 * threshold in place.
	 */
	public final void setThreshold(Double value) {
		this.threshold = value.doubleValue();
	}

	private Double getThreshold() {
		return threshold;
	}
	private boolean enabled;

	private void setEnabled(boolean value) {
		this.enabled = value;
	}

	private boolean getEnabled() {
		return enabled;
	}
	private String value;

	public final void setValue(String value) {
		this.value = value;
	}

	private String getValue() {
		return value;
	}
	/**
	 * toJson writes this only when it is true, and only if the config object already has at least
	 * one other entry.
	 */
	private boolean flagged = false;

	public final void setFlagged(boolean value) {
		this.flagged = value;
	}

	private boolean getFlagged() {
		return flagged;
	}

	/**
	 * Picks banner when not fullscreen and fullscreen otherwise, then joins it with the suffix.
	 * For example, suffix x with enabled true gives adquality_x_fullscreen. A null suffix is
	 * concatenated as the text null.
	 */
	private String buildLabel() {
		String label = "";
		if (!getEnabled()) {
			label = "banner".intern();
		} else {
			label = "fullscreen".intern();
		}
		return "adquality_".intern() + suffix + "_".intern() + label;
	}

	/**
	 * Builds an object whose CONFIG entry holds name, threshold and value. org.json's put drops a
	 * key whose value is null, so with name and value null and the threshold unset the inner
	 * object is empty and an empty result comes back. For example, name n, threshold 0.5 and value
	 * null give a config holding only name and threshold.
	 */
	public final JSONObject toJson() {
		JSONObject result = new JSONObject();
		JSONObject config = new JSONObject();
		try {
			config.put(JsonKeys.NAME, name);
			// the threshold is only written once it was set
			if (threshold > -1.0) {
				// JSONObject.put rejects NaN and infinite doubles with JSONException, and then
				// value is not written either.
				config.put(JsonKeys.THRESHOLD, threshold);
			}
			config.put(JsonKeys.VALUE, value);
		} catch (JSONException e) {
			// keep whatever was written before the failure
		}
		try {
			// An empty config is not wrapped, so callers get an empty object rather than a CONFIG
			// key with nothing in it. The flag is added after this check, so on its own it never
			// makes the config non-empty.
			if (config.length() <= 0) {
				return result;
			}
			if (flagged) {
				config.put(JsonKeys.FLAGGED, true);
			}
			result.put(JsonKeys.CONFIG, config);
		} catch (JSONException e) {
			return result;
		}
		return result;
	}

	private static long xorKey = 2694138916824535024L;
	private static int[] keyInts = { };
	private static char[] keyChars = { };

	/**
	 * Maps command names to fields: ConnectorName to name, LabelTextBeforeType to suffix,
	 * AdRevenue to threshold, IsFullscreenAd to enabled, PlacementId to value and IsCustom to
	 * flagged. Setters return null, getters return the boxed field, and setIsCustom returns the
	 * flag it just stored.
	 */
	@Override
	public final Object dispatch(final String command, final List<Object> args, final ResultCallback callback) {
		int action = -1;
		// Switches on hashCode first and then confirms with equals, so a different string with the
		// same hash keeps action -1. A null command throws NullPointerException.
		switch (command.hashCode()) {
			case 2114164957:
				if (command.equals("buildLabelForAdFormat".intern())) {
					action = 12;
				}
				break;
			case -1679773410:
				if (command.equals("setPlacementId".intern())) {
					action = 8;
				}
				break;
			case -1457409854:
				if (command.equals("getConnectorName".intern())) {
					action = 1;
				}
				break;
			case -1033133001:
				if (command.equals("setAdRevenue".intern())) {
					action = 4;
				}
				break;
			case -869156349:
				if (command.equals("toJson".intern())) {
					action = 13;
				}
				break;
			case 1049929028:
				if (command.equals("getLabelTextBeforeType".intern())) {
					action = 3;
				}
				break;
			case 91962794:
				if (command.equals("getPlacementId".intern())) {
					action = 9;
				}
				break;
			case 701278346:
				if (command.equals("setIsFullscreenAd".intern())) {
					action = 6;
				}
				break;
			case 1006114614:
				if (command.equals("setConnectorName".intern())) {
					action = 0;
				}
				break;
			case -1931909960: {
				char seed = (char) (View.getDefaultSize(0, 0) + 40721);
				float length = PointF.length(0.0F, 0.0F);
				if (command.equals("setLabelTextBeforeType".intern())) {
					action = 2;
				}
				break;
			}
			case 1314266045:
				if (command.equals("setIsCustom".intern())) {
					action = 10;
				}
				break;
			case 1402845873:
				if (command.equals("getIsCustom".intern())) {
					action = 11;
				}
				break;
			case 1641431166: {
				float maxVolume = AudioTrack.getMaxVolume();
				if (command.equals("getIsFullscreenAd".intern())) {
					action = 7;
				}
				break;
			}
			case 1712841667:
				if (command.equals("getAdRevenue".intern())) {
					action = 5;
				}
				break;
			default:
				break;
		}
		// Action -1, from an unmatched command, reaches default and returns null without touching
		// any field.
		switch (action) {
			case 0:
				setName(getArg(args, 0, String.class));
				break;
			case 1:
				return getName();
			case 2:
				setSuffix(getArg(args, 0, String.class));
				break;
			case 3:
				return getSuffix();
			case 4:
				setThreshold(getArg(args, 0, Double.class));
				break;
			case 5:
				// Returns -1.0, boxed, when no threshold has been set.
				return getThreshold();
			case 6:
				// A null Boolean argument throws NullPointerException on unboxing, before the
				// field changes.
				setEnabled(getArg(args, 0, Boolean.class).booleanValue());
				break;
			case 7:
				return getEnabled();
			case 8:
				setValue(getArg(args, 0, String.class));
				break;
			case 9:
				return getValue();
			case 10:
				setFlagged(getArg(args, 0, Boolean.class).booleanValue());
				// falls through: the new flag is returned
			case 11:
				return getFlagged();
			case 12:
				return buildLabel();
			case 13:
				return toJson();
			default:
				break;
		}
		// Reached by every setter except setIsCustom, and by unknown commands.
		return null;
	}

	private static String decodeString(char key, int len, int startIndex) {
		synchronized (CipherState.lock) {
			char[] buf = new char[len];
			CipherState.index = 0;
			while (CipherState.index < len) {
				buf[CipherState.index] = (char)(keyChars[CipherState.index + startIndex] ^ (CipherState.index * xorKey) ^ key);
				CipherState.index = CipherState.index + 1;
			}
			return new String(buf);
		}
	}

	private static String decodeBlock(int[] data, int len) {
		synchronized (CipherHelper.lock) {
			char[] split = new char[4];
			char[] out = new char[data.length << 1];
			int[] ks = keyInts.clone();
			CipherHelper.index = 0;
			while (CipherHelper.index < data.length) {
				split[0] = (char)(data[CipherHelper.index] >> 16);
				split[1] = (char)data[CipherHelper.index];
				split[2] = (char)(data[CipherHelper.index + 1] >> 16);
				split[3] = (char)data[CipherHelper.index + 1];
				CipherHelper.left = (split[0] << 16) + split[1];
				CipherHelper.right = (split[2] << 16) + split[3];
				CipherHelper.reverse(ks);
				for (int i = 0; i < 16; i++) {
					CipherHelper.left = CipherHelper.left ^ ks[i];
					CipherHelper.right = CipherHelper.tableLookup(CipherHelper.left) ^ CipherHelper.right;
					int temp = CipherHelper.left; CipherHelper.left = CipherHelper.right; CipherHelper.right = temp;
				}
				int temp = CipherHelper.left;
				CipherHelper.left = CipherHelper.right;
				CipherHelper.right = temp;
				CipherHelper.right = CipherHelper.right ^ ks[16];
				CipherHelper.left = CipherHelper.left ^ ks[17];
				split[0] = (char)(CipherHelper.left >>> 16);
				split[1] = (char)CipherHelper.left;
				split[2] = (char)(CipherHelper.right >>> 16);
				split[3] = (char)CipherHelper.right;
				CipherHelper.reverse(ks);
				out[CipherHelper.index << 1] = split[0];
				out[(CipherHelper.index << 1) + 1] = split[1];
				out[(CipherHelper.index << 1) + 2] = split[2];
				out[(CipherHelper.index << 1) + 3] = split[3];
				CipherHelper.index = CipherHelper.index + 2;
			}
			return new String(out, 0, len);
		}
	}
}
