/*
 * Creates, stores and tears down the shared PCastExpress instance, and republishes its
 * unrecoverable errors. connectWith checks PhenixStore first and finishes at once if an instance
 * is already there; otherwise it takes a token from PhenixTokenStore, builds options through
 * GetPhenixOptions, creates the instance and saves it. disconnect stops the stored instance's
 * pCast, if there is one, and empties the store. An unrecoverable error reported by the library
 * clears the store and is pushed to errors() subscribers, so a later connectWith builds a fresh
 * instance.
 */
package com.talsalor.app.player.broadcast.phenix.usecase

import android.app.Application

import com.jakewharton.rxrelay2.PublishRelay
import com.brameren.common.RequestStatus
import com.brameren.environment.android.AndroidContext
import com.brameren.express.PCastExpressFactory
import com.talsalor.app.player.broadcast.phenix.PhenixError
import com.talsalor.app.player.broadcast.phenix.auth.PhenixTokenStore
import com.talsalor.app.player.broadcast.phenix.store.PhenixStore

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class ConnectToPhenix @Inject constructor(
    private val application: Application,
    private val tokenStore: PhenixTokenStore,
    private val phenixStore: PhenixStore,
    private val getPhenixOptions: GetPhenixOptions
) {
    /**
     * A PublishRelay keeps no backlog, so errors emitted before anyone subscribes to errors() are
     * not delivered to later subscribers.
     */
    private val errorRelay = PublishRelay.create<PhenixError>()

    fun errors(): Observable<PhenixError> = errorRelay.hide()

    fun connectWith(appAuthToken: String): Completable {
        return phenixStore.isPresent().flatMapCompletable { isPresent ->
            if (isPresent) {
                Timber.i("Phenix is already present.")
                Completable.complete()
            } else {
                Timber.i("Phenix isn't present, connecting now.")
                tokenStore.getToken().flatMapCompletable { phenixAuthToken ->
                    Timber.i("Connecting to Phenix.")
                    AndroidContext.setContext(application)
                    Timber.i("Set context.")
                    val phenixOptions = getPhenixOptions.with(
                        appAuthToken = appAuthToken,
                        phenixAuthToken = phenixAuthToken.token,
                        errorCallback = ::onUnrecoverableError
                    )
                    Timber.i("Creating PCastExpress.")
                    val pCastExpress = PCastExpressFactory.createPCastExpress(phenixOptions)
                    phenixStore.setValue(pCastExpress)
                    Timber.i("Successfully connected to Phenix.")
                    Completable.complete()
                }
            }
        }
    }

    fun disconnect(): Completable {
        return phenixStore.get().flatMapCompletable {
            Timber.i("Disconnecting Phenix.")
            // When the store is empty or the element has no pCast, only a warning is logged; the
            // store is cleared in either case.
            it.element()?.pCast?.stop() ?: Timber.w("Phenix isn't connected.")
            phenixStore.clear()
            Completable.complete()
        }
    }

    private fun onUnrecoverableError(requestStatus: RequestStatus, errorMessage: String) {
        phenixStore.clear()
        errorRelay.accept(PhenixError(requestStatus, errorMessage))
    }

    class PhenixNotAuthenticatedException : Exception("Phenix is not authenticated.")
}
