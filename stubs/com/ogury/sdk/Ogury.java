// Stand-in for the Ogury SDK (com.ogury.sdk): compile-only, declares just what this project calls.

package com.ogury.sdk;

public class Ogury {
}
