/*
 * Models an in-app notification and turns raw server fields into typed subclasses. Shared values
 * come from NotificationBaseFields, and the elapsed time is worked out once at construction from
 * the date. The companion build picks a subclass by the type string. It returns null when the type
 * is unknown, or when a station or data payload that subclass needs is missing, so callers must
 * drop nulls. Equality and hashing look only at id, date and read state, never at user, subclass
 * or description.
 */
package com.talsalor.app.notifications.model

import androidx.annotation.StringRes
import com.google.gson.JsonObject
import com.talsalor.app.discovery.model.DiscoveryStation
import com.talsalor.app.notifications.model.notification.AccountMentionedNotification
import com.talsalor.app.notifications.model.notification.BroadcastEndedNotification
import com.talsalor.app.notifications.model.notification.BroadcastInviteCreatedNotification
import com.talsalor.app.notifications.model.notification.BroadcastStartedNotification
import com.talsalor.app.notifications.model.notification.BroadcasterAddedNotification
import com.talsalor.app.notifications.model.notification.BroadcasterRemovedNotification
import com.talsalor.app.notifications.model.notification.FollowerNotification
import com.talsalor.app.notifications.model.notification.LeaderboardNotification
import com.talsalor.app.notifications.model.notification.OtherShowReminderNotification
import com.talsalor.app.notifications.model.notification.ShowCancelledNotification
import com.talsalor.app.notifications.model.notification.ShowCreatedNotification
import com.talsalor.app.notifications.model.notification.ShowUpdatedNotification
import com.talsalor.app.notifications.model.notification.StationSharedNotification
import com.talsalor.app.shared.model.ElapsedTime
import com.talsalor.app.shared.model.User
import timber.log.Timber

abstract class Notification(fields: NotificationBaseFields) {

    val id = fields.id
    val date = fields.date
    /**
     * Stored once when the object is built; isNow and any later reader see this same value rather
     * than a fresh one.
     */
    val elapsedTime = ElapsedTime.of(date)

    val isRead = fields.isRead
    /**
     * Although this is a getter, it only rereads the stored elapsedTime, so it is true only if the
     * date counted as Now when the object was built.
     */
    val isNow get() = elapsedTime.unit == ElapsedTime.Unit.Now

    /**
     * Supplied by each subclass; the base class itself never reads it.
     */
    abstract val iconRes: Int
    val user: User = fields.user
    abstract val description: Description

    data class Id(val value: Long)

    /**
     * Either a string resource plus its format arguments, left for the renderer to resolve, or
     * ready-made text.
     */
    sealed class Description {
        /**
         * args is a vararg, so callers pass format arguments inline; neither subclass overrides
         * equals, so two descriptions compare by identity.
         */
        class Resource(@StringRes val stringRes: Int, vararg val args: Any) : Description()
        class Text(val text: String) : Description()
    }

    /**
     * Checks the runtime class only as far as Notification, so two different subclasses with the
     * same id, date and read state are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Notification) return false

        if (id != other.id) return false
        if (date != other.date) return false
        return isRead == other.isRead
    }

    /**
     * Combines the same three fields as equals with the usual 31 multiplier, so objects that are
     * equal also share a hash code.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + isRead.hashCode()
        return result
    }

    companion object {
        /**
         * Reports unsupported or incomplete input as a null result, never as an exception.
         */
        fun build(
            fields: NotificationBaseFields,
            station: DiscoveryStation?,
            type: String,
            data: JsonObject?
        ): Notification? {
            // Each branch checks exactly the inputs its constructor takes; for example,
            // accounts_follow with a station and null data still yields a FollowerNotification,
            // while account_mentioned with null data yields null.
            return when (type) {
                "account_mentioned" -> {
                    if (station != null && data != null)
                        AccountMentionedNotification(fields, station, data)
                    else null
                }
                "accounts_follow" -> {
                    if (station != null)
                        FollowerNotification(fields, station)
                    else null
                }
                "broadcaster_added" -> {
                    if (station != null && data != null)
                        BroadcasterAddedNotification(fields, station, data)
                    else null
                }
                "broadcaster_removed" -> {
                    if (station != null && data != null)
                        BroadcasterRemovedNotification(fields, station, data)
                    else null
                }
                "broadcast_invite_created" -> {
                    if (station != null && data != null)
                        BroadcastInviteCreatedNotification(fields, station, data)
                    else null
                }
                "broadcast_started" -> {
                    if (station != null && data != null)
                        BroadcastStartedNotification(fields, station, data)
                    else null
                }
                "broadcast_ended" -> {
                    if (station != null && data != null)
                        BroadcastEndedNotification(fields, station, data)
                    else null
                }
                "leaderboard" -> {
                    // The only branch that does not require a station; a leaderboard entry needs
                    // just the data payload.
                    if (data != null)
                        LeaderboardNotification(fields, data)
                    else null
                }
                "other_show_reminder" -> {
                    if (station != null && data != null)
                        OtherShowReminderNotification(fields, station, data)
                    else null
                }
                "show_created" -> {
                    if (station != null && data != null)
                        ShowCreatedNotification(fields, station, data)
                    else null
                }
                "show_updated" -> {
                    if (station != null && data != null)
                        ShowUpdatedNotification(fields, station, data)
                    else null
                }
                "show_cancelled" -> {
                    if (station != null && data != null)
                        ShowCancelledNotification(fields, station, data)
                    else null
                }
                "station_shared" -> {
                    if (station != null && data != null)
                        StationSharedNotification(fields, station)
                    else null
                }
                else -> {
                    // Unknown types are logged at info level and dropped rather than treated as
                    // errors.
                    Timber.i("Notification with type '$type' unsupported.")
                    null
                }
            }
        }
    }
}
