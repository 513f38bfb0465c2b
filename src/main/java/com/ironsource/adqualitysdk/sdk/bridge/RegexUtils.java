/*
 * Provides regex and string helpers for reading response text: extracting capture groups, trying a
 * list of patterns in order, comparing dotted version strings and checking values against length
 * or format rules. All the extraction methods go through findMatches, which returns capture groups
 * when the pattern has any and the whole match otherwise, and stops after the first item when
 * asked. Patterns and delimiters that are not written as literals come from decode, which reads
 * four char key fields and a loop counter held in BlockDecoderState under its lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public final class RegexUtils {
    private static char key3 = '\ud401';
    private static char key0 = '\uef70';
    private static char key1 = '\u9ca6';
    private static char key2 = '\udadd';


    /**
     * Drops every character that is not a digit or dot, then compares the parts numerically from
     * left to right and returns -1, 0 or 1. For "v1.10" against "1.9" the parts are [1,10] and
     * [1,9], and 10 > 9 gives 1. When all shared parts are equal the longer list wins, so "1.2.0"
     * against "1.2" gives 1.
     */
    public static int compareVersions(String version1, String version2) {
        version1 = version1.replaceAll("[^0-9.]".intern(), "");
        String[] parts1 = version1.split("\\.".intern());

        version2 = version2.replaceAll("[^0-9.]".intern(), "");
        float minVolume = AudioTrack.getMinVolume();
        String[] parts2 = version2.split("\\.".intern());


        int i;
        for (i = 0; i < parts1.length && i < parts2.length; i++) {
            // Parts that are equal as strings are skipped without parsing, while "01" and "1"
            // differ as strings but parse to the same value and also count as equal.
            if (!parts1[i].equals(parts2[i]) && !Integer.valueOf(parts1[i]).equals(Integer.valueOf(parts2[i]))) {
                return Integer.signum(Integer.valueOf(parts1[i]).compareTo(Integer.valueOf(parts2[i])));
            }
        }

        return Integer.signum(parts1.length - parts2.length);
    }


    public static List<String> findAllMatches(String response, String splitRegex) {
        return findMatches(response, splitRegex, false);
    }


    /**
     * Gathers the matches of every pattern in the array, in array order; duplicates across
     * patterns are kept.
     */
    public static List<String> findAllInArray(String response, JSONArray optionalRegexes) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < optionalRegexes.length(); i++) {
            String regex = optionalRegexes.optString(i);
            List<String> matches = findMatches(response, regex, false);
            result.addAll(matches);
        }
        return result;
    }


    /**
     * Tries each pattern in array order and returns the first hit from the first pattern that
     * matches anything, or null if none does.
     */
    public static String findFirstInArray(String response, JSONArray optionalRegexes, boolean wrapRegex) {
        for (int i = 0; i < optionalRegexes.length(); i++) {
            String regex = optionalRegexes.optString(i);
            String match = findFirstMatch(response, regex, wrapRegex);
            if (match != null) {
                return match;
            }
        }
        return null;
    }


    public static String findFirstMatch(String response, String regexStr, boolean wrapRegex) {
        if (wrapRegex) {
            regexStr = wrapWithDelimiters(regexStr);
        }

        String result = null;

        List<String> matches = findMatches(response, regexStr, true);

        if (matches.size() > 0) {
            result = matches.get(0);
        }

        return result;
    }


    private static List<String> findMatches(String response, String regexStr, boolean findFirst) {
        List<String> result = new ArrayList<>();
        Pattern regex = Pattern.compile(regexStr);
        Matcher matcher = regex.matcher(response);

        // When the pattern has groups, each group of every match is added in order, and a group
        // that took no part in the match adds null. Without groups, the whole match is added. With
        // findFirst set, the method returns as soon as one item has been added.
        while (matcher.find()) {
            if (matcher.groupCount() != 0) {
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    result.add(matcher.group(i));
                    if (findFirst) {
                        return result;
                    }
                }
            } else {
                result.add(matcher.group());
                if (findFirst) {
                    return result;
                }
            }
        }

        return result;
    }


    /**
     * Only the length of the suffix is used, and its content is never checked: ("file.txt",
     * ".txt") gives "file", and a suffix longer than str makes substring throw.
     */
    public static String removeSuffix(String str, String suffix) {
        return str.substring(0, str.length() - suffix.length());
    }


    public static boolean matchesFormat(String value) {
        if (!TextUtils.isEmpty(value)) {
            // String.matches requires the whole value to match the pattern, not just part of it.
            return value.matches(decode("", KeyEvent.getDeadChar(0, 0) + 14).intern());
        }

        return false;
    }


    public static boolean isWithinLength(String str, int maxLength) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        return str.length() > 0 && str.length() <= maxLength;
    }


    /**
     * Adds the decoded start delimiter if it is missing and the decoded end delimiter if it is
     * missing, so an already wrapped pattern is not wrapped twice. A null or empty pattern is
     * returned unchanged.
     */
    private static String wrapWithDelimiters(String regex) {
        if (!TextUtils.isEmpty(regex)) {
            if (!regex.startsWith(decode("", 1 - (android.os.Process.myPid() >> 22)).intern())) {
                regex = decode("", -16777208 - Color.rgb(0, 0, 0)).intern() + regex;
            }

            if (!regex.endsWith(decode("", 1 - TextUtils.getTrimmedLength("")).intern())) {
                regex += decode("", 6 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
            }
        }

        return regex;
    }

    // Decodes an obfuscated string constant two chars at a time; the shared state is guarded by its lock.
    private static String decode(String encoded, int length) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (BlockDecoderState.lock) {
            char[] decoded = new char[chars.length];
            BlockDecoderState.index = 0;
            char[] block = new char[2];
            // Characters are read in pairs, so the input must have an even length. Each pair goes
            // through 16 rounds in which the two halves update each other using the four key chars
            // and a running sum that starts at 58224 and drops by 40503 each round. The compound
            // assignments wrap the results to 16 bits.
            while (BlockDecoderState.index < chars.length) {
                block[0] = chars[BlockDecoderState.index];
                block[1] = chars[BlockDecoderState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                    sum -= 40503;
                }
                decoded[BlockDecoderState.index] = block[0];
                decoded[BlockDecoderState.index + 1] = block[1];
                BlockDecoderState.index += 2;
            }
            // Only the first length characters are kept, which trims the padding added by the
            // pairing.
            result = new String(decoded, 0, length);
        }
        return result;
    }
}
