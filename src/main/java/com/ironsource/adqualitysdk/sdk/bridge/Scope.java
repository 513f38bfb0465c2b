package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

// The runtime a script runs in: its global variables, its function table, the native functions
// and a data bag.
public final class Scope {
    private String mName;
    private MethodFinder mFunctions;
    private ScopeChain mGlobals;
    private Invoker mInvoker;
    private StringUnescaper mUnescaper;
    private JSONObject mData;

    public Scope(String name, MethodFinder functions) {
        mName = name;
        mFunctions = functions;
        mGlobals = ScopeChain.createDefaults();
        mInvoker = new LibraryInvoker();
        mUnescaper = new StringUnescaper();
        mData = new JSONObject();
    }

    // Also the log tag of everything the script does.
    public final String getName() {
        return mName;
    }

    public final ScopeChain getGlobals() {
        return mGlobals;
    }

    public final MethodFinder getFunctions() {
        return mFunctions;
    }

    public final Invoker getInvoker() {
        return mInvoker;
    }

    // Nothing is kept per native call.
    public final void clearTemp() {
    }

    public final StringUnescaper getUnescaper() {
        return mUnescaper;
    }

    public final JSONObject getData() {
        return mData;
    }

    public final void setData(JSONObject data) {
        mData = data;
    }

    // An event calls the script function of its name, on the calling thread: the callers put each pass on
    // its thread. DispatchResultCallback fires every result in three passes (at once, background, main); the function
    // runs in the background pass only (not sync, not on main), the one pass every caller fires, so it runs once.
    private void fireEvent(String event, boolean sync, boolean onMain, List<Object> args) {
        if (sync || onMain) {
            return;
        }
        Function function = mFunctions.find(event);
        if (function != null) {
            function.invoke(mGlobals, this, args);
        }
    }

    /**
     * With onMain the task goes to the main thread. Otherwise it is wrapped in
     * BackgroundSubmitTask and handed to the executor.
     */
    private void post(AbstractTask task, boolean onMain) {
        if (onMain) {
            TaskExecutor.runOnMain(task);
        } else {
            TaskExecutor.execute(new BackgroundSubmitTask(task));
        }
    }

    /**
     * ScriptViewFilter and ScriptWebViewProvider use this to run their handlers against the
     * scope's globals.
     */
    static ScopeChain access$30500(Scope scope) {
        return scope.mGlobals;
    }

    /**
     * ScriptEventCallback uses this to start the background event pass.
     */
    static void access$30400(Scope scope, String event, boolean sync, boolean onMain, List<Object> args) {
        scope.fireEvent(event, sync, onMain, args);
    }

    static void access$30200(Scope scope, AbstractTask task, boolean onMain) {
        scope.post(task, onMain);
    }

    // Routes the name of a native function to the public method of that name in the function libraries,
    // else, when the first argument is a Dispatcher, to its dispatch(name, other arguments, callback).
    static final class LibraryInvoker implements Invoker {
        private List<Object> mLibraries = Arrays.asList(new ContextFunctions(), new JsonFunctions(),
                new ListFunctions(), new ReflectFunctions(), new WebViewBridge());

        @Override
        public final Object invoke(Scope scope, String name, List<Object> args, ScopeChain chain) {
            // Libraries are searched in list order, and the first public method with this name
            // whose parameters bind is called. getDeclaredMethods returns methods in no set order,
            // so between two bindable overloads in one library either may be picked.
            for (Object library : mLibraries) {
                for (Method method : library.getClass().getDeclaredMethods()) {
                    if (!Modifier.isPublic(method.getModifiers()) || !method.getName().equals(name)) {
                        continue;
                    }
                    Object[] values = bind(method.getParameterTypes(), scope, args, chain);
                    if (values != null) {
                        return call(method, library, values);
                    }
                }
            }
            // Reached only when no library method matched. DispatchResultCallback carries the
            // Dispatcher's results back into this scope.
            if (!args.isEmpty() && args.get(0) instanceof Dispatcher) {
                return ((Dispatcher) args.get(0)).dispatch(name, ArgumentHelper.getArgsFrom(args, 1), new DispatchResultCallback(scope));
            }
            // The name is unknown to this invoker, and the exception message is the name.
            throw new IllegalArgumentException(name);
        }

        // Library functions take (), (List), (Scope), (Scope, List) or (Scope, List, ScopeChain).
        private static Object[] bind(Class<?>[] types, Scope scope, List<Object> args, ScopeChain chain) {
            // A lone List parameter receives only the arguments.
            if (types.length == 1 && types[0] == List.class) {
                return new Object[]{args};
            }
            Class<?>[] shape = {Scope.class, List.class, ScopeChain.class};
            // The parameters must be a prefix of (Scope, List, ScopeChain). For example, (Scope,
            // List) gives {scope, args} and () gives an empty array. (List, Scope) or four
            // parameters give null, and the method is skipped.
            for (int i = 0; i < types.length; i++) {
                if (i >= shape.length || types[i] != shape[i]) {
                    return null;
                }
            }
            // copyOf cuts the three values down to the method's arity.
            return Arrays.copyOf(new Object[]{scope, args, chain}, types.length);
        }

        private static Object call(Method method, Object library, Object[] values) {
            try {
                return method.invoke(library, values);
            } catch (InvocationTargetException e) {
                // Throws the library's own exception unwrapped, checked or not, so callers see the
                // real cause rather than InvocationTargetException.
                throw sneakyThrow(e.getCause());
            } catch (IllegalAccessException e) {
                // Wrapped as unchecked, so invoke() declares no checked exceptions.
                throw new IllegalStateException(e);
            }
        }

        /**
         * The cast to T is erased, so any Throwable passes without being declared. The return type
         * only lets callers write "throw".
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
