/*
 * String constants for analytics: event names, parameter keys such as EVENT_ID, PAGE_NAME,
 * PAGE_FROM, ATTR and EQUITY_CODE, and short page or source values such as HOME, SHOOT and TOOL.
 * Apart from the constants, the object holds one derived value, pageParams, a one-entry map built
 * on first use. None of the values are checked or normalised here, so callers must pass them
 * exactly as spelled, in lowercase snake case.
 */
package app.analytics

object AnalyticsEvents {
    const val EVENT_ID = "event_id"
    const val HOME_SHOW = "home_show"
    const val SHOOT_SHOW = "shoot_show"
    const val CROP_SHOW = "crop_show"
    const val CAMERA_MEASURE_HEIGHT = "camera_measure_height"
    const val CAMERA_MEASURE_AREA = "camera_measure_area"
    const val CAMERA_MEASURE_RESULT = "camera_measure_result"
    const val CUSTOMER_SERVICE_SHOW = "customer_service_show"
    const val TUTORIAL_SHOW = "tutorial_show"
    const val SUBSCRIBE_SHOW = "subscribe_show"
    const val TOOL_CLICK = "tool_click"
    const val TOOL_CLICK_ID = "tool_click_id"
    const val HOME_BANNER_CLICK = "home_banner_click"
    const val HOME_FUNCTION1_CLICK = "home_function1_click"
    const val HOME_FUNCTION1_CLICK_ID = "home_function1_click_id"
    const val HOME_FUN_CLICK_ID = "home_fun_click_id"
    const val TOOLS_LINK_TO_TEXT = "tools_link_to_text"
    const val TOOLS_MD5 = "tools_md5"
    const val TOOLS_REMOVE_LOGO = "tools_remove_logo"
    const val SHOOT_MODEL_CLICK = "shoot_model_click"
    const val SHOOT_MODEL_CLICK_ID = "shoot_model_click_id"
    const val CROP_NEXT_CLICK = "crop_next_click"
    const val DOCUMENT_SELECT = "document_select"
    const val DOCUMENT_DETAIL = "document_detail"
    const val HOME_OCR_CLICK = "home_ocr_click"
    const val HOME_AREA_CLICK = "home_area_click"
    const val HOME_RANGE_CLICK = "home_range_click"
    const val SUBSCRIBE_PAYTYPE_CLICK = "subscribe_paytype_click"
    const val SUBSCRIBE_PAY_CLICK = "subscribe_pay_click"
    const val SUBSCRIBE_PROTOCOL = "subscribe_protocol"
    const val HOME_COUNT_CLICK = "home_count_click"
    const val COUNT_ENSURE_CLICK = "count_ensure_click"
    const val COUNT_DEMO_IMAGE = "count_demo_image"
    const val CUSTOMER_SERVICE = "customer_service"

    /**
     * Sent as an event name on its own, not paired with a parameter key below.
     */
    const val COLD_STARTUP = "cold_startup"

    /**
     * Keys and values for page context; PAGE_NAME and PAGE_FROM are also the key and value of
     * pageParams.
     */
    const val PAGE_NAME = "page_name"
    const val PAGE_FROM = "page_from"
    const val MODEL = "model"
    const val DOCUMENT = "document"
    const val CROP = "crop"
    const val TOOL = "tool"
    const val COUNT = "count"
    const val OCR = "ocr"
    const val AR = "ar"
    const val HOME = "home"
    const val SHOOT = "shoot"
    const val OTHER = "other"
    const val ME = "me"
    const val TUTORIAL = "tutorial"
    const val SUBSCRIBE = "subscribe"

    const val ATTR = "attr"
    const val EQUITY_CODE = "equity_code"

    /**
     * Built only once, when pageParams is first read; the map has the single entry "page_name" to
     * "page_from".
     */
    private val paramsLazy = lazy {
        mapOf(
            PAGE_NAME to PAGE_FROM
        )
    }

    /**
     * Each read goes through the lazy delegate, which by default is synchronized, so every caller
     * gets the same map instance.
     */
    val pageParams get() = paramsLazy.value
}
