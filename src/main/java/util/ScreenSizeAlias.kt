package util

/** The screen's size in pixels, under the name the VIP popups import. */
typealias ScreenSizes = screen.ScreenSizes
