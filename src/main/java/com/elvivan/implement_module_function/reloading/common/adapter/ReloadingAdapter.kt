/*
 * Binds a mixed list of image cards and feed-ad rows in a RecyclerView, choosing the layout from
 * each item's type. Card rows get an image height scaled from the item's own size, plus a free or
 * locked tag. Ad rows request a native ad on their first bind and keep it on the item, so later
 * binds reuse it. The ad is then rendered into the row's container. A failed load, a failed render
 * or a disliked ad removes the row from the adapter.
 */
package com.elvivan.implement_module_function.reloading.common.adapter

import javax.inject.Inject
import ext.getDimension
import ext.load
import app.resource.AdViewHelper.removeFromParent
import app.util.AppSettings
import com.dylanc.viewbinding.brvah.getBinding

import android.view.View

import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import com.elvivan.module.common.databinding.ItemAdBinding
import com.elvivan.module.common.databinding.ItemReloadingBinding

class ReloadingAdapter @Inject constructor():
    BaseMultiItemQuickAdapter<ReloadingMultitypeBean,BaseViewHolder>() {
    /**
     * Types -4 and -5 share the card layout. Only -2 is an ad row, and convert sends every other
     * type to the card binder.
     */
    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        addItemType(-4, com.elvivan.module.common.R.layout.item_reloading)
        addItemType(-5, com.elvivan.module.common.R.layout.item_reloading)
        addItemType(-2, com.elvivan.module.common.R.layout.item_ad)
    }

    private val adManagerLazy: Lazy<GMFeedADManager> = lazy {
        GMFeedADManager(ActivityUtils.getActivityByContext(context) as FragmentActivity)
    }


    override fun convert(holder: BaseViewHolder, item: ReloadingMultitypeBean) {
        if(holder.itemViewType == -2) {
            loadNativeAd(holder, item)
        } else {
            bindReloadingItem(holder, item.reloadingBean)
        }
    }

    /**
     * Returns without touching the container when no ad is stored yet. The listener and dislike
     * callback are set before render, so the render callbacks land on this binding.
     */
    fun bindNativeAd(holder: BaseViewHolder, item: ReloadingMultitypeBean) {
        val binding = holder.getBinding(ItemAdBinding::bind)
        val nativeAd = item.nativeAd ?: return
        nativeAd.setNativeAdListener(object: GMNativeExpressAdListener{
            override fun onAdClick() {

            }

            override fun onAdShow() {
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                remove(item)
            }

            override fun onRenderSuccess(width: Float, height: Float) {
                // Detaches the express view from any earlier container first, because Android
                // refuses to add a view that already has a parent.
                removeFromParent(nativeAd.expressView)
                binding.adContainer.removeAllViews()
                binding.adContainer.addView(nativeAd.expressView)
            }

        })
        if(nativeAd.hasDislike()) {
            nativeAd.setDislikeCallback(ActivityUtils.getTopActivity(), object : GMDislikeCallback {
                override fun onCancel() {

                }

                override fun onRefuse() {

                }

                // Picking a dislike reason clears the container and drops the row.
                override fun onSelected(position: Int, value: String?) {
                    binding.adContainer.removeAllViews()
                    remove(item)
                }

                override fun onShow() {
                }

            })
        }
        nativeAd.render()
    }

    fun bindReloadingItem(holder: BaseViewHolder, bean: ReloadingBean?) {
        if(bean == null) {
            return
        }
        val binding = holder.getBinding(ItemReloadingBinding::bind)
        // Scale the item height so the image keeps its aspect ratio at the reference width
        val referenceWidth = context.getDimension(me.charity.core.R.dimen.dp_170)
        // For example, if the reference width resolves to 170 and the bean is 340 by 500, the
        // ratio is 2 and the cover height becomes 250.
        val widthRatio = bean.width / referenceWidth
        val height = bean.height / widthRatio
        binding.ivCover.updateLayoutParams {
            this.height = height.toInt()
        }
        binding.ivCover.load(bean.w_file)
        binding.tvTitle.visibility = if(bean.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvTitle.text = bean.title

        // The free tag shows only when the item is free and the user is logged in. INVISIBLE keeps
        // each tag's layout space.
        if (bean.is_free && AppSettings.isLoggedIn()) {
            binding.freeTag.visibility = View.VISIBLE
            binding.lockTag.visibility = View.INVISIBLE
        } else {
            binding.freeTag.visibility = View.INVISIBLE
            binding.lockTag.visibility = View.VISIBLE
        }

    }

    /** A manager of its own per request, so that each ad row's load keeps its own callback. */
    val adManager: GMFeedADManager
        get() {
            return GMFeedADManager(ActivityUtils.getActivityByContext(context) as FragmentActivity)
        }

    fun loadNativeAd(holder: BaseViewHolder, bean: ReloadingMultitypeBean){
        // A stored ad is bound again without a new request, so scrolling back to the row does not
        // load another ad.
        if(bean.nativeAd != null) {
            bindNativeAd(holder, bean)
            return
        }
        adManager.apply {
            setNativeAdLoadCallback( object: GMNativeAdLoadCallback {
                override fun onAdLoaded(ads: List<GMNativeAd>) {
                    // An empty result stores nothing, and the row stays blank until its next bind
                    // starts another request.
                    if(ads.isEmpty()) {
                        return
                    }
                    bean.nativeAd = ads[0]
                    // A holder recycled for another row is left alone; the item's row shows the
                    // ad at its next bind.
                    if (getItemOrNull(holder.bindingAdapterPosition - headerLayoutCount) === bean)
                        bindNativeAd(holder, bean)
                }

                override fun onAdLoadedFail(adError: AdError) {
                    LogUtils.d(adError.toString())

                    // Removes the ad row so the list shows no empty slot.
                    this@ReloadingAdapter.remove(bean)
                }

            })
            // The requested width uses the same dp_170 dimension as the card covers.
            requestAd("YOUR_AD_SLOT_ID", me.charity.core.R.dimen.dp_170)
        }
    }
}
