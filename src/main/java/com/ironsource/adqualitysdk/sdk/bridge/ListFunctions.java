/*
 * Gives scripts list helpers built on a callback Function. map collects each call's value. forEach
 * runs map and throws the results away. filter keeps the elements whose call result is true. map
 * and filter parse their arguments the same way, and on any exception they log it and return the
 * input list. decryptString decodes string literals with the four key chars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ListFunctions extends ArgumentHelper {
	/**
	 * These four chars form the key in decryptString's rounds.
	 */
	private static char KEY_0 = '\u36ed';
	private static char KEY_1 = '\u70fb';
	private static char KEY_2 = '\u5ff0';
	private static char KEY_3 = '\uf76a';
	
	public Object map(final Scope scope, final List<Object> args) {
		List list = this.getArg(args, 0, List.class);
		
		try {
			final Function mapper = this.getArg(args, 1, Function.class);
			List mapperArgs = new ArrayList();
			Scope mapperScope;
			// Argument layout: [list, fn, extra...] runs fn in the caller's scope, and [list, fn,
			// Scope, extra...] runs it in the given Scope. For example, map(s, [[a, b], f, x])
			// calls f with [a, x] and then [b, x].
			if (args.size() > 2 && !this.hasArgOfType(args, 2, Scope.class)) {
				mapperArgs = this.getArgsFrom(args, 2);
				mapperScope = scope;
			} else if (args.size() > 2) {
				mapperScope = this.getArg(args, 2, Scope.class);
				if (args.size() > 3) {
					mapperArgs = this.getArgsFrom(args, 3);
				}
			} else {
				mapperScope = scope;
			}
			
			final List<Object> mapped = new ArrayList<Object>();
			for (int i = 0; i < list.size(); i++) {
				// The element is put at index 0 of the reused list and then removed after the
				// call, so the extras stay in the same positions for every element.
				mapperArgs.add(0, list.get(i));
				// The mapper gets mapperScope's globals as its scope chain, so a Scope passed as
				// an argument changes both the scope and the globals.
				mapped.add(mapper.invoke(mapperScope.getGlobals(), mapperScope, mapperArgs).getValue());
				mapperArgs.remove(0);
			}
			return mapped;
		} catch (Exception e) {
			Logger.error(scope.getName(), "Error while mapping list elements".intern(),
					e);
		}
		return list;
	}
	
	public Object forEach(final Scope scope, final List<Object> args) {
        // Uses the same argument layout as map. The mapped list is discarded and null is returned.
        this.map(scope, args);
		return null;
	}
	
	public Object filter(final Scope scope, final List<Object> args) {
		List list = this.getArg(args, 0, List.class);
		
		try {
			final Function mapper = this.getArg(args, 1, Function.class);
			List mapperArgs = new ArrayList();
			Scope mapperScope;
			if (args.size() > 2 && !this.hasArgOfType(args, 2, Scope.class)) {
				mapperArgs = this.getArgsFrom(args, 2);
				mapperScope = scope;
			} else if (args.size() > 2) {
				mapperScope = this.getArg(args, 2, Scope.class);
				if (args.size() > 3) {
					mapperArgs = this.getArgsFrom(args, 3);
				}
			} else {
				mapperScope = scope;
			}
			
			final List<Object> filtered = new ArrayList<Object>();
			for (int i = 0; i < list.size(); i++) {
				mapperArgs.add(0, list.get(i));
				// Only isTrue on the callback's result decides whether the original element is
				// kept.
				if(mapper.invoke(mapperScope.getGlobals(), mapperScope, mapperArgs).isTrue()) {
					filtered.add(list.get(i));
				}
				mapperArgs.remove(0);
			}
			return filtered;
		} catch (Exception e) {
			Logger.error(scope.getName(), "Error while filtering a list".intern(),
					e);
		}
		return list;
	}
	
	// Decodes an obfuscated string literal, two chars per block in 16 rounds.
	private static String decryptString(String s, int length) {
		char[] input = s != null ? s.toCharArray() : null;
		String result;
		synchronized (BlockCipherState.lock) {
			char[] output = new char[input.length];
			BlockCipherState.position = 0;
			char[] block = new char[2];
			// Reads two chars per step, so the input is assumed to have an even length.
			while (BlockCipherState.position < input.length) {
				block[0] = input[BlockCipherState.position];
				block[1] = input[BlockCipherState.position + 1];
				int sum = 58224;
				for (int round = 0; round < 16; round++) {
					block[1] -= block[0] + sum ^ (block[0] << 4) + KEY_0 ^ (block[0] >>> 5) + KEY_2;
					block[0] -= block[1] + sum ^ (block[1] << 4) + KEY_1 ^ (block[1] >>> 5) + KEY_3;
					// The round sum starts at a fixed value and drops by a fixed step each round,
					// so every block gets the same sequence of sums.
					sum -= 40503;
				}
				output[BlockCipherState.position] = block[0];
				output[BlockCipherState.position + 1] = block[1];
				BlockCipherState.position += 2;
			}
			// Only the first length decoded chars are kept, which drops any padding char that was
			// added to make the input an even length.
			result = new String(output, 0, length);
		}
		return result;
	}
}
