package com.elvivan.identify.result.adapter

/** The result pager's page transformer: the scanner module's fade-and-scale transformer. */
typealias TransAlphScaleFormer = com.elvivan.implement_module_scanner.utils.vpabout.TransAlphScaleFormer
