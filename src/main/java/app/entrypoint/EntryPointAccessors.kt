package app.entrypoint

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts

/**
 * 注入组件获取类
 *
 */
object EntryPointAccessors {

  /**
   * 获取的ActivityComponent中绑定依赖的实现
   */
  @JvmStatic
  fun <T : Any> fromActivity(activity: Activity, entryPoint: Class<T>): T = EntryPoints.get(
      activity, entryPoint
  )

  /**
   * 获取的FragmentComponent中绑定依赖的实现
   */
  @JvmStatic
  fun <T : Any> fromFragment(fragment: Fragment, entryPoint: Class<T>): T = EntryPoints.get(
      fragment, entryPoint
  )

  /**
   * 获取的ViewComponent中绑定依赖的实现
   */
  @JvmStatic
  fun <T : Any> fromView(view: View, entryPoint: Class<T>): T = EntryPoints.get(view, entryPoint)

  /**
   * 获取的ApplicationComponent中绑定依赖的实现
   */
  @JvmStatic
  fun <T : Any> fromApplication(context: Context, entryPoint: Class<T>): T = EntryPoints.get(
      Contexts.getApplication(context.applicationContext), entryPoint
  )

  /**
   * 获取的ApplicationComponent中绑定依赖的实现,kotlin用法
   */
  inline fun <reified T : Any> entryPointAppication(context: Context): T = fromApplication(context, T::class.java)

  /**
   * 获取的FragmentComponent中绑定依赖的实现,kotlin用法
   */
  inline fun <reified T : Any> entryPointFragment(fragment: Fragment): T = fromFragment(fragment, T::class.java)

  /**
   * 获取的ViewComponent中绑定依赖的实现,kotlin用法
   */
  inline fun <reified T : Any> entryPointView(view: View): T = fromView(view, T::class.java)

  /**
   * 获取的ActivityComponent中绑定依赖的实现,kotlin用法
   */
  inline fun <reified T : Any> entryPointActivity(activity: Activity): T = fromActivity(activity, T::class.java)
}
