/*
 * Declares the contract a media source implements on top of ExoPlayer types. A caller prepares the
 * source with a SourceInfoListener, which receives the source and each refreshed Timeline. The
 * caller then creates MediaPeriods keyed by PeriodId and releases them back to the source, and it
 * can register event and DRM listeners, some of them on a Handler. PeriodId subclasses
 * MediaPeriodId so that derived copies keep the subclass type. MediaSourceFactory builds sources
 * from MediaItems and is configured through chained setters for DRM and load-error handling.
 */
package app.media.source;

import com.google.android.exoplayer2.analytics.PlayerId;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.TransferListener;

import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;

import java.io.IOException;

public interface MediaSource {

  /**
   * Callback that receives the source together with its new Timeline; the same instance is passed
   * to prepareSourceInfo and to the add, remove and disable listener methods.
   */
  interface SourceInfoListener {
    void onSourceInfoRefreshed(MediaSource source, Timeline timeline);
  }

  /**
   * Adds no fields of its own: each constructor forwards to the MediaPeriodId constructor with the
   * same arguments.
   */
  final class PeriodId extends MediaPeriodId {
    public PeriodId(Object periodUid) {
      super(periodUid);
    }

    public PeriodId(MediaPeriodId periodId) {
      super(periodId);
    }

    public PeriodId(Object periodUid, long windowSequenceNumber) {
      super(periodUid, windowSequenceNumber);
    }

    public PeriodId(Object periodUid, long windowSequenceNumber, int adGroupIndex) {
      super(periodUid, windowSequenceNumber, adGroupIndex);
    }

    /**
     * Ad-period form. Here the ad indices come before windowSequenceNumber, whereas the
     * three-argument form takes adGroupIndex after it, so argument order matters when choosing an
     * overload.
     */
    public PeriodId(
        Object periodUid,
        int adGroupIndex,
        int adIndexInAdGroup,
        long windowSequenceNumber) {
      super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
    }

    /**
     * The super call returns a plain MediaPeriodId, so it is rewrapped through the copy
     * constructor to satisfy the covariant PeriodId return type.
     */
    @Override
    public PeriodId copyWithWindowSequenceNumber(long windowSequenceNumber) {
      return new PeriodId(super.copyWithWindowSequenceNumber(windowSequenceNumber));
    }

    /**
     * This uses the same wrapping as copyWithWindowSequenceNumber, keeping the PeriodId type when only
     * the period uid changes.
     */
    @Override
    public PeriodId copyWithPeriodUid(Object newPeriodUid) {
      return new PeriodId(super.copyWithPeriodUid(newPeriodUid));
    }
  }

  interface MediaSourceFactory {

    /**
     * Shared factory instance taken from DefaultFactories.DEFAULT.
     */
    MediaSourceFactory DEFAULT = DefaultFactories.DEFAULT;

    MediaSource createMediaSource(MediaItem mediaItem);

    /**
     * Returns a MediaSourceFactory, so configuration calls can be chained before
     * createMediaSource.
     */
    MediaSourceFactory setDrmSessionManagerProvider(
        DrmSessionManagerProvider drmSessionManagerProvider);

    MediaSourceFactory setLoadErrorHandlingPolicy(
        LoadErrorHandlingPolicy loadErrorHandlingPolicy);

    int[] getSupportedTypes();
  }


  MediaItem getMediaItem();


  /**
   * The transfer listener is nullable. Timelines produced after preparation reach the caller
   * through onSourceInfoRefreshed.
   */
  void prepareSourceInfo(
      SourceInfoListener caller,
      @Nullable TransferListener mediaTransferListener,
      PlayerId playerId);


  /**
   * Declared to throw IOException, so callers can surface a failure to refresh source info.
   */
  void maybeThrowSourceInfoRefreshError() throws IOException;


  /**
   * The start position is given in microseconds, following the ExoPlayer "Us" suffix.
   */
  MediaPeriod createPeriod(
      PeriodId id, Allocator allocator, long startPositionUs);


  void releaseSource(MediaPeriod mediaPeriod);


  /**
   * Deprecated form that registers a listener together with a nullable transfer listener;
   * addSourceInfoListener takes the listener alone.
   */
  @Deprecated
  void addSourceInfoListenerLegacy(
      SourceInfoListener sourceInfoListener, @Nullable TransferListener mediaTransferListener);


  void addSourceInfoListener(SourceInfoListener sourceInfoListener);


  void removeSourceInfoListener(SourceInfoListener sourceInfoListener);


  boolean isSingleWindow();


  /**
   * May return null, so callers must handle the case where no timeline is available before
   * preparation.
   */
  @Nullable
  Timeline getInitialTimeline();

  void addEventListenerOnHandler(Handler handler, MediaSourceEventListener eventListener);


  void removeDrmEventListener(MediaSourceEventListener eventListener);


  /**
   * DRM listeners can be registered either with a Handler here or without one through
   * addDrmEventListener.
   */
  void addDrmEventListenerOnHandler(Handler handler, DrmSessionEventListener eventListener);


  void addDrmEventListener(DrmSessionEventListener drmEventListener);


  void disableSourceInfoListener(SourceInfoListener sourceInfoListener);
}
