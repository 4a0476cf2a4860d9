package exception

/** The envelope failure of the network layer, under the name these callers import. */
typealias NetworkException = app.error.NetworkException
