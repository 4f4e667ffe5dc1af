/*
 * A Parcelable phone number split into a country code and a local number. fullNumber joins them
 * with a leading plus, so "1" and "5551234" give "+15551234".
 */
package com.talsalor.app.auth.model

import android.os.Parcel
import android.os.Parcelable

data class PhoneNumber(val countryCode: String, val number: String) : Parcelable {
    val fullNumber: String
        get() = "+$countryCode$number"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(number)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneNumber> {
            // Reads the fields in the same order writeToParcel wrote them, and a null string
            // throws.
            override fun createFromParcel(parcel: Parcel) =
                PhoneNumber(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<PhoneNumber>(size)
        }
    }
}
