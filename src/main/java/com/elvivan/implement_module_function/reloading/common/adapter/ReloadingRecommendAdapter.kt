/*
 * Binds a mixed list of reloading, special and diversion items and native ads, one layout per view
 * type. convert picks a binder by view type. The three content binders scale the image height to a
 * fixed column width and then load the image. Ad rows go through loadAd, which requests an ad once
 * per item, stores it on the item and renders it into the row's container. If the ad fails to
 * load, fails to render or is dismissed through the dislike dialog, its item is removed from the
 * list.
 */
package com.elvivan.implement_module_function.reloading.common.adapter

import com.dylanc.viewbinding.brvah.getBinding
import extensions.getDimensionPx
import ext.load
import extensions.removeFromParent
import app.util.AppSettings.isFreeEnabled
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import android.view.View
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
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingDiversionBean
import com.elvivan.module.common.bean.ReloadingRecommendMultitypeBean
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.databinding.ItemAdBinding
import com.elvivan.module.common.databinding.ItemReloadingBinding
import com.elvivan.module.common.databinding.ItemReloadingDiversionBinding
import com.elvivan.module.common.databinding.ItemReloadingSpecialBinding

class ReloadingRecommendAdapter @javax.inject.Inject constructor() :
    BaseMultiItemQuickAdapter<ReloadingRecommendMultitypeBean, BaseViewHolder>() {

    /**
     * Types -4 and -5 share one layout and one binder. Every type that convert handles has to be
     * registered here, because the adapter inflates layouts by these codes.
     */
    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        addItemType( -4, R.layout.item_reloading)
        addItemType( -5, R.layout.item_reloading)
        addItemType( -3, R.layout.item_reloading_special)
        addItemType( -6, R.layout.item_reloading_diversion)
        addItemType( -2, R.layout.item_ad)

    }
    /**
     * Built for each ad request, so that each keeps its own load callback; the context must belong
     * to a FragmentActivity or the cast throws.
     */
    private val feedManager get() = GMFeedADManager(ActivityUtils.getActivityByContext(context) as FragmentActivity)
    /**
     * A view type with no branch here is left unbound. Each binder returns early when the bean it
     * needs is null, which leaves the row as inflated or as last bound.
     */
    override fun convert(holder: BaseViewHolder, item: ReloadingRecommendMultitypeBean) {
        when (holder.itemViewType) {
            -4, -5 -> {
                bindReloadingItem(holder, item.reloadingBean)
            }
            -3 -> {
                bindSpecialItem(
                    holder,
                    item.reloadingSpecialBean,

                )
            }
            -6 -> {
                bindDiversionItem(
                    holder,
                    item.reloadingDiversionBean,
                )
            }
            -2 -> {
              loadAd(holder,item)
            }
        }
    }

    private fun bindDiversionItem(
        holder: BaseViewHolder,
        bean: ReloadingDiversionBean?,
    ) {
        if (bean == null) {
            return
        }
        val binding = holder.getBinding(ItemReloadingDiversionBinding::bind)

        // Scale the image height so that its width fits the fixed column width
        val parentWidth = context.getDimensionPx(me.charity.core.R.dimen.dp_170)
        // This is the ratio of the image width to the column width. For example, a 340-wide image
        // in a 170 column gives 2, so a height of 500 becomes 250.
        val times = bean.width / parentWidth
        val imageHeight = bean.height / times
        binding.image.updateLayoutParams {
            height = imageHeight.toInt()
        }
        binding.image.load(bean.image_text)
        // The name text is shown only when the name is non-empty.
        binding.nameText.apply {
            isVisible = bean.name.isEmpty().not()
            text = bean.name
        }
    }

    /**
     * Uses the same scaling as the diversion item, but loads w_file and also sets the title and
     * the free and lock badges.
     */
    private fun bindReloadingItem(holder: BaseViewHolder, bean: ReloadingBean?) {
        if (bean == null) {
            return
        }
        val binding = holder.getBinding(ItemReloadingBinding::bind)

        val parentWidth = context.getDimensionPx(me.charity.core.R.dimen.dp_170)
        val times = bean.width / parentWidth
        val imageHeight = bean.height / times
        binding.image.updateLayoutParams {
            height = imageHeight.toInt()
        }
        binding.image.load(bean.w_file)
        binding.titleText.apply {
            isVisible = bean.title.isNullOrEmpty().not()
            text = bean.title
        }
        // The free badge shows only when the bean is free and the free setting is on; otherwise
        // the lock badge shows. Both branches set both badges, so a recycled holder never keeps
        // the previous row's state. isInvisible keeps each badge's space in the layout.
        if (bean.is_free && isFreeEnabled()) {
            binding.freeBadge.isInvisible = false
            binding.lockBadge.isInvisible = true
        } else {
            binding.freeBadge.isInvisible = true
            binding.lockBadge.isInvisible = false
        }
    }

    /**
     * Only sizes and loads the image; this layout has no title or badge.
     */
    private fun bindSpecialItem(
        holder: BaseViewHolder,
        bean: ReloadingSpecialBean?,
    ) {
        if (bean == null) {
            return
        }

        val binding = holder.getBinding(ItemReloadingSpecialBinding::bind)

        val parentWidth = context.getDimensionPx(me.charity.core.R.dimen.dp_170)
        val times = bean.width / parentWidth
        val imageHeight = bean.height / times
        binding.image.updateLayoutParams {
            height = imageHeight.toInt()
        }

        binding.image.load(bean.image_text)
    }



    private fun loadAd(holder: BaseViewHolder, reloadingRecommendMultitypeBean: ReloadingRecommendMultitypeBean) {
        // Once an ad is stored on the item, later binds show it again and send no new request.
        if (reloadingRecommendMultitypeBean.nativeAd != null){
            bindAdItem(holder, reloadingRecommendMultitypeBean)
            return
        }
        val manager = feedManager
        manager.setNativeAdLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ad: List<GMNativeAd>) {
                if (ad.isEmpty()) {
                    return
                }
                // Only the first ad in the list is kept. An empty list leaves nativeAd null, so
                // the next bind of this row requests again.
                reloadingRecommendMultitypeBean.nativeAd = ad[0]
                // A holder recycled for another row is left alone; the item's row shows the ad at
                // its next bind.
                if (getItemOrNull(holder.bindingAdapterPosition - headerLayoutCount) === reloadingRecommendMultitypeBean)
                    bindAdItem(holder,reloadingRecommendMultitypeBean)


            }

            override fun onAdLoadedFail(p0: AdError) {
                LogUtils.d(p0.toString())

                // Removes the item so the list keeps no empty ad slot.
                remove(reloadingRecommendMultitypeBean)
            }
        })
        manager.requestAd("YOUR_GROMORE_AD_UNIT_ID", me.charity.core.R.dimen.dp_170)

    }

    /**
     * The express view enters the container only in onRenderSuccess. Until then, the container
     * keeps whatever views it already held.
     */
    private fun bindAdItem(holder: BaseViewHolder,bean: ReloadingRecommendMultitypeBean){
        val binding = holder.getBinding(ItemAdBinding::bind)
        val nativeAd = bean.nativeAd
        if (nativeAd == null) {
            return
        }
        nativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onRenderSuccess(p0: Float, p1: Float) {
                // The express view may still be attached to the container of an earlier holder. A
                // view can have only one parent, so it is detached before being added here.
                nativeAd.expressView.removeFromParent()
                binding.adContainer.removeAllViews()
                binding.adContainer.addView(nativeAd.expressView)
            }

            override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
                // A render failure drops the item, just as a failed load does.
                remove(bean)
            }

            override fun onAdShow() {
            }

            override fun onAdClick() {
            }

        })
        // The dislike dialog is attached to the top activity. Choosing a reason clears the
        // container and removes the item from the list.
        if (nativeAd.hasDislike()) {
            nativeAd.setDislikeCallback(
                ActivityUtils.getTopActivity(),
                object : GMDislikeCallback {
                    override fun onShow() {
                    }

                    override fun onSelected(p0: Int, p1: String?) {
                        binding.adContainer.removeAllViews()
                        remove(bean)
                    }

                    override fun onCancel() {
                    }

                    override fun onRefuse() {
                    }
                },
            )
        }
        // Rendering starts only after both listeners are set, so the render result reaches the
        // listener above.
        nativeAd.render()
    }
}
