/*
 * Singleton destination whose route string identifies the credentials screen in navigation.
 */
package com.talsalor.app.auth.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object CredentialsDestination : TalsalorDestination {
    override val route: String = "credentials_route"
}
