package callback

/** Progress of making a document from images: onStart before the work, onComplete with the file. */
interface DocumentMakeCallback : PdfTaskCallback
