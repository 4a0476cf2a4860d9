// Stand-in for ExoPlayer 2's BaseTrackSelection under the app's name: the real class, with the excluded-track
// check under its earlier name.
package trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

public abstract class BaseTrackSelection extends com.google.android.exoplayer2.trackselection.BaseTrackSelection
    implements TrackSelection {

  public BaseTrackSelection(TrackGroup group, int[] tracks, int type) {
    super(group, tracks, type);
  }

  protected final boolean isBlacklisted(int index, long nowMs) {
    return isTrackExcluded(index, nowMs);
  }
}
