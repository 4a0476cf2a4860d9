package com.elvivan.export_module_function.bean

import java.io.Serializable

/**
 * 首页功能Bean: the home tile that opened the VIP centre, passed as the "homeFunctionBean" extra.
 */
class HomeFunctionBean : Serializable
