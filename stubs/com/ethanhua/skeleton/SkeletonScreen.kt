// Stand-in for the Skeleton library's SkeletonScreen (com.ethanhua.skeleton): a placeholder shown and hidden.
package com.ethanhua.skeleton

interface SkeletonScreen {
    fun show()

    fun hide()
}
