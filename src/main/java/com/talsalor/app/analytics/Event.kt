/*
 * Defines the closed set of analytics events the app can describe, each tied to one fixed name
 * string passed to the Event constructor. Events without parameters are singleton objects, so
 * every reference to one is the same instance. Events that need context are data classes whose
 * extra properties sit alongside the name rather than changing it. Because the class is sealed,
 * every subtype lives here, and the compiler can check a when expression over Event for
 * exhaustiveness.
 */
package com.talsalor.app.analytics

import com.talsalor.app.station.active.model.StationPage

/**
 * eventName is the only value every subtype shares, and it is fixed per subtype. Followed("a") and
 * Followed("b") therefore both report "followed" and differ only in their properties.
 */
sealed class Event(val eventName: String) {
    object AddedAlbum : Event("addedAlbum")
    object PlayedAlbumNow : Event("playedAlbumNow")
    object AddedPlaylist : Event("addedPlaylist")
    object PlayedPlaylistNow : Event("playedPlaylistNow")
    object PlayedTrack : Event("playedTrack")
    object PlayedNow : Event("playedNow")
    object PreviewedTrack : Event("previewedTrack")
    object AddedTrack : Event("addedTrack")
    object RemovedTrack : Event("removedTrack")
    /**
     * broadcastIsActive is extra context and is not part of the name. RequestedTrack(true) and
     * RequestedTrack(false) both carry "requestedTrack", yet they compare unequal because the data
     * class equals uses the property.
     */
    data class RequestedTrack(val broadcastIsActive: Boolean) : Event("requestedTrack")
    object AddedTrackToServicePlaylist : Event("addedTrackToServicePlaylist")
    object AddedTrackToServiceLibrary : Event("addedTrackToServiceLibrary")

    /**
     * Followed, UnFollowed, PressedRecordedShow and PressedStation each take a free-form target
     * string. Nothing here restricts its contents, so any value is accepted.
     */
    data class Followed(val target: String) : Event("followed")
    data class UnFollowed(val target: String) : Event("unfollowed")
    data class PressedRecordedShow(val target: String) : Event("pressedRecordedShow")
    object TappedSaveRecordedShow : Event("tappedSaveRecordedShow")
    object TappedDontSaveRecordedShow : Event("tappedDontSaveRecordedShow")
    data class PressedStation(val target: String) : Event("pressedStation")

    object NavigatedToSimilarStations : Event("navigatedToSimilarStations")
    object NavigatedToStationsPlayingArtist : Event("navigatedToStationsPlayingArtist")
    object NavigatedToStationsPlayingAlbum : Event("navigatedToStationsPlayingAlbum")

    /**
     * These names are display-style labels with spaces and capitals rather than camelCase
     * identifiers. Anything that matches on eventName must use the exact strings, including case
     * and spacing.
     */
    object OnNow : Event("On Now")
    object OnLater : Event("On Later")
    object Trending : Event("Trending")
    object OnDemandAllTime : Event("On Demand - All Time Popular Shows")
    object WeeklyMusicChartsStations : Event("Weekly Music Charts - Stations")
    object WeeklyMusicChartsShows : Event("Weekly Music Charts - Shows")
    object FriendsInStations : Event("Friends in Stations")
    object RecentStations : Event(" Recent Stations")
    object StationsPlaying : Event("Stations Playing")
    object StationsNamed : Event("Stations Named")
    object StationsTagged : Event("Stations Tagged")

    /**
     * isHost defaults to false, so SwipedStationControls(page) equals SwipedStationControls(page,
     * false), and only callers that pass true are reported as host. The to property is a
     * StationPage from the station model package.
     */
    data class SwipedStationControls(
        val to: StationPage,
        val isHost: Boolean = false
    ) : Event("swipedStationControls")

    /**
     * Chatted carries the chat text itself along with isHost. Its generated toString includes
     * both, so the text appears wherever the event is printed.
     */
    data class Chatted(val chat: String, val isHost: Boolean) : Event("chatted")
    object ChatDeleted : Event("chatDeleted")
    object PressedReply : Event("pressedReply")
    object PressedTagingComment : Event("pressedTaginComment")
    object PressedCopyComment : Event("pressedCopyComment")

    object SharedStation : Event("sharedStation")
    object SharedRecordedShow : Event("sharedRecordedShow")
    object SharedHighlight : Event("sharedHighlight")
    object InvitedFriends : Event("invitedFriends")

    object ShowCreated : Event("showCreated")
    object ShowEdited : Event("showEdited")
    object ShowDeleted : Event("showDeleted")
    object SubscribedToShow : Event("subscribedToShow")
    object UnsubscribedFromShow : Event("unsubscribedFromShow")
    object PressedScheduleShow : Event("pressedScheduleShow")
    object PressedEditShow : Event("pressedEditShow")

    object LoggedIn : Event("loggedIn")
    object AutoLoggedIn : Event("autoLoggedIn")
    object ViewedScreen : Event("viewedScreen")
    object CreatedHandle : Event("createdHandle")

