package trackselection;

import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlaybackException;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

import app.media.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;

import sample.BandwidthSample;

import util.Checks;

/**
 * Lifecycle: init must run before the selector is used. release clears both fields, so invalidate
 * then does nothing and getContext must not be called.
 */
public abstract class TrackSelectorBase {

  /** A listener notified when track selection may have changed. */
  public interface InvalidationListener {

    /** Called when the current track selection may no longer be valid. */
    void onTrackSelectionsInvalidated();
  }

  @Nullable
  public InvalidationListener listener;
  @Nullable
  public BandwidthMeter context;

  /**
   * Initializes the selector.
   *
   * @param listener An {@link InvalidationListener} that is notified when selections
   *     previously returned by {@link #selectTracks} may no longer be valid.
   * @param context The {@link BandwidthMeter}.
   */
  @CallSuper
  public void init(InvalidationListener listener, BandwidthMeter context) {
    // Subclasses overriding init must call this, as CallSuper requires, or listener and context
    // stay null.
    this.listener = listener;
    this.context = context;
  }

  /** Releases the selector. */
  @CallSuper
  public void release() {
    // Clearing the listener turns later invalidate calls into no-ops.
    listener = null;
    context = null;
  }

  /** Returns the {@link BandwidthMeter}, which must have been set via {@link #init}. */
  public final BandwidthMeter getContext() {
    // context is null before init and after release, so this must only be called between them.
    return Checks.checkNotNull(context);
  }

  /**
   * Returns the renderer capabilities.
   *
   * @return The renderer capabilities.
   */
  public RendererCapabilityFlags getRendererCapabilities() {
    // Subclasses that need other capabilities override this. The base always returns DEFAULT.
    return RendererCapabilityFlags.DEFAULT;
  }

  /**
   * Notifies the listener that previously {@link SelectorResult}s returned from {@link
   * #selectTracks} may no longer be valid.
   *
   * <p>Does nothing if the selector has not yet been initialized via {@link
   * #init(InvalidationListener, BandwidthMeter)} or has been released via {@link #release()}.
   */
  public final void invalidate() {
    // Reads the field once, so the null check and the call see the same listener even if release
    // clears the field in between.
    InvalidationListener listener = this.listener;
    if (listener != null) {
      listener.onTrackSelectionsInvalidated();
    }
  }

  /**
   * Informs the selector of the renderer capabilities.
   *
   * @param capabilities The {@link RendererCapabilityFlags}.
   */
  public void onRendererCapabilitiesChanged(RendererCapabilityFlags capabilities) {}

  /**
   * Called when a new {@link BandwidthSample} is available.
   *
   * @param data The {@link BandwidthSample}.
   */
  public void onBandwidthSample(BandwidthSample data) {}

  /** Returns whether the selector is idle. */
  public boolean isIdle() {
    // The base selector never reports itself idle.
    return false;
  }

  /**
   * Performs a track selection.
   *
   * @param rendererCapabilities The {@link RendererCapabilities} of the renderers for which tracks
   *     are being selected.
   * @param trackGroups The {@link TrackGroupArray} from which selections should be made.
   * @param periodId The {@link app.media.source.MediaSource} period for which the tracks
   *     were defined.
   * @param timeline The {@link Timeline} for which the tracks were defined.
   * @return The result of the track selection.
   * @throws ExoPlaybackException If an error occurs while selecting the tracks.
   */
  public abstract SelectorResult selectTracks(
      RendererCapabilities[] rendererCapabilities,
      TrackGroupArray trackGroups,
      MediaSource.PeriodId periodId,
      Timeline timeline)
      throws ExoPlaybackException;

  /**
   * Receives the opaque selection info associated with the currently selected tracks.
   *
   * @param info Opaque selection info associated with the currently selected tracks.
   */
  public abstract void onSelectionInfo(@Nullable Object info);
}
