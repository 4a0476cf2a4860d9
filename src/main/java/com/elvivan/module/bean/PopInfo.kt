package com.elvivan.module.bean

typealias PopInfo = com.elvivan.module.common.bean.PopInfo
