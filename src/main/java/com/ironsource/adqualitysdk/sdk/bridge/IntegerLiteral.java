package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Constant Integer operand node, storing the value with its source location.
 */
public final class IntegerLiteral extends ConstantOperand<Integer> {

    public IntegerLiteral(Integer integerValue,
                          SourceLocation location) {
        super(integerValue, location);
    }

}
