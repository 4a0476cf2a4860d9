/*
 * Loads an image URL as a Bitmap through Glide and passes the result or a fixed error message to
 * an ImageLoadCallback. A second method reads one point from a flat list of landmark coordinates.
 */
package app.vision

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import ident.tryon.TryOnContract
import app.callback.ImageLoadCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvivan.implement_module_identification.bean.FacePoint

object FaceLandmarkLoader {
	
	@JvmStatic
	fun loadImage(
		imageUrl: String?,
		mView: TryOnContract.View,
		listener: ImageLoadCallback
	) {
		// The request is bound to the view's image view, so Glide scopes its lifecycle to whatever
		// hosts that view.
		Glide.with(mView.getImageView())
			.asBitmap()
			.load(imageUrl)
			.into(object : CustomTarget<Bitmap>() {
				override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
					listener.onLoaded(resource)
				}
				
				// The bitmap is only passed on and never held here, so clearing needs no cleanup.
				override fun onLoadCleared(placeholder: Drawable?) {}
				
				override fun onLoadFailed(errorDrawable: Drawable?) {
					super.onLoadFailed(errorDrawable)
					listener.onError("图片下载失败")
				}
				
				
			})
	}
	
	@JvmStatic
	fun getLandmarkPoint(index: Int, Landmarks: List<Float>): FacePoint {
		// The list holds x,y pairs in order: index 3 reads elements 6 and 7. It needs at least
		// 2*index+2 entries, or it throws IndexOutOfBoundsException.
		val addition = index * 2
		return FacePoint(Landmarks[addition], Landmarks[addition + 1])
	}
}
