// Stand-in for the Chartboost SDK (com.chartboost.sdk): compile-only, declares just what this project calls.

package com.chartboost.sdk;

public class Chartboost {
}
