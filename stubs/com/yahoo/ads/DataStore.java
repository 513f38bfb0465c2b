// Stand-in for the Yahoo Mobile SDK (com.yahoo.ads): compile-only, declares just what this project calls.

package com.yahoo.ads;

public class DataStore {
}
