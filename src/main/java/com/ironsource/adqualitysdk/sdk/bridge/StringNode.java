/*
 * Represents a string literal. The constructor stores its text through StringPool.intern, so equal
 * literals share one String instance. Evaluation passes that text with a double-quote suffix to
 * RegexUtils.removeSuffix, then runs the outcome through the current scope's unescaper and wraps
 * it in a Result. toString, equals and hashCode all work on the raw stored text rather than the
 * evaluated form.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Gravity;

public final class StringNode extends Expression {

    // Counters driving the opaque branch checks below.
    private static int branchSeed = 1;
    private static int branchState = 0;
    private static long key = 4875169083315497285L;
    /**
     * Raw literal text as given to the constructor; evaluation never changes it.
     */
    private String value;

    public StringNode(String value, SourceLocation location) {
        super(location);
        // StringPool returns the first instance stored for an equal string. A null value passes
        // through as null, because HashMap accepts null as a key and maps it to itself.
        this.value = StringPool.intern(value);
    }

    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        // Nothing is cached: each call repeats suffix removal and unescaping, and because the
        // unescaper is fetched from the scope, the same literal can yield different text in
        // different scopes.
        Result result = new Result(scope.getUnescaper().unescape(RegexUtils.removeSuffix(value, "\"".intern())));
        int i = branchSeed + 103;
        branchState = i % 128;
        if (i % 2 != 0) {
            int i1 = 74 / 0;
            return result;
        }
        return result;
    }

    @Override
    public final String toString() {
        int i = branchSeed;
        int i2 = i + 103;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // The raw stored text is returned as-is, without the suffix removal or unescaping that
        // evaluate applies.
        String str = this.value;
        int i4 = i + 119;
        branchState = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    @Override
    public final boolean equals(Object o) {
        int i = branchSeed + 45;
        branchState = i % 128;
        boolean same;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
            same = this == o;
        } else {
            same = this == o;
        }
        if (same) {
            int i1 = branchState + 97;
            branchSeed = i1 % 128;
            if (i1 % 2 != 0) {
                return true;
            }
            ((StringNode) null).superHashCode();
            return true;
        }

        // Exact class match is required; the stored texts are then compared null-safely, so two
        // null values count as equal.
        if (o != null && getClass() == o.getClass()) {
            StringNode that = (StringNode) o;
            if (value != null) {
                boolean equals = value.equals(that.value);
                branchSeed = (branchState + 13) % 128;
                return equals;
            }
            if (that.value != null) {
                branchSeed = (branchState + 29) % 128;
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = branchState + 89;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            String s = value;
            ((StringNode) null).superHashCode();
            if (s == null) {
                return 0;
            }
        } else if (value == null) {
            return 0;
        }
        // Plain String hashing of the raw text; together with the 0 returned for null, this agrees
        // with equals.
        int hash = value.hashCode();
        int i1 = branchState + 19;
        branchSeed = i1 % 128;
        if (i1 % 2 != 0) {
            return hash;
        }
        ((StringNode) null).superHashCode();
        return hash;
    }

    // Decodes an obfuscated string by XOR-ing the shuffled characters with the key.
    private static String decode(String encoded, int seed) {
        char[] chars = null;
        if (encoded != null) {
            chars = encoded.toCharArray();
        }
        synchronized (CharShuffler.lock) {
            char[] shuffled = CharShuffler.shuffle(key, chars, seed);

            for (CharShuffler.loopIndex = 4; CharShuffler.loopIndex < shuffled.length; CharShuffler.loopIndex++) {
                CharShuffler.keyOffset = CharShuffler.loopIndex - 4;

                shuffled[CharShuffler.loopIndex] = (char) (int) (shuffled[CharShuffler.loopIndex] ^
                        shuffled[CharShuffler.loopIndex % 4] ^
                        CharShuffler.keyOffset * key);
            }

            return new String(shuffled, 4, shuffled.length - 4);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
