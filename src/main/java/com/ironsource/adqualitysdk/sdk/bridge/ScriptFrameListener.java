/*
 * Works as a CompletionListener that calls a script Function with this listener placed first in
 * the stored args, along with the stored ScopeChain and Scope.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ScriptFrameListener implements CompletionListener {
	ScriptFrameListener(final List args, final Function function, final ScopeChain scopeChain, final Scope scope) {
		this.args = args;
		this.function = function;
		this.scopeChain = scopeChain;
		this.scope = scope;
	}
	
	@Override
	public void onComplete() {
		// The listener is put at index 0 so the script can tell which listener fired.
		this.args.add(0, this);
		try {
			this.function.invoke(this.scopeChain, this.scope, this.args);
		} finally {
			// The finally block removes the listener even if the call throws, so repeated
			// completions do not pile up copies at the front of the shared list.
			this.args.remove(0);
		}
	}
	
	private final List args;
	private final Function function;
	private final ScopeChain scopeChain;
	private final Scope scope;
}
