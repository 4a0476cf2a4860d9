package common;

/**
 * Thrown on the GL thread when an AR frame can't be processed; the renderer logs it and goes on
 * with the next frame.
 */
public class ArDemoRuntimeException extends RuntimeException {
    public ArDemoRuntimeException() {
    }

    public ArDemoRuntimeException(String message) {
        super(message);
    }

    public ArDemoRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
