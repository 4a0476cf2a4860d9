/*
 * Tracker consumer that sets a fixed parameter map on each CustomTrackNode it receives. It also
 * stores the fragment, but accept never reads it.
 */
package com.elvivan.scan.toolbox;

import androidx.annotation.NonNull;

import com.elvivan.module.common.bean.CustomTrackNode;

import com.dylanc.tracker.TrackerConsumer;

import java.util.Map;

public class ToolBoxFragment$TrackParamsCallback implements TrackerConsumer<CustomTrackNode> {
   public final ToolBoxFragment fragment;
   public final Map params;

   public ToolBoxFragment$TrackParamsCallback(ToolBoxFragment fragment, Map params) {
      this.fragment = fragment;
      this.params = params;
   }

   @Override
   public void accept(@NonNull CustomTrackNode node) {
      node.setParamsMap(params);
   }
}
