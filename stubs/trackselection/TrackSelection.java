// Stand-in for ExoPlayer 2's track selection (com.google.android.exoplayer2.trackselection.ExoTrackSelection)
// under its earlier name, with a factory that takes the app's MediaSource.PeriodId.
// TrackSelection.Definition is ExoTrackSelection's.
package trackselection;

import app.media.source.MediaSource;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public interface TrackSelection extends ExoTrackSelection {

  interface Factory {
    TrackSelection[] createTrackSelections(
        Definition[] definitions, BandwidthMeter bandwidthMeter, MediaSource.PeriodId mediaPeriodId, Timeline timeline);
  }
}
