/*
 * Models an if/else statement in the bridge's script tree. evaluate resolves the condition once
 * and runs either thenNode or elseNode with the same chain and scope, passing that branch's Result
 * back unchanged. toString rebuilds source-like text by placing fixed pieces produced by
 * decodeString around the condition and the branches. The separator pieces depend on whether each
 * branch is a BlockNode. equals and hashCode compare the three parts by value so that equal trees
 * match.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ConditionalNode extends Node {
    /**
     * Must be non-null when evaluate runs, because it is resolved with no null check.
     */
    private Expression condition;
    private Node thenNode;
    /**
     * May be null, meaning there is no else branch; evaluate, toString, equals and hashCode all
     * handle null.
     */
    private Node elseNode;

    @Override
    public final String toString() {
        // Appends in order: a fixed piece, the condition, a fixed piece, a separator chosen by the
        // then-branch's type, and the then-branch. Then, only if an else branch exists, it appends
        // another separator, a fixed piece, another separator and the else-branch.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(decodeString((byte) View.resolveSizeAndState(0, 0, 0), 1641916473 - TextUtils.getCapsMode("", 0, 0), TextUtils.getCapsMode("", 0, 0) - 7, (ViewConfiguration.getEdgeSlop() >> 16) - 1816736599, (short) (-16777317 - Color.rgb(0, 0, 0))).intern());
        stringBuilder.append(condition);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte b = (byte) (((scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) - 1));
        int i1 = 1641916476 - TextUtils.getOffsetAfter("", 0);
        int i2 = TextUtils.lastIndexOf("", '0', 0, 0) - 9;
        int i3 = -1816736663 - KeyEvent.getDeadChar(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        stringBuilder.append(decodeString(b, i1, i2, i3, (short) (47 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)))).intern());
        // A BlockNode branch and a single-statement branch get different separators, so the
        // printed layout depends on the branch type.
        if (thenNode instanceof BlockNode) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            float maxVolume = AudioTrack.getMaxVolume();
            byte b2 = (byte) (((zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) - 1));
            int i4 = (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) + 1641916475;
            int i5 = -10 - Color.argb(0, 0, 0, 0);
            int i6 = -1816736672 - Color.blue(0);
            float complexToFloat = TypedValue.complexToFloat(0);
            stringBuilder.append(decodeString(b2, i4, i5, i6, (short) ((complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1)) + 108)).intern());
        } else {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            byte b3 = (byte) (-1 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)));
            int i7 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1641916476;
            long uptimeMillis = SystemClock.uptimeMillis();
            stringBuilder.append(decodeString(b3, i7, (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) - 11, -1816736694 - Color.alpha(0), (short) (84 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern());
        }
        stringBuilder.append(thenNode);
        // With no else branch the text ends right after thenNode.
        if (elseNode != null) {
            if (elseNode instanceof BlockNode) {
                stringBuilder.append(decodeString((byte) KeyEvent.normalizeMetaState(0), View.combineMeasuredStates(0, 0) + 1641916476, -10 - (ViewConfiguration.getJumpTapTimeout() >> 16), -1816736672 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 108)).intern());
            } else {
                byte elseKeyByte = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int elseStart = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1641916476;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int i8 = -10 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1));
                int i9 = TextUtils.getCapsMode("", 0, 0) - 1816736694;
                float complexToFloat = TypedValue.complexToFloat(0);
                stringBuilder.append(decodeString(elseKeyByte, elseStart, i8, i9, (short) (84 - (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1)))).intern());
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            byte b4 = (byte) (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1));
            int i10 = 1641916476 - TextUtils.getCapsMode("", 0, 0);
            int i11 = TextUtils.lastIndexOf("", '0', 0, 0) - 6;
            int i12 = -1816736603 - Color.argb(0, 0, 0, 0);
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            stringBuilder.append(decodeString(b4, i10, i11, i12, (short) ((elapsedRealtime2 < 0L ? -1 : (elapsedRealtime2 == 0L ? 0 : 1)) - 111)).intern());
            // Same type test as at the earlier separator, now choosing the piece that goes right
            // before elseNode is appended.
            if (elseNode instanceof BlockNode) {
                byte b6 = (byte) View.resolveSizeAndState(0, 0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                stringBuilder.append(decodeString(b6, (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)) + 1641916476, -11 - ExpandableListView.getPackedPositionChild(0L), ExpandableListView.getPackedPositionGroup(0L) - 1816736672, (short) (108 - TextUtils.getTrimmedLength(""))).intern());
            } else {
                float maxVolume = AudioTrack.getMaxVolume();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                float scrollFriction2 = ViewConfiguration.getScrollFriction();
                byte b5 = (byte) ((maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) - 1);
                int i13 = 1641916476 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1));
                int i14 = (scrollFriction2 > 0.0F ? 1 : (scrollFriction2 == 0.0F ? 0 : -1)) - 11;
                int i15 = View.MeasureSpec.getSize(0) - 1816736694;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                stringBuilder.append(decodeString(b5, i13, i14, i15, (short) ((complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)) + 84)).intern());
            }
            stringBuilder.append(elseNode);
        }
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check rejects any object that is not a ConditionalNode before the cast
        // below.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConditionalNode that = (ConditionalNode) o;
        // Each part is compared null-safely: two nulls match, and a null never matches a non-null.
        if (condition != null ? !condition.equals(that.condition) : that.condition != null) {
            return false;
        }
        if (thenNode != null ? !thenNode.equals(that.thenNode) : that.thenNode != null) {
            return false;
        }
        return elseNode != null ? elseNode.equals(that.elseNode) : that.elseNode == null;
    }

    @Override
    public final int hashCode() {
        int result;
        // Combines the same three parts equals compares, so equal nodes hash alike. For example,
        // with condition hash 1 and both branches null, the result is 1*31*31 = 961, and with all
        // three null it is 0.
        result = (condition != null ? condition.hashCode() : 0);
        result = 31 * result + (thenNode != null ? thenNode.hashCode() : 0);
        result = 31 * result + (elseNode != null ? elseNode.hashCode() : 0);
        return result;
    }

    // Decodes an obfuscated string literal from the encoded table, walking it backwards.
    private static String decodeString(byte b, int encodedStart, int length, int keyBase, short keyOffset) {
        // The decoder keeps its position, key and previous character in shared static fields of
        // DecodeState, so concurrent calls are serialized on its lock to keep them from
        // overwriting each other's progress.
        synchronized (DecodeState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            // The caller's length is shifted first. If the shifted value is -1, the real length is
            // instead read from the table entry at encodedStart + charKey, and reading later
            // starts one slot further along.
            int workLength = length + shift;
            boolean isEqual = workLength == -1 ? true : false;
            if (isEqual) {
                if (encodedBytes != null) {
                    workLength = (byte) (encodedBytes[encodedStart + charKey] + shift);
                } else {
                    workLength = (short) (encodedShorts[encodedStart + charKey] + shift);
                }
            }
            // A shifted length of zero or less yields an empty string.
            if (workLength > 0) {
                // Reading starts at the far end of the string's run in the table and moves toward
                // lower indices, because index is post-decremented on each read.
                DecodeState.index = (encodedStart + workLength - 2 + charKey) + (isEqual ? 1 : 0);
                DecodeState.keyByte = b;
                // The first character comes straight from keyBase + xorBase without reading the
                // table. That is why the loop starts its count at 1 and runs workLength - 1 times.
                DecodeState.lastChar = (char) (keyBase + xorBase);
                stringBuilder.append(DecodeState.lastChar);
                DecodeState.currentChar = DecodeState.lastChar;
                for (DecodeState.count = 1; DecodeState.count < workLength; DecodeState.count = DecodeState.count + 1) {
                    if (encodedBytes != null) {
                        byte temp = encodedBytes[DecodeState.index--];
                        // Each later character is the previous character plus the table entry
                        // offset by keyOffset and XORed with the key byte, so every character
                        // depends on the one before it.
                        DecodeState.lastChar = (char) (DecodeState.currentChar + ((byte) (temp + keyOffset) ^ DecodeState.keyByte));
                    } else {
                        short temp = encodedShorts[DecodeState.index--];
                        DecodeState.lastChar = (char) (DecodeState.currentChar + ((short) (temp + keyOffset) ^ DecodeState.keyByte));
                    }
                    stringBuilder.append(DecodeState.lastChar);
                    DecodeState.currentChar = DecodeState.lastChar;
                }
            }
            return stringBuilder.toString();
        }
    }

    /**
     * Added to keyBase to form the first character of each string.
     */
    private static int xorBase = 1816736704;

    /**
     * Offset added to encodedStart to find table positions, including the slot that holds an
     * inline length.
     */
    private static int charKey = -1641916473;

    private static byte[] encodedBytes = {109, 31, 98, 96, 117, 117, 0, 0, 0, 0, 0};

    private static short[] encodedShorts;

    /**
     * Added to the caller's length; -1 after shifting is the signal to take the length from the
     * table.
     */
    private static int shift = 11;

    public ConditionalNode(Expression condition, Node thenNode, Node elseNode) {
        this.condition = condition;
        this.thenNode = thenNode;
        this.elseNode = elseNode;
    }

    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        // The condition is resolved exactly once. A true branch's Result is returned as-is, so
        // break or return flags inside it reach an enclosing loop or function.
        if (condition.resolve(chain, scope).isTrue()) {
            return thenNode.evaluate(chain, scope);
        }
        if (elseNode != null) {
            return elseNode.evaluate(chain, scope);
        }
        // With a false condition and no else branch, the statement yields false.
        return new Result(Boolean.valueOf(false));
    }

}
