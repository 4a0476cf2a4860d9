package com.elvivan.export_module_servicecenter.bean

import java.io.Serializable

/**
 * The subscription rule of one goods package for one pay channel: the agreement text shown beside
 * the pay button (agreementInfoDTO, then afterText with "{{price}}/{{period}}" filled in), whether
 * the renew box starts checked (renewSelect 1), which popups the pay button opens first (renewPop,
 * subPop: 2 opens), and subCount, the popup's countdown seconds.
 */
data class SubscribeRuleBean(
    var goodsId: String? = null,
    var payType: String? = null,
    var gType: String? = null,
    var agreementInfoDTO: AgreementInfoDTO? = null,
    var afterText: String? = null,
    var mode: Int = 0,
    var renewSelect: Int = 0,
    var renewPop: Int = 0,
    var subPop: Int = 0,
    var subCount: Int = 0
) : Serializable {

    /** The agreement lead text and the agreements named after it. */
    data class AgreementInfoDTO(
        var text: String? = null,
        var typeList: List<AgreementType> = emptyList()
    ) : Serializable

    /** One agreement: its title (frontText) and the agreement type the agreement page opens. */
    data class AgreementType(
        var frontText: String? = null,
        var type: String = ""
    ) : Serializable
}
