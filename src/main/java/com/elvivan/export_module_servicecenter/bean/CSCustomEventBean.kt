package com.elvivan.export_module_servicecenter.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * A custom statistics event: its name, the event that led to it (eventSource), two free
 * attributes, and for payment events the amount and the pay channel's label. Passed between
 * screens as "cs_event_data".
 */
class CSCustomEventBean() : Parcelable {
    var eventName: String? = null
    var eventSource: String? = null
    var extendAttribute1: String? = null
    var extendAttribute2: String? = null
    var payType: String? = null
    var amount: BigDecimal? = null

    constructor(parcel: Parcel) : this() {
        eventName = parcel.readString()
        eventSource = parcel.readString()
        extendAttribute1 = parcel.readString()
        extendAttribute2 = parcel.readString()
        payType = parcel.readString()
        amount = parcel.readString()?.let { BigDecimal(it) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventName)
        parcel.writeString(eventSource)
        parcel.writeString(extendAttribute1)
        parcel.writeString(extendAttribute2)
        parcel.writeString(payType)
        parcel.writeString(amount?.toPlainString())
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CSCustomEventBean> {
        override fun createFromParcel(parcel: Parcel): CSCustomEventBean = CSCustomEventBean(parcel)
        override fun newArray(size: Int): Array<CSCustomEventBean?> = arrayOfNulls(size)
    }
}
