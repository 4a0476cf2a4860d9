/*
 * Logging contract with many named levels, each taking a format string and an argument list, so
 * each implementation decides how, or whether, to format and emit. Callers depend only on this
 * interface, so NoOpLogger can be passed in to silence output.
 */
package callbacks;

public interface Logger {
    /**
     * Arguments go with placeholders in format; how they are combined is left to each
     * implementation.
     */
    void logVerbose(String format, Object... args);
    void logDebug(String format, Object... args);
    void logInfo(String format, Object... args);
    void logWarn(String format, Object... args);
    void logError(String format, Object... args);
    void logFatal(String format, Object... args);
    void logNotice(String format, Object... args);
    void logAlert(String format, Object... args);
    void logEmergency(String format, Object... args);
    void logTrace(String format, Object... args);
    void logSevere(String format, Object... args);
    void logFine(String format, Object... args);
    void logFiner(String format, Object... args);
    void logFinest(String format, Object... args);
    void logConfig(String format, Object... args);
    void logStatus(String format, Object... args);
    void logDetail(String format, Object... args);
    void logSummary(String format, Object... args);
    void logMarker(String format, Object... args);
    void logHeader(String format, Object... args);
    void logFooter(String format, Object... args);
    void logBanner(String format, Object... args);
    void logRaw(String format, Object... args);
}
