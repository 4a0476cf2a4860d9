package com.elvivan.module.ringring.bean

/** The carrier page's answer to a subscribe, cancel or benefit step (code 0: done), and whether the page may go back. */
data class RingMemberSubscribeResultBean(var code: Int = -1, var isCanGoBack: Boolean = false)
