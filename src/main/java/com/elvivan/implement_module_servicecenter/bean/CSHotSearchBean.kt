package com.elvivan.implement_module_servicecenter.bean

/** One hot search word that the search box cycles through. */
data class CSHotSearchBean(var name: String? = null)
