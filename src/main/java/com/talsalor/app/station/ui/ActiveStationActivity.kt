/*
 * Shows the live room and forwards the join action from its launch intent to the playback service.
 * onCreate reads the action once, records a store target in LiveContentDeepLinkRepo or a threads
 * post in threadsPostToOpen, then sends the command. The Compose content hosts the live content
 * navigation graph. When a pending post appears, it waits for that post's channel to become
 * active, navigates to the post's details and clears the pending value.
 */
package com.talsalor.app.station.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.talsalor.app.deep_link.model.business.LiveContentDeepLinkTarget
import com.talsalor.app.deep_link.repository.LiveContentDeepLinkRepo
import com.talsalor.app.live_content.route.liveContentGraph
import com.talsalor.app.live_content.route.liveContentGraphRoute
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.station.service.LiveContentServiceDelegate
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.threads.route.ThreadsPostDetailsDestination
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

val ROUTE_KEY = "route"

/**
 * Key of the join action HomeActivity puts into the intent.
 */
private const val JOIN_ACTION_KEY = "join_action_key"

/**
 * Hosts the live room (liveContentGraph). The join action it is started with goes to
 * LiveContentPlaybackService; store and threads deep links are opened here once joined.
 */
@AndroidEntryPoint
class ActiveStationActivity : Hilt_ActiveStationActivity() {

    @Inject lateinit var liveContentServiceDelegate: LiveContentServiceDelegate

    @Inject lateinit var activeLiveContentUseCase: ActiveLiveContentUseCase

    @Inject lateinit var liveContentDeepLinkRepo: LiveContentDeepLinkRepo

    /**
     * Pending threads post to open; null means none. onJoinAction sets it, and it is cleared after
     * navigation.
     */
    private val threadsPostToOpen =
        MutableStateFlow<LiveContentPlaybackService.Action.JoinViaThreadsPostDetails?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity is already in its room, so the action is sent only once.
        if (savedInstanceState == null) {
            getJoinAction(intent)?.let { onJoinAction(it) }
        }

        setContent {
            TalsalorMaterialTheme {
                val navController = rememberNavController()
                // Collected as Compose state so each new value restarts the LaunchedEffect keyed
                // on it, cancelling any earlier wait.
                val threadsPost by threadsPostToOpen.collectAsState()

                NavHost(navController = navController, startDestination = liveContentGraphRoute) {
                    liveContentGraph(navController = navController)
                }

                LaunchedEffect(threadsPost) {
                    val post = threadsPost ?: return@LaunchedEffect
                    // The post opens once its channel is the active live content.
                    activeLiveContentUseCase.channelFlow.first { it?.id == post.channelId }
                    // Reached only after first returns. If the channel never matches, the
                    // coroutine waits until the effect leaves composition and the post stays
                    // pending.
                    navController.navigate(
                        ThreadsPostDetailsDestination.buildRoute(
                            postUuid = post.postUuid,
                            channelId = post.channelId,
                        )
                    )
                    // Clearing restarts the effect with null, which returns at once, so the post
                    // is not opened twice.
                    threadsPostToOpen.value = null
                }
            }
        }
    }

    private fun onJoinAction(action: LiveContentPlaybackService.Action) {
        // A store join sets the deep link target and a threads join queues the post; every action,
        // of any kind, is then sent to the service.
        when (action) {
            is LiveContentPlaybackService.Action.JoinViaStore ->
                liveContentDeepLinkRepo.storeTarget.value = LiveContentDeepLinkTarget.Store(action.productId)

            is LiveContentPlaybackService.Action.JoinViaThreadsPostDetails -> threadsPostToOpen.value = action
            else -> Unit
        }
        liveContentServiceDelegate.sendCommandToService(action)
    }

    private fun getJoinAction(intent: Intent?): LiveContentPlaybackService.Action? {
        // From API 33 the typed overload is used. Older versions use the deprecated one with a
        // safe cast, so a null intent, a missing extra or a non-Action value yields null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(JOIN_ACTION_KEY, LiveContentPlaybackService.Action::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<Parcelable>(JOIN_ACTION_KEY) as? LiveContentPlaybackService.Action
        }
    }
}
