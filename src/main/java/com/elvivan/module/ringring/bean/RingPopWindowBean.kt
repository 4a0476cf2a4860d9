package com.elvivan.module.ringring.bean

/** The picture the ring-back tone page shows before its carrier page (none: straight to the page). */
data class RingPopWindowBean(var popupImage: String? = null)
