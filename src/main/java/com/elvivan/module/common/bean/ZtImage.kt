/*
 * Immutable wrapper around a single image string, given equality and copy by being a data class.
 */
package com.elvivan.module.common.bean

data class ZtImage(
    val image:String
)
