package com.elvivan.module.bean

typealias CouponGuideBean = com.elvivan.module.common.bean.CouponGuideBean
