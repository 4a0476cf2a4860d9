// Stand-in: the payment library's entry point under the name some callers import.
package payment

typealias PayDispatcher = app.pay.PayDispatcher
