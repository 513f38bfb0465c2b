/*
 * Copies, merges, converts and truncates org.json objects and arrays, and builds a four-field
 * payload of counts and times. Conversions go through readArray and toMap, whose reader callbacks
 * decide per index or key what value is kept. Truncation recurses from truncateStringsExcept
 * through truncateField, truncateValue and truncateArray, editing containers in place. Nearly
 * every method also advances the static counters callStep and callIndex, so the class carries
 * state between calls. decodeString turns encoded text into log tags and a truncation suffix under
 * the ShiftRotateState lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    // Counters stepped on every call; callStep stays odd and callIndex stays even.
    private static int callStep = 1;
    private static int callIndex = 0;
    /**
     * Subtracted from every shifted char in decodeString, so it is part of each decoded string.
     */
    private static int decodeOffset = 99;

    /**
     * Deep copy that keeps the TimingKeys.FW entry, since copySanitized is called with the flag
     * off.
     */
    public static JSONObject copy(JSONObject original) {
        callIndex = (callStep + 43) % 128;
        JSONObject copied = copySanitized(original, false);
        callIndex = (callStep + 13) % 128;
        return copied;
    }

    /**
     * Returns an independent copy of source, optionally without the TimingKeys.FW key; a null
     * source or unparsable text yields a new empty object, never null.
     */
    public static JSONObject copySanitized(JSONObject source, boolean addFrameworksWrapperTags) {
        int i = callIndex + 3;
        callStep = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (source != null) {
            try {
                // Serializing and reparsing copies nested objects and arrays too, so later edits
                // to the copy never reach source.
                JSONObject destination = new JSONObject(source.toString());
                if (addFrameworksWrapperTags) {
                    int i1 = callIndex + 95;
                    callStep = i1 % 128;
                    // Only the top-level FW key is removed; nested objects keep theirs.
                    destination.remove(TimingKeys.FW);
                    if (i1 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                callStep = (callIndex + 35) % 128;
                return destination;
            } catch (JSONException e) {
            }
        }
        return new JSONObject();
    }

    public static void merge(JSONObject destination, JSONObject source) {
        int i = callStep + 91;
        callIndex = i % 128;
        // Whether FW is stripped depends on the counter parity: with callStep 1, 1 + 91 = 92 is
        // even, so the flag is false and FW stays.
        mergeInto(destination, source, i % 2 != 0);
        callIndex = (callStep + 75) % 128;
    }

    /**
     * Copies every top-level key of source into destination, overwriting keys that already exist
     * there; if either argument is null nothing is copied but the counters still move.
     */
    public static void mergeInto(JSONObject destination, JSONObject source, boolean removeAddFrameworksWrapperTags) {
        if (destination != null && source != null) {
            int i = callIndex + 41;
            callStep = i % 128;
            Iterator<String> keys = source.keys();
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            while (keys.hasNext()) {
                callIndex = (callStep + 59) % 128;
                String key = keys.next();
                try {
                    // Shallow merge: nested objects and arrays are shared by reference with
                    // source, and a failing put skips only that key.
                    destination.put(key, source.opt(key));
                } catch (JSONException e) {
                }
            }
            if (removeAddFrameworksWrapperTags) {
                destination.remove(TimingKeys.FW);
                callIndex = (callStep + 65) % 128;
            }
        }
        callStep = (callIndex + 71) % 128;
    }

    /**
     * Returns null for a null array; otherwise elements are not converted to strings, so the list
     * holds whatever opt returns for each index.
     */
    public static List<String> toStringList(JSONArray jsonArray) {
        if (jsonArray != null) {
            return toList(jsonArray);
        }
        int step = callStep;
        callIndex = (step + 107) % 128;
        callIndex = (step + 79) % 128;
        return null;
    }

    /**
     * Keeps each non-null element as-is, in array order; JSONObject.NULL entries are non-null
     * objects and so are kept.
     */
    public static <T> List<T> toList(JSONArray jsonArray) {
        List<T> list = readArray(jsonArray, new ArrayValueReader<T>() {
            @Override
            public final T read(JSONArray jsonArray, int i) {
                return (T) jsonArray.opt(i);
            }
        });
        callStep = (callIndex + 27) % 128;
        return list;
    }

    /**
     * Builds a list by calling reader once per index from 0 upward; a null array yields null
     * rather than an empty list.
     */
    public static <T> List<T> readArray(JSONArray jsonArray, ArrayValueReader<T> reader) {
        if (jsonArray != null) {
            List<T> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                callStep = (callIndex + 105) % 128;
                T read = reader.read(jsonArray, i);
                // Null reader results are dropped, so the list can be shorter than the array.
                if (read != null) {
                    callIndex = (callStep + 63) % 128;
                    list.add(read);
                }
            }
            return list;
        }
        return null;
    }

    /**
     * Reads key from obj as an array; obj must not be null.
     */
    public static List<String> getStringList(JSONObject obj, String key, List<String> list) {
        JSONArray array = obj.optJSONArray(key);
        if (array != null) {
            List<String> stringList = toStringList(array);
            callIndex = (callStep + 33) % 128;
            return stringList;
        }
        callStep = (callIndex + 109) % 128;
        // Missing key or a non-array value falls back to the caller's list unchanged.
        return list;
    }

    /**
     * Truncates with no exemptions, used for nested objects.
     */
    private static void truncateStrings(JSONObject jsonObject, int maxLengthPerField) {
        callIndex = (callStep + 39) % 128;
        truncateStringsExcept(jsonObject, maxLengthPerField, null);
        int i = callStep + 1;
        callIndex = i % 128;
        if (i % 2 != 0) {
            ((JsonUtils) null).hashCode();
        }
    }

    /**
     * Truncates every string field of jsonObject to maxLengthPerField, recursing into nested
     * objects and arrays. exceptFields exempts only top-level keys, because nested objects go
     * through truncateStrings with no exemptions.
     */
    public static void truncateStringsExcept(JSONObject jsonObject, int maxLengthPerField, List<String> exceptFields) {
        try {
            JSONArray names = jsonObject.names();
            if (names != null) {
                callStep = (callIndex + 13) % 128;
                for (int i = 0; i < names.length(); i++) {
                    int i1 = callStep + 7;
                    callIndex = i1 % 128;
                    String key = names.optString(i);
                    if (i1 % 2 != 0) {
                        ((JsonUtils) null).hashCode();
                    }
                    // A null exemption list means every field is truncated.
                    if (exceptFields == null || !exceptFields.contains(key)) {
                        truncateField(jsonObject, key, maxLengthPerField);
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException ends the loop, so fields after the failing one stay untruncated; the
            // error is logged with a decoded tag and message.
            String tag = decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5, "", TextUtils.lastIndexOf("", '0', 0) + 193, true, TextUtils.getTrimmedLength("") + 9).intern();
            float minVolume = AudioTrack.getMinVolume();
            float complexToFloat = TypedValue.complexToFloat(0);
            String message = decodeString(8 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 198, true, (android.os.Process.myTid() >> 22) + 21).intern();
            Logger.log(tag, message, e);
        }
    }

    /**
     * Writes back only string results; containers were already edited in place by truncateValue
     * and other value types are left alone.
     */
    private static void truncateField(JSONObject jsonObject, String fieldName, int maxLengthPerField) throws JSONException {
        int i = callStep + 21;
        callIndex = i % 128;
        String truncated = truncateValue(jsonObject.opt(fieldName), maxLengthPerField);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Null means the value was not a string, so there is nothing to write.
        if (truncated == null) {
            return;
        }
        int i1 = callIndex + 9;
        callStep = i1 % 128;
        boolean empty = truncated.equals("");
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // an empty value removes the field
        jsonObject.put(fieldName, empty ? null : truncated);
    }

    /**
     * Walks the array index by index, truncating each element in place.
     */
    private static void truncateArray(JSONArray jsonArray, int maxLengthPerField) throws JSONException {
        callStep = (callIndex + 19) % 128;
        int i = 0;
        while (i < jsonArray.length()) {
            int i1 = callIndex + 7;
            callStep = i1 % 128;
            if (i1 % 2 == 0) {
                truncateArrayElement(jsonArray, i, maxLengthPerField);
                i += 7;
                continue;
            }
            truncateArrayElement(jsonArray, i, maxLengthPerField);
            i++;
        }
    }

    /**
     * Replaces the element only when it was a string, keeping its position in the array.
     */
    private static void truncateArrayElement(JSONArray jsonArray, int index, int maxLengthPerField) throws JSONException {
        callStep = (callIndex + 97) % 128;
        String truncated = truncateValue(jsonArray.opt(index), maxLengthPerField);
        if (truncated != null) {
            jsonArray.put(index, truncated);
            callIndex = (callStep + 121) % 128;
        }
        callStep = (callIndex + 99) % 128;
    }

    /**
     * Returns the possibly shortened string for string values, and null for containers (truncated
     * in place) and for numbers, booleans and other types.
     */
    private static String truncateValue(Object value, int maxLengthPerField) throws JSONException {
        if (value instanceof JSONObject) {
            truncateStrings((JSONObject) value, maxLengthPerField);
            callStep = (callIndex + 23) % 128;
        } else if (value instanceof JSONArray) {
            truncateArray((JSONArray) value, maxLengthPerField);
        } else if (value instanceof String) {
            int i = callStep + 111;
            callIndex = i % 128;
            String str = (String) value;
            if (i % 2 != 0) {
                int quotient = 9 / 0;
            }
            // Strings at or under the limit come back unchanged; a limit of 5 leaves "abcde" as it
            // is.
            if (str.length() <= maxLengthPerField) {
                return str;
            }
            // A longer string keeps its first maxLengthPerField chars plus a decoded suffix, so
            // the result exceeds the limit by the suffix length; with limit 5, "abcdefgh" becomes
            // "abcde" plus the suffix.
            return str.substring(0, maxLengthPerField) + decodeString((KeyEvent.getMaxKeyCode() >> 16) + 5, "", 182 - TextUtils.lastIndexOf("", '0'), false, 14 - Drawable.resolveOpacity(0, 0)).intern();
        }
        return null;
    }

    /**
     * Maps each key to its value read with optString, with null as the fallback.
     */
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> map = toMap(jsonObject, new ObjectValueReader<String>() {
            @Override
            public final String read(JSONObject jsonObject, String str) {
                return jsonObject.optString(str, null);
            }
        });
        callIndex = (callStep + 27) % 128;
        return map;
    }

    /**
     * Returns null for a null object; otherwise a HashMap, so key order is not kept.
     */
    public static <T> Map<String, T> toMap(JSONObject jsonObject, ObjectValueReader<T> reader) {
        int i = callIndex + 119;
        callStep = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (jsonObject == null) {
            return null;
        }
        Map<String, T> map = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Whatever reader returns is stored, including null, so every key of jsonObject
            // appears in the map.
            map.put(key, reader.read(jsonObject, key));
            callStep = (callIndex + 7) % 128;
        }
        callIndex = (callStep + 67) % 128;
        return map;
    }

    /**
     * Builds {x: count, y: limit, d: startTime, e: endTime}, or all four as -1 when no start time
     * is given.
     */
    public static JSONObject buildPayload(int count, int limit, long startTime, long endTime) {
        JSONObject payload = new JSONObject();
        try {
            // A startTime of 0 counts as present; only negative values take the all -1 branch.
            if (startTime > -1L) {
                callStep = (callIndex + 3) % 128;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                payload.put("x".intern(), count);
                int rotation = View.MeasureSpec.getSize(0) + 1;
                int shift = TextUtils.getCapsMode("", 0, 0) + 220;
                long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                payload.put("y".intern(), limit);
                int rotation1 = (KeyEvent.getMaxKeyCode() >> 16) + 1;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                payload.put("d".intern(), startTime);
                payload.put("e".intern(), endTime);
                callIndex = (callStep + 101) % 128;
                return payload;
            }
            // With startTime -1 the result is {x:-1, y:-1, d:-1, e:-1} regardless of the other
            // arguments.
            payload.put("x".intern(), -1);
            payload.put("y".intern(), -1);
            int rotation = 1 - KeyEvent.getDeadChar(0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            payload.put("d".intern(), -1);
            int rotation1 = Gravity.getAbsoluteGravity(0, 0) + 1;
            int shift = View.MeasureSpec.getSize(0) + 216;
            long uptimeMillis = SystemClock.uptimeMillis();
            payload.put("e".intern(), -1);
            return payload;
        } catch (JSONException e) {
            String tag = "JsonUtils".intern();
            int rotation = Color.alpha(0) + 24;
            float maxVolume = AudioTrack.getMaxVolume();
            Logger.log(tag, "failed to build touch payload".intern(), e);
        }
        // After a logged JSONException the caller receives whatever keys were put before the
        // failure.
        return payload;
    }

    // Shifts each char, rotates the result left by the given amount and optionally reverses it.
    private static String decodeString(int rotation, String encoded, int shift, boolean reverse, int length) {
        // encoded must hold at least length chars and rotation must lie between 0 and length, or
        // the array copies fail.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The loop index and char live in static ShiftRotateState fields, so the lock keeps
        // concurrent decodes from sharing them.
        synchronized (ShiftRotateState.lock) {
            char[] decoded = new char[length];
            ShiftRotateState.charIndex = 0;
            while (ShiftRotateState.charIndex < length) {
                ShiftRotateState.charValue = chars[ShiftRotateState.charIndex];
                // Each output char is input plus shift minus decodeOffset, kept in char range by
                // the casts.
                decoded[ShiftRotateState.charIndex] = (char) (ShiftRotateState.charValue + shift);
                decoded[ShiftRotateState.charIndex] -= decodeOffset;
                ShiftRotateState.charIndex++;
            }
            if (rotation > 0) {
                ShiftRotateState.rotationShift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Left rotation: for length 4 and rotation 1, [a,b,c,d] becomes [b,c,d,a].
                System.arraycopy(copy, 0, decoded, length - ShiftRotateState.rotationShift, ShiftRotateState.rotationShift);
                System.arraycopy(copy, ShiftRotateState.rotationShift, decoded, 0, length - ShiftRotateState.rotationShift);
            }
            // Reversal runs after rotation, so the example above ends as [a,d,c,b].
            if (reverse) {
                char[] reversed = new char[length];
                ShiftRotateState.charIndex = 0;
                while (ShiftRotateState.charIndex < length) {
                    reversed[ShiftRotateState.charIndex] = decoded[length - ShiftRotateState.charIndex - 1];
                    ShiftRotateState.charIndex++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Supplies one array element; returning null omits it from the list readArray builds.
     */
    public interface ArrayValueReader<T> {
        T read(JSONArray jsonArray, int index);
    }

    /**
     * Supplies the map value for one key; toMap stores the result even when it is null.
     */
    public interface ObjectValueReader<T> {
        T read(JSONObject jsonObject, String key);
    }
}
