/*
 * Collects the server request paths the app calls, as public static final Strings grouped by
 * feature: payments, face and image features, videos, collections, membership, login, help and
 * tools. Most are relative paths that begin with /index/ and go on to a controller segment and an
 * action segment. The controller segment's letter case differs between entries (Order and order,
 * Facespecial and facespecial), so entries for one controller are not always spelled alike. The
 * two ad-log entries are full URLs with their own scheme and host. As compile-time constants,
 * their values are copied into callers when those callers are compiled.
 */
package app.route;

/**
 * API端点配置类
 * 集中管理所有API接口地址
 */
public class ApiEndpoints {
    // 微信支付相关
    public static final String WECHAT_PAY_LDX_ORDER = "/index/Order/wxpayldx";
    /**
     * The three WeChat entries are split between the Order and order spellings; only
     * WECHAT_PAY_ORDER uses the lowercase one.
     */
    public static final String WECHAT_PAY_UPGRADE = "/index/Order/wxpayupgrade";
    public static final String WECHAT_PAY_ORDER = "/index/order/wxpay";
    
    // 支付宝支付相关
    public static final String ALIPAY_LDX_ORDER = "/index/Order/alipayldx";
    /**
     * The Alipay entries mirror the WeChat set, with ldx, upgrade and plain order actions and the
     * same split in case.
     */
    public static final String ALIPAY_UPGRADE_ORDER = "/index/Order/alipayupgrade";
    public static final String ALIPAY_ORDER = "/index/order/alipay";
    
    // 人脸识别相关
    public static final String FACE_VIDEO_LIST = "/index/face/faceVideoList";
    /**
     * Every path in this face group shares the /index/face/ controller prefix.
     */
    public static final String FACE_VIDEO_PREVIEW = "/index/face/faceVideoPreviewPage";
    public static final String FACE_IMAGE_RESULT = "/index/face/get_image_reulst";
    public static final String IDENTIFY = "/index/face/identify";
    public static final String CHARACTER_RECOGNITION = "/index/face/characterRecognition";
    public static final String PEOPLE_AGE = "/index/face/peopleAgeNew";
    public static final String PEOPLE_CLEAR = "/index/face/peopleClear";
    public static final String NEW_PEOPLE_CLEAR = "/index/face/new_peopleclear";
    public static final String PHOTO_TO_TEXT = "/index/face/photoToText";
    public static final String PICTURE_COLOR = "/index/face/pictureColorNew";
    public static final String CALLBACK_TEXT = "/index/face/callbacktext";
    public static final String SUBMIT_FACE_TASK = "/index/face/submitFaceTaskSpecial";
    public static final String QUERY_FACE_TASK = "/index/face/queryFaceTask";
    public static final String WALLPAPER_POPUP = "/index/face/wallpaperPopup";
    public static final String CHOOSE_FACE = "/index/face/chooseFace";
    public static final String PEOPLE_SEX = "/index/face/peopleSexNew";
    public static final String QY_ADV_SWITCH = "/index/face/qyAdvSwitch";
    public static final String PHOTO_TO_MANY_TEXT = "/index/face/photoTomanyText";
    public static final String IMAGE_DETECTION = "/index/face/getImageDetectionnew";
    public static final String GENERAL_HANDWRITING_OCR = "/index/face/GeneralHandwritingOCR";
    public static final String SAVE_FACE_COVER_VIDEO = "/index/face/saveFaceCoverAndVideo";
    public static final String KUANGSHI_VERIFY = "/index/face/getKuangshiVerify";
    
    // 视频相关
    public static final String VIDEO_RECOMMEND_LIST = "/index/facespecial/videoRecommendListNew";
    /**
     * The video group draws on three controllers: facespecial, memberupgrade and face.
     */
    public static final String VIDEO_LIST = "/index/facespecial/getVideoList";
    public static final String POPUP_VIDEO = "/index/memberupgrade/getPopupVideo";
    public static final String PURCHASED_VIDEO_LIST = "/index/face/purchasedVideoListSpecial";
    
    // 收藏相关
    public static final String COLLECTION_LIST = "/index/memberupgrade/collectionListnew";
    /**
     * Add and delete sit on memberupgrade next to the list, while the banner and details entries
     * use facespecial.
     */
    public static final String ADD_COLLECTION = "/index/memberupgrade/addCollection";
    public static final String DEL_COLLECTION = "/index/memberupgrade/delCollection";
    public static final String COLLECTION_BANNER_LIST = "/index/facespecial/collectionBannerList";
    public static final String COLLECTION_DETAILS = "/index/facespecial/collectionDetails";
    
