/*
 * Singleton destination supplying the navigation route string for email login credentials.
 */
package com.talsalor.app.auth.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object CredentialsEmailLoginDestination : TalsalorDestination {
    override val route: String = "credentials_email_login_route"
}
