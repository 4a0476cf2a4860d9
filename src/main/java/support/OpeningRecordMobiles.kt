package support

import manager.MockData

/** The masked phone numbers of the "just opened" ticker, 30 of them. */
object OpeningRecordMobiles {

    @JvmStatic
    fun list(): List<String> = MockData.mobileList()
}
