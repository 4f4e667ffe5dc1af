/*
 * Backs the post list sheet and decides what happens when a new post is requested. On that tap it
 * fetches moderation actions if needed and reads moderator status, whether the education sheet was
 * seen, and all-access status. It logs an analytics event with these values and then takes one of
 * three paths: show the all-access gate, navigate to post creation through `_navigationState`, or
 * show the education sheet. The gate and the education sheet are driven by two private flags,
 * exposed as read-only State, that only the dismiss methods clear.
 */
package com.talsalor.app.threads.view_model.bottom_sheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.threads.model.business.LatestPosts
import com.talsalor.app.threads.model.business.ThreadsPostSortOption
import com.talsalor.app.threads.model.business.TrendingPosts
import com.talsalor.app.threads.model.state.ThreadsNavigationState
import com.talsalor.app.threads.use_case.ThreadsActionsUseCase
import com.talsalor.app.threads.use_case.ThreadsAllAccessUseCase
import com.talsalor.app.threads.use_case.post.ThreadsEducationSheetUseCase
import com.talsalor.app.threads.use_case.post.ThreadsPostCreationUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * ViewModel for the post list bottom sheet. Manages the post creation state flow that navigates to the start of the Threads post creation flow
 *
 * @property threadsEducationSheetUseCase manages the state flow for launching the all access education sheet
 * @property actionsUseCase manages the isModerator state
 * @property threadsAllAccessUseCase manages the all access status
 * @param postCreationUseCase postCreationUseCase passed to [ThreadsBaseBottomSheetViewModel]
 * @param savedStateHandle savedStateHandle passed to [ThreadsBaseBottomSheetViewModel]
 */
@HiltViewModel
class ThreadsPostListBottomSheetViewModel
    @Inject
    constructor(
        private val threadsEducationSheetUseCase: ThreadsEducationSheetUseCase,
        private val actionsUseCase: ThreadsActionsUseCase,
        private val threadsAllAccessUseCase: ThreadsAllAccessUseCase,
        postCreationUseCase: ThreadsPostCreationUseCase,
        savedStateHandle: SavedStateHandle,
    ) : ThreadsBaseBottomSheetViewModel(postCreationUseCase, savedStateHandle) {
        // These flags are writable only inside this class. The UI reads them through the State
        // views below and resets them through the dismiss methods.
        private val _showAllAccessEducationSheet = mutableStateOf(false)
        private val _showAllAccessGate = mutableStateOf(false)
        val showAllAccessEducationSheet: State<Boolean> = _showAllAccessEducationSheet
        val showAllAccessGate: State<Boolean> = _showAllAccessGate

        // The value is read once on first access and kept, so a later change of channel in
        // activeLiveContentUseCase isn't reflected here.
        val channel: Channel? by lazy {
            activeLiveContentUseCase.channel
        }

        override val selectedSortOption: MutableState<ThreadsPostSortOption> by lazy {
            postListUseCase.sortOption
        }

        override val sortOptions: List<ThreadsPostSortOption> =
            listOf(
                TrendingPosts,
                LatestPosts,
            )

        fun onNewPostClick() {
            viewModelScope.launch {
                // This suspends until the fetch ends, so the `isModerator.value` read on the next
                // line sees its outcome rather than an earlier value.
                actionsUseCase.fetchModerationActionsIfRequired(channelId)
                val isModerator = actionsUseCase.isModerator.value
                // `first()` takes the flow's current value and stops collecting, so later changes
                // don't affect this tap.
                val hasSeenEducationSheet = threadsEducationSheetUseCase.hasSeenEducationSheet.first()
                val isAllAccess = threadsAllAccessUseCase.isAllAccess(channelId)
                // These fallback names only feed the analytics event and play no part in the
                // decision below.
                val channelName = activeLiveContentUseCase.channel?.name ?: "Unknown Channel"
                val stationName = activeLiveContentUseCase.station?.name ?: "Unknown Station"
                logAnalyticsEvent(
                    AnalyticsEvent.PressedNewPost(
                        isAllAccess = isAllAccess,
                        channelName = channelName,
                        stationName = stationName,
                    ),
                )
                // The gate wins whenever the user has neither all access nor moderator rights,
                // even if the sheet was seen. For example, a moderator without all access who
                // hasn't seen the sheet gets the education sheet. An all-access user who has seen
                // it goes straight to post creation.
                if (!isAllAccess && !isModerator) {
                    _showAllAccessGate.value = true
                } else if (hasSeenEducationSheet) {
                    _navigationState.value = ThreadsNavigationState.PostCreation
                } else {
                    _showAllAccessEducationSheet.value = true
                    // The sheet is marked as seen as soon as it is shown, so once that stored flag
                    // reads true a later tap navigates directly.
                    threadsEducationSheetUseCase.setEducationSheetSeen()
                }
            }
        }

        // Only hides the sheet. It neither navigates nor changes the seen flag.
        fun onDismissAllAccessEducationSheet() {
            _showAllAccessEducationSheet.value = false
        }

        // Only hides the gate, so the next new-post tap runs the full check again.
        fun onDismissAllAccessGate() {
            _showAllAccessGate.value = false
        }
    }
