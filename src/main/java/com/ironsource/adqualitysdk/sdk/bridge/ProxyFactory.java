/*
 * Builds java.lang.reflect proxies for one interface plus Delegate, each backed by a Handler that
 * holds a target and a CallListener. Delegate methods return the target. Object's equals, hashCode
 * and toString work on the proxy's identity. Every other call goes first to the listener, then to
 * the target, or yields the return type's default when there is no target. isProxy tells these
 * proxies from other dynamic proxies by their handler's class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Makes proxies that implement an interface (and {@link Delegate}, returning the target): each call of an
 * interface method is reported to a {@link CallListener}, then passed on to the target.
 */
public final class ProxyFactory {

    private ProxyFactory() {
    }

    interface CallListener {
        void onCall(Object proxy, Method method, Object[] args);
    }

    /**
     * Proxy.newProxyInstance throws IllegalArgumentException if iface is not an interface or
     * cannot be seen from this class loader.
     */
    static Object create(Class iface, Object target, CallListener listener) {
        // our class loader sees Delegate and, through its parents, framework interfaces
        return Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class[] { iface, Delegate.class },
                new Handler(target, listener));
    }

    /**
     * @return true if the object is a proxy made here
     */
    static boolean isProxy(Object object) {
        // A dynamic proxy with any other handler does not count, even though Proxy.isProxyClass
        // accepts it.
        return object != null && Proxy.isProxyClass(object.getClass())
                && Proxy.getInvocationHandler(object) instanceof Handler;
    }

    private static final class Handler implements InvocationHandler {
        private final Object mTarget;
        private final CallListener mListener;

        Handler(Object target, CallListener listener) {
            mTarget = target;
            mListener = listener;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Any method Delegate declares answers with the target without telling the listener,
            // so unwrapping a proxy is not reported as a call.
            if (method.getDeclaringClass() == Delegate.class) {
                return mTarget;
            }
            if (method.getDeclaringClass() == Object.class) {
                // equals, hashCode, toString: the proxy's own identity
                if (method.getName().equals("equals")) {
                    // Identity only: two proxies over one target are unequal, and a proxy is
                    // unequal to its target.
                    return proxy == args[0];
                }
                if (method.getName().equals("hashCode")) {
                    return System.identityHashCode(proxy);
                }
                // Same shape as Object.toString, built from the proxy class name and its identity
                // hash.
                return proxy.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(proxy));
            }
            // The listener runs before the target and also when there is no target; if the
            // listener throws, the target is not called.
            mListener.onCall(proxy, method, args);
            if (mTarget == null) {
                // With no target, the caller still gets a value it can unbox: an int method gets 0
                // and a boolean one gets false.
                return defaultValue(method.getReturnType());
            }
            try {
                return method.invoke(mTarget, args);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause gives callers the target's own exception, not reflection's
                // wrapper; a checked one the interface does not declare reaches them as
                // UndeclaredThrowableException.
                throw e.getCause();
            }
        }

        private static Object defaultValue(Class type) {
            if (!type.isPrimitive() || type == void.class) {
                return null;
            }
            if (type == boolean.class) {
                return Boolean.FALSE;
            }
            if (type == char.class) {
                return Character.valueOf((char) 0);
            }
            if (type == float.class) {
                return Float.valueOf(0f);
            }
            if (type == double.class) {
                return Double.valueOf(0d);
            }
            if (type == long.class) {
                return Long.valueOf(0L);
            }
            if (type == int.class) {
                return Integer.valueOf(0);
            }
            if (type == short.class) {
                return Short.valueOf((short) 0);
            }
            // Of the eight primitives, only byte is left at this point.
            return Byte.valueOf((byte) 0);
        }
    }
}
