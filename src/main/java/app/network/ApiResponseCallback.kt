package app.network

import app.http.EnvelopeParser
import java.lang.reflect.Type

/**
 * Parses the backend's {code, msg, data} answer into data of [responseType].
 */
open class ApiResponseCallback<T>(responseType: Type) : EnvelopeParser<T>(responseType)
