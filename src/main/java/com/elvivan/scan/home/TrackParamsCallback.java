/*
 * Copies a fixed parameter map onto each CustomTrackNode it is handed; HomeFragment.jumpToItem
 * builds one around the click id map and passes it to Tracker.
 */
package com.elvivan.scan.home;

import androidx.annotation.NonNull;

import com.elvivan.module.common.bean.CustomTrackNode;

import com.dylanc.tracker.TrackerConsumer;

import java.util.Map;

public class TrackParamsCallback implements TrackerConsumer<CustomTrackNode> {

    private final HomeFragment fragment;
    private final Map params;

    public TrackParamsCallback(HomeFragment fragment,Map params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void accept(@NonNull CustomTrackNode node) {
        node.setParamsMap(params);
    }
}
