package com.elvivan.export_module_servicecenter.bean

import java.io.Serializable

/** The rights an equity code unlocks. */
class EquityCodeInfo : Serializable
