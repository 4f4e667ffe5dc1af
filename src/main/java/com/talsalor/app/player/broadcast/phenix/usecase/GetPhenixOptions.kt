/*
 * Builds the PCastExpress options that point the library's backend, authentication and stream
 * routes at paths under baseUrl/phenix/, and attach the app token and client details as
 * authentication headers.
 */
package com.talsalor.app.player.broadcast.phenix.usecase

import com.brameren.common.RequestStatus
import com.brameren.express.PCastExpressFactory
import com.brameren.express.PCastExpressOptions
import com.talsalor.app.shared.network.AppVersion
import com.talsalor.app.shared.network.BaseUrl

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.reflect.KFunction2

import timber.log.Timber

@Singleton
class GetPhenixOptions @Inject constructor(
    @AppVersion private val appVersion: String,
    @BaseUrl private val baseUrl: String
) {
    /**
     * errorCallback takes a RequestStatus and a message; ConnectToPhenix passes its
     * onUnrecoverableError here.
     */
    fun with(
        appAuthToken: String,
        phenixAuthToken: String,
        errorCallback: KFunction2<RequestStatus, String, Unit>,
    ): PCastExpressOptions {
        Timber.i("Creating Phenix options.")
        return PCastExpressFactory.createPCastExpressOptionsBuilder()
            .withBackendUri("$baseUrl/phenix/")
            .withAuthenticationRouteOverride("$baseUrl/phenix/authToken")
            .withStreamRouteOverride("$baseUrl/phenix/streamToken")
            .withAuthenticationToken(phenixAuthToken)
            .withUnrecoverableErrorCallback(errorCallback)
            .addAuthenticationHeader("Authorization", "Bearer $appAuthToken")
            .addAuthenticationHeader("App-Version", appVersion)
            .addAuthenticationHeader("App-Platform", "android")
            .addAuthenticationHeader("Service", "Spotify")
            .buildPCastExpressOptions()
    }
}
