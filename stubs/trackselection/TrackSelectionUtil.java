// Stand-in for ExoPlayer 2's TrackSelectionUtil under the app's name: one selection per definition, made by the
// given factory; an empty definition gives none.
package trackselection;

import java.util.function.Function;

public final class TrackSelectionUtil {
  private TrackSelectionUtil() {}

  public static TrackSelection[] createSelections(
      TrackSelection.Definition[] definitions, Function<TrackSelection.Definition, TrackSelection> factory) {
    TrackSelection[] selections = new TrackSelection[definitions.length];
    for (int i = 0; i < definitions.length; i++) {
      TrackSelection.Definition definition = definitions[i];
      if (definition != null && definition.tracks.length != 0) {
        selections[i] = factory.apply(definition);
      }
    }
    return selections;
  }
}
