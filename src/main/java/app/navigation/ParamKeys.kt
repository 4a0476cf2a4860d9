/*
 * Holds the strings handed between pages as extra keys, and as values recording where an order or
 * subscription flow began, plus one mutable flag. Every member except orderFromFlag is a const
 * val, so its string is inlined wherever it is read, and changing a value needs those readers
 * rebuilt.
 */
package app.navigation

/**
 * 用于记录页面跳转时的Key
 */
object ParamKeys {
    //页面路由中字符串
    const val isCustomAnim = "isCustomAnim"
    const val isStartFromGuide = "isStartFromGuide"
    const val orderFromFirstClick = "first_click"
    const val orderFromOtherClick = "other_click"
    const val orderFromCold = "coldstartup"
    const val orderFromRestore = "restore"
    /**
     * Values do not follow one pattern from the property names: orderFromCold is coldstartup and
     * orderFromFirstClick is first_click, so refer to the constant rather than rebuilding the
     * string.
     */
    const val orderFrom = "orderFrom"
    const val orderFromExcel = "order_from_excel"

    const val orderFromOcr = "order_from_ocr"

    const val orderFromWord = "order_from_word"

    const val orderFromPdf = "order_from_pdf"

    const val orderFromOther = "order_from_other"

    const val orderFromMd5 = "order_from_md5"

    const val orderFromDocSingleDetail = "order_from_doc_single_detail"

    /**
     * This gives order_from_docdetail with no underscore inside docdetail, unlike
     * order_from_doc_single_detail above, so neither value can be formed from the other by
     * formatting.
     */
    const val orderFromDocDetail = "order_from_docdetail"


// ----------------------------------------------------------------------------------重载-----------------------------
    //重载相关Key
    const val isCreateCoupon = "isCreateCoupon"
    const val isShowCouponLayout = "isShowCouponLayout"

    // ----------------------------------------------------------------------------------规划-----------------------------
    //订阅相关Key
    const val orderFromHairPaint = "order_from_hair_paint"
    const val orderFromChangeFace = "order_from_change_face"//换脸
    const val orderFromComicFace = "order_from_comic_face"//动漫 写真
    const val orderFromMineTacocan = "order_from_mine_tacocan"//我的权益
    const val orderFromHomeRange = "order_from_home_range"// 板块
    const val orderFromHomeArea = "order_from_home_area"// 区域
    /**
     * Carries the same label as orderFromMineTacocan but a different string, so the two never
     * compare equal.
     */
    const val meRights = "me_rights"//我的权益
    const val meVip = "me_vip"//VIP开通

    //区域
    const val height = "height"
    const val old = "old"
    const val color = "color"
    const val counting = "counting"

    //规划-开通区域
    var orderFromFlag = 0


    // ----------------------------------------------------------------------------------规划-----------------------------

    //物理隔离
    const val pattern = "pattern"
    const val measure = "measure"

    // ----------------------------------------------------------------------------------桌面-----------------------------
    //桌面引导相关
    const val guidePage = "guide_page"
    const val subscribeManager = "subscribe_manager"

}
