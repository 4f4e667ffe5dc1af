/*
 * Holds the leaderboard accounts as Compose state, which starts as an empty list. fetchLeaderboard
 * fills that state from the repository's flow, and screens read it through leaderboard. A failure
 * becomes a display error in the inherited _error state.
 */
package com.talsalor.app.leaderboard.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.leaderboard.repo.LeaderboardRepo
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.station.model.business.Account
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.internal.toImmutableList

@HiltViewModel
class LeaderboardViewModel @Inject constructor(
    private val leaderboardRepo: LeaderboardRepo,
) : TalsalorBaseViewModel() {

    private val _leaderboard: MutableState<List<Account>> = mutableStateOf<List<Account>>(listOf())
    val leaderboard: State<List<Account>> get() = _leaderboard

    /**
     * Each call starts another collection in viewModelScope. That collection ends when the scope
     * is cancelled, and also after the first error reaches catch.
     */
    fun fetchLeaderboard() {
        leaderboardRepo.fetch()
            .onEach { _leaderboard.value = it.toImmutableList() }
            .catch { _error.value = it.parseDisplayError() }
            .launchIn(viewModelScope)
    }
}
