/*
 * Base of appenders: doAppend passes events to the subclass's append only between start and stop,
 * and addError reports failures to the shared context, dropping them while no context is set.
 */
package appender;

/**
 * An appender: once started, doAppend hands each event to append; errors go to the context.
 */
public abstract class AppenderBase<E> {
    public Context context;
    /**
     * Volatile, so a stop on one thread is seen by doAppend running on another.
     */
    public volatile boolean started;

    public abstract void append(E event);

    public void doAppend(E event) {
        if (started) {
            append(event);
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void addError(String message, Throwable cause) {
        if (context != null) {
            context.addError(message, cause);
        }
    }
}
