package com.talsalor.app.discovery.service

import com.google.gson.annotations.SerializedName
import com.talsalor.app.account.model.UnreadState
import io.reactivex.Single
import retrofit2.http.GET

interface UnreadService {
    @GET("me/state")
    fun getUnreadState(): Single<UnreadStateResponse>
}

/**
 * A count that is absent from the body reads as zero.
 */
data class UnreadStateResponse(
    @SerializedName("unread_messages")
    val unreadMessages: Int? = null,
    @SerializedName("unread_notifications")
    val unreadNotifications: Int? = null
) {
    fun toModel(): UnreadState = UnreadState(
        unreadMessages = unreadMessages ?: 0,
        unreadNotifications = unreadNotifications ?: 0
    )
}
