package request

import app.http.ObservableCall

/**
 * A backend request that answers one parsed body of type T (HttpClient.postForm(...).bodyAs(T)).
 */
typealias HttpRequest<T> = ObservableCall<T>
