/*
 * Singleton destination supplying the navigation route string for phone login credentials.
 */
package com.talsalor.app.auth.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object CredentialsPhoneLoginDestination : TalsalorDestination {
    override val route: String = "credentials_phone_login_route"
}
