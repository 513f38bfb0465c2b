/*
 * Provides an abstract node holding two subexpressions, with no operator and with package-private
 * access to its constructor and getters. toString writes one decoded string between the left and
 * right text and another after the right. equals and hashCode compare the exact class and both
 * operands, with nulls allowed. decodeChar builds characters from a small static table, a long key
 * and a seed under the CipherState lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

abstract public class PairExpression extends Expression
{
	// Bookkeeping counters stepped by the control flow below
	private static int scratchB4 = 1;
	private static int scratchA4;
	private static char[] decodeTable3 = {'[', '\u7e48'};
	private static long cipherKey = 5757725482697277599L;
	private Expression left;
	private Expression right;

	PairExpression(Expression left, Expression right, SourceLocation location)
	{
		super(location);
		this.left = left;
		this.right = right;
	}

	final Expression getLeft()
	{
		int step = scratchA4 + 91;
		scratchB4 = step % 128;
		Expression left;
		if ((step % 2 == 0 ? 1 : 0) != 1) {
			left = this.left;
		} else {
			left = this.left;
			try {
				((PairExpression) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		int step2 = scratchB4 + 71;
		scratchA4 = step2 % 128;
		int parity = step2 % 2;
		return left;
	}

	final Expression getRight()
	{
		int step = scratchA4 + 97;
		scratchB4 = step % 128;
		Expression right;
		if ((step % 2 == 0 ? 75 : 9) != 9) {
			right = this.right;
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			right = this.right;
		}
		return right;
	}

	@Override public String toString()
	{
		// The seed, length and table offset for both separators are computed inline from Android
		// calls, so changing those expressions changes the decoded text.
		String result = new StringBuilder().append(this.getLeft().toString())
				.append(decodeChar((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
						-TextUtils.indexOf("", '0', 0, 0), TextUtils.lastIndexOf("", '0', 0) + 1).intern())
				.append(this.getRight().toString())
				.append(decodeChar((char) (TextUtils.indexOf("", '0', 0, 0) + 32278), View.combineMeasuredStates(0, 0) + 1,
						-(byte) KeyEvent.getModifierMetaStateMask()).intern())
				.toString();
		int step = scratchA4 + 35;
		scratchB4 = step % 128;
		int parity = step % 2;
		return result;
	}

	@Override public boolean equals(Object o)
	{
		// Identity returns true; otherwise the other object must be non-null and of the same
		// runtime class before the operands are compared.
		if ((this == o ? 0 : 1) != 0) {
			if (o != null && (getClass() != o.getClass() ? 39 : 54) != 39) {
				PairExpression that = (PairExpression) o;
				Expression left = this.left;
				int step;
				// A non-null left decides through its own equals; a null left matches only a null
				// left.
				if (left != null) {
					int step2 = scratchB4 + 69;
					scratchA4 = step2 % 128;
					int parity = step2 % 2;
					if (!left.equals(that.left)) {
						step = scratchB4 + 75;
						scratchA4 = step % 128;
						int parity2 = step % 2;
						return false;
					}
				} else if ((that.left != null ? 14 : 45) != 45) {
					step = scratchB4 + 75;
					scratchA4 = step % 128;
					int parity = step % 2;
					return false;
				}
				Expression right = this.right;
				Expression otherRight = that.right;
				// A non-null right decides through its own equals; a null right matches only a
				// null right.
				if (right != null) {
					return right.equals(otherRight);
				}
				if ((otherRight == null ? 1 : 0) != 0) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override public int hashCode()
	{
		Expression left = this.left;
		int rightHash = 0;
		int leftHash;
		if ((left != null ? 1 : 0) != 1) {
			int step = scratchA4 + 81;
			scratchB4 = step % 128;
			int parity = step % 2;
			leftHash = 0;
		} else {
			int step = scratchA4 + 109;
			scratchB4 = step % 128;
			int parity = step % 2;
			leftHash = left.hashCode();
		}
		// Combines the hashes with the multiplier 31, as in BinaryExpression; a null side counts
		// as 0.
		int result = leftHash * 31;
		Expression right = this.right;
		if ((right != null ? 26 : 62) != 62) {
			int step = scratchB4 + 11;
			scratchA4 = step % 128;
			int parity = step % 2;
			rightHash = right.hashCode();
		}
		return result + rightHash;
	}

	// Decodes an obfuscated string by xoring table entries with the key and the seed
	private static String decodeChar(char seed, int length, int modifier)
	{
		String result;
		// The lock keeps CipherState.index, a shared static counter, from being moved by two
		// threads at once.
		synchronized (CipherState.lock) {
			char[] buffer = new char[length];
			CipherState.index = 0;
			while (CipherState.index < length) {
				buffer[CipherState.index] = (char) (int) (decodeTable3[CipherState.index + modifier]
						^ CipherState.index * cipherKey ^ seed);
				CipherState.index++;
			}
			result = new String(buffer);
		}
		return result;
	}

	/**
	 * Returns Object's identity hash, bypassing the overridden hashCode.
	 */
	private int superHashCode() {
		return super.hashCode();
	}

}
