package com.ironsource.adqualitysdk.sdk.bridge;

public interface NetworkInfo2
{
	String getName();
	Credentials.KeyPair getKeyPair();
	BridgeBase getAdapterHandle();
	String getSdkName();
    Class getTargetClass();
}
