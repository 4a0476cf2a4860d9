package app.error

/**
 * Thrown when the server answers, but its envelope reports a failure (code other than 200) or
 * carries no data. errorCode is the envelope's code as text.
 */
class NetworkException(val errorCode: String, message: String?) : RuntimeException(message)
