package helper

typealias SpConfig = config.SpConfig
