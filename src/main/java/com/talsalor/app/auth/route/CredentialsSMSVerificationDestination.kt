/*
 * Singleton destination holding the navigation route string for the SMS verification credentials
 * step.
 */
package com.talsalor.app.auth.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object CredentialsSMSVerificationDestination : TalsalorDestination {
    override val route: String = "credentials_sms_verification_route"
}
