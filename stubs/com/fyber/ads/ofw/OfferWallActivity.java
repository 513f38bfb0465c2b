// Stand-in for the Fyber Offer Wall SDK (com.fyber): compile-only, declares just what this project calls.

package com.fyber.ads.ofw;

public class OfferWallActivity {
}
