// Stand-in for the ring-back tone carrier's data codec (com.elvivan.cusrep), which can't be had:
// the carrier's pages and keys are not here, so each value passes through as it is.
@file:JvmName("Codec")

package com.elvivan.cusrep

fun dataDecode(data: String, key: String): String = data

fun dataEncrypt(data: String, key: String): String = data

fun dataEncryptAes(data: String): String = data
