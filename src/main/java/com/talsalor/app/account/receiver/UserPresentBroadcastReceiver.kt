/*
 * Refreshes the cached followings list in the background whenever the user-present broadcast
 * arrives. The receiver is its own lifecycle owner so that it can launch coroutines in
 * lifecycleScope. Each broadcast first marks the lifecycle started, then lets the Hilt base run,
 * and only then launches the refresh.
 */
package com.talsalor.app.account.receiver

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.talsalor.app.account.repo.AccountActionsRepo
import com.talsalor.app.util.Lumber
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserPresentBroadcastReceiver : Hilt_UserPresentBroadcastReceiver(), LifecycleOwner {
  @Inject
  lateinit var accountActionsRepo: AccountActionsRepo

  private val lifecycleRegistry = LifecycleRegistry(this)
  override val lifecycle: Lifecycle
    get() = lifecycleRegistry

  override fun onReceive(context: Context, intent: Intent) {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    // The Hilt base class injects accountActionsRepo in this call, so it must run before the repo
    // is used below.
    super.onReceive(context, intent)

    if (intent.action == Intent.ACTION_USER_PRESENT) {
      lifecycleScope.launch {
        try {
          accountActionsRepo.refreshAllFollowingsCache()
        } catch (e: Exception) {
          // Any failure is only logged as a warning, and the refresh is not retried.
          Lumber.w("failed to refresh followings after app wake: $e")
        }
      }
    }
  }
}
