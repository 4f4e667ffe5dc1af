/*
 * A TextView that shows how long ago time was, formatted by DateTimeFormatter.formatElapsed.
 * Setting time refreshes the text at once. While the view is attached to a window, a one-second
 * RxJava interval refreshes it on the main thread, and detaching disposes that interval so no
 * ticks outlive the view.
 */
package com.talsalor.app.shared.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit

class RelativeTimeTextView : AppCompatTextView {

    var time: Date = Date()
        set(value) {
            field = value
            // Refresh at once so the text never shows the previous time until the next tick.
            update()
        }

    private var intervalDisposable: Disposable? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The first tick arrives one interval after attaching, and observeOn keeps the text
        // updates on the main thread.
        intervalDisposable = Observable.interval(REFRESH_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { update() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Clearing the reference after disposing lets a later attach start a fresh interval.
        intervalDisposable?.dispose()
        intervalDisposable = null
    }

    private fun update() {
        text = DateTimeFormatter.formatElapsed(context, time, true, false)
    }

    companion object {
        private const val REFRESH_INTERVAL_SECONDS = 1L
    }
}
