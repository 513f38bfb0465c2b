package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

final class DfClosure implements Comparator {
    DfClosure() {
    }

    @Override
    public final int compare(Object left, Object right) {
        return RegexUtils.compareVersions((String) left, (String) right);
    }
}
