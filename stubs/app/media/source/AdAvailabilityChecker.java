// Stand-in for ExoPlayer 2's MediaPeriodId (com.google.android.exoplayer2.source.MediaPeriodId) under the name
// MediaSource.PeriodId extends: the real class, with its copies typed as this class.
package app.media.source;

import com.google.android.exoplayer2.source.MediaPeriodId;

public class AdAvailabilityChecker extends MediaPeriodId {
  public AdAvailabilityChecker(Object periodUid) {
    super(periodUid);
  }

  public AdAvailabilityChecker(Object periodUid, long windowSequenceNumber) {
    super(periodUid, windowSequenceNumber);
  }

  public AdAvailabilityChecker(Object periodUid, long windowSequenceNumber, int adGroupIndex) {
    super(periodUid, windowSequenceNumber, adGroupIndex);
  }

  public AdAvailabilityChecker(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
    super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
  }

  protected AdAvailabilityChecker(MediaPeriodId periodId) {
    super(periodId);
  }

  public AdAvailabilityChecker withWindowSequenceNumber(long windowSequenceNumber) {
    return new AdAvailabilityChecker(copyWithWindowSequenceNumber(windowSequenceNumber));
  }

  @Override
  public AdAvailabilityChecker copyWithPeriodUid(Object newPeriodUid) {
    return new AdAvailabilityChecker(super.copyWithPeriodUid(newPeriodUid));
  }
}
