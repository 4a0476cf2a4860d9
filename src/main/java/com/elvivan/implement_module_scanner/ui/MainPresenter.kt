/*
 * Loads remote configuration by scene id and copies the results into the global AppConfig fields
 * or into PayInfoStore. Most loaders are a single request whose callback reads the first list
 * item. The retain, cancel-retain and coupon-guide loaders chain further: they store their config,
 * fetch the goods detail, record it in PayInfoStore, and then start PayHelper.pay with a callback
 * that records the subscribe rule. requestIdentifyPhoto starts two independent requests. Its
 * second request nests a third that rewrites the identListJson its parent has just stored, so that
 * ordering is guaranteed by the nesting.
 */
package com.elvivan.implement_module_scanner.ui

import config.AppConfig
import appconfig.RouteParser
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.implement_module_identification.bean.BgColor
import com.elvivan.implement_module_identification.bean.ClothesCategoryBean
import com.elvivan.implement_module_identification.bean.IdentBean
import com.elvivan.module.common.bean.ArCoreApkBean
import com.elvivan.module.bean.CountBean
import com.elvivan.module.common.bean.CouponGuideBean
import com.elvivan.module.bean.GaoQingConfigBean
import com.elvivan.module.bean.GaoqConfigBean
import com.elvivan.module.common.bean.GuideInfo
import com.elvivan.module.common.bean.IdentifyBean
import com.elvivan.module.common.bean.PopInfo
import com.elvivan.module.bean.RetainConfigBean
import com.elvivan.module.bean.RetainInfo
import com.elvivan.module.bean.ShareConfigBean
import com.elvivan.module.bean.UserStatusBean
import com.elvivan.module.bean.VipCenterConfigBean
import com.elvivan.module.common.bean.VIPPackageBean
import javax.inject.Inject
import callback.Callback
import http.request
import json.JsonUtils
import lifecycle.bind
import mvp.BaseMvpPresenter as BasePresenter
import pay.PayHelper
import pay.PayInfoStore

/**
 * Every request, including those built inside another request's callback, calls
 * getView().bindLifecycleOwner() at the moment it is built, so each one is tied to the view's
 * lifecycle owner at that time.
 */
class MainPresenter @Inject constructor() : BasePresenter<MainContract.View>(), MainContract.Presenter {

    override fun loadVipCenterConfig() {
        request("/open/common/scene/material/list")
            .param("sceneId", 1007)
            .fetchList(VipCenterConfigBean::class.java)
            .bind(getView().bindLifecycleOwner())
            .subscribe {
                // Only the first list item is read; any further items from this scene are ignored,
                // and its fields overwrite the previous AppConfig values.
                it[0].apply {
                    AppConfig.subplot = subplot
                    AppConfig.coverImage = coverImage
                    AppConfig.multipleMaterialUrl = multipleMaterialUrl
                    AppConfig.singleImg = singleImg
                    AppConfig.singleDes = singleDes
                    AppConfig.lianheImg = lianheImg
                    AppConfig.lianheVideo = lianheVideo
                }
            }


    }

    override fun checkUserStatus() {
        request("/open/scan/task/new/user")
            .fetchBean(UserStatusBean::class.java)
            .bind(getView().bindLifecycleOwner())
            .subscribe {
                LogUtils.d("智能高清弹窗","-1-1-1-1",it.newUser,it.remainderCount)
                // AppConfig stores the Boolean as an Int: true becomes 1 and false becomes 0.
                AppConfig.newUser = if (it.newUser){
                    1
                }else 0
                // The sentinel -1 becomes the largest Int, so -1 is stored as 2147483647, while
                // any other count, such as 3, is stored unchanged.
                AppConfig.remainderCount = if (it.remainderCount == -1) Int.MAX_VALUE else it.remainderCount
            }
    }

