// Stand-in for the error ExoPlayer 2's track selector throws (ExoPlaybackException), under the app's name.
package player;

public class TrackSelectionException extends Exception {
}
