package parse

/** A parsed share link, under the name the watermark-removal page uses. */
typealias Bean = model.LinkResult
