package app.logging2;

/**
 * 日志记录接口
 */
public interface Logger {
    /**
     * 记录错误日志（带异常）
     * 
     * @param tag 日志标签
     * @param message 错误消息
     * @param throwable 异常对象
     */
    void logError(String tag, String message, Throwable throwable);

    /**
     * 记录警告日志（带异常）
     * 
     * @param tag 日志标签
     * @param message 警告消息
     * @param throwable 异常对象
     */
    void logWarning(String tag, String message, Throwable throwable);

    /**
     * 空日志实现（用于不需要记录的场景）
     */
    class NoOpLogger implements Logger {
        /**
         * Both methods ignore all three arguments, so passing this instance silences logging
         * without changing the caller's control flow.
         */
        @Override
        public void logError(String tag, String message, Throwable throwable) {
            // 不记录
        }

        @Override
        public void logWarning(String tag, String message, Throwable throwable) {
            // 不记录
        }
    }
}
