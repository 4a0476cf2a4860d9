package event

import android.app.Activity
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import purchase.PurchaseManager

/** Reports a custom statistics event through the service centre's analytics. */
fun reportCustomEvent(activity: Activity, bean: CSCustomEventBean) = PurchaseManager.reportCustomEvent(activity, bean)
