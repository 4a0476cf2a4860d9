package document

/**
 * The listener a document task's success path takes (BeanConsumer, the points-unlock retry); its
 * error path hands the same listener on as its DocumentInfo (ThrowableHandler, ResultCallback).
 */
fun interface DocumentListener : DocumentInfo
