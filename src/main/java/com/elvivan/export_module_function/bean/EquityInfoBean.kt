package com.elvivan.export_module_function.bean

import java.io.Serializable

/**
 * 权益码兑换结果（/index/member/uesEquityCode）。The presenter hands it on to the view whole.
 */
class EquityInfoBean : Serializable
