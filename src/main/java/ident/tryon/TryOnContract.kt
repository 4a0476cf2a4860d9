package ident.tryon

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import mvp.BasePresenter
import mvp.BaseView
import java.io.File

/** The ID photo's result page and its composer (TryOnPresenter). */
interface TryOnContract {

    interface View : BaseView {
        override fun getContext(): Context

        /** The view the composer's pictures load for (their requests end with its page). */
        fun getImageView(): ImageView

        /** The composed photo: the person over the chosen background (and clothes). */
        fun showResult(bitmap: Bitmap)
    }

    interface Presenter : BasePresenter<View> {
        /** Finds the face and body of [photoImg] ([identType] 1) and composes them for a [width] x [height] view. */
        fun uploadPhoto(photoImg: File?, identType: Int, width: Int, height: Int)
    }
}
