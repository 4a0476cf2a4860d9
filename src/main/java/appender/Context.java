package appender;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** What appenders share: the executor their background tasks run on, and the errors reported. */
public class Context {
    public final ExecutorService executorService = Executors.newCachedThreadPool();
    public final List<String> errors = Collections.synchronizedList(new ArrayList<>());

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public void addError(String message, Throwable cause) {
        errors.add(message);
    }

    public List<String> getErrors() {
        return errors;
    }
}
