/*
 * Routes a view's attach and detach events to two script Functions. Each event builds an argument
 * list from the stored args plus this observer and the view, then invokes the matching Function
 * with the stored ScopeChain and Scope. The Function runs either right away or as a queued Task,
 * depending on sync. decryptString decodes string literals under a lock on state it shares with
 * other classes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

import java.util.List;

final class AttachStateObserver implements View.OnAttachStateChangeListener {
	/**
	 * Key used by decryptString both for the shuffle and for each character's XOR term.
	 */
	private static long cipherKey = -2803092286398077916L;

	AttachStateObserver(final WebViewBridge webViewBridge, final Function attachFunction, final Function detachFunction,
					final List args, final boolean sync,
					final ScopeChain scopeChain, final Scope scope) {
		this.webViewBridge = webViewBridge;
		this.attachFunction = attachFunction;
		this.detachFunction = detachFunction;
		this.args = args;
		this.sync = sync;
		this.scopeChain = scopeChain;
		this.scope = scope;
	}

	@Override
	public void onViewAttachedToWindow(final View view) {
		this.handleView(this.attachFunction, view);
	}

	@Override
	public void onViewDetachedFromWindow(final View view) {
		this.handleView(this.detachFunction, view);
	}

	/**
	 * Shared by both window events. Only the Function passed in differs, so attach and detach
	 * build their arguments the same way.
	 */
	private void handleView(final Function handler, final View view) {
		try {
			// The observer and view are given to WebViewBridge.accessBuildArgs so the script can
			// tell which observer and which view fired.
			final List handlerArgs = WebViewBridge.accessBuildArgs(this.args, new Object[] { this, view });
			// When sync is false the Function runs inside a Task. An exception it throws there is
			// not caught by the catch below.
			if(!this.sync) {
				TaskExecutor.execute(new Task() {
					@Override
					public void run() {
						handler.invoke(AttachStateObserver.this.scopeChain, AttachStateObserver.this.scope, handlerArgs);
					}
				});
			}
			else {
				handler.invoke(this.scopeChain, this.scope, handlerArgs);
			}
		}
		catch (Throwable e) {
			// Failures from building the args, or from a synchronous invoke, are logged under the
			// scope's name so they never escape the view callback.
			Logger.error(this.scope.getName(), "Error in attach state handler ".intern() + handler.getName(), e);
		}
	}

	// Decodes an obfuscated string literal; the first four chars only seed the key stream.
	private static String decryptString(String s, int expectedBit) {
		char[] input = s != null ? s.toCharArray() : null;
		String result;
		// position and offset are static fields of StreamCipherState, so the whole decode must
		// hold its lock to keep concurrent callers from corrupting each other.
		synchronized (StreamCipherState.lock) {
			char[] chars = CharShuffler.shuffle(cipherKey, input, expectedBit);
			StreamCipherState.position = 4;
			while (StreamCipherState.position < chars.length) {
				StreamCipherState.offset = StreamCipherState.position - 4;
				// Each character is XORed with one of the four seed characters, chosen by position
				// % 4, and with offset times cipherKey. For example, position 5 uses seed char 1
				// and offset 1.
				chars[StreamCipherState.position] = (char) (int) (chars[StreamCipherState.position] ^ chars[StreamCipherState.position % 4] ^ StreamCipherState.offset * cipherKey);
				StreamCipherState.position++;
			}
			// The four seed characters are dropped from the result.
			result = new String(chars, 4, chars.length - 4);
		}
		return result;
	}
	private final boolean sync;
	private final WebViewBridge webViewBridge;
	private final Function attachFunction;
	private final Function detachFunction;
	private final List args;
	final ScopeChain scopeChain;
	final Scope scope;
}
