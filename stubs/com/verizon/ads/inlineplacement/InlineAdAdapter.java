// Stand-in for the Verizon Ads SDK (com.verizon.ads): compile-only, declares just what this project calls.

package com.verizon.ads.inlineplacement;

public class InlineAdAdapter {
    public interface InlineAdAdapterListener {
    }
}