    // 会员相关
    public static final String MEMBER_IMAGE = "/index/memberconfig/getMemberimg";
    /**
     * The member group spans memberconfig, member and face; CHECK_PURCHASED is the face one.
     */
    public static final String MEMBER_TEXT = "/index/memberconfig/getMembertext";
    public static final String ADD_LOGIN_COUNT = "/index/memberconfig/addLoginCount";
    public static final String GET_MEMBER = "/index/member/getMember";
    public static final String MEMBER_BANNER_LIST = "/index/member/bannerList";
    public static final String CHECK_PURCHASED = "/index/face/checkPurchased";
    public static final String CHECK_MEMBER = "/index/member/checkMember";
    
    // 用户信息及其他
    public static final String LOG_LOGIN_TIME = "/index/member/logLoginTime";
    /**
     * USER_COUPON uses the capitalized Memberupgradenew controller, which MEMBER_UPGRADE_POPUP
     * below also uses.
     */
    public static final String USER_COUPON = "/index/Memberupgradenew/getUserCoupon";
    public static final String USER_YHXY = "/index/article/getUserYhxy";
    public static final String USER_YSXY = "/index/article/getUserYsxy";
    public static final String GOODS_SUB_AGREEMENT = "/index/article/getGoodsSubAgreement";
    public static final String GOODS_USE_AGREEMENT = "/index/article/getGoodsUseAgreement";
    public static final String ADVERTISE_PUBLIC = "/index/member/advertisePublic";
    public static final String REMOVE_MOIRE = "/index/picture_ability/removeMoire";
    public static final String SPECIAL_DETAILS_COVER = "/index/Facespecial/specialDetailsCover";
    public static final String USE_SPECIAL_INTERFACE = "/index/facespecial/useSpecialInterface";
    
    // 统计相关
    public static final String STATISTICAL_LIST = "/index/Statisticalquantity/statisticalList";
    /**
     * Statisticalquantity is reused by many later entries: TEXTIN_LIST, ARCORE, UPDATE_IDENTIFY,
     * IDENTIFY_LIST, TABLE_IDENTIFICATION, AUTHORITY_CHECK and both template lists.
     */
    public static final String OBJECT_DETECTION = "/index/Statisticalquantity/objectDetectionApi";
    
    // 绘画制作相关
    public static final String SUBMIT_PAINTING_TEMPLATE = "/index/Painting_make/submitPaintingTemplate";
    /**
     * Both painting entries share the Painting_make controller, with its capital and underscore.
     */
    public static final String PAINTING_PROGRESS = "/index/Painting_make/getPaintingProgress";
    
    // 其他功能
    public static final String MEMBER_UPGRADE_POPUP = "/index/Memberupgradenew/homePopup";
    /**
     * This group has no single controller: wangyi, Index, Member, index, comment and facespecial
     * all appear.
     */
    public static final String WANGYI_OCR = "/index/wangyi/ocrapi";
    public static final String QPS_POPUP = "/index/Index/qpsPopup";
    public static final String SHORTCUTS_UP_USER_STATUS = "/index/Member/shortcutsUpUserStatus";
    /**
     * In these paths both the module and the controller segment are index; QPS_POPUP uses the
     * capitalized Index instead.
     */
    public static final String COMMON_INFO = "/index/index/get_common_info";
    public static final String INDEX_BANNER_LIST = "/index/index/index_banner_list";
    public static final String TOOL_ALL_LIST = "/index/index/tool_all_list";
    public static final String TOOL_FEATURED_LIST = "/index/index/tool_featured_list";
    public static final String TOOL_RECOMMEND = "/index/index/tool_recommend";
    public static final String INDEX_LIST = "/index/index/index_list";
    public static final String POPUP_PRIVATE = "/index/index/PopupPrivate";
    public static final String COMMENT_LIST = "/index/comment/getList";
    public static final String CATEGORY_LIST = "/index/facespecial/getCategoryList";

    // 图片能力相关
    public static final String SJSXCC = "/index/picture_ability/sjsxcc";

    /**
     * The login controller also serves CAPTCHA_V2, ONE_CLICK_LOGIN, ACTIVE_LOGIN, LOGIN and
     * DEVICE_NO declared below.
     */
    public static final String TOURIST_LOGIN = "/index/login/touristlogin";

    /**
     * The three preview entries use different controllers: facespecial for the page and video
     * variants, and memberupgrade for the previewPageVdAndTpnew variant.
     */
    public static final String PREVIEW_PAGE = "/index/facespecial/previewPage";
    
    public static final String PREVIEW_VD_TPNEW = "/index/memberupgrade/previewPageVdAndTpnew";

    public static final String PREVIEW_PAGE_VIDEO = "/index/facespecial/previewPageVideoCt";

    public static final String REFUND_STATUS = "/index/help/getRefundStatus";
    /**
     * REFUND_STATUS_ALT holds the same path as REFUND_STATUS, but they are separate constants, so
     * editing one leaves the other unchanged.
     */
    public static final String REFUND_STATUS_ALT = "/index/help/getRefundStatus";
    