    object SignedUpWithEmail : Event("signedUpWithEmail")
    object SignedUpWithPhoneNumber : Event("signedUpWithPhoneNumber")
    object SignedUpWithTwitter : Event("signedUpWithTwitter")
    object SignedUpWithFacebook : Event("signedUpWithFacebook")

    object ListenedToStation : Event("listenedToStation")
    object ListenedToRecordedShow : Event("listenedToRecordedShow")

    object SkippedOnBoarding : Event("skippedOnBoarding")

    object PromptedForAppReview : Event("promptedForAppReview")
    object PressedEnjoyingTalsalor : Event("pressedEnjoyingTalsalor")
    object PressedUnsureAboutTalsalor : Event("pressedUnsureAboutTalsalor")
    object SkippedAppReview : Event("skippedAppReview")

    object SentDirectMessage : Event("sentDirectMessage")
    object PressedInbox : Event("pressedInbox")
    object PressedDirectMessageSearchSuggestion : Event("pressedDirectMessageSearchSuggestion")

    object AppInstalled : Event("appInstalled")
    object SignedInWithSpotify : Event("signedInWithSpotify")
    object SignedInWithoutStreamingService : Event("signedInWithoutStreamingService")

    object NavigatedAwayFromTag : Event("navigatedAwayFromTag")
    object FollowedTag : Event("followedTag")
    object UnFollowedTag : Event("unfollowedTag")
    object PressedTag : Event("pressedTag")
    /**
     * "ON Now cell" differs in case and wording from OnNow's "On Now", so the two names never
     * match each other as strings.
     */
    object PressedTagOnNowCell : Event("ON Now cell")
    /**
     * PressedTagTrending uses the same name string as Trending above. The two can be told apart
     * only by their type, not by eventName.
     */
    object PressedTagTrending : Event("Trending")

    object RequestedToGoOn : Event("requestedToGoOn")
    object InvitedGuest : Event("invitedGuest")
    object HostTappedOnGuest : Event("hostTappedOnGuest")
    object PressedGoOnAir : Event("pressedGoOnAir")
    object PressedGoOn : Event("pressedGoOn")
    object FailedToGoOn : Event("failedToGoOn")
    object PressedInviteOn : Event("pressedInviteOn")
    object PressedMuteBroadcast : Event("pressedMuteBroadcast")
    object PressedUnMuteBroadcast : Event("pressedUnMuteBroadcast")
    object PausedMusicForBroadcast : Event("pausedMusicForBroadcast")
    object UnPausedMusicForBroadcast : Event("unPausedMusicForBroadcast")
    object GuestJoinedBroadcast : Event("guestJoinedBroadcast")

    /**
     * chatOpened is the only context Emojied carries, and its name stays "emojied" whatever the
     * flag holds.
     */
    data class Emojied(val chatOpened: Boolean) : Event("emojied")
    object SwitchedEmoji : Event("switchedEmoji")

    object OpenedAccountOptions : Event("openedAccountOptions")
    object PressedReportAccount : Event("pressedReportAccount")
    object PressedBanAccount : Event("pressedBanAccount")
    object NavigatedToRotation : Event("navigatedToRotation")
    object NavigatedToProfile : Event("navigatedToProfile")
    object SettingsButtonTapped : Event("settingsButtonTapped")

    object PressedSuggestedStation : Event("pressedSuggestedStation")
    object PressedSuggestedArtist : Event("pressedSuggestedArtist")
    object PressedSuggestedAlbum : Event("pressedSuggestedAlbum")
    object PressedSuggestedTrack : Event("pressedSuggestedTrack")
    object PressedSuggestedPlaylist : Event("pressedSuggestedPlaylist")
    object PressedSuggestedPreviousSearch : Event("pressedSuggestedPreviousSearch")
    /**
     * Searched holds the query string as given. As with the other data classes, its toString and
     * equals include that query.
     */
    data class Searched(val query: String) : Event("searched")

    object AutoPlayedClip : Event("autoPlayedClip")
    object SwipedToClip : Event("swipedToClip")
    object TappedToClip : Event("tappedToClip")
    object DeletedClip : Event("deletedClip")
    object TappedHighLight : Event("tappedHighLight")
    object CreateShowClipTapped : Event("createShowClipTapped")
    object PostClipTapped : Event("postClipTapped")
    object CancelClipTapped : Event("cancelClipTapped")
    object TappedKeepListening : Event("tappedKeepListening")
    object ViewedHighlightTutorial : Event("viewedHighlightTutorial")
    object ReactedToClip : Event("reactedToClip")

    object TappedConnectFacebook : Event("tappedConnectFacebook")
    object TappedConnectContacts : Event("tappedConnectContacts")

    object OpenedInAppProducts : Event("openedInAppProducts")

    /**
     * PurchasedCoins and TippedCoins are objects, so no amount travels with them. Carrying one
     * would mean turning them into data classes.
     */
    object PurchasedCoins : Event("purchasedCoins")
    object TippedCoins : Event("tippedCoins")
    object RequestedTippingPayout : Event("requestedTippingPayout")

    object TappedContent : Event("tappedContent")

    /**
     * Unknown is an ordinary object named "unknown". Nothing in this class selects it
     * automatically, so it appears only where code names it explicitly.
     */
    object Unknown : Event("unknown")
}
