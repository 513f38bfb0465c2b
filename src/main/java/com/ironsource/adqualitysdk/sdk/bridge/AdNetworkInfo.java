/*
 * Describes one ad network by name, key pair, bridge and target class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface AdNetworkInfo
{
	String getName();
	Credentials.KeyPair getKeyPair();
	BridgeBase getBridge();
	String getSdkName();
    Class getTargetClass();
}
