/*
 * A Parcelable pair of sign-up identification and password, so the pair can be passed through a
 * Parcel.
 */
package com.talsalor.app.auth.model

import android.os.Parcel
import android.os.Parcelable

data class SignUpAuth(
    val identification: SignUpIdentification,
    val password: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the concrete class, which lets the reader choose the Email or
        // Phone creator.
        parcel.writeParcelable(identification, flags)
        parcel.writeString(password)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignUpAuth> {
            override fun createFromParcel(parcel: Parcel): SignUpAuth {
                return SignUpAuth(
                    parcel.readParcelable(SignUpAuth::class.java.classLoader)!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SignUpAuth>(size)
        }
    }
}
