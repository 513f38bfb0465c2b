package com.ironsource.adqualitysdk.sdk.bridge;

public final class BooleanLiteral extends ConstantOperand<Boolean> {

    public BooleanLiteral(Boolean value,
                          TaskRecord taskRecord) {
        super(value, taskRecord);
    }

}
