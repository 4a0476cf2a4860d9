/*
 * Lists route path strings for activities and fragments, each a const val that begins with
 * /common/. The object has no state or logic; a screen is named by one of these exact strings, so
 * they are compared as written, case included. Most paths end in a segment matching the target
 * class name, but several place a screen under a module segment other than the section it is
 * grouped in.
 */
package app.navigation

/**
 * 用于记录路由地址
 */
object RoutePaths {
    /**
     * The first five paths sit directly under /common/, while the later ones add a module segment
     * such as /document/, /reloading/ or /mine/.
     */
    const val webViewActivity = "/common/WebViewActivity"

    //功能模块
    const val functionServiceImpl = "/common/FunctionServiceImpl"

    //文档结果页
    const val documentResultsActivity = "/common/DocumentResultsActivity"

    const val documentOutFileActivity = "/common/DocumentOutFileActivity"

    const val documentChangeActivity = "/common/DocumentChangeActivity"

    //多选操作界面
    const val activityDocumentSelect = "/common/document/ActivityDocumentSelect"

    const val documentSingleDetailActivity = "/common/document/DocumentSingleDetailActivity"

    const val documentDetailActivity = "/common/document/DocumentDetailActivity"

    //我的收藏
    const val myCollectionActivity = "/common/mine/MyCollectionActivity"

    //复制/转移 到界面
    const val copyMoveActivity = "/common/document/CopyMoveActivity"

    //文件合并范围选择
    const val foldMergeRangeActivity = "/common/document/FoldMergeRangeActivity"

    //文件详情
    const val documentInnerActivity = "/common/document/DocumentInnerActivity"

    //文件搜索
    const val documentSearchActivity = "/common/document/DocumentSearchActivity"

    // -----------------重载-------------------------
    const val reloadingEntranceActivity = "/common/reloading/ReloadingEntranceActivity"
    /**
     * Fragment paths use the same form as activity paths, so the trailing name in the string is
     * the only sign of which kind of target it is.
     */
    const val reloadingListFragment = "/common/reloading/ReloadingListFragment"
    /**
     * Face pages go one level deeper, under /reloading/face/, and effectAvatarFragment under
     * /reloading/effect/, so the depth of a path varies within one module.
     */
    const val videoFaceFragment = "/common/reloading/face/VideoFaceFragment"
    const val pictureFaceFragment = "/common/reloading/face/PictureFaceFragment"
    const val pictureSingingFragment = "/common/reloading/face/PictureSingingFragment"
    const val reloadingRecommendListFragment =
        "/common/reloading/ReloadingRecommendListFragment"
    const val effectAvatarFragment = "/common/reloading/effect/EffectAvatarFragment"
    const val reloadingPreviewActivity =
        "/common/reloading/ReloadingPreviewActivity"

    const val reloadingVideoMakeSuccessActivity =
        "/common/reloading/ReloadingVideoMakeSuccessActivity"

    const val reloadingVideoMakingActivity =
        "/common/reloading/ReloadingVideoMakingActivity"

    const val effectEntranceActivity = "/common/reloading/EffectEntranceActivity"
    const val reloadingVideoSaveSuccessActivity =
        "/common/reloading/ReloadingVideoSaveSuccessActivity"
    const val reloadingPictureMakeSuccessActivity =
        "/common/reloading/ReloadingPictureMakeSuccessActivity"

    const val reloadingEffectMakingActivity = "/common/reloading/ReloadingEffectMakingActivity"
    const val reloadingSpecialDetailsActivity = "/common/reloading/ReloadingSpecialDetailsActivity"

    const val setCallShowPermissionActivity = "/common/reloading/SetCallShowPermissionActivity"
    /**
     * The path spells VIP in capitals while the property says Vip; since strings match only as
     * written, use the constant rather than retyping the path.
     */
    const val setCallShowVipRemindActivity = "/common/reloading/SetCallShowVIPRemindActivity"
    const val setCallShowSuccessActivity = "/common/reloading/SetCallShowSuccessActivity"
    const val setCallShowPreviewActivity = "/common/reloading/SetCallShowPreviewActivity"
    /**
     * Grouped with the call-show screens, yet its path is under /common/mine/ like
     * callShowManageActivity, not /common/reloading/ like the entries above it.
     */
    const val remakeCallShowActivity = "/common/mine/RemakeCallShowActivity"

    /**
     * Same capital VIP in the path as setCallShowVipRemindActivity, against Vip in the property
     * name.
     */
    const val setWallPagerVipRemindActivity = "/common/reloading/SetWallPagerVIPRemindActivity"
    const val setWallPagerSuccessActivity = "/common/reloading/SetWallPagerSuccessActivity"
    const val setWallPagerPayActivity = "/common/reloading/SetWallPagerPayActivity"

    const val callShowManageActivity = "/common/mine/CallShowManageActivity"
    const val callShowMyReloadingListFragment =
        "/common/mine/CallShowMyReloadingListFragment"

    const val myCallShowPreviewActivity = "/common/mine/MyCallShowPreviewActivity"

    const val wallPagerManageActivity = "/common/mine/WallPagerManageActivity"
    const val remakeWallPagerActivity = "/common/mine/RemakeWallPagerActivity"
    const val myWallPagerPreviewActivity = "/common/mine/MyWallPagerPreviewActivity"

    const val collectionPictureFaceListFragment =
        "/common/mine/CollectionPictureFaceListFragment"
    const val collectionVideoFaceListFragment =
        "/common/mine/CollectionVideoFaceListFragment"
    const val collectionEffectAvatarListFragment =
        "/common/mine/CollectionEffectAvatarListFragment"
    /**
     * All four collection fragments sit under /common/mine/, while the face, effect and singing
     * fragments with similar names are under /common/reloading/face/ or /common/reloading/effect/.
     */
    const val collectionPictureSingingListFragment =
        "/common/mine/CollectionPictureSingingListFragment" //收藏写真唱见列表

    // 以下是会员中心的activity
    // 会员中心-首页
    const val vipCenterFirstActivity = "/common/mine/VIPCenterFirstActivity"

    // 会员中心-权益码
    const val equityCodeCenterActivity = "/common/mine/EquityCodeCenterActivity"

    // 会员中心
    const val vipCenterActivity = "/common/mine/VipCenterActivity"

    // 帮助与客服
    const val helpAndServiceActivity = "/common/mine/HelpAndServiceActivity"

}