    public static final String SUB_ORDER_INFO = "/index/help/getSubOrderInfo";
    /**
     * SUB_ORDER_INFO, GET_HELP and both refund entries share the help controller.
     */
    public static final String GET_HELP = "/index/help/getHelp";
    
    public static final String CAPTCHA_V2 = "/index/login/get_captcha_v2";
    public static final String ONE_CLICK_LOGIN = "/index/login/oneClickLogin";
    public static final String ACTIVE_LOGIN = "/index/login/active";
    
    public static final String GUIDE_PAGE_LIST = "/index/guidepage/guidepageListNew";
    
    /**
     * APP_CONFIG is the only entry on the capitalized Preloadads controller.
     */
    public static final String APP_CONFIG = "/index/Preloadads/appConfig";
    
    public static final String CHATGPT_SEND = "/index/chatgpt/send";
    
    public static final String SCAN_IMAGE = "/index/picture_ability/scanImage";

    /**
     * The taiben controller also serves TAIBEN_LINK_TO_TEXT and PARSED_LINK at the end of the
     * class.
     */
    public static final String AUDIO_TO_TEXT = "/index/taiben/audioToText";
    public static final String LOGIN = "/index/login/login";

    public static final String DEVICE_NO = "/index/login/getDeviceNo";
    
    /**
     * These two entries are absolute URLs that carry their own scheme and host, unlike the
     * relative paths around them; the two differ in host and in the path after it.
     */
    public static final String ADV_LOG_INSERT = "https://event.adlog.example/action/index/Advlog/insertAdvLog";
    public static final String ADV_LOG_INSERT_ALT = "https://eventalt.adlog.example/index/Advlog/insertAdvLog";
    public static final String PROBLEM_FEEDBACK_SAVE = "index/problem_feedback/save";
    public static final String CHECK_VERSION = "/index/version/checkVersion";

    public static final String TEXTIN_LIST = "/index/Statisticalquantity/get_textin_list";

    public static final String GUIDE_HIGH_CHANNEL_PRICING = "/index/memberupgradethree/guideHighChannelPricing";

    public static final String UPDATE_SHORTCUTS = "/index/Member/updateShortcuts";

    public static final String CASHIER_FIRST = "/index/cashier/first";
    /**
     * The cashier and goods controllers each appear only once.
     */
    public static final String SVIP_PACKAGE_PERIOD = "/index/goods/getSVipPackageAndPeriodNew";

    public static final String DISCOUNT_RETENTION_POPUP = "/index/memberconfig/discountRetentionPopup";
    /**
     * MEMBER_RETENTION_REMINDER uses the capitalized Memberconfig, while DISCOUNT_RETENTION_POPUP
     * just above uses memberconfig.
     */
    public static final String MEMBER_RETENTION_REMINDER = "/index/Memberconfig/memberRetentionReminder";
    public static final String ARCORE = "/index/Statisticalquantity/arcore";

    public static final String VR_VIDEO = "/get_vr_videoe";

    public static final String CANCEL_ACCOUNT = "/index/member/cancelAccount";
    public static final String USE_EQUITY_CODE = "/index/member/uesEquityCode";

    public static final String UPDATE_IDENTIFY = "/index/Statisticalquantity/update_identify";
    public static final String IDENTIFY_LIST = "/index/Statisticalquantity/get_identify_list";

    /**
     * TEXTIN_MAIN uses its own textin controller, while TEXTIN_LIST lives on Statisticalquantity.
     */
    public static final String TEXTIN_MAIN = "/index/textin/main";
    public static final String TABLE_IDENTIFICATION = "/index/Statisticalquantity/tableIdentification";
    public static final String AUTHORITY_CHECK = "/index/Statisticalquantity/authority_check";

    public static final String TEMPLATE_LIST = "/index/Statisticalquantity/templateList";
    public static final String TEMPLATE_CATEGORY_LIST = "/index/Statisticalquantity/templateCategorylList";

    public static final String QINGSHAN_MAIN = "/index/qingshan/main";
    /**
     * Both qingshan entries share one controller: one targets main and the other get_task_info.
     */
    public static final String QINGSHAN_TASK_INFO = "/index/qingshan/get_task_info";

    /**
     * The face controller's checkPurchasedPackage is a separate action from checkPurchased in the
     * member group.
     */
    public static final String CHECK_PURCHASED_PACKAGE = "/index/face/checkPurchasedPackage";

    /**
     * GET_SHORTCUTS, UPDATE_SHORTCUTS and SHORTCUTS_UP_USER_STATUS all use the capitalized Member
     * controller.
     */
    public static final String GET_SHORTCUTS = "/index/Member/getShortcuts";

    public static final String TEMPLATE_DEMO_LIST = "/index/template_demo/list";

    public static final String TAIBEN_LINK_TO_TEXT = "/index/taiben/linkToText";
    /**
     * Both taiben link entries share the controller used by AUDIO_TO_TEXT.
     */
    public static final String PARSED_LINK = "/index/taiben/getParsedLink";
}
