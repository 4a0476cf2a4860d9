// Stand-in for a bandwidth sample that ExoPlayer's track selector may be told of, under the app's name; nothing
// here reads it.
package sample;

public final class BandwidthSample {
}
