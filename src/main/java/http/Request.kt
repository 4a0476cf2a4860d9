package http

import app.http.Request

/** A GET request to the app's backend (the other version's presenters start their requests here). */
fun request(url: String): Request = app.http.HttpClient.get(url)
