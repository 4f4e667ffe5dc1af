/*
 * Builds the options for a PCast express session. The backend, authentication route and stream
 * route all sit under the environment's base URL plus /phenix/. The given token is set as the
 * authentication token, and the app token, app version name and a fixed platform value are sent as
 * authentication headers. Unrecoverable errors go to the caller's two-argument function.
 */
package com.talsalor.app.broadcast.phenix

import com.brameren.common.RequestStatus
import com.brameren.express.PCastExpressFactory
import com.brameren.express.PCastExpressOptions
import com.talsalor.app.base.AppVersion
import com.talsalor.app.base.Environment
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KFunction2

@Singleton
class PhenixOptions @Inject constructor(
    private val appVersion: AppVersion,
    private val environment: Environment
) {

    fun with(
        appAuthToken: String,
        phenixAuthToken: String,
        errorCallback: KFunction2<RequestStatus, String, Unit>
    ): PCastExpressOptions {
        return PCastExpressFactory.createPCastExpressOptionsBuilder()
            .withBackendUri("${environment.baseUrl}/phenix/")
            .withAuthenticationRouteOverride("${environment.baseUrl}/phenix/authToken")
            .withStreamRouteOverride("${environment.baseUrl}/phenix/streamToken")
            .withAuthenticationToken(phenixAuthToken)
            .withUnrecoverableErrorCallback { status, message -> errorCallback(status, message) }
            .addAuthenticationHeader("Authorization", appAuthToken)
            .addAuthenticationHeader("App-Version", appVersion.versionName)
            .addAuthenticationHeader("App-Platform", "android")
            .buildPCastExpressOptions()
    }
}
