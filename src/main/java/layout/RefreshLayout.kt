package layout

/** The refresh container's interface, as the refresh listeners hand it over. */
typealias RefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
