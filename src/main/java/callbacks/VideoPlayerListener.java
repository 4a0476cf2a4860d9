/*
 * Receives video player events such as preparation, buffering, seeking, errors, pausing and
 * resuming.
 */
package callbacks;

public interface VideoPlayerListener {
    
    void onPrepared();
    
    void onCompletion();
    
    void onBufferingUpdate(int percent);
    
    void onSeekComplete();
    
    void onError(int what, int extra);
    
    void onInfo(int what, int extra);
    
    void onVideoSizeChanged();
    
    void onBackFullscreen();
    
    void onVideoPause();
    
    void onVideoResume();
    
    /**
     * Overloads the no-argument resume, so implementers must provide both forms.
     */
    void onVideoResume(boolean isSeek);
    
    void onAutoCompletion();
}
