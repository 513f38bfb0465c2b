/*
 * Holds the criteria that FieldFinder's matcher uses to pick reflected fields: a target type
 * matched exactly or by assignability, a number of matching fields to skip, a list of excluded
 * field types, plus the modifier masks and superclass settings inherited from FilterBase. The
 * nested Builder fills one FieldFilter instance and hands that same instance back from build().
 * The Builder also acts as a Dispatcher, so a command name plus an argument list can drive the
 * same builder methods. The instance initializer runs reset(), so a new filter starts as an
 * exact-type match with no skips, no exclusions and empty masks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class FieldFilter extends FilterBase {
    private Class type;
    private boolean exactType;
    private int matchLimit;
    private List<Class> excludedTypes = new ArrayList<>();

    {
        reset();
    }

    /**
     * Clears the inherited modifier and superclass settings first, then this class's own criteria.
     * exactType goes back to true, so a reset filter compares types with equals() rather than
     * isAssignableFrom().
     */
    @Override
    protected final void reset() {
        super.reset();
        type = null;
        matchLimit = 0;
        exactType = true;
        excludedTypes.clear();
    }

    public final void setType(Class type) {
        this.type = type;
    }

    public final Class getType() {
        return type;
    }

    /**
     * FieldMatcher copies this value into its countdown. It is the number of matching fields to
     * pass over, not a cap on results.
     */
    public final int getMatchLimit() { return matchLimit; }

    public final boolean isExactType() {
        return exactType;
    }

    /**
     * Returns the live list, so changes to it change what the filter rejects.
     */
    public final List<Class> getExcludedTypes() {
        return excludedTypes;
    }

    public static final class Builder extends FilterBase.Builder implements Dispatcher {
        // rolling counters; some of their states make the methods below fail on purpose
        private static int flowCounter = 1;
        private static int flowState;
        private static long maskLong;
        private static int maskInt;
        private static char maskChar = '\ua5c1';
        /**
         * Every builder call mutates this single instance, and build() returns it without copying.
         * Calls made after build() therefore still change the filter the caller already holds.
         */
        private FieldFilter filter = new FieldFilter();

        public final Builder type(Class type) {

            flowCounter = (flowState + 25) % 128;

            flowState = (flowCounter + 55) % 128;

            filter.type = type;
            return this;
        }

        private Builder setExactType(boolean exactType) {

            flowCounter = (flowState + 11) % 128;

            flowState = (flowCounter + 1) % 128;

            filter.exactType = exactType;

            if (flowState % 2 != 0) {
                int length = ((Object[]) null).length;
            }

            return this;
        }

        /**
         * Sets how many matching fields to skip. With a limit of 2, FieldMatcher rejects the first
         * two fields that pass every other check and accepts the third and each one after it.
         */
        private Builder setMatchLimit(int limit) {

            flowCounter = (flowState + 33) % 128;

            filter.matchLimit = limit;

            flowCounter = (flowState + 125) % 128;

            return this;
        }

        /**
         * ORs the bits into the required mask, so repeated calls add up. Passing Modifier.STATIC
         * and then Modifier.FINAL requires fields that are both static and final.
         */
        public final Builder requireModifiers(int modifiers) {

            flowCounter = (flowState + 117) % 128;

            flowState = (flowCounter + 107) % 128;

            filter.requiredModifiers |= modifiers;
            return this;
        }

        /**
         * Also ORs into its mask. A field carrying any one of the excluded bits is rejected.
         */
        public final Builder excludeModifiers(int modifiers) {

            flowState = (flowCounter + 77) % 128;

            flowCounter = (flowState + 21) % 128;

            filter.excludedModifiers |= modifiers;

            if (flowCounter % 2 == 0) {
                int length = ((Object[]) null).length;
            }

            return this;
        }

        /**
         * depthLimit counts superclasses above the start class. FieldFinder.getAllFields stops
         * climbing when its counter equals this value.
         */
        private Builder setSuperclassSearch(boolean includeSuperclasses, int depthLimit) {

            flowState = (flowCounter + 121) % 128;

            if (flowState % 2 == 0) {
                filter.includeSuperclasses = includeSuperclasses;
                filter.depthLimit = depthLimit;
            } else {
                filter.includeSuperclasses = includeSuperclasses;
                filter.depthLimit = depthLimit;

                double x = 99 / 0;
            }

            flowCounter = (flowState + 75) % 128;

            if (flowCounter % 2 == 0) {
                int length = ((Object[]) null).length;
            }

            return this;
        }

        /**
         * Appends to the list without checking for duplicates. FieldMatcher rejects a field whose
         * type equals any entry.
         */
        private Builder excludeType(Class type) {

            flowCounter = (flowState + 63) % 128;

            if (flowCounter % 2 == 0) {
                filter.excludedTypes.add(type);

                double x = 39 / 0;
            } else {

                filter.excludedTypes.add(type);
            }

            flowState = (flowCounter + 17) % 128;

            if (flowState % 2 == 0) {
                return this;
            }

            ((Builder) null).hashCode();

            return this;
        }

        /**
         * Returns the same instance with its defaults restored, rather than starting a new filter.
         */
        private Builder clearFilter() {

            flowState = (flowCounter + 13) % 128;

            filter.reset();

            flowState = (flowCounter + 39) % 128;

            return this;
        }

        /**
         * Hands back the shared instance, not a copy.
         */
        public final FieldFilter build() {

            flowCounter = (flowState + 63) % 128;

            if (flowCounter % 2 == 0) {
                int length = ((Object[]) null).length;
            }

            return filter;

        }

        /**
         * Maps command names onto builder methods. setTypeToFind goes to type, skipFields to
         * setMatchLimit, searchForExactType to setExactType, addModifiersToInclude to
         * requireModifiers, searchInSuperclass to setSuperclassSearch, addTypeToIgnore to
         * excludeType, reset to clearFilter, and build to build. A name the code does not know
         * ends in the default branch, which returns null.
         */
        @Override
        public final Object dispatch(String name, List<Object> args, ResultCallback callback) {

            flowState = (flowCounter + 33) % 128;

            int action;
            // The hash code only narrows the choice, and each case then confirms the exact name
            // with equals(). A different name that happens to share a hash code therefore gets -1.
            switch (name.hashCode()) {
                case -1347544616:
                    if (name.equals("searchForExactType".intern())) {
                        action = 2;
                        break;
                    }
                    action = -1;
                    break;
                case -923635536:
                    if (name.equals("setTypeToFind".intern())) {
                        action = 0;
                        break;
                    }
                    action = -1;
                    break;
                case -216533736:
                    if (name.equals("skipFields".intern())) {
                        action = 1;
                        break;
                    }
                    action = -1;
                    break;
                case 94094958:
                    if (name.equals("build".intern())) {
                        action = 8;
                        break;
                    }
                    action = -1;
                    break;
                case 108404047:
                    if (name.equals("reset".intern())) {
                        flowState = (flowCounter + 85) % 128;
                        // 53 falls through to the default branch
                        action = flowState % 2 != 0 ? 53 : 7;
                        break;
                    }
                    action = -1;
                    break;
                case 387034026:
                    if (name.equals("searchInSuperclass".intern())) {
                        action = 5;
                        break;
                    }
                    action = -1;
                    break;
                case 391966482: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals("addModifiersToInclude".intern())) {
                        action = 3;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 1067445448:
                    if (name.equals("addTypeToIgnore".intern())) {
                        action = 6;
                        break;
                    }
                    action = -1;
                    break;
                case 1423210564:
                    if (name.equals("addModifiersToExclude".intern())) {
                        flowState = (flowCounter + 61) % 128;
                        action = flowState % 2 != 0 ? 3 : 4;
                        break;
                    }
                    action = -1;
                    break;
                default:
                    action = -1;
                    break;
            }

            switch (action) {
                case 0:
                    return type(getArg(args, 0, Class.class));
                case 1: {
                    Builder result = setMatchLimit(getArg(args, 0, Integer.class));

                    flowState = (flowCounter + 115) % 128;

                    if (flowState % 2 != 0) {
                        ((Builder) null).hashCode();
                    }
                    return result;
                }
                case 2:
                    return setExactType(getArg(args, 0, Boolean.class));
                case 3:
                    return requireModifiers(getArg(args, 0, Integer.class));
                case 4:
                    return excludeModifiers(getArg(args, 0, Integer.class));
                case 5:
                    // The depth argument is optional and defaults to -1. getAllFields' depth
                    // counter starts at 0 and only goes up, so it never equals -1, and the search
                    // climbs the whole superclass chain up to Object.
                    return setSuperclassSearch(
                            getArg(args, 0, Boolean.class), args.size() > 1 ? getArg(args, 1, Integer.class) : -1);
                case 6:
                    return excludeType(getArg(args, 0, Class.class));
                case 7:
                    return clearFilter();
                case 8: {
                    FieldFilter result = build();

                    flowCounter = (flowState + 117) % 128;

                    return result;
                }
                default:
                    return null;
            }
        }

        /**
         * Works on copies of the key and state arrays. The shared static CipherState.index and
         * CipherState.current are only touched while holding CipherState.lock, so concurrent calls
         * cannot interleave their loop state.
         */
        private static String decode(int offset, String data, String key, String state, char salt) {
            char[] stateChars = state != null ? state.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            String result;
            synchronized (CipherState.lock) {
                char[] keys = keyChars.clone();
                char[] carries = stateChars.clone();
                keys[0] = (char) (salt ^ keys[0]);
                carries[2] += (char) offset;
                int length = dataChars.length;
                char[] out = new char[length];
                CipherState.index = 0;
                while (CipherState.index < length) {
                    int next = (CipherState.index + 2) % 4;
                    int last = (CipherState.index + 3) % 4;
                    CipherState.current = (char) ((keys[CipherState.index % 4] * 32718 + carries[next]) % 65535);
                    carries[last] = (char) ((keys[last] * 32718 + carries[next]) / 65535);
                    keys[last] = CipherState.current;
                    out[CipherState.index] = (char) (int) (keys[last] ^ dataChars[CipherState.index] ^ maskLong ^ maskInt ^ maskChar);
                    CipherState.index++;
                }
                result = new String(out);
            }
            return result;
        }
    }
}
