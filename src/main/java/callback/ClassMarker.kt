package callback

/** The other version's callback for the outcome of a payment or an authorisation before use. */
interface ClassMarker
