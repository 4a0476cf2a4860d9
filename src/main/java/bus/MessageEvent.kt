package bus

/** An event posted on the event bus: a code and optional data. */
typealias MessageEvent = event.MessageEvent
