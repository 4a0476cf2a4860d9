/*
 * Holds route path strings for the app's screens, covering activities and fragments alike. Each
 * path is a leading slash, one or more group segments and a class-like final segment; for example,
 * "/measure/RulerActivity" has the group measure. The class has only public static final String
 * fields and no methods, and callers read the fields directly. Each field is a compile-time
 * constant, so Java copies its value into every calling class, and a changed path takes effect
 * there only after those callers are recompiled.
 */
package app.route;

/**
 * 活动路径配置类
 * 管理应用内所有页面跳转路径
 */
public class ActivityPaths {
    /**
     * This first block mixes groups: the path's group segment, not the position in the file,
     * decides where an entry belongs, and here it switches between ar, picedit, autocount and
     * app/entrance.
     */
    public static final String AR_ACTIVITY = "/ar/ARActivity";
    public static final String PIC_EDIT_ACTIVITY = "/picedit/PicEditActivity";
    /**
     * The path sits under autocount even though the constant name starts with PIC_EDIT; the string
     * alone decides the target.
     */
    public static final String PIC_EDIT_COUNT_ACTIVITY = "/autocount/PicEditCountActivity";
    /**
     * MAIN_ACTIVITY shares /app/entrance with the guide, login, splash and agreement screens
     * declared further down.
     */
    public static final String MAIN_ACTIVITY = "/app/entrance/MainActivity";
    public static final String COUNT_EDIT_ACTIVITY = "/autocount/CountEditActivity";
    public static final String OCR_DETAIL_EDITOR_ACTIVITY = "/picedit/OcrDetailEditorActivity";

    /**
     * These three use picedit, the same group as PIC_EDIT_ACTIVITY and OCR_DETAIL_EDITOR_ACTIVITY
     * above, not the ocr group declared later.
     */
    public static final String OCR_EDIT_NEW_ACTIVITY = "/picedit/OcrEditNewActivity";
    public static final String PIC_EDIT_NEXT_STEP_ACTIVITY = "/picedit/PicEditNextStepActivity";
    public static final String OCR_RESULT_ACTIVITY = "/picedit/OcrResultActivity";

    // 扫描
    public static final String SINGLE_EFFECT_RESULT_ACTIVITY = "/scan/SingleEffectPictureMakeResultActivity";
    /**
     * Scan entries all use the /scan/ group.
     */
    public static final String EFFECT_PICTURE_VIDEO_ACTIVITY = "/scan/EffectPictureVideoActivity";
    public static final String COUNT_DEMO_IMAGE_ACTIVITY = "/scan/CountDemoImageActivity";

    // 识别
    public static final String IDENTIFY_RESULT_ACTIVITY = "/identify/IdentifyResultActivity";
    /**
     * Both identify entries share /identify/; the fragment for picking one lives under /commonex/
     * instead.
     */
    public static final String IDENTIFY_DETAIL_ACTIVITY = "/identify/IdentifyDetailActivity";

    // app
    public static final String HOME_FRAGMENT = "/app/home/HomeFragment";
    public static final String MINE_FRAGMENT = "/app/mine/MineFragment";
    /**
     * TEMPLATE_FRAGMENT shares /app/home/ with HOME_FRAGMENT, while mine, toolbox, document and
     * entrance each have their own second segment under /app/.
     */
    public static final String TEMPLATE_FRAGMENT = "/app/home/TemplateFragment";
    public static final String TOOL_BOX_FRAGMENT = "/app/toolbox/ToolBoxFragment";
    public static final String PURE_MODE_ACTIVITY = "/app/mine/PureModeActivity";
    public static final String SUBSCRIBE_MANAGER_ACTIVITY = "/app/mine/SubscribeManagerActivity";
    public static final String MORE_SETTING_ACTIVITY = "/app/mine/MoreSettingActivity";
    public static final String GUIDE_ACTIVITY = "/app/entrance/GuideActivity";
    public static final String LOGIN_ACTIVITY = "/app/entrance/LoginActivity";
    public static final String LOGIN_BIND_ACTIVITY = "/app/entrance/LoginBindActivity";
    /**
     * SPLASH_ACTIVITY and HOT_SPLASH_ACTIVITY are different strings, so each must be registered
     * and used on its own.
     */
    public static final String SPLASH_ACTIVITY = "/app/entrance/SplashActivity";
    public static final String AGREEMENT_ACTIVITY = "/app/entrance/AgreementActivity";
    public static final String COMMON_PROBLEM_ACTIVITY = "/app/mine/CommonProblemActivity";
    public static final String DOCUMENT_FRAGMENT = "/app/document/DocumentFragment";
    /**
     * The two guide-page fragments and GUIDE_ACTIVITY all live under /app/entrance/.
     */
    public static final String GUIDE_PAGE_VIDEO_FRAGMENT = "/app/entrance/GuidePageVideoFragment";
    public static final String GUIDE_PAGE_PICTURE_FRAGMENT = "/app/entrance/GuidePagePictureFragment";
    public static final String HOT_SPLASH_ACTIVITY = "/app/entrance/HotSplashActivity";

