// Stand-in for the InMobi SDK (com.inmobi.sdk): compile-only, declares just what this project calls.

package com.inmobi.sdk;

public class InMobiSdk {
}
