package launcher

/** The router that finds pages and services by path. */
typealias RouteLauncher = com.alibaba.android.arouter.launcher.ARouter
