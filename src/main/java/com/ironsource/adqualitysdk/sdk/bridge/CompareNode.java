package com.ironsource.adqualitysdk.sdk.bridge;

import java.math.BigDecimal;

/**
 * A base class for Expressions that test two operands against each other.
 */
public abstract class CompareNode extends BinaryExpression {

    public CompareNode(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        Object leftValue = getLeft().resolve(chain, scope).getValue();
        Object rightValue = getRight().resolve(chain, scope).getValue();

        try {
            BigDecimal leftNum = new BigDecimal(leftValue.toString());
            BigDecimal rightNum = new BigDecimal(rightValue.toString());

            return new Result(testCompareResult(leftNum.compareTo(rightNum)));
        } catch (Exception ex) {
            if (leftValue instanceof String && rightValue instanceof String) {
                return new Result(testStrings((String) leftValue, (String) rightValue));
            } else {
                return new Result(testObjects(leftValue, rightValue));
            }
        }
    }

    /**
     * Called when the two operands in this binary expression are both numbers.
     *
     * @param compareResult the compare result.
     * @return the expression evaluation flag.
     */
    abstract boolean testCompareResult(int compareResult);

    /**
     * Called when the two operands in this binary expression are not both numbers but are both strings.
     *
     * @param s1 test string 1
     * @param s2 test string 2
     * @return the expression evaluation flag.
     */
    abstract boolean testStrings(String s1, String s2);

    /**
     * Called when the operands in this binary expression are neither both numbers nor both strings.
     *
     * @param o1 test object 1
     * @param o2 test object 2
     * @return the expression evaluation flag.
     */
    abstract boolean testObjects(Object o1, Object o2);

}
