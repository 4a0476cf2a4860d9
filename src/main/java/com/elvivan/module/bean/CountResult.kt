/*
 * Holds one counted object's box, name and score, and flattens them into a Parcel so count pages
 * can pass it on; writeToParcel and CREATOR must agree on field order.
 */
package com.elvivan.module.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * One counted object: where it is, its name and the recognition score. Handed between the count
 * pages as a Parcelable.
 */
data class CountResult(
    var locationiInfo: LocationiInfo = LocationiInfo(),
    var name: String = "",
    var score: Double = 0.0
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    /**
     * Writes the box as four ints, then name, then score; createFromParcel reads them back in this
     * exact order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(locationiInfo.left)
        out.writeInt(locationiInfo.top)
        out.writeInt(locationiInfo.width)
        out.writeInt(locationiInfo.height)
        out.writeString(name)
        out.writeDouble(score)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountResult> {
            // A null name read back becomes an empty string.
            override fun createFromParcel(source: Parcel): CountResult = CountResult(
                LocationiInfo(source.readInt(), source.readInt(), source.readInt(), source.readInt()),
                source.readString() ?: "",
                source.readDouble()
            )

            override fun newArray(size: Int): Array<CountResult?> = arrayOfNulls(size)
        }
    }
}