    // 通用扩展
    public static final String FEEDBACK_ACTIVITY = "/commonex/FeedbackActivity";
    /**
     * Everything in this section uses the /commonex/ group, including two fragments next to an
     * activity.
     */
    public static final String COUNT_SELECT_FRAGMENT = "/commonex/CountSelectFragment";
    public static final String FEEDBACK_FRAGMENT = "/commonex/FeedbackFragment";
    public static final String IDENTIFY_SELECT_FRAGMENT = "/commonex/IdentifySelectFragment";

    // 拼版与图片编辑
    public static final String PATCH_WORK_ACTIVITY = "/picedit/PatchWorkActivity";
    /**
     * The picture-editing entries here continue the /picedit/ group already used above, so that
     * group is spread over three places in the file.
     */
    public static final String PIC_EDIT_SINGLE_ACTIVITY = "/picedit/PicEditSingleActivity";
    public static final String PIC_EDIT_MULTIPLE_ACTIVITY = "/picedit/PicEditMutipleActivity";

    // ocr识别
    public static final String OCR_ACTIVITY = "/ocr/OCRActivity";

    // 自动计数
    public static final String AUTO_COUNT_ACTIVITY = "/autocount/AutoCountActivity";
    /**
     * Auto-count entries share /autocount/ with PIC_EDIT_COUNT_ACTIVITY and COUNT_EDIT_ACTIVITY at
     * the top; COUNT_RESULT_ACTIVITY2 keeps the trailing 2 in its path.
     */
    public static final String COUNT_MODEL_LIST_ACTIVITY = "/autocount/CountModelListActivity";
    public static final String COUNT_RESULT_ACTIVITY2 = "/autocount/CountResultActivity2";

    // 操作中心
    public static final String OPERATION_GUIDE_ACTIVITY = "/operation/OperationGuideActivity";
    /**
     * Operation-center entries all use /operation/.
     */
    public static final String OPERATION_TO_PDF_ACTIVITY = "/operation/OperationToPDFActivity";
    public static final String OPERATION_TO_PDF_SEARCH_ACTIVITY = "/operation/OperationToPDFSearchActivity";
    public static final String OPERATION_TO_EXCEL_RESULT_ACTIVITY = "/operation/OperationToExcelResultActivity";
    public static final String OPERATION_TO_WORD_ACTIVITY = "/operation/OperationToWordActivity";
    public static final String OPERATION_FROM_SYSTEM_PDF_ACTIVITY = "/operation/OperationFromSystemPdfActivity";
    public static final String OPERATION_SEARCH_PDF_ACTIVITY = "/operation/OperationSearchPdfActivity";

    // 工具包
    public static final String TOOLS_LINK_TO_TEXT_ACTIVITY = "/tools/ToolsLinkToTextActivity";
    /**
     * The tool entries all use /tools/.
     */
    public static final String TOOLS_MD5_ACTIVITY = "/tools/ToolsMd5Activity";
    public static final String TOOLS_REMOVE_LOGO_ACTIVITY = "/tools/ToolsRemoveLogoActivity";
    public static final String TOOLS_LINK_TO_TEXT_SHOW_ACTIVITY = "/tools/ToolsLinkToTextShowActivity";

    // 测量
    public static final String AREA_PHOTO_ACTIVITY = "/measure/AreaPhotoActivity";
    /**
     * Measurement entries all use the /measure/ group.
     */
    public static final String AREA_PHOTO_RESULT_ACTIVITY = "/measure/AreaPhotoResultActivity";
    public static final String CAMERA_MEASURE_HEIGHT_ACTIVITY = "/measure/CameraMeasureHeightActivity";
    public static final String CAMERA_MEASURE_RESULT_ACTIVITY = "/measure/CameraMeasureResultActivity";
    public static final String LEVEL_ACTIVITY = "/measure/LevelActivity";
    public static final String PROTRACTOR_ACTIVITY = "/measure/ProtractorActivity";
    public static final String RULER_ACTIVITY = "/measure/RulerActivity";

    // 服务
    public static final String SCANNER_SERVICE_IM_ACTIVITY = "/scanner/mine/ServiceIMActivity";

}
