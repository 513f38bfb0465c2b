package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// A network config's script functions, parsed by Tokenizer and ExpressionBuilder, run in a Scope over
// ScopeChain.createDefaults(). What a script computes is read from what it hands to the built-in log(x), logged
// under "Script " + scope name.
@RunWith(RobolectricTestRunner.class)
public class ScriptRunTest {

    /**
     * ShadowLog keeps everything logged during the test, so this returns every message so far
     * under that tag, in order.
     */
    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    // Fires main(a, b) of a config whose other function is twice(n), and returns what the script logged.
    private static List<String> run(String body, Object... args) throws Exception {
        JSONObject scripts = new JSONObject()
                .put("main", new JSONObject().put("params", new JSONArray().put("a").put("b")).put("body", body))
                .put("twice", new JSONObject().put("params", new JSONArray().put("n")).put("body", "var r = log(n + n);"));
        NetworkConfig config = new NetworkConfig("src", "net", new JSONObject().put("scripts", scripts));
        // Arguments bind to a and b in order. Tests pass fewer or none when the body doesn't use
        // those parameters.
        Scope.access$30400(new Scope("net", new MethodFinder(config, null)), "main", false, false, Arrays.asList(args));
        return logged("Script net");
    }

    // A bridge's result fires the event of its name: the config's function of that name runs once, in the pass
    // the worker hands to the background thread.
    @Test
    public void configFunctionRunsOnABridgeResult() throws Exception {
        JSONObject json = new JSONObject("{\"title\": \"Net\", \"isActive\": true, \"tagList\": [\"video\"], \"items\": [{}],"
                + " \"routes\": {\"report\": {\"url\": \"https://example.com/r\", \"allowRetry\": true}},"
                + " \"scripts\": {\"onResult\": {\"params\": [\"name\", \"count\"],"
                + " \"body\": \"var total = count + 1; var r = log(name + ': ' + total);\"}}}");
        MethodFinder functions = new MethodFinder(new NetworkConfig("src", "net", json), null);
        // reportResult does not run the script on this thread. The countdown is queued through
        // execute and then submit, behind the script's pass, so reaching it means the script has
        // finished.
        new DispatchResultCallback(new Scope("net", functions)).reportResult("onResult", Arrays.<Object>asList("clicks", 2));
        final CountDownLatch done = new CountDownLatch(1);
        TaskExecutor.execute(() -> TaskExecutor.submit(done::countDown));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // count 2 + 1 = 3, and the string + number concatenation gives "clicks: 3".
        assertEquals(Arrays.asList("clicks: 3"), logged("Script net"));
        // tagList supplies getNames() and routes supplies getMethod().
        assertEquals(Arrays.asList("video"), functions.getNames());
        assertEquals("https://example.com/r", functions.getMethod("report").getUrl());
        assertTrue(functions.getMethod("report").getAllowRetry());
    }

    // var declares in its block; an assignment (an expression: for's init, a condition) sets the nearest existing
    // variable; an unknown name is null, logged with ScopeChain's message.
    @Test
    public void variablesBlocksAndAssignment() throws Exception {
        // x = 1. The inner var x = 2 logs 2 and the outer x logs 1. for's init x = a sets the
        // outer x to 3, and the false condition skips the body. nope logs null.
        assertEquals(Arrays.asList("2", "1", "3", "null"),
                run("var x = 1; { var x = 2; var l = log(x); } var m = log(x);"
                        + " for (x = a; false; ) { } var n = log(x); var o = log(nope);", 3));
        // The unknown name is logged with an exception under the scope's name, and the script
        // carries on.
        assertEquals(Arrays.asList("Variable nope not found"), thrownMessages("net"));
    }

    // return leaves the loop, the block and the function, whose call gives its value; the caller goes on.
    @Test
    public void returnGivesTheFunctionsValue() throws Exception {
        JSONObject scripts = new JSONObject()
                .put("main", new JSONObject().put("body", "var l = log(pick([1, 2, 3])); var m = log(pick([1, 3, 5]));"))
                .put("pick", new JSONObject().put("params", new JSONArray().put("list")).put("body",
                        "for (i = 0; i < 3; i = i + 1) { if (list[i] == 2) { return list[i] + 10; } } return;"));
        Scope.access$30400(new Scope("net", new MethodFinder(new NetworkConfig("src", "net", new JSONObject().put("scripts", scripts)), null)),
                "main", false, false, Arrays.asList());
        assertEquals(Arrays.asList("12", "null"), logged("Script net"));
    }

