/*
 * Singleton destination holding the navigation route string for the create-password credentials
 * step.
 */
package com.talsalor.app.auth.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object CredentialsCreatePasswordDestination : TalsalorDestination {
    override val route: String = "credentials_create_password_route"
}
