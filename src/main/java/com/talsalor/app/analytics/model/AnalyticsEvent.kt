/*
 * Defines the closed set of analytics events the app can report. Each event pairs a fixed
 * event-name string with a map of string parameters. Events without extra data are data objects
 * that keep the base class's empty map. Events with data are data classes that build their params
 * map once, at construction, from their constructor fields. Parameter keys come partly from
 * literals and partly from the companion's constants, and most booleans are sent through
 * toAnalyticsString as "True" or "False".
 */
package com.talsalor.app.analytics.model

import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.util.mapOfNonNullValues

/**
 * Both properties are open so that subclasses can replace them with their own backing fields.
 * Every subclass here passes only eventName, so params stays emptyMap() unless a subclass
 * overrides it in its body. Each override is a plain initialized property, so it is computed once
 * per instance rather than on each read.
 */
sealed class AnalyticsEvent(open val eventName: String, open val params: Map<String, String> = emptyMap()) {

    data object AppInstalled : AnalyticsEvent("appInstalled")
    /**
     * The premium flag is sent as "True" or "False"; for example, isPremium = true gives premium
     * -> "True".
     */
    data class SignedInWithSpotify(val isPremium: Boolean) : AnalyticsEvent("signedInWithSpotify") {
        override val params: Map<String, String> = mapOf("premium" to isPremium.toAnalyticsString())
    }
    data object SignedUpWithGoogle : AnalyticsEvent("signedUpWithGoogle")
    data object SignedUpWithEmail : AnalyticsEvent("signedUpWithEmail")
    data object SignedInWithoutStreamingService : AnalyticsEvent("signedInWithoutStreamingService")
    data object LoggedIn : AnalyticsEvent("loggedIn")
    data object AutoLoggedIn : AnalyticsEvent("autoLoggedIn")
    data object SignedUpWithPhoneNumber : AnalyticsEvent("signedUpWithPhoneNumber")
    data object CreatedHandle : AnalyticsEvent("createdHandle")

    data object SubscribedToTalsalorPlus : AnalyticsEvent("subscribedToTalsalorPlus")
    data object Chatted : AnalyticsEvent("chatted")
    data object SharedChannel : AnalyticsEvent("sharedChannel")
    data object ActivatedBoost : AnalyticsEvent("activatedBoost")
    data object DeactivatedBoost : AnalyticsEvent("deactivatedBoost")
    data object RequestedTrack : AnalyticsEvent("requestedTrack")
    /**
     * The sent name ends in an uppercase "ON", so anything matching on it must use this exact
     * spelling.
     */
    data object RequestedToGoOn : AnalyticsEvent("requestedToGoON")
    data object PressedActiveDaysTracker : AnalyticsEvent("pressedActiveDaysTracker")

    /**
     * The class name does not match the event name it sends, "talsalorPlusUpsellPresented".
     */
    data object PlusPaywallPresented : AnalyticsEvent("talsalorPlusUpsellPresented")

    // Params based
    data class Searched(val searchQuery: String) : AnalyticsEvent("searched") {
        /**
         * The key is the capitalized "Query", unlike the lowercase keys most other events use, and
         * the raw query text is sent unchanged.
         */
        override val params: Map<String, String> = mapOf("Query" to searchQuery)
    }
    data class Followed(val userName: String) : AnalyticsEvent("followed") {
        /**
         * The literal "Target" has the same value as the private TARGET constant, so Followed,
         * Unfollowed and the Pressed events below all report their subject under one key.
         */
        override val params: Map<String, String> = mapOf("Target" to userName)
    }
    data class Unfollowed(val userName: String) : AnalyticsEvent("unfollowed") {
        override val params: Map<String, String> = mapOf("Target" to userName)
    }
    data class PressedRecordedShow(val stationName: String) :
        AnalyticsEvent("pressedRecordedShow") {
        override val params: Map<String, String> = mapOf(TARGET to stationName)
    }
    data class VoiceNotePlayed(val source: String, val channelName: String, val hasBannerUrl: Boolean) :
        AnalyticsEvent("playedVoiceNote") {
        /**
         * Only whether a banner URL exists is sent, as "True" or "False"; the URL itself is not
         * part of the parameters.
         */
        override val params: Map<String, String> =
            mapOf("channel" to channelName, "source" to source, "bannerURL" to hasBannerUrl.toAnalyticsString())
    }

    data class VoiceNoteBannerTapped(val channelName: String) :
        AnalyticsEvent("tappedVoiceNoteURL") {
        override val params: Map<String, String> = mapOf("channel" to channelName)
    }

    data class CreatedPost(val channelName: String, val stationName: String) :
        AnalyticsEvent("createdPost") {
        override val params: Map<String, String> = mapOf(CHANNEL to channelName, STATION to stationName)
    }

    data class CreatedComment(val channelName: String, val stationName: String) :
        AnalyticsEvent("createdComment") {
        override val params: Map<String, String> = mapOf(CHANNEL to channelName, STATION to stationName)
    }

    data class PressedPost(val channelName: String, val stationName: String) :
        AnalyticsEvent(eventName = "tappedPost") {
        override val params: Map<String, String> = mapOf(CHANNEL to channelName, STATION to stationName)
    }

    data class PressedThreadButton(val channelName: String, val stationName: String) :
        AnalyticsEvent("tappedThreads") {
        override val params: Map<String, String> = mapOf(CHANNEL to channelName, STATION to stationName)
    }

