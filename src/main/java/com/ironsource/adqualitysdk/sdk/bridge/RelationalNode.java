/*
 * Supplies NumericCompareNode's operator test: testCompareResult turns the compare result of the
 * two operands, read by its sign against zero, into true or false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A numeric comparison: <, <=, > or >=.
public final class RelationalNode extends NumericCompareNode {
    private String mOperator;

    public RelationalNode(String operator, Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
        mOperator = operator;
    }

    @Override
    final boolean testCompareResult(int compareResult) {
        switch (mOperator) {
            case "<":
                return compareResult < 0;
            case "<=":
                return compareResult <= 0;
            case ">":
                return compareResult > 0;
            // Any operator other than the three above acts as >=; a compare result of 0 then gives
            // true.
            default:
                return compareResult >= 0;
        }
    }

    @Override
    public final String getOperator() {
        return mOperator;
    }

    @Override
    public final boolean equals(Object o) {
        // Nodes with equal operands still differ when their operators do, for example a < b
        // against a <= b.
        return super.equals(o) && mOperator.equals(((RelationalNode) o).mOperator);
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31 + mOperator.hashCode();
    }
}
