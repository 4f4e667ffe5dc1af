/*
 * Holds shared in-memory UI state for the all-access screens as three state flows: the streak day
 * count, the payload of the granted dialog, and whether access is granted. Setters push in the
 * initial values, the event handlers apply later changes, and clear() returns every flow to its
 * starting value.
 */
package com.talsalor.app.allaccess.repository

import com.talsalor.app.allaccess.model.business.AllAccessGrantedData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class AllAccessScreensRepository @Inject constructor() {
    /**
     * Null means no count is known yet.
     */
    private val _daysCountFlow = MutableStateFlow<Long?>(null)
    private var _isAllAccessGrantedFlow = MutableStateFlow(false)
    private val _showGrantedFlow = MutableStateFlow<AllAccessGrantedData?>(null)

    val daysCountFlow: StateFlow<Long?> = _daysCountFlow.asStateFlow()
    val showGrantedFlow: StateFlow<AllAccessGrantedData?> = _showGrantedFlow.asStateFlow()
    val isAllAccessGrantedFlow: StateFlow<Boolean> = _isAllAccessGrantedFlow.asStateFlow()

    fun setInitialAllAccessDaysCount(daysCount: Long?) {
        _daysCountFlow.value = daysCount
    }

    fun setInitialAllAccessGrantedState(isAllAccessGranted: Boolean) {
        _isAllAccessGrantedFlow.value = isAllAccessGranted
    }

    /**
     * update applies the increment atomically. A known count goes up by one, for example 4 becomes
     * 5, but null stays null until an initial count is set.
     */
    fun onDaysCountIncremented() {
        _daysCountFlow.update { current -> current?.plus(1) }
    }

    /**
     * Hides only the granted dialog; the granted flag stays true.
     */
    fun onGrantedDismiss() {
        _showGrantedFlow.value = null
    }

    /**
     * Publishing the payload shows the dialog, and the granted flag stays true until clear() or a
     * new initial state resets it.
     */
    fun onGranted(data: AllAccessGrantedData) {
        _showGrantedFlow.value = data
        _isAllAccessGrantedFlow.value = true
    }

    fun clear() {
        _daysCountFlow.value = null
        _showGrantedFlow.value = null
        _isAllAccessGrantedFlow.value = false
    }
}
