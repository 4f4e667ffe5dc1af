/*
 * Singleton destination naming the route string for the claim-account-name step.
 */
package com.talsalor.app.auth.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object CredentialsClaimAccountNameDestination : TalsalorDestination {
    override val route: String = "claim_account_name_route"
}
