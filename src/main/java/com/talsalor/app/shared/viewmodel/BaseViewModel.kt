/*
 * Base view model that owns one CompositeDisposable for subclass subscriptions, and disposes them
 * when the model is cleared.
 */
package com.talsalor.app.shared.viewmodel

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel: ViewModel() {
    protected val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    public override fun onCleared()  {
        super.onCleared()
        disposables.clear()
    }
}