    @Test
    public void ifAndLoops() throws Exception {
        // i == 1 is skipped by continue. `if (j = j + 1)` is how the body increments j, since a
        // bare expression statement doesn't parse. j ends at 2, so the else runs.
        assertEquals(Arrays.asList("for 0", "for 2", "while 0", "while 1", "else"),
                run("for (i = 0; i < 3; i = i + 1) { if (i == 1) continue; var l = log('for ' + i); }"
                        + " var j = 0; while (j < 2) { var m = log('while ' + j); if (j = j + 1) { } }"
                        + " if (j < 2) { var n = log('then'); } else { var o = log('else'); }"));
    }

    // A var list holds names and assignments only; the error names the node as written.
    @Test
    public void reportsANonDeclarationInAVar() throws Exception {
        JSONObject json = new JSONObject().put("body", "var 1 + 2;");
        // The message begins with the network name the Function was built with, then the node as
        // written.
        assertEquals("net: Not a declaration: 1 + 2", assertThrows(IllegalArgumentException.class,
                () -> new Function("net", "f", json)).getMessage());
    }

    // A connector whose config holds a script that doesn't parse loads nothing, and reports it on the worker
    // instead of throwing there.
    @Test
    public void aConfigThatDoesNotParseIsReported() throws Exception {
        AdData connector = new AdData("net", null);
        connector.setSource("src", "netRulesConfig");
        connector.setSettings(new JSONObject().put("scripts", new JSONObject().put("f", new JSONObject().put("body", "var 1;"))));
        connector.load();
        // load() does not throw. The error is logged under "AdData" with the first setSource
        // argument as prefix.
        assertEquals(Arrays.asList("src: Not a declaration: 1"), thrownMessages("AdData"));
    }

    // A connector's onLoad that throws is reported once, and the next connector's onLoad still runs.
    @Test
    public void aFailingOnLoadIsReportedAndTheNextConnectorStillLoads() throws Exception {
        // The first onLoad calls twice with no argument and fails; the second only logs.
        String[] bodies = {"var r = twice();", "var l = log('loaded');"};
        for (String body : bodies) {
            AdData connector = new AdData("net", null);
            connector.setSource("src", "netRulesConfig");
            connector.setSettings(new JSONObject().put("scripts", new JSONObject()
                    .put("onLoad", new JSONObject().put("params", new JSONArray().put("bridge")).put("body", body))
                    .put("twice", new JSONObject().put("params", new JSONArray().put("n")).put("body", "var r = n + n;"))));
            new ConnectorLoadTask(connector).run();
        }
        // Exactly one failure is logged, under ScriptEventTask's class name.
        assertEquals(1, thrownMessages(ScriptEventTask.class.getName()).size());
        assertEquals(Arrays.asList("loaded"), logged("Script net"));
    }

    @Test
    public void stringLiterals() throws Exception {
        // The script sees "a\"b" + '\nc', that is a"b, a newline, then c. b + a is "x" + 5 = "x5".
        assertEquals(Arrays.asList("a\"b\nc", "true", "x5"),
                run("var s = \"a\\\"b\" + '\\nc'; var l = log(s); var m = log(s == 'a\"b\\nc'); var n = log(b + a);", 5, "x"));
    }

    // A call runs the config's function of that name, also when passed as a value, else a library function.
    @Test
    public void callsOwnFunctions() throws Exception {
        // twice(3) logs 6. map calls twice once per item, logging 2 and 4. twice's body returns
        // nothing, so map gives [null, null].
        assertEquals(Arrays.asList("6", "2", "4", "[null, null]"),
                run("var r = twice(a); var f = twice; var m = log(map([1, 2], f));", 3));
    }

    // Classes and constants are globals that a script hands to library functions and dispatchers: here it finds
    // a field (the private double of AdRevenueData, i.e. SdkConfig) with a FieldFilter.Builder.
    @Test
    public void defaultScopeClassesAndConstants() throws Exception {
        // 8 is Modifier.STATIC, 4 is View.INVISIBLE and 1 is MotionEvent.ACTION_UP.
        assertEquals(Arrays.asList("class java.lang.Integer", "8", "4", "1",
                "private double com.ironsource.adqualitysdk.sdk.bridge.SdkConfig.threshold"),
                run("var l = log(Integer); var m = log(MODIFIER_STATIC); var n = log(VIEW_INVISIBLE);"
                        + " var o = log(MOTION_EVENT_ACTION_UP); var b = getFieldCache();"
                        + " var p = log(getField(AdRevenueData, build(addModifiersToInclude(setTypeToFind(b, double), MODIFIER_PRIVATE))));"));
    }

