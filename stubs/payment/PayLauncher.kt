// Stand-in: the payment library's entry point under the name some callers import.
package payment

typealias PayLauncher = app.pay.PayDispatcher
