/*
 * Loads the full results of one section for a search term, both taken from saved navigation
 * arguments. The arguments are read when the ViewModel is built, and a missing `section` or
 * `search` throws IllegalStateException at that point. `onSectionSearch` collects the repository
 * flow and publishes each emission, paired with its section, in `results`; failures go to
 * `_error`.
 */
package com.talsalor.app.search.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.search.model.ReelSection
import com.talsalor.app.search.repo.SearchStationRepo
import com.talsalor.app.search.repo.SearchStationRepo.SectionResult
import com.talsalor.app.shared.model.parseDisplayError

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SeeAllSearchStationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val searchStationRepo: SearchStationRepo
) : TalsalorBaseViewModel() {

    /**
     * Null until the first repository emission, which lets the screen tell "not loaded" apart from
     * a loaded result.
     */
    private val _results = MutableStateFlow<SectionResult?>(null)
    val results: StateFlow<SectionResult?> = _results.asStateFlow()
    val sectionArg: ReelSection = checkNotNull(savedStateHandle["section"])
    private val searchArg: String = checkNotNull(savedStateHandle["search"])

    /**
     * Each call launches another collector and does not cancel earlier ones, so repeated calls run
     * parallel searches.
     */
    fun onSectionSearch() {
        searchStationRepo.searchSection(searchArg, sectionArg)
            .onEach {
                _results.emit(SectionResult(sectionArg, it))
            }.catch {
                _error.value = it.parseDisplayError()
            }.launchIn(viewModelScope)
    }
}
