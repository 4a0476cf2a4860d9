package com.elvivan.module.basepage.bean

/** One entry of the Mine page's menu; its type says what it opens (1: VIP, 2: ring-back cancel, ...). */
data class BaseMineListBean(var type: Int = 0, var title: String? = null, var icon: Int = 0)
