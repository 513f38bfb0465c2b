/*
 * Holds 43 string constants, SCOPE_VALUE_1 to SCOPE_VALUE_43, with no behaviour. Every field is
 * static final and initialised from a string literal, so it is a compile-time constant that javac
 * copies into each class that uses it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Named values that ScopeChain.createDefaults() gives scripts; the values were not kept, so each is its own name.
public final class ScriptConstants {
    /**
     * Because these are constant variables, changing a value takes effect in another class only
     * after that class is recompiled too; a stale copy otherwise keeps the old text.
     */
    public static final String SCOPE_VALUE_1 = "SCOPE_VALUE_1";
    public static final String SCOPE_VALUE_2 = "SCOPE_VALUE_2";
    public static final String SCOPE_VALUE_3 = "SCOPE_VALUE_3";
    public static final String SCOPE_VALUE_4 = "SCOPE_VALUE_4";
    public static final String SCOPE_VALUE_5 = "SCOPE_VALUE_5";
    public static final String SCOPE_VALUE_6 = "SCOPE_VALUE_6";
    public static final String SCOPE_VALUE_7 = "SCOPE_VALUE_7";
    public static final String SCOPE_VALUE_8 = "SCOPE_VALUE_8";
    public static final String SCOPE_VALUE_9 = "SCOPE_VALUE_9";
    public static final String SCOPE_VALUE_10 = "SCOPE_VALUE_10";
    public static final String SCOPE_VALUE_11 = "SCOPE_VALUE_11";
    public static final String SCOPE_VALUE_12 = "SCOPE_VALUE_12";
    public static final String SCOPE_VALUE_13 = "SCOPE_VALUE_13";
    public static final String SCOPE_VALUE_14 = "SCOPE_VALUE_14";
    public static final String SCOPE_VALUE_15 = "SCOPE_VALUE_15";
    public static final String SCOPE_VALUE_16 = "SCOPE_VALUE_16";
    public static final String SCOPE_VALUE_17 = "SCOPE_VALUE_17";
    public static final String SCOPE_VALUE_18 = "SCOPE_VALUE_18";
    public static final String SCOPE_VALUE_19 = "SCOPE_VALUE_19";
    public static final String SCOPE_VALUE_20 = "SCOPE_VALUE_20";
    public static final String SCOPE_VALUE_21 = "SCOPE_VALUE_21";
    /**
     * Every value is distinct, so comparing two of these constants with equals is true only when
     * both name the same field.
     */
    public static final String SCOPE_VALUE_22 = "SCOPE_VALUE_22";
    public static final String SCOPE_VALUE_23 = "SCOPE_VALUE_23";
    public static final String SCOPE_VALUE_24 = "SCOPE_VALUE_24";
    public static final String SCOPE_VALUE_25 = "SCOPE_VALUE_25";
    public static final String SCOPE_VALUE_26 = "SCOPE_VALUE_26";
    public static final String SCOPE_VALUE_27 = "SCOPE_VALUE_27";
    public static final String SCOPE_VALUE_28 = "SCOPE_VALUE_28";
    public static final String SCOPE_VALUE_29 = "SCOPE_VALUE_29";
    public static final String SCOPE_VALUE_30 = "SCOPE_VALUE_30";
    public static final String SCOPE_VALUE_31 = "SCOPE_VALUE_31";
    public static final String SCOPE_VALUE_32 = "SCOPE_VALUE_32";
    public static final String SCOPE_VALUE_33 = "SCOPE_VALUE_33";
    public static final String SCOPE_VALUE_34 = "SCOPE_VALUE_34";
    public static final String SCOPE_VALUE_35 = "SCOPE_VALUE_35";
    public static final String SCOPE_VALUE_36 = "SCOPE_VALUE_36";
    public static final String SCOPE_VALUE_37 = "SCOPE_VALUE_37";
    public static final String SCOPE_VALUE_38 = "SCOPE_VALUE_38";
    public static final String SCOPE_VALUE_39 = "SCOPE_VALUE_39";
    public static final String SCOPE_VALUE_40 = "SCOPE_VALUE_40";
    public static final String SCOPE_VALUE_41 = "SCOPE_VALUE_41";
    public static final String SCOPE_VALUE_42 = "SCOPE_VALUE_42";
    /**
     * A new constant goes after this one, following the same numbering; the count of 43 is not
     * stored anywhere in this class.
     */
    public static final String SCOPE_VALUE_43 = "SCOPE_VALUE_43";
}
