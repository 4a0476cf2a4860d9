package com.elvivan.picedit.bean

import java.io.Serializable

/**
 * Answer of the table-recognition endpoint; the edit screen takes it as a whole.
 */
class ExcelBean : Serializable
