// Stand-in for the Skeleton library's binder (ethanhua Skeleton's Skeleton.bind) under the app's
// name: lays a placeholder layout over a view until the view's data arrives.
package skeleton

import android.view.View

class SkeletonBinder private constructor(private val view: View) {
    private var layoutId = 0

    fun load(layoutId: Int): SkeletonBinder = apply { this.layoutId = layoutId }

    fun show(): ViewSkeleton = ViewSkeleton(view, layoutId).also { it.show() }

    companion object {
        @JvmStatic
        fun bind(view: View): SkeletonBinder = SkeletonBinder(view)
    }
}
