/*
 * Holds one chatroom's state: its members, an optional latest message and an unread flag.
 */
package com.talsalor.app.directMessages.model

import android.os.Parcel
import android.os.Parcelable
import com.talsalor.app.shared.model.User
import kotlinx.android.parcel.Parcelize

data class Chatroom(
    val id: Id,
    val latestMessage: DirectMessage?,
    val hasUnreadMessages: Boolean,
    val members: List<User>
) {
    /**
     * Only the id is Parcelable, so it alone can be put in a Bundle or Intent.
     */
    @Parcelize
    data class Id(val value: Long) : Parcelable
}
