// Stand-in: the payment library's result callback under the name some callers import.
package paycallback

typealias PayCallback = app.pay.callback.PayCallback
