// Stand-in for the Five SDK (com.five_corp.ad): compile-only, declares just what this project calls.

package com.five_corp.ad;

public interface FiveAdLoadListener {
}
