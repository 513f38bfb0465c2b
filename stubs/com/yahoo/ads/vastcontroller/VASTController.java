// Stand-in for the Yahoo Mobile SDK (com.yahoo.ads): compile-only, declares just what this project calls.

package com.yahoo.ads.vastcontroller;

public class VASTController {
    public void setListener(VASTControllerListener listener) {
    }

    public interface VASTControllerListener {
    }
}
