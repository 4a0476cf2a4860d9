package com.elvivan.module.bean

typealias GuideInfo = com.elvivan.module.common.bean.GuideInfo
