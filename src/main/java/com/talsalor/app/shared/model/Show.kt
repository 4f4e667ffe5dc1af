/*
 * Models a recorded show and derives display values from its raw fields: the duration split into
 * hours and minutes, day and month labels from its date, and one card image picked from several
 * optional sources. Everything except manifest is fixed at construction, so the getters give the
 * same result on every read, apart from the date labels, which also depend on the device's default
 * time zone and locale. The Id type carries only the numeric value across a Parcel.
 */
package com.talsalor.app.shared.model

import android.os.Parcel
import android.os.Parcelable
import com.talsalor.app.show.model.ShowManifest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

data class Show(
    val id: Id,
    val description: String?,
    val type: StationType = StationType.MusicAndTalk,
    val date: Date,
    val cellImage: Image? = null,
    val showImage: Image? = null,
    val backgroundImage: Image? = null,
    val duration: Long,
    val allVoiceUrl: String? = null,
    val listens: Long,
    val user: User,
    val guestImages: List<Image> = emptyList(),
    var manifest: ShowManifest? = null,
) {

    /**
     * Writes the value as one long, and CREATOR reads exactly one long back.
     */
    data class Id(val value: Long) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(value)
        }

        companion object CREATOR : Parcelable.Creator<Id> {
            override fun createFromParcel(parcel: Parcel) = Id(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<Id?>(size)
        }
    }

    /**
     * Whole hours, rounded down. For example, 5,400,000 ms is 90 minutes, which gives 1 hour and
     * 30 minutes; 20,000 ms gives 0 hours and a minute count raised to 1.
     */
    val durationHours: Long
        get() = TimeUnit.MILLISECONDS.toMinutes(duration) / 60

    // A show shorter than one hour never reports less than one minute
    val durationMinutes: Long
        get() = (TimeUnit.MILLISECONDS.toMinutes(duration) % 60).coerceAtLeast(if (durationHours > 0) 0 else 1)

    /**
     * Day of the month in the default time zone, padded to two digits, so the 5th becomes "05".
     */
    val dateDay: String
        get() {
            val cal: Calendar = Calendar.getInstance()
            cal.time = date
            return String.format("%02d", cal.get(Calendar.DATE))
        }

    /**
     * A new formatter is built on each read; it gives the abbreviated month name in the default
     * locale.
     */
    val dateMonth: String
        get() {
            val fmt = SimpleDateFormat("MMM", Locale.getDefault())
            return fmt.format(date)
        }

    /**
     * Takes the first non-null image, checking the show's own images before the owner's, and
     * yields null only when all six are absent.
     */
    val cardBackgroundImage: Image?
        get() = showImage ?: backgroundImage ?: cellImage ?: user.imageMedium ?: user.imageMain ?: user.imageThumbnail
}
