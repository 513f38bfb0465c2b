/*
 * Forwards each received broadcast to a script Function. The argument list comes from
 * WebViewBridge.accessBuildArgs with this receiver, the Context and the Intent added. The Function
 * is invoked with the stored ScopeChain and Scope, either during onReceive or inside a Task queued
 * on TaskExecutor, as sync decides.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class ScriptBroadcastReceiver extends BroadcastReceiver {
	
	ScriptBroadcastReceiver(final WebViewBridge webViewBridge, final boolean sync, final Function function, final ScopeChain scopeChain, final Scope scope, final List args) {
		this.webViewBridge = webViewBridge;
		this.sync = sync;
		this.function = function;
		this.scopeChain = scopeChain;
		this.scope = scope;
		this.args = args;
	}
	
	@Override
	public void onReceive(final Context context, final Intent intent) {
		// In sync mode the script runs inside onReceive, so any exception it throws escapes
		// onReceive.
		if (this.sync) {
			this.function.invoke(this.scopeChain, this.scope,
					WebViewBridge.accessBuildArgs(this.args, new Object[] { this, context, intent }));
		} else {
			TaskExecutor.execute(new Task() {
				@Override
				public void run() {
					// In async mode the argument list is built only when the Task runs, and
					// context and intent are captured by the Task.
					function.invoke(
							scopeChain,
							scope,
							WebViewBridge.accessBuildArgs(
									args,
									new Object[] { ScriptBroadcastReceiver.this, context,
											intent }));
				}
			});
		}
	}
	
	private final WebViewBridge webViewBridge;
	final Function function;
	final ScopeChain scopeChain;
	final Scope scope;
	final List args;
	private boolean sync;
}
