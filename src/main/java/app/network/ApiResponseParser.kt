package app.network

import app.http.EnvelopeParser
import java.lang.reflect.Type

/**
 * Parses the backend's {code, msg, data} answer into data of [type].
 */
open class ApiResponseParser<T>(type: Type) : EnvelopeParser<T>(type)
