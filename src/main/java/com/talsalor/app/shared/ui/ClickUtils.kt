/*
 * Click throttling helpers for views. One is a plain listener that drops clicks within one second
 * of the last accepted click. The others are RxBinding observables that emit only the first click
 * in each one-second or 100 ms window, mapped to Unit.
 */
package com.talsalor.app.shared.ui

import android.view.View

import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

private val THROTTLE_TIME = 1.seconds
private val SHORT_THROTTLE_TIME = 100.milliseconds

fun View.setThrottledOnClickListener(listener: (View) -> Unit) {
    // This is captured per call, so each installed listener keeps its own timer, and the zero
    // start lets the first click through.
    var lastClickTime = 0L

    setOnClickListener { view ->
        if (System.currentTimeMillis() - lastClickTime < THROTTLE_TIME.inWholeMilliseconds) {
            return@setOnClickListener
        }

        lastClickTime = System.currentTimeMillis()
        listener(view)
    }
}

fun View.clicksThrottled(): Observable<Unit> {
    return RxView.clicks(this).map(AnyToUnit)
        .throttleFirst(THROTTLE_TIME.inWholeMilliseconds, TimeUnit.MILLISECONDS)
}

fun View.clicksShortThrottled(): Observable<Unit> {
    return RxView.clicks(this).map(AnyToUnit)
        .throttleFirst(SHORT_THROTTLE_TIME.inWholeMilliseconds, TimeUnit.MILLISECONDS)
}
