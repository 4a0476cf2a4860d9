package launcher

/** ARouter's launcher under the name the one-card camera screen's route injector uses. */
typealias RouterLauncher = com.alibaba.android.arouter.launcher.ARouter
