// Stand-in for OkHttp's okhttp3.sse.EventSourceListener (artifact okhttp-sse): the callbacks of a
// server-sent-events stream.
package okhttp3.sse;

import okhttp3.Response;

public abstract class EventSourceListener {

    public void onOpen(EventSource eventSource, Response response) {
    }

    public void onEvent(EventSource eventSource, String id, String type, String data) {
    }

    public void onClosed(EventSource eventSource) {
    }

    public void onFailure(EventSource eventSource, Throwable t, Response response) {
    }
}
