package router

/** ARouter's launcher under the name the route injectors use. */
typealias RouterLauncher = com.alibaba.android.arouter.launcher.ARouter
