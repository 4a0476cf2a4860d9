package trackselection;

import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import com.google.android.exoplayer2.util.Util;

import androidx.annotation.Nullable;

/**
 * The result of a {@link TrackSelectorBase} run.
 */
public final class SelectorResult {

  /** The number of renderers to which tracks are mapped. */
  public final int rendererCount;

  /** The selected tracks, indexed by renderer. */
  public final ExoTrackSelection[] selections;

  /** The tracks to be used. */
  public final Tracks tracks;

  /** The renderer configurations, indexed by renderer. */
  public final RendererConfiguration[] rendererConfigurations;

  /** Opaque, selection type specific data. */
  @Nullable public final Object info;

  @Deprecated
  public SelectorResult(
      RendererConfiguration[] rendererConfigurations,
      ExoTrackSelection[] selections,
      @Nullable Object info) {
    // Builds the result with Tracks.EMPTY, so callers of this constructor get no track
    // information.
    this(rendererConfigurations, selections, Tracks.EMPTY, info);
  }

  /**
   * Constructs an instance.
   *
   * @param rendererConfigurations A renderer configuration array of length {@code rendererCount}
   *     where entry {@code i} contains the configuration for renderer {@code i}. A null entry
   *     marks the renderer as not enabled.
   * @param selections A track selection array where entry {@code i} contains the selection for
   *     renderer {@code i}. The array is copied.
   * @param tracks The tracks to be used.
   * @param info Opaque, selection type specific data.
   */
  public SelectorResult(
      RendererConfiguration[] rendererConfigurations,
      ExoTrackSelection[] selections,
      Tracks tracks,
      @Nullable Object info) {
    this.rendererConfigurations = rendererConfigurations;
    // Cloned so that later writes to the caller's array do not change this result.
    // rendererConfigurations is stored as is, so callers must not modify it afterwards.
    this.selections = selections.clone();
    this.tracks = tracks;
    this.info = info;
    // The renderer count comes from rendererConfigurations, so selections is expected to have the
    // same length.
    rendererCount = rendererConfigurations.length;
  }

  /** Returns whether the renderer is enabled. */
  public boolean isRendererEnabled(int index) {
    // A null configuration marks the renderer as disabled.
    return rendererConfigurations[index] != null;
  }

  /** Returns whether this result is equivalent to {@code other}. */
  public boolean isEquivalentTo(@Nullable SelectorResult other) {
    // Results with different renderer counts are never equivalent. Otherwise every renderer must
    // match.
    if (other == null || other.selections.length != selections.length) {
      return false;
    }
    for (int i = 0; i < selections.length; i++) {
      if (!isEquivalentAt(other, i)) {
        return false;
      }
    }
    return true;
  }

  /** Returns whether this result is equivalent to {@code other} for the renderer at {@code renderer}. */
  public boolean isEquivalentAt(@Nullable SelectorResult other, int renderer) {
    if (other == null) {
      return false;
    }
    // Both arrays of both results are indexed by renderer, so renderer must be in range for each
    // of them.
    return Util.areEqual(rendererConfigurations[renderer], other.rendererConfigurations[renderer])
        && Util.areEqual(selections[renderer], other.selections[renderer]);
  }
}
