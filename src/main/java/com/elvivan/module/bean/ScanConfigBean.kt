/*
 * Holds one mutable Int setting, hehe_sdk, which defaults to 1.
 */
package com.elvivan.module.bean

/**
 * As a data class, equality and copy go by hehe_sdk alone.
 */
data class ScanConfigBean(
    var hehe_sdk: Int = 1
)
