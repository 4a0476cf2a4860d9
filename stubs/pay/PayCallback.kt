// Stand-in: the payment library's result callback under the name some callers import.
package pay

typealias PayCallback = app.pay.callback.PayCallback
