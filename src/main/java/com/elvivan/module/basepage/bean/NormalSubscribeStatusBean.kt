package com.elvivan.module.basepage.bean

/** Whether the Mine page offers the management of the user's normal (membership) subscription. */
data class NormalSubscribeStatusBean(var show: Boolean = false)
