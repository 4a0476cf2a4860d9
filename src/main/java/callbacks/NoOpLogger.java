/*
 * Implements every Logger method with an empty body, so code that requires a Logger can run with
 * logging switched off. Nothing is stored, formatted or written, and each call returns at once.
 */
package callbacks;

/**
 * Logger implementation that ignores all messages.
 */
public class NoOpLogger implements Logger {
    /**
     * Even so, the caller evaluates the arguments and allocates the varargs array before each
     * call, so costly message arguments still cost time here.
     */
    @Override public void logVerbose(String format, Object... args) {}
    @Override public void logDebug(String format, Object... args) {}
    @Override public void logInfo(String format, Object... args) {}
    @Override public void logWarn(String format, Object... args) {}
    @Override public void logError(String format, Object... args) {}
    @Override public void logFatal(String format, Object... args) {}
    @Override public void logNotice(String format, Object... args) {}
    @Override public void logAlert(String format, Object... args) {}
    @Override public void logEmergency(String format, Object... args) {}
    @Override public void logTrace(String format, Object... args) {}
    @Override public void logSevere(String format, Object... args) {}
    @Override public void logFine(String format, Object... args) {}
    @Override public void logFiner(String format, Object... args) {}
    @Override public void logFinest(String format, Object... args) {}
    @Override public void logConfig(String format, Object... args) {}
    @Override public void logStatus(String format, Object... args) {}
    @Override public void logDetail(String format, Object... args) {}
    @Override public void logSummary(String format, Object... args) {}
    @Override public void logMarker(String format, Object... args) {}
    @Override public void logHeader(String format, Object... args) {}
    @Override public void logFooter(String format, Object... args) {}
    @Override public void logBanner(String format, Object... args) {}
    /**
     * A method added to Logger needs a matching empty override here, because this concrete class
     * must implement all of them.
     */
    @Override public void logRaw(String format, Object... args) {}
}
