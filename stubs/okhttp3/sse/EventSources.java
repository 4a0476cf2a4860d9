// Stand-in for OkHttp's okhttp3.sse.EventSources (artifact okhttp-sse): a factory whose streams read
// a text/event-stream response with the given client and hand each event to the listener
// ("id:", "event:" and "data:" fields; an empty line ends an event).
package okhttp3.sse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class EventSources {
    private EventSources() {
    }

    public static EventSource.Factory createFactory(final OkHttpClient client) {
        return new EventSource.Factory() {
            @Override
            public EventSource newEventSource(Request request, EventSourceListener listener) {
                Request sseRequest = request.header("Accept") == null
                        ? request.newBuilder().addHeader("Accept", "text/event-stream").build() : request;
                RealEventSource source = new RealEventSource(sseRequest, listener);
                source.call = client.newCall(sseRequest);
                source.call.enqueue(source);
                return source;
            }
        };
    }

    private static final class RealEventSource implements EventSource, Callback {
        private final Request request;
        private final EventSourceListener listener;
        Call call;
        private volatile boolean canceled;

        RealEventSource(Request request, EventSourceListener listener) {
            this.request = request;
            this.listener = listener;
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public void cancel() {
            canceled = true;
            if (call != null) {
                call.cancel();
            }
        }

        @Override
        public void onFailure(Call call, IOException e) {
            listener.onFailure(this, e, null);
        }

        @Override
        public void onResponse(Call call, Response response) {
            try (ResponseBody body = response.body()) {
                // Any successful response with a body is read as an event stream here; OkHttp's
                // real source also checks that the content type is text/event-stream and reports
                // onFailure when it is not.
                if (!response.isSuccessful() || body == null) {
                    listener.onFailure(this, null, response);
                    return;
                }
                listener.onOpen(this, response);
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(body.byteStream(), StandardCharsets.UTF_8));
                String id = null;
                String type = null;
                StringBuilder data = null;
                String line;
                while (!canceled && (line = reader.readLine()) != null) {
                    if (line.isEmpty()) {
                        if (data != null) {
                            listener.onEvent(this, id, type, data.toString());
                        }
                        type = null;
                        data = null;
                        continue;
                    }
                    if (line.startsWith(":")) {
                        continue;
                    }
                    int colon = line.indexOf(':');
                    String field = colon < 0 ? line : line.substring(0, colon);
                    String value = colon < 0 ? "" : line.substring(colon + 1);
                    if (value.startsWith(" ")) {
                        value = value.substring(1);
                    }
                    if (field.equals("data")) {
                        data = data == null ? new StringBuilder(value) : data.append('\n').append(value);
                    } else if (field.equals("id")) {
                        id = value;
                    } else if (field.equals("event")) {
                        type = value;
                    }
                }
                // When the stream ends, data from an event not ended by an empty line is still
                // delivered here, whereas OkHttp's real reader drops an unterminated last event.
                if (!canceled && data != null) {
                    listener.onEvent(this, id, type, data.toString());
                }
                listener.onClosed(this);
            } catch (IOException e) {
                listener.onFailure(this, e, response);
            }
        }
    }
}
