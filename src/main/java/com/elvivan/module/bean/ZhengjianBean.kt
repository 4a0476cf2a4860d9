package com.elvivan.module.bean

typealias ZhengjianBean = com.elvivan.module.common.bean.ZhengjianBean
