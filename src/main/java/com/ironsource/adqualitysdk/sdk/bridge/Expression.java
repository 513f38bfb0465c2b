/*
 * Forms the base of the script syntax tree: each node keeps an optional source location, and
 * subclasses implement evaluate against a scope chain and a scope. resolve evaluates repeatedly
 * until the result's value is no longer an Expression, so a node can hand back another node to run
 * in its place. getPosition and describe report the location, giving -1 or an empty string when
 * there is none. joinArgs formats argument lists for display. The private decoding helper uses a
 * static lookup table and shift under the Counters lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

abstract public class Expression
{
	// Bookkeeping counters stepped by the control flow below
	private static int scratchB = 1;
	private static int scratchA;
	private static boolean useStringSource = true;
	private static boolean useByteSource = true;
	/**
	 * Subtracted from every table lookup in decodeString.
	 */
	private static int decodeShift = 3;
	private static char[] decodeTable = {};
	/**
	 * May be null; getPosition and describe test it before use.
	 */
	private SourceLocation location;

	public Expression(SourceLocation location)
	{
		this.location = location;
	}

	/**
	 * Implementations return a Result whose value may itself be an Expression, which resolve then
	 * evaluates in turn.
	 */
	public abstract Result evaluate(ScopeChain chain, Scope scope);

	// Keeps evaluating as long as the result is itself an expression
	public final Result resolve(ScopeChain chain, Scope scope)
	{
		Expression expression = this;

		Result result;
		while (true) {
			result = expression.evaluate(chain, scope);
			// A null result ends the loop at once and is returned unchanged.
			if ((result != null ? 27 : 42) == 42) {
				return result;
			}
			int step = scratchB + 107;
			scratchA = step % 128;
			int parity = step % 2;
			// If A yields Result(B) and B yields Result(5), two evaluations happen and the Result
			// holding 5 is returned; a node that keeps yielding expressions keeps the loop
			// running.
			if (!(result.getValue() instanceof Expression)) {
				break;
			}
			int step2 = scratchA + 63;
			scratchB = step2 % 128;
			int parity2 = step2 % 2;
			expression = (Expression) result.getValue();
			int step3 = scratchA + 13;
			scratchB = step3 % 128;
			int parity3 = step3 % 2;
		}
		return result;
	}

	/**
	 * Strings are wrapped in double quotes and other values are appended as they are, joined by ",
	 * "; ["a", 1, null] gives "a" in quotes, then 1, then null, and an empty array gives an empty
	 * string.
	 */
	static String joinArgs(Object[] arguments) {
		StringBuilder result = new StringBuilder();
		boolean first = true;

		for (Object argument : arguments) {
			if (!first) {
				int step = scratchB + 37;
				scratchA = step % 128;
				int parity = step % 2;
				result.append(", ".intern());
			}

			first = false;
			if (!(argument instanceof String)) {
				result.append(argument);
				int step = scratchA + 23;
				scratchB = step % 128;
				int parity = step % 2;
			} else {
				result.append("\"".intern());
				result.append(argument);
				result.append("\"".intern());
			}
		}

		return result.toString();
	}

	public final int getPosition()
	{
		int base = scratchB;
		int step = base + 19;
		scratchA = step % 128;
		int parity = step % 2;
		SourceLocation location = this.location;
		int fallback = 0;
		// Without a location the position is -1.
		if ((location != null ? 1 : 0) != 1) {
			return -1;
		}
		base += 95;
		scratchA = base % 128;
		int position;
		if ((base % 2 != 0 ? 86 : 71) != 86) {
			position = location.getPosition();
		} else {
			position = location.getPosition();
			try {
				int trap = 22 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		int step2 = scratchA + 37;
		scratchB = step2 % 128;
		if ((step2 % 2 == 0 ? 1 : fallback) != 1) {
			return position;
		}
		try {
			((Expression) null).superHashCode();
			return position;
		} catch (Throwable e) {
			throw e;
		}
	}

	public final String describe()
	{
		int step = scratchA + 91;
		scratchB = step % 128;
		if ((step % 2 == 0 ? 49 : 85) != 49) {
			if (this.location == null)
				return "";
		} else {
			SourceLocation location = this.location;
			try {
				int trap = 23 / 0;
			} catch (Throwable e) {
				throw e;
			}
			if (location == null)
				return "";
		}
		// The text is " at " followed by the location's string form, ready to append to a message.
		String result = new StringBuilder()
				.append(" at ".intern())
				.append(this.location)
				.toString();
		int step2 = scratchA + 25;
		scratchB = step2 % 128;
		int parity = step2 % 2;
		return result;
	}

	// Decodes an obfuscated string through the lookup table, reading the source backwards
	private static String decodeString(int[] codes, String text, int offset, String encoded) {
		try {
			byte[] bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
			char[] chars = text != null ? text.toCharArray() : null;
			String result;
			// The lock guards Counters' shared index and total fields, which serve as the loop
			// variables below.
			synchronized (Counters.lock) {
				char[] decodeTable = Expression.decodeTable;
				int decodeShift = Expression.decodeShift;
				char[] buffer;
				if (useByteSource) {
					buffer = new char[Counters.total = bytes.length];

					for (Counters.index = 0; Counters.index < Counters.total; ++Counters.index) {
						buffer[Counters.index] = (char) (decodeTable[bytes[Counters.total - 1 - Counters.index] + offset]
								- decodeShift);
					}

					return new String(buffer);
				}
				if (useStringSource) {
					buffer = new char[Counters.total = chars.length];

					for (Counters.index = 0; Counters.index < Counters.total; ++Counters.index) {
						buffer[Counters.index] = (char) (decodeTable[chars[Counters.total - 1 - Counters.index]
								- offset] - decodeShift);
					}

					return new String(buffer);
				}
				buffer = new char[Counters.total = codes.length];

				for (Counters.index = 0; Counters.index < Counters.total; ++Counters.index) {
					buffer[Counters.index] = (char) (decodeTable[codes[Counters.total - 1 - Counters.index]
							- offset] - decodeShift);
				}

				result = new String(buffer);
			}
			return result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}

}
