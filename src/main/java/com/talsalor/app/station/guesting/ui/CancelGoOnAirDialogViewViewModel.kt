/*
 * Turns each yes press from the cancel dialog into a RequestToGuest.cancelRequest call, kept
 * subscribed until the view model's disposables are cleared.
 */
package com.talsalor.app.station.guesting.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.shared.ui.Click
import com.talsalor.app.shared.viewmodel.BaseViewModel
import com.talsalor.app.station.guesting.usecase.RequestToGuest
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class CancelGoOnAirDialogViewViewModel @Inject constructor(
    requestToGuest: RequestToGuest
) : BaseViewModel() {

    /**
     * A BehaviorRelay replays its latest click to late subscribers; the only subscriber here is
     * created in init.
     */
    private val yesPressed = BehaviorRelay.create<Click>()

    init {
        // flatMapSingle starts a new cancelRequest for every press, even while an earlier one is
        // still running.
        yesPressed.flatMapSingle {
            requestToGuest.cancelRequest()
        }.subscribe().addTo(disposables)
    }

    fun yesPressed() = yesPressed.accept(Click)
}
