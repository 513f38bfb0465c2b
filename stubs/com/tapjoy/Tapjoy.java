// Stand-in for the Tapjoy SDK (com.tapjoy): compile-only, declares just what this project calls.

package com.tapjoy;

public class Tapjoy {
}
