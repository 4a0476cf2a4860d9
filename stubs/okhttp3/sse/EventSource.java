// Stand-in for OkHttp's okhttp3.sse.EventSource (artifact okhttp-sse, not in this offline build): a
// running server-sent-events stream that can be cancelled.
package okhttp3.sse;

import okhttp3.Request;

public interface EventSource {

    Request request();

    void cancel();

    interface Factory {
        EventSource newEventSource(Request request, EventSourceListener listener);
    }
}
