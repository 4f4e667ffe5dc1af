/*
 * Opens, closes and watches the soft keyboard for views and activities. Keyboard visibility is
 * inferred from geometry: the window's visible frame is compared with the root view's height, and
 * a gap larger than the keyboard_threshold dimension counts as an open keyboard. keyboardChanges
 * wraps that check in an Observable driven by global layout callbacks.
 */
package com.talsalor.app.shared.ui

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.R
import io.reactivex.Observable

fun View.openKeyboard() {
    requestFocus()
    // The 100 ms delay gives the focus request time to settle before the input method is asked to
    // show.
    postDelayed( {
        val keyboard = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        keyboard?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }, 100)
}

/**
 * Requires the view's context to be an Activity; any other context fails the cast.
 */
fun View.closeKeyboard() {
    (context as Activity).closeKeyboard()
}

fun Activity.closeKeyboard() {
    // With nothing focused, a freshly created view supplies the window token instead.
    val view = currentFocus ?: View(this)
    val keyboard = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    keyboard?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.keyboardIsOpen(activityTopView: View): Boolean {
    val keyboardThreshold = resources.getDimension(R.dimen.keyboard_threshold)

    val r = Rect()
    activityTopView.getWindowVisibleDisplayFrame(r)
    // Example: a root height of 2000 px and a visible frame of 1200 px give a difference of 800
    // px, which counts as open if the threshold is below that.
    val heightDiff = activityTopView.rootView.height - (r.bottom - r.top)

    return heightDiff > keyboardThreshold
}

fun Activity.keyboardChanges(activityTopView: View): Observable<Boolean> {
    val keyboardThreshold = resources.getDimension(R.dimen.keyboard_threshold)
    val subject = BehaviorRelay.createDefault(false)

    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        activityTopView.getWindowVisibleDisplayFrame(r)
        val heightDiff = activityTopView.rootView.height - (r.bottom - r.top)

        subject.accept(heightDiff > keyboardThreshold)
    }

    // distinctUntilChanged drops repeated layout passes that do not change visibility. The
    // listener is attached only on subscription and removed on dispose.
    return subject.hide().distinctUntilChanged()
        .doOnSubscribe {
            activityTopView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            // Run once straight away so a new subscriber gets the current state instead of the
            // relay's initial false.
            listener.onGlobalLayout()
        }
        .doOnDispose { activityTopView.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
}
