package trackselection;

import com.google.android.exoplayer2.Timeline;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.List;
import java.util.Random;

import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;

/**
 * Picks one allowed track uniformly at random, both on construction and on every update, ignoring
 * playback state and bandwidth.
 */
public final class RandomSelection extends BaseTrackSelection {

  /** Factory for {@link RandomSelection} instances. */
  public static final class RandomSelectionFactory implements ExoTrackSelection.Factory {

    public final Random random;

    public RandomSelectionFactory() {
      random = new Random();
    }

    /**
     * Creates a factory for {@link RandomSelection} instances.
     *
     * @param seed A seed for the {@link Random} instance used in each track selection instance
     *     created by the factory.
     */
    public RandomSelectionFactory(int seed) {
      // A fixed seed makes the sequence of picks repeatable. All selections from this factory
      // share the one Random instance.
      random = new Random(seed);
    }

    private ExoTrackSelection createSelection(ExoTrackSelection.Definition definition) {
      return new RandomSelection(
        definition.group,  definition.tracks, definition.type, random);
    }

    @Override
    public ExoTrackSelection[] createTrackSelections(
       ExoTrackSelection.Definition[] definitions,
        BandwidthMeter bandwidthMeter,
        MediaSource.MediaPeriodId mediaPeriodId,
        Timeline timeline) {
      return TrackSelectionUtil.createSelections(definitions, this::createSelection);
    }

  }

  public final Random random;
  public int selectedIndex;

  /**
   * @param trackGroup The {@link TrackGroup}.
   * @param tracks The indices of the selected tracks within the {@link TrackGroup}.
   * @param type The type of the selection.
   * @param random A source of random numbers.
   */
  public RandomSelection(
      TrackGroup trackGroup,  int[] tracks,  int type, Random random) {
    super(trackGroup, tracks, type);
    this.random = random;
    // The first pick ignores blacklisting. nextInt throws IllegalArgumentException if tracks is
    // empty.
    selectedIndex = random.nextInt(length);
  }

  @Override
  public int getSelectedIndex() {
    return selectedIndex;
  }

  @Override
  public int getSelectionReason() {
    return 3;
  }

  @Nullable
  @Override
  public Object getSelectionData() {
    return null;
  }

  @Override
  public void updateSelectedTrack(
      long playbackPositionUs,
      long bufferedDurationUs,
      long availableDurationUs,
       List<? extends MediaChunk> queue,
       MediaChunkIterator[] mediaChunkIterators) {
    long nowMs = SystemClock.elapsedRealtime();
    int allowedCount = 0;
    for (int i = 0; i < length; i++) {
      if (!isTrackExcluded(i, nowMs)) {
        allowedCount++;
      }
    }
    // If every track is blacklisted, allowedCount is 0 and nextInt throws
    // IllegalArgumentException.
    selectedIndex = random.nextInt(allowedCount);
    if (allowedCount != length) {
      // Map the random index among the allowed tracks to its index in the whole selection.
      int allowedFound = 0;
      // Example: length 4 with track 1 blacklisted gives allowedCount 3. A random value of 1 maps
      // to index 2.
      for (int i = 0; i < length; i++) {
        if (!isTrackExcluded(i, nowMs)) {
          if (selectedIndex == allowedFound++) {
            selectedIndex = i;
            return;
          }
        }
      }
    }
  }
}