    override fun loadCategoryCount() {
        request("/open/common/scene/query/category/material")
            .param("sceneId", 9034)
            .fetchList(CountBean::class.java)
            .bind(getView().bindLifecycleOwner())
            .subscribe {
                // The whole list is stored as a JSON string rather than as objects, so readers of
                // countJson must parse it back themselves.
                val json = JsonUtils.toJson(it)
                AppConfig.countJson = json
            }
    }

    override fun loadRetainGoods() {
        request("/open/common/scene/material/list")
            .param("sceneId", 9080)
            .fetchList(RetainConfigBean::class.java)
            .bind(getView().bindLifecycleOwner())
            .subscribe {
                it[0].apply {
                    // The RetainInfo carries a freshly built VIPPackageBean whose only set field
                    // is status 99, plus the literal payment string "ali"; the real goods detail
                    // is fetched afterwards.
                    PayInfoStore.saveRetainInfo(
                        RetainInfo(goodsId.toLong(), VIPPackageBean().apply {
                            status = 99
                        }, coverImage,buttonTxt,"ali",popCountCold,popCountNormal,originalPrice)
                    )
                    // The retain info is saved before this detail request starts, so it stays
                    // stored even if the detail request or the payment never completes.
                    fetchGoodsDetailExit(goodsId)
                }
            }
    }

    /**
     * Shares its structure with fetchGoodsDetailCancel and fetchGoodsDetailPay; the three differ
     * only in which PayInfoStore record methods receive the detail and the subscribe rule.
     */
    fun fetchGoodsDetailExit(goodId: String){
        request("/open/common/member/goodsDetail")
            .param("id",goodId)
            .param("type",1)
            .fetchBean(GoodsListBean::class.java)
            .bind(getView().bindLifecycleOwner())
            .subscribe {
                LogUtils.d("当前套餐信息","0000-直接退出",JsonUtils.toJson(it))
                // The detail is recorded unconditionally, but payment is started only when
                // goodsType is non-null; with a null goodsType this method just records and logs.
                PayInfoStore.recordExitPay(it)
                //拉起支付页面
                it.goodsType?.also { goodsType ->
                    PayHelper.pay(
                        goodsType = goodsType,
                        goodId = goodId,
                        topActivity = ActivityUtils.getTopActivity(),
                        payType = it.payType!!,
                        callback = object : Callback<SubscribeRuleBean>{
                            // Only a successful payment callback stores the rule; onError merely
                            // logs, leaving the earlier recordExitPay data in place.
                            override fun onSuccess(t: SubscribeRuleBean) {
                                PayInfoStore.recordExitPayRule(t)
                                LogUtils.d("当前套餐信息","1111",JsonUtils.toJson(t))
                            }

                            override fun onError(e: Throwable) {
                                LogUtils.d("当前套餐信息","2222",e.toString())
                            }

                        })
                }
            }
    }

    override fun loadCancelRetainGoods() {
        request("/open/common/scene/material/list")
            .param("sceneId", 9079)
            .fetchList(RetainConfigBean::class.java)
            .bind(getView().bindLifecycleOwner())
            .subscribe {
                it[0].apply {
                    PayInfoStore.saveRetainGiftInfo(
                        RetainInfo(goodsId.toLong(), VIPPackageBean().apply {
                            status = 99
                        }, coverImage,buttonTxt,"ali",popCountCold,popCountNormal,originalPrice)
                    )
                    // Mirrors loadRetainGoods but saves through saveRetainGiftInfo and continues
                    // into the cancel-pay detail flow instead of the exit flow.
                    fetchGoodsDetailCancel(goodsId)
                }
            }
    }
    /**
     * Records through recordCancelPay and recordCancelPayRule, so its results are kept separate
     * from the exit and coupon-guide payment records.
     */
    fun fetchGoodsDetailCancel(goodId: String){
        request("/open/common/member/goodsDetail")
            .param("id",goodId)
            .param("type",1)
            .fetchBean(GoodsListBean::class.java)
            .bind(getView().bindLifecycleOwner())
            .subscribe {
                LogUtils.d("当前套餐信息","0000-取消支付",JsonUtils.toJson(it))
                PayInfoStore.recordCancelPay(it)
                //拉起支付页面
                it.goodsType?.also {goodsType ->
                    PayHelper.pay(
                        goodsType = goodsType,
                        goodId = goodId,
                        topActivity = ActivityUtils.getTopActivity(),
                        payType = it.payType!!,
                        callback = object : Callback<SubscribeRuleBean> {
                            override fun onSuccess(t: SubscribeRuleBean) {
                                PayInfoStore.recordCancelPayRule(t)
                                LogUtils.d("当前套餐信息","1111",JsonUtils.toJson(t))
                            }

                            override fun onError(e: Throwable) {
                                LogUtils.d("当前套餐信息","2222",e.toString())
                            }
                        })
                }
            }
    }

