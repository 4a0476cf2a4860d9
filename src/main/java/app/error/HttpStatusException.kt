package app.error

/**
 * Thrown when the server answers with a non-2xx HTTP status.
 */
class HttpStatusException(val statusCode: Int, message: String?) : RuntimeException(message)
