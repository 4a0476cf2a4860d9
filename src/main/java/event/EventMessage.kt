package event

/** An event posted on the event bus: a code and optional data. */
typealias EventMessage = MessageEvent
