/*
 * Represents a script call of a named function with argument expressions. evaluate resolves every
 * argument from left to right and then dispatches. The name "log" writes its first argument to the
 * logger under the scope's name. Otherwise a function found in the scope chain runs first, then
 * the scope's own function table, and last the scope's Invoker. toString renders name(args) with
 * string arguments quoted, and equality compares the exact class, the name and the argument
 * arrays.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class FunctionCall extends Expression {
	// Bookkeeping counters stepped by the control flow below
	private static int scratchA2;
	private static int scratchB2 = 1;
	private static boolean useByteSource2 = true;
	private static int decodeShift2 = 252;
	private static boolean useStringSource2 = true;
	private static char[] decodeTable2 = {};
	private String name;
	private Expression[] arguments;

	public FunctionCall(String name, List<Expression> arguments, SourceLocation location) {
		super(location);
		// The name is interned through StringPool, so equal names share one instance.
		this.name = StringPool.intern(name);
		// The list is copied into a fixed array, so later changes to the caller's list do not
		// reach this node; a null list throws.
		this.arguments = new Expression[arguments.size()];
		arguments.toArray(this.arguments);

	}

	final String getName() {
		int step = scratchB2 + 29;
		scratchA2 = step % 128;
		String result;
		if ((step % 2 != 0 ? 87 : 91) != 91) {
			result = name;
			try {
				((FunctionCall) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		} else {
			result = name;
		}
		int step2 = scratchA2 + 91;
		scratchB2 = step2 % 128;
		int parity = step2 % 2;
		return result;
	}

	/**
	 * Returns the internal array itself, so writes by a caller change this node.
	 */
	final Expression[] getArguments() {
		int step = scratchA2 + 123;
		int next = scratchB2 = step % 128;
		int parity = step % 2;
		Expression[] result = arguments;
		int step2 = next + 87;
		scratchA2 = step2 % 128;
		int parity2 = step2 % 2;
		return result;
	}

	@Override
	public Result evaluate(ScopeChain chain, Scope scope) {
		int step = scratchA2 + 11;
		scratchB2 = step % 128;
		List<Object> arguments;
		// A call of log(x) logs its first argument and yields no value
		logged: {
			if ((step % 2 == 0 ? 1 : 0) != 0) {
				// Arguments are evaluated before the name is checked, so their side effects happen
				// on every call, log included.
				arguments = this.evaluateArguments(chain, scope);
				if (!this.getName()
						.equals("log".intern())) {
					break logged;
				}
			} else {
				arguments = this.evaluateArguments(chain, scope);
				if (!this.getName()
						.equals("log".intern())) {
					break logged;
				}
			}
			// The tag is "Script " plus the scope name and the message is the first argument's
			// string form; log with no arguments throws IndexOutOfBoundsException from get(0). The
			// call then yields a Result holding null.
			Logger.log(new StringBuilder()
					.append("Script ".intern())
					.append(scope.getName()).toString(),
					new StringBuilder().append(arguments.get(0)).toString());
			return new Result(null);
		}

		Function function;
		try {
			// requireNonNull turns a missing chain entry into a NullPointerException, and a value
			// that is not a Function fails the cast; both are caught and lead to the fallbacks
			// below.
			function = (Function) Objects.requireNonNull(chain.lookup(this.getName()));
		} catch (Exception e) {
			// Scope-local functions are tried second, and their Result goes through
			// setReturn(false) before being returned.
			if (scope.getFunctions().find(this.getName()) != null) {
				return scope.getFunctions().find(this.getName()).invoke(chain, scope, arguments).setReturn(false);
			}
			Invoker invoker = scope.getInvoker();
			String name = this.getName();
			// Temporary scope state is cleared after the name and arguments are captured and just
			// before the invoker runs.
			scope.clearTemp();
			Object value = invoker.invoke(scope, name, arguments, chain);
			Result result = new Result(value);
			int step2 = scratchB2 + 9;
			scratchA2 = step2 % 128;
			int parity = step2 % 2;
			return result;
		}
		// The chained function's Result becomes the value of a new Result rather than being
		// returned directly; resolve unwraps only values that are Expressions.
		Result result = function.invoke(chain, scope, arguments);
		return new Result(result);
	}

	final List<Object> evaluateArguments(ScopeChain chain, Scope scope) {
		List<Object> result = new ArrayList<>();
		Expression[] arguments = this.arguments;
		int length = arguments.length;

		for (int index = 0; index < length; ++index) {
			int step = scratchB2 + 79;
			scratchA2 = step % 128;
			int parity = step % 2;
			// Each argument goes through resolve, so an argument that yields another expression is
			// evaluated fully; the list holds plain values, which may be null.
			result.add(arguments[index].resolve(chain, scope).getValue());
			int step2 = scratchB2 + 49;
			scratchA2 = step2 % 128;
			int parity2 = step2 % 2;
		}

		return result;
	}

	@Override
	public String toString() {
		int step = scratchA2 + 27;
		scratchB2 = step % 128;
		int parity = step % 2;
		String result = this.format(this.arguments);
		int step2 = scratchB2 + 57;
		scratchA2 = step2 % 128;
		int parity2 = step2 % 2;
		return result;
	}

	/**
	 * Name "max" with arguments [1, "a"] gives max(1, "a"), with the "a" in quotes; toString
	 * passes the argument expressions, so each prints through its own toString.
	 */
	String format(Object[] arguments) {
		String result = new StringBuilder().append(this.name)
				.append("(".intern())
				.append(joinArgs(arguments))
				.append(")".intern())
				.toString();
		int step = scratchB2 + 119;
		scratchA2 = step % 128;
		if ((step % 2 != 0 ? 61 : 23) != 23) {
			try {
				((FunctionCall) null).superHashCode();
				return result;
			} catch (Throwable e) {
				throw e;
			}
		}
		return result;
	}

	@Override
	public boolean equals(Object o) {
		int step = scratchB2 + 121;
		int next = step % 128;
		scratchA2 = next;
		if (step % 2 != 0) {
			int same;
			try {
				int length = ((Object[]) null).length;
				same = this == o ? 1 : 0;
			} catch (Throwable e) {
				throw e;
			}
			if (same == 1) {
				return true;
			}
		} else if ((this == o ? 0 : 1) == 0) {
			return true;
		}
		if (o != null) {
			next += 41;
			scratchB2 = next % 128;
			if (next % 2 == 0) {
				Class<?> thisClass = getClass();
				Class<?> otherClass = o.getClass();
				int differs;
				try {
					((FunctionCall) null).superHashCode();
					differs = thisClass != otherClass ? 21 : 83;
				} catch (Throwable e) {
					throw e;
				}
				if (differs != 83) {
					return false;
				}
			} else if (getClass() != o.getClass()) {
				return false;
			}
			FunctionCall that = (FunctionCall) o;
			if (!this.name.equals(that.name)) {
				int step2 = scratchA2 + 113;
				scratchB2 = step2 % 128;
				int parity = step2 % 2;
				return false;
			}
			// Arrays.equals compares element by element with each expression's equals, so calls
			// with the same name and structurally equal arguments are equal.
			return Arrays.equals(this.arguments, that.arguments);
		}
		return false;
	}

	@Override
	public int hashCode() {
		String name = this.name;
		int result = 0;
		if ((name != null ? 41 : 33) == 41) {
			int step = scratchB2 + 67;
			scratchA2 = step % 128;
			if ((step % 2 != 0 ? 1 : 0) != 0) {
				result = name.hashCode();
				try {
					int trap = 68 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				result = name.hashCode();
			}
			int step2 = scratchB2 + 99;
			scratchA2 = step2 % 128;
			int parity = step2 % 2;
		}
		// A name hash h and an argument array hash a give h*31 + a; a null name counts as 0.
		return result * 31 + Arrays.hashCode(this.arguments);
	}

	// Decodes an obfuscated string through the lookup table, reading the source backwards
	private static String decodeString(int[] codes, String text, int offset, String encoded) {
		try {
			byte[] bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
			char[] chars = text != null ? text.toCharArray() : null;
			String result;
			synchronized (Counters.lock) {
				char[] decodeTable = decodeTable2;
				int decodeShift = decodeShift2;
				char[] buffer;
				if (useByteSource2) {
					buffer = new char[Counters.total = bytes.length];

					for (Counters.index = 0; Counters.index < Counters.total; ++Counters.index) {
						buffer[Counters.index] = (char) (decodeTable[bytes[Counters.total - 1 - Counters.index] + offset]
								- decodeShift);
					}

					return new String(buffer);
				}
				if (useStringSource2) {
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
