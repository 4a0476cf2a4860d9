/*
 * AspectJ around-closure that calls MultipleFaceAdapter.showChoiceFacePopup with the adapter and
 * join point stored at state indexes 0 and 1.
 */
package aspect

import com.elvivan.module.common.widget.dialog.adapter.MultipleFaceAdapter
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class MultipleFaceAdapterClickClosure(os: Array<Any?>): AroundClosure(os) {

override fun run(os: Array<Any?>): Any? {
  val state = state
  MultipleFaceAdapter.showChoiceFacePopup(state[0] as MultipleFaceAdapter, state[1] as JoinPoint)
  return null
}
}
