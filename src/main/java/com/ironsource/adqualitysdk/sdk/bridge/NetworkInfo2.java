package com.ironsource.adqualitysdk.sdk.bridge;

public interface NetworkInfo2
{
	String getName();
	IoUtils.Pair2 getKeyPair();
	AdapterHandle getAdapterHandle();
	String getSdkName();
    Class getTargetClass();
}
