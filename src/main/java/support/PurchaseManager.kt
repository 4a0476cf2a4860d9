package support

import android.content.Context
import router.PageNavigator

/** Where the login module sends a user who needs help with a purchase or an account. */
object PurchaseManager {
    /** Opens the customer-service page at [route]. */
    @JvmStatic
    fun openCustomerService(context: Context, route: String) {
        PageNavigator.navigate(context, route)
    }
}
