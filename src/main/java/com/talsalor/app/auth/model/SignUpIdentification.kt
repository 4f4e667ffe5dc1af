/*
 * Describes a sign-up identity as either an email or a phone number with its verification code,
 * and each subtype is a Parcelable with its own CREATOR. Phone nests its PhoneNumber inline by
 * calling writeToParcel and CREATOR directly, so no class name is written. The read order must
 * therefore mirror the write order: country code, then number, then verification code.
 */
package com.talsalor.app.auth.model

import android.os.Parcel
import android.os.Parcelable

sealed class SignUpIdentification : Parcelable {
    data class Email(val email: String) : SignUpIdentification(), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(email)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Email> {
                // A null string in the parcel throws.
                override fun createFromParcel(parcel: Parcel) = Email(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<Email>(size)
            }
        }
    }

    data class Phone(
        val phoneNumber: PhoneNumber,
        val phoneNumberVerificationCode: String
    ) : SignUpIdentification(), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writing the number inline keeps the parcel layout fixed, so reordering these two
            // writes breaks createFromParcel.
            phoneNumber.writeToParcel(parcel, flags)
            parcel.writeString(phoneNumberVerificationCode)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Phone> {
                override fun createFromParcel(parcel: Parcel) =
                    Phone(PhoneNumber.CREATOR.createFromParcel(parcel), parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Phone>(size)
            }
        }
    }
}
