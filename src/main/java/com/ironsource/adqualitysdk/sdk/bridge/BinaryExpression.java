/*
 * Represents an expression with two operand subexpressions and an operator that subclasses supply
 * through getOperator. The operands are fixed at construction and exposed through getLeft and
 * getRight. toString renders "left op right", and equals and hashCode compare the exact runtime
 * class and both operands, so two nodes with equal operands but different subclasses are unequal.
 * A private routine turns an encoded symbol into text using the shared CharShuffler state under
 * its lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

abstract public class BinaryExpression extends Expression
{
	/**
	 * Subclasses return the text placed between the operands by toString, so an operator of "+"
	 * yields "a + b".
	 */
	public abstract String getOperator();
	/**
	 * Key passed to the shuffler and also multiplied by each position offset in the xor step of
	 * decodeSymbol.
	 */
	private static long cipherKey = 8398448179108286257L;
	// Bookkeeping counters stepped by the control flow below
	private static int scratchA3;
	private static int scratchB3 = 1;
	/**
	 * Either operand may be null; equals treats null as matching only null, and hashCode counts it
	 * as 0.
	 */
	private Expression left;
	private Expression right;

	public BinaryExpression(Expression left, Expression right, SourceLocation location)
	{
		super(location);
		this.left = left;
		this.right = right;
	}

	public final Expression getLeft()
	{
		int base = scratchB3;
		int step = base + 121;
		scratchA3 = step % 128;
		int parity = step % 2;
		Expression left = this.left;
		int step2 = base + 21;
		scratchA3 = step2 % 128;
		int parity2 = step2 % 2;
		return left;
	}

	public final Expression getRight()
	{
		int step = scratchA3 + 113;
		scratchB3 = step % 128;
		Expression right;
		if ((step % 2 == 0 ? 75 : 83) != 75) {
			right = this.right;
		} else {
			right = this.right;
			try {
				((BinaryExpression) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		return right;
	}

	@Override
	public String toString() {
		// Operands are appended as objects, so a null operand prints as "null".
		String result = new StringBuilder().append(this.left)
				.append(" ".intern())
				.append(this.getOperator())
				.append(" ".intern())
				.append(this.right).toString();
		int step = scratchB3 + 45;
		scratchA3 = step % 128;
		int parity = step % 2;
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			int step = scratchA3 + 87;
			scratchB3 = step % 128;
			return step % 2 != 0;
		}
		// Equality needs the same runtime class, then operand-wise equality.
		if ((o != null ? 1 : 0) == 1) {
			int step = scratchA3 + 21;
			scratchB3 = step % 128;
			if (step % 2 == 0) {
				Class<?> thisClass = getClass();
				Class<?> otherClass = o.getClass();
				try {
					((BinaryExpression) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
				if (thisClass != otherClass) {
					return false;
				}
			} else if (getClass() != o.getClass()) {
				return false;
			}
			BinaryExpression that = (BinaryExpression) o;
			Expression left = this.left;
			// A non-null left decides through its own equals; a null left matches only when the
			// other left is also null.
			if (left != null) {
				int step2 = scratchB3 + 67;
				scratchA3 = step2 % 128;
				if (step2 % 2 != 0) {
					boolean equal = left.equals(that.left);
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
					if (!equal) {
						return false;
					}
				} else if (!left.equals(that.left)) {
					return false;
				}
			} else if ((that.left != null ? 47 : 84) == 47) {
				return false;
			}
			Expression right = this.right;
			Expression otherRight = that.right;
			// A non-null right decides through its own equals, which receives the other right even
			// when that is null.
			if (right != null) {
				return right.equals(otherRight);
			}
			if (otherRight == null) {
				int step2 = scratchA3 + 25;
				scratchB3 = step2 % 128;
				int parity = step2 % 2;
				return true;
			}
			int step2 = scratchA3 + 71;
			scratchB3 = step2 % 128;
			int parity = step2 % 2;
			return false;
		}
		return false;
	}

	@Override
	public int hashCode() {
		Expression left = this.left;
		int rightHash = 0;
		int leftHash;
		if ((left != null ? 0 : 1) != 0) {
			leftHash = 0;
		} else {
			int step = scratchB3 + 57;
			scratchA3 = step % 128;
			if ((step % 2 != 0 ? 0 : 1) != 1) {
				leftHash = left.hashCode();
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				leftHash = left.hashCode();
			}
		}
		// Hashes combine with the multiplier 31: leftHash 2 and rightHash 5 give 2*31+5 = 67.
		int hash = leftHash * 31;
		Expression right = this.right;
		if ((right != null ? 31 : 69) == 31) {
			int step = scratchB3 + 57;
			scratchA3 = step % 128;
			int parity = step % 2;
			rightHash = right.hashCode();
			if (parity != 0) {
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			}
		}
		return hash + rightHash;
	}

	// Decodes an obfuscated symbol by xoring the prepared buffer past its four-char header
	private static String decodeSymbol(String symbol, int key)
	{
		final char[] chars = symbol != null ? symbol.toCharArray() : null;
		String result;
		synchronized (CharShuffler.lock) {
			// The shuffler returns a buffer whose first four chars act as a rolling key for the
			// rest.
			char[] buffer = CharShuffler.shuffle(cipherKey, chars, key);
			// The lock keeps CharShuffler's shared position and offset fields from being moved by
			// two threads at once.
			CharShuffler.position = 4;
			while (CharShuffler.position < buffer.length) {
				CharShuffler.offset = CharShuffler.position - 4;
				// Each char past the header is xored with buffer[position % 4] and with its
				// zero-based offset times cipherKey, then narrowed to a char.
				buffer[CharShuffler.position] = (char) (int) (buffer[CharShuffler.position]
						^ buffer[CharShuffler.position % 4] ^ CharShuffler.offset * cipherKey);
				CharShuffler.position++;
			}
			// The four header chars are dropped, so the buffer needs at least four chars or this
			// constructor throws.
			result = new String(buffer, 4, buffer.length - 4);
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
