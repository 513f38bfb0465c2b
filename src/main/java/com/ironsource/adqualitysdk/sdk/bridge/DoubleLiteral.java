package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Constant Double operand that keeps its value and source location.
 */
public final class DoubleLiteral extends ConstantOperand<Double> {

    public DoubleLiteral(Double value,
                         SourceLocation location) {
        super(value, location);
    }

}
