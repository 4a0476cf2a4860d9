package imageviewer

/** The image viewer's picture loader, under the name the pictures adapter uses. */
typealias ImageViewerOptions = imageloader.ImageLoaderAdapter
