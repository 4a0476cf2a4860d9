package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A VIP package (goods) as the server lists it, with the countdown the list keeps for it
 * (custom_millisInFuture: -1 starts a fresh 10-minute countdown, 0 means it has run out).
 */
data class VIPPackageBean(
    var additional_type: Int = 0,
    var agreement_text: String? = null,
    var agreement_service_text: String? = null,
    var agreement_type: Int = 0,
    var automatic_renewal_format: String? = null,
    var button_text: String = "",
    var current_time_format: String? = null,
    var description: String? = null,
    var discount: String? = null,
    var display: Int = 0,
    var display_text: String? = null,
    var extended_text: VIPExtendedBean? = null,
    var goods_category_id: Int = 0,
    var grade: Int = 0,
    var id: Long = 0,
    var is_check: Int = 0,
    var is_count_down: Int = 0,
    var is_high: Int = 0,
    var is_service_front: Int = 0,
    var is_show_trial_price: Int = 0,
    var is_strong_display: Int = 0,
    var is_subscribe: Int = 0,
    var is_subscribe_shield: Int = 0,
    var is_visible: Int = 0,
    var keywords: String? = null,
    var name: String? = null,
    var original_price: String? = null,
    var renewal_desc_format: String? = null,
    var renewal_remind_format: String? = null,
    var renewal_time_format: String? = null,
    var salesprice: String? = null,
    var spec_dx: Int = 0,
    var start_on_trial_format: String? = null,
    var status: Int = 0,
    var subscribe_agreement_popup: Int = 0,
    var subscribe_button_copywriter: String? = null,
    var subscribe_rule_explain: Int = 0,
    var tag: String? = null,
    var trial_day: Int = 0,
    var trial_display: Int = 0,
    var trial_mode: Int = 0,
    var trial_name: String? = null,
    var trial_price: String? = null,
    var trial_tag: String? = null,
    var weigh: Int = 0,
    var pay_ways: String = "",
    var custom_millisInFuture: Long = -1L,
    var dataType: Int = 0
) : Serializable