    // The grammar has no `new` or member access: a script calls a static method found by a MethodFilter, a
    // constructor that takes its arguments, and reads a field, through library functions.
    @Test
    public void callsAStaticMethodAConstructorAndReadsAField() throws Exception {
        // decode(String, String) decodes 'a%20b' to "a b". AdRevenueData has no constructor taking
        // an int, so the NoSuchMethodException is caught and logged.
        assertEquals(Arrays.asList("a b", "ab", "-1.0", "java.lang.NoSuchMethodException: " + SdkConfig.class.getName()),
                run("var m = getMethod(URLDecoder, build(setParametersTypes(newMethodFilter(), [String, String])));"
                        + " var l = log(invoke(m, null, 'a%20b', 'UTF-8')); var n = log(newInstance(StringBuilder, 'ab'));"
                        + " var c = newInstance(AdRevenueData);"
                        + " var o = log(getFieldValue(getField(AdRevenueData, build(setTypeToFind(getFieldCache(), double))), c));"
                        + " try { var q = newInstance(AdRevenueData, 1); } catch (e) { var r = log(e); }"));
    }

    /**
     * Child declares stat and priv and inherits base(). The static child field has type Child,
     * which the field-rule test relies on.
     */
    static class Base {
        static Child child;

        public Base base() {
            return this;
        }
    }

    static class Child extends Base {
        public static void stat() {
        }

        private void priv() {
        }
    }

    // A MethodFilter includes and excludes the modifiers as named, lists a method found up the superclasses once
    // (so skipping one match finds none), and answers a name it doesn't know with null.
    @Test
    public void methodFiltersDoAsNamed() throws Exception {
        // Only Child's own methods are searched unless searchInSuperclass is set. base() returns
        // Base and is found once, so skipping 1 leaves null.
        assertEquals(Arrays.asList(Child.class.getMethod("stat").toString(), Child.class.getDeclaredMethod("priv").toString(), "null"),
                run("var l = log(getMethod(a, build(addModifiersToInclude(setNumberOfParameters(newMethodFilter(), 0), MODIFIER_STATIC))));"
                        + " var m = log(getMethod(a, build(addModifiersToExclude(setNumberOfParameters(newMethodFilter(), 0), MODIFIER_STATIC))));"
                        + " var n = log(getMethod(a, build(skipMethods(searchInSuperclass(setReturnTypeToFind(newMethodFilter(), b), true), 1))));",
                        Child.class, Base.class));
        // The call runs on its own thread so that a dispatch which never returns fails after 5 s
        // instead of hanging the test.
        Future<Object> unknown = Executors.newSingleThreadExecutor().submit(
                () -> new MethodFilter.Builder().dispatch("skip", new ArrayList<>(), null));
        assertNull(unknown.get(5, TimeUnit.SECONDS));
    }

    // A field rule's type tests: typeEquals wants the field's very type, isAssignableFrom a subtype too.
    @Test
    public void fieldRuleTypeTestsDoAsNamed() throws Exception {
        Field field = Base.class.getDeclaredField("child");
        FieldValue<Object> value = new FieldValue<Object>() {
            @Override
            public Field getField() {
                return field;
            }

            @Override
            public Object getValue() {
                return null;
            }
        };
        List<Boolean> matches = new ArrayList<>();
        for (String test : new String[]{"typeEquals", "isAssignableFrom"}) {
            // A new handler for each test, so typeEquals and isAssignableFrom never share one
            // filter.
            ScriptSession.ScriptCallHandler handler = new ScriptSession.ScriptCallHandler(new ArrayList<String>(), 0);
            handler.dispatch(test, Arrays.<Object>asList(Base.class), null);
            ScriptSession session = (ScriptSession) handler.dispatch("build", new ArrayList<>(), null);
            matches.add(session.getInvocationFilter().matches(value, null, null, new ArrayList<>()));
        }
        // child's type is Child. typeEquals(Base) therefore fails, while isAssignableFrom(Base)
        // accepts the subtype.
        assertEquals(Arrays.asList(false, true), matches);
    }

    private static List<String> thrownMessages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Every log under this tag must carry a throwable, or this line throws
            // NullPointerException.
            messages.add(item.throwable.getMessage());
        }
        return messages;
    }
}