    override fun loadShareConfig() {
        request("/open/common/scene/material/list")
            .param("sceneId", 9038)
            .fetchList(ShareConfigBean::class.java)
            .bind(getView().bindLifecycleOwner())
            .subscribe {
                // Only the first item's share settings are copied; note that its VIPWaterDes field
                // feeds AppConfig.vipWaterDes.
                it[0].apply {
                    AppConfig.waterDes = waterDes
                    AppConfig.vipWaterDes = VIPWaterDes
                    AppConfig.shareGuideNum = shareGuideNum
                    AppConfig.shareMaxNum = shareMaxNum
                    AppConfig.shareTxt = shareTxt
                }
            }
    }

    override fun loadIdentifyConfig() {
        request("/open/common/scene/material/list")
            .param("sceneId", 9023)
            .fetchList(IdentifyBean::class.java)
            .bind(getView().bindLifecycleOwner())
            .subscribe {
                val json = JsonUtils.toJson(it)
                AppConfig.identifyJson = json
                LogUtils.d("垃圾毛病",AppConfig.identifyTitle)
            }
    }

    /**
     * The clothes-category request and the identify-list request run independently, so either
     * AppConfig value may be written first.
     */
    override fun requestIdentifyPhoto() {
        request("/open/common/scene/query/category/material")
            .param("sceneId", 9042)
            .fetchList(ClothesCategoryBean::class.java)
            .bind(getView().bindLifecycleOwner())
            .subscribe {
                // The coordinates are filled in before serialization, so the stored clothesJson
                // already contains each material's x and y.
                for (bean in it){
                    for (materialBean in bean.materials){
                        // routeParamId is parsed once per coordinate; if the parser yields "X"
                        // mapped to "120", x becomes 120. The values must be strings holding
                        // integers for the cast and toInt to succeed.
                        materialBean.x = (RouteParser.parse(materialBean.routeParamId)["X"]!! as String).toInt()
                        materialBean.y = (RouteParser.parse(materialBean.routeParamId)["Y"]!! as String).toInt()
                    }
                }
                val json = JsonUtils.toJson(it)
                AppConfig.clothesJson = json
            }
        request("/open/common/scene/material/list")
            .param("sceneId", 9040)
            .fetchList(IdentBean::class.java)
            .bind(getView().bindLifecycleOwner())
            .subscribe {
                val jsonStr = JsonUtils.toJson(it)
                AppConfig.identListJson = jsonStr
                // The background-colour request is nested so it starts only after identListJson
                // has been written, since its callback reads that value back.
                request("/open/common/scene/material/list")
                    .param("sceneId",9041)
                    .fetchList(BgColor::class.java)
                    .bind(getView().bindLifecycleOwner())
                    .subscribe { bgColor ->
                        val list = JsonUtils.fromJson<MutableList<IdentBean>>(AppConfig.identListJson,
                            object : TypeToken<MutableList<IdentBean>>() {}.type)
                        // Every IdentBean receives the same whole BgColor list: with 3 identify
                        // items and 5 colours, each of the 3 carries all 5.
                        for (bean in list){
                            bean.bg_color = bgColor
                        }
                        // The list is re-serialized and replaces the copy stored a moment earlier,
                        // now with bg_color filled in.
                        AppConfig.identListJson = JsonUtils.toJson(list)
                    }

            }

    }

