package app.logging;

/** 事件类型 */
public enum LoggingEventType {
    /** 日志事件 */
    LOGGING_EVENT,
    /** 日志事件属性 */
    LOGGING_EVENT_PROPERTY,
    /** 日志事件异常 */
    LOGGING_EVENT_EXCEPTION,
}
