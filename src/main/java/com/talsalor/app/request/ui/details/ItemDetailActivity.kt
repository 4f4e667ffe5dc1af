/*
 * Base activity for item detail screens. It reads an ItemDetail from the intent extra "item" and
 * wires the cancel button whenever navigation is set. ItemDetail is parcelled by hand, so its
 * write order and read order must stay in step.
 */
package com.talsalor.app.request.ui.details

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.button.MaterialButton
import com.talsalor.app.R
import com.talsalor.app.shared.activity.TalsalorActivity

abstract class ItemDetailActivity : TalsalorActivity() {

    companion object {
        const val EXTRA_ITEM = "item"
    }

    /**
     * Lazy, so the intent is read on first access. It throws if the extra is absent.
     */
    internal val item: ItemDetail by lazy {
        intent.getParcelableExtra(EXTRA_ITEM)
            ?: throw IllegalStateException("No Item passed to $localClassName")
    }

    private val cancelBtn by lazy { findViewById<MaterialButton>(R.id.btnCancel) }

    override fun setNavigation(icon: Int, clickListener: () -> Unit) {
        super.setNavigation(icon, clickListener)
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, not just this screen.
        cancelBtn.setOnClickListener { finishAffinity() }
    }

    data class ItemDetail(
        val id: String,
        val title: String,
        val imgUrl: String?,
        val subtitle: String?
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The fields are written in constructor order, which createFromParcel relies on when
         * reading them back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeString(imgUrl)
            parcel.writeString(subtitle)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ItemDetail> =
                object : Parcelable.Creator<ItemDetail> {
                    override fun createFromParcel(parcel: Parcel): ItemDetail {
                        // id and title are asserted non-null. imgUrl and subtitle may come back
                        // null.
                        return ItemDetail(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<ItemDetail?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
