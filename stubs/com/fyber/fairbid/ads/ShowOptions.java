// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid): compile-only, declares just what this project calls.

package com.fyber.fairbid.ads;

public class ShowOptions {
}
