/*
 * Exposes static JSON helpers that work on argument lists and a Scope. setJsonResult merges a
 * second object into a first. getJsonObject returns a copy from JsonUtils.copySanitized. The data
 * pair reads and replaces the Scope's JSONObject.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

public final class JsonFunctions extends ArgumentHelper {
	
	public static Object setJsonResult(final List<Object> args) {
		final JSONObject targetJson = JsonFunctions
				.getArg(args, 0, JSONObject.class);
		final JSONObject valuesJson = JsonFunctions
				.getArg(args, 1, JSONObject.class);
		// The sanitize flag is optional and defaults to true. For example, [target, values] merges
		// with sanitizing, while [target, values, false] does not.
		final boolean sanitize = args.size() > 2 ? JsonFunctions.getArg(args, 2,
				Boolean.class) : true;
		JsonUtils.mergeInto(targetJson, valuesJson, sanitize);
		return null;
	}
	
	public static JSONObject getJsonObject(final List<Object> args) {
		final JSONObject json = JsonFunctions
				.getArg(args, 0, JSONObject.class);
		// As in setJsonResult, a missing second argument means sanitize is true.
		final boolean sanitize = args.size() > 1 ? JsonFunctions.getArg(args, 1,
				Boolean.class) : true;
		return JsonUtils.copySanitized(json, sanitize);
	}
	
	public static JSONObject getJsonData(final Scope scope) {
		return scope.getData();
	}
	
	public static Object setJsonData(final Scope scope, final List<Object> args) {
		final JSONObject data = JsonFunctions.getArg(args, 0, JSONObject.class);
		scope.setData(data);
		return null;
	}
}
