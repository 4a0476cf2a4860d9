// Stand-in for DylanCai's Tracker (com.dylanc.tracker.Tracker), the page and event tracking library,
// whose members the code calls under renamed names. Analytics are a service that can't be had here:
// page parameters are kept on the page and events are only logged.
package com.dylanc.tracker;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class Tracker {
    private static final Map<Object, Map<String, String>> PAGE_PARAMS = new WeakHashMap<>();

    private Tracker() {
    }

    /** Sets the page's track parameters: those given, then those the block puts. */
    public static void IIiI1i1Iiii(Object page, Map<String, String> params, ParamsBlock block) {
        TrackParams trackParams = new TrackParams();
        if (params != null) {
            trackParams.values.putAll(params);
        }
        if (block != null) {
            block.invoke(trackParams);
        }
        synchronized (PAGE_PARAMS) {
            PAGE_PARAMS.put(page, trackParams.values);
        }
    }

    /** Reports an event from the page, with its track node class. */
    public static void Ill1il1I1l1l1l(Object page, String event, Class<?> nodeClass) {
        Map<String, String> params;
        synchronized (PAGE_PARAMS) {
            params = PAGE_PARAMS.get(page);
        }
        Log.d("Tracker", event + " " + (params == null ? "{}" : params));
    }

    public static void Ill1il1I1l1l1l(Object page, String event) {
        Ill1il1I1l1l1l(page, event, null);
    }

    public interface ParamsBlock {
        void invoke(TrackParams params);
    }

    /** Track parameters of a page. */
    public static final class TrackParams {
        final Map<String, String> values = new HashMap<>();

        public void put(String key, String value) {
            values.put(key, value);
        }

        public void Ill1illli111(String key, String value) {
            put(key, value);
        }
    }
}
