/*
 * Orders strings with RegexUtils.compareVersions, and casts both arguments to String, so an
 * element of any other type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

final class VersionComparator implements Comparator {
    VersionComparator() {
    }

    @Override
    public final int compare(Object left, Object right) {
        return RegexUtils.compareVersions((String) left, (String) right);
    }
}
