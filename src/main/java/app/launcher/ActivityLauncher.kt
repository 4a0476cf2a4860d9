package app.launcher

/** The camera page's result launcher (launcher.ActivityLauncher) under the name the homework mode imports. */
typealias ActivityLauncher = launcher.ActivityLauncher
