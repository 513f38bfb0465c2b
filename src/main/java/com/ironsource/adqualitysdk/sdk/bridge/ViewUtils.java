/*
 * Searches an activity's view hierarchy for views of a given type, filtered by allowed ids,
 * excluded class names and a required class-name prefix. The public finders all feed
 * collectMatchingViews, a depth-first walk that adds matches to a caller-supplied list and can
 * stop at the first match. collectViews first searches the view with a given id, then climbs from
 * the content view to the topmost ViewGroup and searches from there. Separate helpers climb to a
 * view's root, find the Activity behind a view's context and test whether a view shows on screen.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils {

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Passing -1 as includedId skips the id lookup and searches only from the window root. Returns
     * null when nothing matches.
     */
    public static <E extends View> E findFirstView(Activity activity, Class<E> expectedType, int includedId, List<String> excludedClassNames, String requiredClassPrefix) {
        boolean firstOnly = true;
        List<E> list = new ArrayList<>();

        collectViews(activity, expectedType, includedId, requiredClassPrefix, firstOnly, false, null, excludedClassNames, list);

        if (list.size() > 0) {
            return list.get(0);
        }

        return null;
    }


    /**
     * The view id is fixed at -1, so only the search from the window root runs. Matches are added
     * to the caller's results list, which is not cleared first.
     */
    public static <E extends View> void findAllViews(Activity activity, Class<E> expectedType, boolean deep, List<Integer> ids, List<String> excludedClassNames, List<E> results) {
        collectViews(activity, expectedType, -1, null, false, deep, ids, excludedClassNames, results);
    }


    public static <E extends View> void collectViews(Activity activity, Class<E> expectedType, int viewId,
                                                     String requiredClassPrefix, boolean firstOnly, boolean deep,
                                                     List<Integer> ids, List<String> excludedClassNames, List<E> results) {
        View viewWithId;

        if (viewId != -1) {
            viewWithId = activity.findViewById(viewId);

            // The view found by id is checked itself, and then its children are searched. With
            // firstOnly set, a match here ends the search before the wider search from the root.
            if (expectedType.isInstance(viewWithId)) {
                results.add((E) viewWithId);
                if (firstOnly) return;
            }

            collectMatchingViews(
                    viewWithId,
                    expectedType,
                    requiredClassPrefix,
                    firstOnly,
                    deep,
                    ids,
                    excludedClassNames,
                    results);

            if (results.size() > 0 && firstOnly) {
                return;
            }
        }

        viewWithId = activity.findViewById(android.R.id.content);

        if (viewWithId != null) {
            collectViewsFromRoot(
                    viewWithId,
                    expectedType,
                    requiredClassPrefix,
                    firstOnly,
                    deep,
                    ids,
                    excludedClassNames,
                    results);
        }
    }

    private static <E extends View> void collectViewsFromRoot(
            View rootView,
            Class<E> expectedType,
            String requiredClassPrefix,
            boolean firstOnly,
            boolean deep,
            List<Integer> ids,
            List<String> excludedClassNames,
            List<E> results) {

        View root = rootView;

        while (root.getParent() != null && root.getParent() instanceof ViewGroup) root = (View) root.getParent();

        collectMatchingViews(root, expectedType, requiredClassPrefix, firstOnly, deep, ids, excludedClassNames, results);
    }

    public static <E extends View> E findFirstViewIn(View rootView, Class<E> expectedType, boolean deep) {
        boolean firstOnly = true;
        List<E> views = new ArrayList<>();

        findAllViewsIn(rootView, expectedType, firstOnly, deep, null, null, views);

        return !views.isEmpty() ? views.get(0) : null;
    }

    public static <E extends View> void findAllViewsIn(View rootView, Class<E> expectedType, boolean firstOnly, boolean deep, List<Integer> ids, List<String> excludedClassNames, List<E> results) {
        collectMatchingViews(rootView, expectedType, null, firstOnly, deep, ids, excludedClassNames, results);
    }

    /**
     * Only the children of view are tested, never view itself, in child order and depth first. A
     * child that does not match is always searched, while a matching child is searched only when
     * deep is set. So without deep, views nested inside a match are not reported.
     */
    public static <E extends View> void collectMatchingViews(View view, Class<E> type,
                                                             String requiredClassPrefix,
                                                             boolean firstOnly, boolean deep,
                                                             List<Integer> ids, List<String> excludedClasses,
                                                             List<E> results) {
        if (view instanceof ViewGroup) {
            View child;

            ViewGroup viewGroup = (ViewGroup) view;

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                child = viewGroup.getChildAt(i);
                if (matchesView(child, type, requiredClassPrefix, ids, excludedClasses)) {
                    results.add((E) child);
                    if (firstOnly) {
                        return;
                    } else if (deep) {
                        collectMatchingViews(child, type, requiredClassPrefix, firstOnly, deep, ids, excludedClasses, results);
                    }
                } else {
                    collectMatchingViews(child, type, requiredClassPrefix, firstOnly, deep, ids, excludedClasses, results);
                    // A match found deeper in the tree ends this level too, so firstOnly stops at
                    // the first match in depth-first order.
                    if (results != null && results.size() > 0 && firstOnly) return;
                }
            }
        }
    }

    /**
     * A null or empty ids list accepts any id, and a null prefix accepts any class. Exclusion
     * compares exact class names, so a subclass of an excluded class still matches.
     */
    public static <E extends View> boolean matchesView(View view, Class<E> type, String requiredClassPrefix, List<Integer> ids, List<String> excludedClasses) {
        return type.isInstance(view)
                && (isNullOrEmpty(ids) || ids.contains(view.getId()))
                && !isExcludedView(excludedClasses, view)
                && (requiredClassPrefix == null || view.getClass().getName().startsWith(requiredClassPrefix));
    }

    private static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    private static boolean isExcludedView(List<String> excludedClasses, View view) {
        return excludedClasses != null && excludedClasses.contains(view.getClass().getName());
    }

    public static View getRootView(View view) {
        View rootView = view;

        // The climb ends when the parent is not a View, so the top view of the window is returned,
        // or the view itself if it has no parent.
        while (rootView.getParent() instanceof View) {
            rootView = (View) rootView.getParent();
        }

        return rootView;
    }


    /**
     * Shared scratch rectangle that isVisibleOnScreen overwrites on every call.
     */
    private static Rect tempRect = new Rect();

    public static Activity getActivity(View view) {
        if (view != null) {
            View current = view;

            int id = view.getId();

            // Climbs until it reaches the view with id android.R.id.content or the topmost View,
            // and then takes the context from there.
            while (id != android.R.id.content && current.getParent() instanceof View) {
                current = (View) current.getParent();
                id = current.getId();
            }

            boolean found = false;
            Activity result = null;

            Context context = current.getContext();

            // Unwraps ContextWrapper layers until an Activity appears. Any other context,
            // including null, ends the loop without a result.
            do {
                if (context instanceof Activity) {
                    found = true;
                    result = (Activity) context;
                } else if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    break;
                }
            } while (!found);

            if (!found && view != null) {
                // As a fallback, looks for a content view below the given view whose context is
                // directly an Activity. Null is returned when both attempts fail.
                current = view.findViewById(android.R.id.content);
                if (current != null && current.getContext() instanceof Activity) {
                    result = (Activity) current.getContext();
                }
            }

            return result;
        }

        return null;
    }

    public static boolean isVisibleOnScreen(View view) {
        view.getHitRect(tempRect);
        // getGlobalVisibleRect returns true when any part of the view is visible on screen and
        // writes the visible area into tempRect, replacing the hit rectangle stored just before.
        return view.getGlobalVisibleRect(tempRect);
    }

}
