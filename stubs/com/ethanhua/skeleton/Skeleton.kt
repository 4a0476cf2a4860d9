// Stand-in for the Skeleton library's entry point (com.ethanhua.skeleton.Skeleton): lays a
// placeholder layout over a view until the view's data arrives.
package com.ethanhua.skeleton

import android.view.View

object Skeleton {
    @JvmStatic
    fun bind(view: View): ViewSkeletonScreen.Builder = ViewSkeletonScreen.Builder(view)
}
