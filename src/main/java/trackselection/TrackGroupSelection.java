package trackselection;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.source.TrackGroup;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A selection of tracks from one TrackGroup. Selection indices run from 0 to length() - 1.
 * getIndexInTrackGroup maps them to group indices, and indexOf maps group indices back.
 */
public interface TrackGroupSelection {

  /** A selection type. */
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  @Target(ElementType.TYPE_USE)
  @interface SelectionTypeAnnotation {}

  /**
   * Selection reason used when no specific reason applies.
   */
  int REASON_UNKNOWN = 0;

  int CUSTOM_TYPE_BASE = 10000;

  /** Returns the {@link SelectionTypeAnnotation type} of the selection. */
  int getType();

  /** Returns the {@link TrackGroup} to which the selected tracks belong. */
  TrackGroup getTrackGroup();

  /** Returns the number of tracks in the selection. */
  int length();

  /**
   * Returns the format of the track at a given index in the selection.
   *
   * @param index The index in the selection.
   * @return The track's format.
   */
  Format getFormat(int index);

  /** Returns the index in the selection of the track with a given format. */
  int indexOfFormat(Format format);

  /**
   * Returns the index in the track group returned by {@link #getTrackGroup()} of the track at a
   * given index in the selection.
   */
int getIndexInTrackGroup(int index);

  /** 
   *   Returns the index in the selection of the track with index {@code indexSelection} in the
   * track group returned by {@link #getTrackGroup()}.
   * */
  int indexOf(int indexSelection);
}
