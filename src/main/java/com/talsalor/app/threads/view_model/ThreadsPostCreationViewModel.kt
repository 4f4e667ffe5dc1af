/*
 * Runs the create and edit post actions. Each action launches a coroutine in viewModelScope, sets
 * isLoading around a use-case call, and on success publishes a one-time navigation state that the
 * UI must reset through onNavigationHandled. The draft text and GIF live in state owned by the use
 * cases, so clearing goes through them. Network errors with code "8155" clear subscription data
 * instead of showing an error, and other failures go to _error.
 */
package com.talsalor.app.threads.view_model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.base.network.TalsalorNetworkException
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.subscription.use_case.SubscriptionUseCase
import com.talsalor.app.threads.model.business.ThreadsPostEditInfo
import com.talsalor.app.threads.model.state.ThreadsNavigationState
import com.talsalor.app.threads.use_case.comment.ThreadsCommentListUseCase
import com.talsalor.app.threads.use_case.post.ThreadsPostCreationUseCase
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class ThreadsPostCreationViewModel @Inject constructor(
    private val creationUseCase: ThreadsPostCreationUseCase,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val commentListUseCase: ThreadsCommentListUseCase,
    savedStateHandle: SavedStateHandle,
) : TalsalorBaseViewModel() {

    /**
     * Null means no navigation is pending. It is set on success and set back to null by
     * onNavigationHandled.
     */
    private val _navigationState = mutableStateOf<ThreadsNavigationState?>(null)
    val navigationState: State<ThreadsNavigationState?> = _navigationState

    private val _isLoading = mutableStateOf(false)
    val isLoading: State<Boolean> = _isLoading

    /**
     * This is the use case's state object, used as is, so writes from the UI change the use case's
     * sheet state directly.
     */
    val postCreationInfo: MutableState<ThreadsPostEditInfo?> = creationUseCase.postCreationSheet

    val gif: Flow<Gif?> = subscriptionUseCase.gif

    /**
     * checkNotNull throws when the view model is built if the "channelId" argument is missing.
     */
    val channelId: Long = checkNotNull(savedStateHandle.get<Long>("channelId"))

    fun onCreatePost(title: String, body: String, gif: Gif?) {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                // If this call fails, analytics and navigation are skipped, and finally still
                // clears the loading flag.
                val threadsPost = creationUseCase.createPost(channelId, title, body, gif)

                logAnalyticsEvent(
                    event = AnalyticsEvent.CreatedPost(
                        channelName = activeLiveContentUseCase.channel?.name ?: "Unknown Channel",
                        stationName = activeLiveContentUseCase.station?.name ?: "Unknown Station",
                    )
                )

                // The post is stored before the navigation state is set, so it is already in place
                // when the UI reacts to PostDetailsScreen.
                commentListUseCase.postDetails.value = threadsPost
                _navigationState.value = ThreadsNavigationState.PostDetailsScreen(threadsPost.uuid)
            } catch (e: TalsalorNetworkException) {
                // The value or its error may be null, and a null code goes to the else branch.
                val error = e.value?.error
                when (error?.code) {
                    "8155" -> {
                        // No error is shown on this path, but finally still resets the loading
                        // flag.
                        subscriptionUseCase.clearData()
                    }

                    else -> {
                        Lumber.e("Error in creating post $e")
                        _error.value = e.parseDisplayError()
                    }
                }
            } catch (e: Exception) {
                // Any other exception is logged and shown the same way as a network error.
                Lumber.e("Error in creating post $e")
                _error.value = e.parseDisplayError()
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun onEditPost(postUuid: String, title: String, body: String, gif: Gif?) {
        viewModelScope.launch {
            try {
                // Here the loading flag is set inside try, and finally resets it either way.
                _isLoading.value = true
                creationUseCase.editPost(postUuid, title, body, gif, channelId)
                // A successful edit dismisses the screen instead of opening details, and it logs
                // no analytics event.
                _navigationState.value = ThreadsNavigationState.Dismiss
            } catch (e: TalsalorNetworkException) {
                val error = e.value?.error
                when (error?.code) {
                    "8155" -> {
                        subscriptionUseCase.clearData()
                    }

                    else -> {
                        Lumber.e("Error in editing post $e")
                        _error.value = e.parseDisplayError()
                    }
                }
            } catch (e: Exception) {
                Lumber.e("Error in editing post $e")
                _error.value = e.parseDisplayError()
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun onClearPostInfo() {
        creationUseCase.onClearPostEditInfo()
        // The GIF is cleared along with the draft, so both are reset together.
        onDetachGif()
    }

    fun onDetachGif() {
        subscriptionUseCase.clearGif()
    }

    fun onNavigationHandled() {
        // Call this after the UI has acted on a navigation event, so the same event is not handled
        // again.
        _navigationState.value = null
    }
}
