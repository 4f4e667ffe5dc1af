/*
 * Passes CommentAction values from callers of trigger to observers within one activity scope. The
 * relay keeps no value, so only observers subscribed at the moment of a trigger receive that
 * action. hide stops observers from pushing values into the relay.
 */
package com.talsalor.app.station.chat.usecase

import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.shared.activity.PerActivity
import com.talsalor.app.station.chat.model.CommentAction
import io.reactivex.Observable
import javax.inject.Inject

@PerActivity
class TriggerCommentActions @Inject constructor() {

    private val actions = PublishRelay.create<CommentAction>()

    fun trigger(action: CommentAction) {
        this.actions.accept(action)
    }

    fun observe(): Observable<CommentAction> {
        return actions.hide()
    }
}
