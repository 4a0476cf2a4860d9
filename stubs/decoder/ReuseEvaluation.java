// Stand-in for ExoPlayer 2's DecoderReuseEvaluation (a final class) as the app's video listener hands it on,
// under the app's name; nothing here reads its fields.
package decoder;

public final class ReuseEvaluation {
}
