package event

/** An event a fragment posts on the event bus: a code and optional data. */
typealias FragmentEvent = MessageEvent
