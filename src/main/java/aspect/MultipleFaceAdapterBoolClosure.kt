/*
 * AspectJ around-closure that calls MultipleFaceAdapter.showWarningPopup with its stored state:
 * adapter, a boxed boolean unwrapped through Conversions, then the join point; it returns null.
 */
package aspect

import com.elvivan.module.common.widget.dialog.adapter.MultipleFaceAdapter
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class MultipleFaceAdapterBoolClosure(os: Array<Any?>): AroundClosure(os) {

override fun run(os: Array<Any?>): Any? {
  val state = state
  MultipleFaceAdapter.showWarningPopup(state[0] as MultipleFaceAdapter, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
  return null
}
}
