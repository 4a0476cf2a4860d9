package identify.detail

/** The callbacks of the identify detail's server-sent-events stream. */
typealias EventSourceListener = okhttp3.sse.EventSourceListener
