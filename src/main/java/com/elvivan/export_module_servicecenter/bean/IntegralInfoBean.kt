package com.elvivan.export_module_servicecenter.bean

import java.io.Serializable

/** The user's points, as a points unlock asks for them. */
class IntegralInfoBean : Serializable
