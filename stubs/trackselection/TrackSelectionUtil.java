// Stand-in for ExoPlayer 2's TrackSelectionUtil under the app's name: one selection per definition, made by the
// given factory; an empty definition gives none. Kept because the real createTrackSelectionsForDefinitions makes a
// FixedTrackSelection for all but the first definition with more than one track.
package trackselection;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import java.util.function.Function;

public final class TrackSelectionUtil {
  private TrackSelectionUtil() {}

  public static ExoTrackSelection[] createSelections(
      ExoTrackSelection.Definition[] definitions, Function<ExoTrackSelection.Definition, ExoTrackSelection> factory) {
    ExoTrackSelection[] selections = new ExoTrackSelection[definitions.length];
    for (int i = 0; i < definitions.length; i++) {
      ExoTrackSelection.Definition definition = definitions[i];
      if (definition != null && definition.tracks.length != 0) {
        selections[i] = factory.apply(definition);
      }
    }
    return selections;
  }
}
