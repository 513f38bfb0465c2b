package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Constant Boolean operand that keeps its value and source location.
 */
public final class BooleanLiteral extends ConstantOperand<Boolean> {

    public BooleanLiteral(Boolean value,
                          SourceLocation location) {
        super(value, location);
    }

}