    /**
     * Only the first config item is used. Its goods id is fetched twice: once as a VIPPackageBean
     * to build the guide, and once more in fetchGoodsDetailPay as a GoodsListBean to start
     * payment.
     */
    override fun loadCouponGuide() {
        request("/open/common/scene/material/list")
            .param("sceneId", 9022)
            .fetchList(GaoqConfigBean::class.java)
            .bind(getView().bindLifecycleOwner())
            .subscribe {
                it[0].apply {
                    // The guide's goods are the backend's package of its goods id (the coupon pages
                    // order it by its id and show its agreement names), and stayTime is passed both
                    // to the bean and to its PopInfo.
                    request("/open/common/member/goodsDetail").param("id", goodsId).param("type", 1)
                        .fetchBean(VIPPackageBean::class.java)
                        .bind(getView().bindLifecycleOwner())
                        .subscribe { goods ->
                            var guideInfo = GuideInfo(this.goodsId, goods, this.coverImage,this.subplot)
                            val stayTime = this.stayTime
                            // The third constructor argument and the first PopInfo argument are
                            // fixed at 1, while guideNumMax and countDown come straight from the
                            // config item.
                            val couponGuideBean = CouponGuideBean(guideInfo,this.guideNumMax,1,stayTime,this.countDown,PopInfo(1,stayTime))
                            // The coupon guide is saved before the payment detail request starts,
                            // so it is stored whatever happens to the payment.
                            PayInfoStore.saveCouponGuide(couponGuideBean)
                            //拉起支付页面
                            fetchGoodsDetailPay(goodsId.toString())
                        }
                }
            }

    }
    /**
     * Used by the coupon-guide flow; it writes the plain recordPay and recordPayRule records
     * rather than the exit or cancel variants.
     */
    fun fetchGoodsDetailPay(goodId: String){
        request("/open/common/member/goodsDetail")
            .param("id",goodId)
            .param("type",1)
            .fetchBean(GoodsListBean::class.java)
            .bind(getView().bindLifecycleOwner())
            .subscribe {
                LogUtils.d("当前套餐信息","0000",JsonUtils.toJson(it))
                PayInfoStore.recordPay(it)
                //拉起支付页面
                it.goodsType?.also {goodsType ->
                    PayHelper.pay(
                        goodsType = goodsType,
                        goodId = goodId,
                        topActivity = ActivityUtils.getTopActivity(),
                        payType = it.payType!!,
                        callback = object : Callback<SubscribeRuleBean> {
                            override fun onSuccess(t: SubscribeRuleBean) {
                                PayInfoStore.recordPayRule(t)
                                LogUtils.d("当前套餐信息","1111",JsonUtils.toJson(t))
                            }

                            override fun onError(e: Throwable) {
                                LogUtils.d("当前套餐信息","2222",e.toString())
                            }
                        })
                }
            }
    }

    override fun loadArCoreConfig() {
        request("/open/common/scene/material/list")
            .param("sceneId", 9013)
            .fetchList(ArCoreApkBean::class.java)
            .bind(getView().bindLifecycleOwner())
            .subscribe {
                AppConfig.arCoreName = it[0].name
                // name is overwritten every time, but content only when it is non-null, so a null
                // content keeps the previous arCoreContent.
                it[0].content?.let {content ->
                    AppConfig.arCoreContent = content
                }
            }
    }

    override fun loadGaoQingConfig() {
        request("/open/common/scene/material/list")
            .param("sceneId", 9070)
            .fetchList(GaoQingConfigBean::class.java)
            .bind(getView().bindLifecycleOwner())
            .subscribe {
                // Only the first item's switch value is copied into AppConfig.gaoQingSwitch.
                AppConfig.gaoQingSwitch = it[0].`switch`
            }
    }
}
