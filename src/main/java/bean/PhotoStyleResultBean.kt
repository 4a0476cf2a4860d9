package bean

/** The picture effect answer, under the package the presenter names. */
typealias PhotoStyleResultBean = photostyle.PhotoStyleResultBean
