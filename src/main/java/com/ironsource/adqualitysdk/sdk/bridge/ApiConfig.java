/*
 * Reads three settings once from a JSON object when constructed: whether caching is allowed,
 * whether retrying is allowed, and a URL string. No setters exist, so the values stay as read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class ApiConfig {

	private boolean allowCache;

	public boolean getAllowCache() {
		return allowCache;
	}

	private boolean allowRetry;

	public boolean getAllowRetry() {
		return allowRetry;
	}

	private String url;

	public String getUrl() {
		return url;
	}

	/**
	 * Missing keys fall back to org.json defaults: false for both flags and an empty string for
	 * the URL, which is passed through StringPool.intern before being stored. A null config throws
	 * NullPointerException.
	 */
	public ApiConfig(final JSONObject config) {
		allowCache = config.optBoolean("allowCache".intern());
		long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
		allowRetry = config.optBoolean("allowRetry".intern());
		url = StringPool.intern(config.optString("url".intern()));
	}

	private static long key = 4956267940868099346L;

	private static String decodeString(String str, int seed) {
		char[] buf = str != null ? str.toCharArray() : null;
		synchronized (StringCipherState.lock) {
			StringCipherState.seed = seed;
			char[] part = new char[buf.length];
			StringCipherState.index = 0;
			while (StringCipherState.index < buf.length) {
				part[StringCipherState.index] = (char)(buf[StringCipherState.index] ^ (StringCipherState.index * StringCipherState.seed) ^ key);
				StringCipherState.index = StringCipherState.index + 1;
			}
			return new String(part);
		}
	}
}
