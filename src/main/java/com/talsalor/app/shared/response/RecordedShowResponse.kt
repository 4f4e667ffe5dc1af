/*
 * Maps one recorded show from JSON into the Show domain model. Gson fills the fields from the
 * serialized keys, then toModel wraps the id, converts the timestamp, turns image URLs into Image
 * objects and substitutes defaults for absent optional values.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.shared.model.Image
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.model.StationType
import com.talsalor.app.shared.model.User
import java.util.Date

class RecordedShowResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("music")
    val music: Boolean?,
    @SerializedName("date")
    val date: Long,
    @SerializedName("cell_image")
    val cellImage: String? = null,
    @SerializedName("show_image")
    val showImage: String? = null,
    @SerializedName("background_image")
    val backgroundImage: String? = null,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("all_voice")
    val allVoice: String? = null,
    @SerializedName("listens")
    val listens: Long? = null,
    @SerializedName("account")
    val account: UserAccountResponse,
    @SerializedName("guest_images")
    val guestImages: List<String?>? = emptyList(),
    @SerializedName("tracks")
    val tracks: List<TrackResponse>? = emptyList(),
) {

    /**
     * Builds the Show by treating date as seconds and scaling it to milliseconds, so 90 becomes
     * Date(90000). Null image URLs stay null, null guest entries are dropped, a null guest list
     * becomes empty and null listens becomes 0.
     */
    fun toModel(): Show {
        val user: User = account.toUser()
        return Show(
            id = Show.Id(id),
            description = description.orEmpty(),
            type = showType,
            date = Date(1000L * date),
            cellImage = cellImage?.let { Image(url = it) },
            showImage = showImage?.let { Image(url = it) },
            backgroundImage = backgroundImage?.let { Image(url = it) },
            duration = duration,
            allVoiceUrl = allVoice,
            listens = listens ?: 0,
            user = user,
            guestImages = guestImages?.mapNotNull { it?.let { Image(url = it) } } ?: emptyList(),
        )
    }
    /**
     * Only an explicit true picks MusicAndTalk; false and null both give TalkOnly.
     */
    private val showType: StationType
        get() = if (music == true) StationType.MusicAndTalk else StationType.TalkOnly
}
