/*
 * Checks the script parser: arithmetic that keeps int, long and double kinds, comparisons and the
 * logical operators, list literals and indexing, ConditionalNode's test of truth, Function parsing
 * its body when built, and errors for malformed input. parse names the builder "test", and that
 * name prefixes each parse error message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

// Parses scripts with Tokenizer and ExpressionBuilder and evaluates them with the nodes' own resolve/evaluate,
// without a Scope; variables, function calls, string literals and blocks run in one in ScriptRunTest.
public class ExpressionBuilderTest {

    private static Expression parse(String script) {
        return new ExpressionBuilder("test").parse(Tokenizer.tokenize(script));
    }

    private static Object eval(String script) {
        return parse(script).resolve(null, null).getValue();
    }

    @Test
    public void addsNumbersKeepingTheirKind() {
        assertEquals(6, eval("(1 + 2) + 3"));
        assertEquals(3.5, eval("1 + 2.5"));
        // 3000000000 exceeds the int range, so it is read as a long and the sum stays long.
        assertEquals(3000000001L, eval("3000000000 + 1"));
        assertEquals(-1, eval("-3 + 2"));
    }

    @Test
    public void comparesAndCombinesConditions() {
        assertEquals(true, eval("1 < 2 && 2 <= 2"));
        assertEquals(false, eval("2 > 3 && 1 < 2"));
        assertEquals(true, eval("3 >= 3"));
        // An int and a double compare by value.
        assertEquals(true, eval("1 == 1.0"));
        assertEquals(true, eval("true == true"));
        // Two separately built lists are not equal, so == does not compare lists by content.
        assertEquals(false, eval("[1] == [1]"));
        // || yields the first true operand's value, else the right one's
        assertEquals(5, eval("0 || 5"));
        assertEquals(2, eval("2 || 3"));
        // null is falsy, so the result is the right operand's false.
        assertEquals(false, eval("null || 1 > 2"));
    }

    @Test
    public void buildsAndIndexesLists() {
        assertEquals(Arrays.asList(1, 5, Arrays.asList(4)), eval("[1, 2 + 3, [4]]"));
        assertEquals(6, eval("[1, [4, 6]][1][1]"));
        assertEquals(Arrays.asList(), eval("[]"));
        assertEquals("[1, 2]", parse("[1, 2]").toString());
    }

    @Test
    public void conditionalNodeTestsTruthAndPassesOnTheBranchResult() {
        Node done = new ContinueNode();
        for (String falsy : new String[]{"0", "0.0", "null", "false", "1 > 2"}) {
            Result result = new ConditionalNode(parse(falsy), done, null).evaluate(null, null);
            assertEquals(falsy, false, result.getValue());
            // With the test false and no else branch, the result is false and does not continue.
            assertFalse(falsy, result.isContinue());
        }
        for (String truthy : new String[]{"1", "[]", "true"}) {
            assertTrue(truthy, new ConditionalNode(parse(truthy), done, null).evaluate(null, null).isContinue());
        }
        Node otherwise = new ConditionalNode(parse("true"), done, null);
        // 0 is falsy, so the else node runs; its own test is true, so its ContinueNode gives the
        // continue.
        assertTrue(new ConditionalNode(parse("0"), null, otherwise).evaluate(null, null).isContinue());
    }

    @Test
    public void functionParsesItsBodyWhenBuilt() throws Exception {
        new Function("net", "f", new JSONObject("{\"params\": [\"a\"], \"body\": "
                + "\"var x = [1, 2], y; if (a < 1) { continue; } else while (0) continue;"
                + " for (x = 0; x < 3; x = x + 1) { } try { var z = f(a, [x]); } catch (e) { }\"}"));
        // Each of these bodies fails to parse, so building the Function throws at once.
        for (String body : new String[]{"1 + 2;", "var a = 1", "if (1 { }", "for (;;) { }", "{ continue;"}) {
            JSONObject json = new JSONObject().put("body", body);
            assertThrows(body, IllegalArgumentException.class, () -> new Function("net", "f", json));
        }
    }

    @Test
    public void reportsMalformedExpressions() {
        for (String script : new String[]{"1 +", "(1", "1 2", "[1, 2", "1 2 +", "a ="}) {
            IllegalArgumentException e = assertThrows(script, IllegalArgumentException.class, () -> parse(script));
            // The "test: " prefix comes from the name given to ExpressionBuilder.
            assertTrue(e.getMessage(), e.getMessage().startsWith("test: "));
        }
        // An unknown character is rejected by the tokenizer, before any parsing.
        assertThrows(IllegalArgumentException.class, () -> Tokenizer.tokenize("1 # 2"));
    }
}
