package com.elvivan.module.ringring.bean

/** A ring-back tone contract's state ("terminated" once cancelled). */
data class RingOrderStatus(var signStatus: String? = null)