    data class PressedNewPost(val isAllAccess: Boolean, val channelName: String, val stationName: String) : AnalyticsEvent("tappedCreatePost") {
        /**
         * Three keys are sent: allAccess as "True" or "False", plus the channel and station names
         * under the shared CHANNEL and STATION keys.
         */
        override val params: Map<String, String> = mapOf(IS_ALL_ACCESS to isAllAccess.toAnalyticsString(), CHANNEL to channelName, STATION to stationName)
    }
    data class PressedStation(
        val stationName: String,
        val isPlus: Boolean,
        val releasePartyShoppingGoalStatus: String?,
        val channelName: String?,
        val releasePartyId: Long?,
        val releasePartyName: String?
    ) :
        AnalyticsEvent("pressedStation") {
        /**
         * The nullable fields are handed to mapOfNonNullValues as they are. releasePartyId goes
         * through ?.toString(), so an id of 42 becomes "42" while a null id stays null instead of
         * becoming the text "null".
         */
        override val params: Map<String, String> = mapOfNonNullValues(
            TARGET to stationName,
            TALSALOR_PLUS to isPlus.toAnalyticsString(),
            SHOPPING_GOAL to releasePartyShoppingGoalStatus,
            CHANNEL to channelName,
            RELEASE_PARTY_ID to releasePartyId?.toString(),
            RELEASE_PARTY_TITLE to releasePartyName
        )
    }

    data class PressedChannel(
        val channelName: String,
        val isPlus: Boolean,
        val releasePartyShoppingGoalStatus: String?,
        val releasePartyId: Long?,
        val releasePartyName: String?
    ) :
        AnalyticsEvent("pressedChannel") {
        /**
         * The channel name is sent under Target, not under CHANNEL, in the same way PressedStation
         * sends its station name. Apart from that, this event mirrors PressedStation without its
         * channel field.
         */
        override val params: Map<String, String> = mapOfNonNullValues(
            TARGET to channelName,
            TALSALOR_PLUS to isPlus.toAnalyticsString(),
            SHOPPING_GOAL to releasePartyShoppingGoalStatus,
            RELEASE_PARTY_ID to releasePartyId?.toString(),
            RELEASE_PARTY_TITLE to releasePartyName
        )
    }

    data class SentGif(val sourceScreen: String) : AnalyticsEvent("sentGIF") {
        override val params: Map<String, String> = mapOf("location" to sourceScreen)
    }

    data class SentBoostChat(val freeTrial: Boolean) : AnalyticsEvent("sentBoostChat") {
        /**
         * Boolean.toString() is used directly here, so the value is a lowercase "true" or "false",
         * unlike the capitalized form that toAnalyticsString gives.
         */
        override val params: Map<String, String> = mapOf(FREE_TRIAL to freeTrial.toString())
    }

    data class AccessedGifPicker(val isPlus: Boolean) : AnalyticsEvent("accessedGIFPicker") {
        override val params: Map<String, String> = mapOf(TALSALOR_PLUS to isPlus.toAnalyticsString())
    }

    data class FocusedChatInput(val isPlus: Boolean) : AnalyticsEvent("focusedChatInput") {
        override val params: Map<String, String> = mapOf(TALSALOR_PLUS to isPlus.toAnalyticsString())
    }

    data class PressedGIFRepost(val isPlus: Boolean) : AnalyticsEvent("tappedGIFRepost") {
        override val params: Map<String, String> = mapOf(TALSALOR_PLUS to isPlus.toAnalyticsString())
    }

    data class TappedGIFInput(val isPlus: Boolean) : AnalyticsEvent("tappedGIF") {
        override val params: Map<String, String> = mapOf(TALSALOR_PLUS to isPlus.toAnalyticsString())
    }

    data class SelectedGif(val isPlus: Boolean) : AnalyticsEvent("selectedGIF") {
        override val params: Map<String, String> = mapOf(TALSALOR_PLUS to isPlus.toAnalyticsString())
    }

    data object SharedStation : AnalyticsEvent("sharedStation")

    data class SharedStreamingParty(private val streamingPartyId: Long) : AnalyticsEvent("sharedStreamingParty") {
        /**
         * The id is private to the event but is still sent as a decimal string. Platform is always
         * the literal "copyLink", whatever the caller passes.
         */
        override val params: Map<String, String> =
            mapOf("Streaming_Party_ID" to streamingPartyId.toString(), "Platform" to "copyLink")
    }

    /**
     * Parameters sent with the "viewedPremiumStats" event.
     * @property range The [TimeFrame] whose lowercase name is sent as the "range" parameter.
     */
    data class ViewedPremiumStats(val range: TimeFrame) : AnalyticsEvent("viewedPremiumStats") {
        /**
         * Lowercasing the name means a TimeFrame whose name is ABC is sent as "abc".
         */
        override val params: Map<String, String> = mapOf("range" to range.name.lowercase())
    }

    data object CopiedChatMessage : AnalyticsEvent("pressedCopyComment")

    /**
     * Converts the boolean into its string form with the first letter capitalized.
     */
    internal fun Boolean.toAnalyticsString(): String = toString().replaceFirstChar { it.uppercase() }

    /**
     * The public constants can be reached from other code as AnalyticsEvent.CHANNEL and so on,
     * while the private ones are keys used only by these events. Changing a value renames that key
     * in every event that uses it.
     */
    companion object {
        const val CHANNEL = "channel"
        const val STATION = "station"
        private const val TARGET = "Target"
        const val RELEASE_PARTY_ID = "releasePartyId"
        const val RELEASE_PARTY_TITLE = "releasePartyTitle"
        const val CHANNEL_ID = "channelId"
        const val STATION_ID = "stationId"
        private const val TALSALOR_PLUS = "talsalorPlus"
        private const val IS_ALL_ACCESS = "allAccess"
        private const val FREE_TRIAL = "freeTrial"
        const val SHOPPING_GOAL = "shoppingGoal"
    }
}
