/*
 * Each precedence level has its own method, and each one calls the next tighter level, so a + b <
 * c parses as (a + b) < c. All parse methods share one cursor, mPosition, over mTokens. peek and
 * next move that cursor and report a read past the end, and every syntax error is thrown as an
 * IllegalArgumentException prefixed with the source label. parseBlock resets the cursor for a
 * whole body. parse saves the outer cursor and restores it afterwards, so it can be called while
 * another parse is in progress.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

// Builds the nodes of a script from its tokens, by recursive descent.
// Statements: { ... }, var a, b = x;, if (c) s else s, while (c) s, for (init; c; step) s,
// try { ... } catch (e) { ... }, continue;
// Expressions, loosest first: a = x, ||, &&, ==, < <= > >=, +, x[i], then f(...), names, literals,
// (x), [list], null, true, false.
public final class ExpressionBuilder {
    /**
     * Label given to every SourceLocation and put in front of every error message.
     */
    private String mSource;
    private List<Token> mTokens;
    /**
     * Index of the next unread token in mTokens.
     */
    private int mPosition;

    /**
     * Turns one comma-separated slice of tokens into a result; splitList calls it once per slice.
     */
    public interface ResultHandler {
        Object apply(List list);
    }

    public ExpressionBuilder(String source) {
        mSource = source;
    }

    // A function body: statements up to the end of the tokens.
    public final BlockNode parseBlock(List<Token> tokens) {
        mTokens = tokens;
        mPosition = 0;
        List<Node> statements = new ArrayList<>();
        // Each statement call consumes at least one token or throws, so this loop ends.
        while (mPosition < mTokens.size()) {
            statements.add(statement());
        }
        return new BlockNode(statements);
    }

    // One expression that spans all the tokens.
    public final Expression parse(List<Token> tokens) {
        List<Token> outerTokens = mTokens;
        int outerPosition = mPosition;
        mTokens = tokens;
        mPosition = 0;
        Expression expression = expression();
        // Leftover tokens mean the slice did not form a single expression; for example, the tokens
        // a b stop after a, and b is reported.
        if (mPosition < mTokens.size()) {
            reportError(String.valueOf(peek()));
        }
        // Restores the caller's tokens and position, so its own parse can go on.
        mTokens = outerTokens;
        mPosition = outerPosition;
        return expression;
    }

    /**
     * Lets code outside this class raise an error with this builder's source label.
     */
    static void access$30400(ExpressionBuilder builder, String message) {
        builder.reportError(message);
    }

    /**
     * Always throws, so code after a call to it never runs.
     */
    private void reportError(String message) {
        throw new IllegalArgumentException(mSource + ": " + message);
    }

    /**
     * The first token is consumed before the keyword checks, so an unknown start is reported as
     * that token.
     */
    private Node statement() {
        Token token = next();
        if (token.is("{")) {
            return blockRest();
        }
        if (token.is("var")) {
            List<Token> declarations = new ArrayList<>();
            // Tracks bracket depth so that only a ';' outside brackets ends the list; for example,
            // var a = f(x), b; collects a = f ( x ) , b.
            int depth = 0;
            while (depth > 0 || !peek().is(";")) {
                Token item = next();
                depth += item.is("(") || item.is("[") ? 1 : item.is(")") || item.is("]") ? -1 : 0;
                declarations.add(item);
            }
            // Consumes the ';' that ended the declaration list.
            next();
            List<Expression> steps = new ArrayList<>();
            // Each comma-separated declaration, such as b = x, becomes one Expression.
            for (Object step : splitList(declarations, new DeclarationParser(this))) {
                steps.add((Expression) step);
            }
            return new VarDeclarationNode(steps);
        }
        if (token.is("if")) {
            Expression condition = condition();
            Node thenNode = statement();
            Node elseNode = null;
            // This bounds check lets an if be the last statement of a body without peek reporting
            // the end of input.
            if (mPosition < mTokens.size() && peek().is("else")) {
                next();
                elseNode = statement();
            }
            return new ConditionalNode(condition, thenNode, elseNode);
        }
        if (token.is("while")) {
            Expression condition = condition();
            return new WhileNode(condition, statement());
        }
        if (token.is("for")) {
            expect("(");
            // Init and step may be empty, but the condition is required: in for (;;) the
            // condition's primary meets ';' and reports it.
            Expression init = peek().is(";") ? null : expression();
            expect(";");
            Expression condition = expression();
            expect(";");
            Expression step = peek().is(")") ? null : expression();
            expect(")");
            return new LoopNode(init, condition, step, statement());
        }
        if (token.is("try")) {
            expect("{");
            BlockNode tryBlock = blockRest();
            BlockNode catchBlock = null;
            NameNode errorName = null;
            // The catch clause is optional, and so is its (name) part; when they are absent,
            // catchBlock and errorName stay null.
            if (mPosition < mTokens.size() && peek().is("catch")) {
                next();
                if (peek().is("(")) {
                    next();
                    Token name = next();
                    errorName = new NameNode(name.getText(), location(name));
                    expect(")");
                }
                expect("{");
                catchBlock = blockRest();
            }
            return new TryCatchNode(tryBlock, catchBlock, errorName);
        }
        if (token.is("continue")) {
            expect(";");
            return new ContinueNode();
        }
        if (token.is("return")) {
            Expression value = peek().is(";") ? null : expression();
            expect(";");
            return new ReturnNode(value);
        }
        // Any other first token is rejected here, including a bare call statement such as f(x);.
        reportError(String.valueOf(token));
        return null;
    }

    // The statements after a '{', up to its '}'.
    private BlockNode blockRest() {
        List<Node> statements = new ArrayList<>();
        // If the closing '}' is missing, peek runs past the end and reports the token count.
        while (!peek().is("}")) {
            statements.add(statement());
        }
        next();
        return new BlockNode(statements);
    }

    private Expression condition() {
        expect("(");
        Expression condition = expression();
        expect(")");
        return condition;
    }

    // Splits the tokens at the commas outside brackets and hands each part to the handler.
    private List<Object> splitList(List<Token> tokens, ResultHandler handler) {
        List<Object> results = new ArrayList<>();
        int depth = 0;
        int start = 0;
        // Looping up to tokens.size() inclusive flushes the last slice. For example, a , f ( b , c
        // ) gives [a] and [f ( b , c )], and an empty list gives one empty slice.
        for (int i = 0; i <= tokens.size(); i++) {
            if (i == tokens.size() || (depth == 0 && tokens.get(i).is(","))) {
                results.add(handler.apply(tokens.subList(start, i)));
                start = i + 1;
            } else if (tokens.get(i).is("(") || tokens.get(i).is("[")) {
                depth++;
            } else if (tokens.get(i).is(")") || tokens.get(i).is("]")) {
                depth--;
            }
        }
        return results;
    }

    private Expression expression() {
        // Assignment is recognised by a name followed by '=', and it recurses to the right, so a =
        // b = 1 assigns 1 to b and then to a.
        if (peek().getKind() == Token.NAME && mPosition + 1 < mTokens.size() && mTokens.get(mPosition + 1).is("=")) {
            Token name = next();
            Token operator = next();
            return new AssignNode(new NameNode(name.getText(), location(name)), expression(), location(operator));
        }
        return or();
    }

    private Expression or() {
        Expression left = and();
        // This loop and the ones in the levels below fold to the left, so a || b || c builds
        // Or(Or(a, b), c).
        while (mPosition < mTokens.size() && peek().is("||")) {
            Token operator = next();
            left = new OrExpression(left, and(), location(operator));
        }
        return left;
    }

    private Expression and() {
        Expression left = equality();
        while (mPosition < mTokens.size() && peek().is("&&")) {
            Token operator = next();
            left = new AndExpression(left, equality(), location(operator));
        }
        return left;
    }

    private Expression equality() {
        Expression left = relational();
        while (mPosition < mTokens.size() && peek().is("==")) {
            Token operator = next();
            left = new EqualsExpression(left, relational(), location(operator));
        }
        return left;
    }

    private Expression relational() {
        Expression left = additive();
        while (mPosition < mTokens.size()
                && (peek().is("<") || peek().is("<=") || peek().is(">") || peek().is(">="))) {
            Token operator = next();
            left = new RelationalNode(operator.getText(), left, additive(), location(operator));
        }
        return left;
    }

    private Expression additive() {
        Expression left = postfix();
        while (mPosition < mTokens.size() && peek().is("+")) {
            Token operator = next();
            left = new AddExpression(left, postfix(), location(operator));
        }
        return left;
    }

    private Expression postfix() {
        Expression expression = primary();
        // Indexes chain left to right, so m[0][1] indexes the result of m[0]; the index itself is
        // a full expression.
        while (mPosition < mTokens.size() && peek().is("[")) {
            Token bracket = next();
            Expression index = expression();
            expect("]");
            expression = new IndexExpression(expression, index, location(bracket));
        }
        return expression;
    }

    private Expression primary() {
        Token token = next();
        if (token.getKind() == Token.NUMBER) {
            return number(token.getText(), token);
        }
        // A '-' becomes part of the literal only when a number follows it directly.
        if (token.is("-") && peek().getKind() == Token.NUMBER) {
            return number("-" + next().getText(), token);
        }
        if (token.getKind() == Token.STRING) {
            return new StringNode(token.getText(), location(token));
        }
        if (token.is("true") || token.is("false")) {
            return new BooleanLiteral(Boolean.valueOf(token.getText()), location(token));
        }
        if (token.is("null")) {
            return NullExpression.getInstance();
        }
        // Parentheses leave a WrapperNode in the tree rather than returning the inner expression
        // itself.
        if (token.is("(")) {
            Expression operand = expression();
            expect(")");
            return new WrapperNode(operand, location(token));
        }
        if (token.is("[")) {
            return new ListExpression(arguments("]"), location(token));
        }
        if (token.getKind() == Token.NAME) {
            // A name followed by '(' is a call; the bounds check lets a name be the last token.
            if (mPosition < mTokens.size() && peek().is("(")) {
                next();
                return new FunctionCall(token.getText(), arguments(")"), location(token));
            }
            return new NameNode(token.getText(), location(token));
        }
        reportError(String.valueOf(token));
        return null;
    }

    // Comma-separated expressions up to the closing symbol.
    private List<Expression> arguments(String close) {
        List<Expression> arguments = new ArrayList<>();
        // A comma is required only between items, so f() and [] give empty lists, while f(a,)
        // fails when the expression parser meets ')'.
        while (!peek().is(close)) {
            if (!arguments.isEmpty()) {
                expect(",");
            }
            arguments.add(expression());
        }
        next();
        return arguments;
    }

    private Expression number(String text, Token token) {
        // Any '.' makes the number a DoubleLiteral. Otherwise a value that survives an int cast
        // stays an IntegerLiteral, so 5 is an int while 3000000000 becomes a LongLiteral.
        if (text.indexOf('.') >= 0) {
            return new DoubleLiteral(Double.valueOf(text), location(token));
        }
        long value = Long.parseLong(text);
        if (value == (int) value) {
            return new IntegerLiteral((int) value, location(token));
        }
        return new LongLiteral(value, location(token));
    }

    private SourceLocation location(Token token) {
        return SourceLocation.createIfAllowed(mSource, token.getPosition());
    }

    private Token peek() {
        // The error message for reading past the end is the token count; for seven tokens it is
        // the label followed by ": 7".
        if (mPosition >= mTokens.size()) {
            reportError(String.valueOf(mTokens.size()));
        }
        return mTokens.get(mPosition);
    }

    private Token next() {
        Token token = peek();
        mPosition++;
        return token;
    }

    private void expect(String symbol) {
        Token token = next();
        if (!token.is(symbol)) {
            reportError(String.valueOf(token));
        }
    }
}
