/*
 * Parcelable action base that writes one int to a parcel and, when read back, consumes that int
 * and returns a plain ServiceAction.
 */
package com.talsalor.app.base.model

import android.os.Parcel
import android.os.Parcelable

open class ServiceAction : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<ServiceAction> {
        override fun createFromParcel(parcel: Parcel): ServiceAction {
            // The int's value is ignored; reading it keeps the parcel position aligned with what
            // writeToParcel wrote.
            parcel.readInt() // Call it to move the parcel reader
            return ServiceAction()
        }

        override fun newArray(size: Int): Array<ServiceAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val EXTRA_ACTION: String = "SERVICE_EXTRA_ACTION"

        @JvmField
        val CREATOR: Parcelable.Creator<ServiceAction> = Creator()
    }
}
