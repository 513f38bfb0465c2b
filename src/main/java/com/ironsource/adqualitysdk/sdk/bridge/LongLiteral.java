package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Constant Long operand that keeps its value and source location.
 */
public final class LongLiteral extends ConstantOperand<Long> {

    public LongLiteral(Long value,
                       SourceLocation location) {
        super(value, location);
    }

}
