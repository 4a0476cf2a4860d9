package com.elvivan.implement_module_scanner.bean

/** A group of the tool tab: its name and its tools. */
data class ToolsBean(
    var name: String = "",
    var list: List<ToolCommonBean> = emptyList()
)

/** A tool of the tool tab: what it shows, the route it opens and that route's parameters ("k=v&..."). */
data class ToolCommonBean(
    var name: String = "",
    var image: String = "",
    var routePath: String = "",
    var routeParamId: String? = null
)
