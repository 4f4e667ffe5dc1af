/*
 * Builds two nested Compose navigation graphs for the authentication flow. The get-started graph
 * holds sign-up and login entry screens that link to each other. The credentials graph holds the
 * email, phone, SMS-verification, create-password, claim-account-name and forgot-password screens.
 * Each destination turns its screen's clicks and AuthenticationNavigationState events into
 * NavHostController calls, so screens only report what happened and the graph picks the next
 * route. Forward steps push routes onto the shared back stack and back clicks pop it. When a
 * screen reports Complete, the host activity's task is replaced by a new one running
 * SpotifyAuthActivity, with a slide transition.
 */
package com.talsalor.app.auth.graph

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.talsalor.app.R
import com.talsalor.app.auth.constant.authenticationDefaultRoute
import com.talsalor.app.auth.model.business.AuthenticationNavigationState
import com.talsalor.app.auth.model.business.getStartedLoginScreenInfo
import com.talsalor.app.auth.model.business.getStartedSignupScreenInfo
import com.talsalor.app.auth.model.business.loginWithEmailInfo
import com.talsalor.app.auth.model.business.signUpWithEmailInfo
import com.talsalor.app.auth.route.CredentialsClaimAccountNameDestination
import com.talsalor.app.auth.route.CredentialsCreatePasswordDestination
import com.talsalor.app.auth.route.CredentialsDestination
import com.talsalor.app.auth.route.CredentialsEmailLoginDestination
import com.talsalor.app.auth.route.CredentialsEmailSignUpDestination
import com.talsalor.app.auth.route.CredentialsForgotPasswordDestination
import com.talsalor.app.auth.route.CredentialsPhoneLoginDestination
import com.talsalor.app.auth.route.CredentialsPhoneSignUpDestination
import com.talsalor.app.auth.route.CredentialsSMSVerificationDestination
import com.talsalor.app.auth.route.GetStartedDestination
import com.talsalor.app.auth.route.GetStartedLoginDestination
import com.talsalor.app.auth.route.GetStartedSignUpDestination
import com.talsalor.app.auth.ui.ClaimAccountNameCredentialsScreen
import com.talsalor.app.auth.ui.CreatePasswordCredentialsScreen
import com.talsalor.app.auth.ui.EmailCredentialsScreen
import com.talsalor.app.auth.ui.ForgotPasswordCredentialsScreen
import com.talsalor.app.auth.ui.GetStartedScreen
import com.talsalor.app.auth.ui.PhoneNumberLoginCredentialsScreen
import com.talsalor.app.auth.ui.PhoneNumberSignUpCredentialsScreen
import com.talsalor.app.auth.ui.SpotifyAuthActivity
import com.talsalor.app.auth.ui.VerifySMSCodeCredentialsScreen
import com.talsalor.app.ext.findActivity

/**
 * Registers the get-started graph. Its screens navigate into credential routes, so
 * credentialsScreenGraph must be added to the same NavHost; otherwise those navigate calls cannot
 * resolve their routes. A null startDestination falls back to authenticationDefaultRoute.
 */
fun NavGraphBuilder.getStartedScreenGraph(
    navController: NavHostController,
    startDestination: String?
) {
    // Nests both screens under GetStartedDestination.route, so navigating to that route opens
    // whichever screen startDestination names.
    navigation(
        startDestination = startDestination ?: authenticationDefaultRoute,
        route = GetStartedDestination.route,
    ) {
        composable(GetStartedSignUpDestination.route) {
            // The activity is resolved here in composition because the Complete branch below must
            // launch a new activity from it.
            val activity = LocalContext.current.findActivity()
            val info = getStartedSignupScreenInfo()
            // Keyed on navController, so each recomposition passes the same lambda instance to
            // GetStartedScreen until the controller changes.
            val onPhoneSignUpClick: () -> Unit = remember(navController) {
                { navController.navigate(CredentialsPhoneSignUpDestination.route) }
            }
            val onEmailSignUpClick: () -> Unit = remember(navController) {
                { navController.navigate(CredentialsEmailSignUpDestination.route) }
            }
            // The footer switches to the login variant with a plain navigate and no popUpTo.
            // Toggling between sign-up and login therefore stacks a new entry on each switch.
            val onLoginClick: () -> Unit = remember(navController) {
                { navController.navigate(GetStartedLoginDestination.route) }
            }
            // Keyed on both navController and activity because the lambda uses both. Any state
            // other than ClaimAccountName or Complete is ignored on this screen.
            val onStateChange: (AuthenticationNavigationState) -> Unit = remember(navController, activity) {
                {
                    when(it) {
                        AuthenticationNavigationState.ClaimAccountName -> navController.navigate(CredentialsClaimAccountNameDestination.route)
                        AuthenticationNavigationState.Complete -> activity.startSpotifyAuthActivity()
                        else -> Unit
                    }
                }
            }
            GetStartedScreen(
                screenInfo = info,
                onPhoneClick = onPhoneSignUpClick,
                onEmailClick = onEmailSignUpClick,
                onFooterClick = onLoginClick,
                onAuthenticationNavigationStateChange = onStateChange
            )
        }
        // Mirrors the sign-up block with login data. The click variables keep the sign-up names
        // but lead to the phone and email login routes, and the footer goes back to the sign-up
        // screen.
        composable(GetStartedLoginDestination.route) {
            val activity = LocalContext.current.findActivity()
            val info = getStartedLoginScreenInfo()
            val onPhoneSignUpClick: () -> Unit = remember(navController) {
                { navController.navigate(CredentialsPhoneLoginDestination.route) }
            }
            val onEmailSignUpClick: () -> Unit = remember(navController) {
                { navController.navigate(CredentialsEmailLoginDestination.route) }
            }
            val onLoginClick: () -> Unit = remember(navController) {
                { navController.navigate(GetStartedSignUpDestination.route) }
            }
            val onStateChange: (AuthenticationNavigationState) -> Unit = remember(navController, activity) {
                {
                    when(it) {
                        AuthenticationNavigationState.ClaimAccountName -> navController.navigate(CredentialsClaimAccountNameDestination.route)
                        AuthenticationNavigationState.Complete -> activity.startSpotifyAuthActivity()
                        else -> Unit
                    }
                }
            }
            GetStartedScreen(
                screenInfo = info,
                onPhoneClick = onPhoneSignUpClick,
                onEmailClick = onEmailSignUpClick,
                onFooterClick = onLoginClick,
                onAuthenticationNavigationStateChange = onStateChange
            )
        }
    }
}

/**
 * Registers the credential screens under CredentialsDestination.route. The get-started screens
 * navigate straight to individual child routes, so the email-login start destination only applies
 * when the parent route itself is opened.
 */
fun NavGraphBuilder.credentialsScreenGraph(
    navController: NavHostController,
) {
    navigation(
        startDestination = CredentialsEmailLoginDestination.route,
        route = CredentialsDestination.route
    ) {
        // Email login is the only email screen with a help link. That link goes to forgot
        // password, and a finished login leaves the flow through Complete.
        composable(CredentialsEmailLoginDestination.route) {
            val activity = LocalContext.current.findActivity()
            val info = loginWithEmailInfo()
            val onForgotPasswordClick = remember(navController) {
                { navController.navigate(CredentialsForgotPasswordDestination.route) }
            }
            val onBackClick: () -> Unit = remember(navController) {
                { navController.popBackStack() }
            }
            // Keyed only on activity because this lambda never touches navController.
            val onStateChange: (AuthenticationNavigationState) -> Unit = remember(activity) {
                {
                    when(it) {
                        AuthenticationNavigationState.Complete -> activity.startSpotifyAuthActivity()
                        else -> Unit
                    }
                }
            }
            EmailCredentialsScreen(
                credentialsScreenInfo = info,
                onHelpClick = onForgotPasswordClick,
                onBackClick = onBackClick,
                onNavigate = onStateChange
            )
        }
        // Email sign-up passes no help handler. Unlike email login, it can report
        // ClaimAccountName, so the user picks an account name before Complete.
        composable(CredentialsEmailSignUpDestination.route) {
            val activity = LocalContext.current.findActivity()
            val info = signUpWithEmailInfo()
            val onBackClick: () -> Unit = remember(navController) {
                { navController.popBackStack() }
            }
            val onStateChange: (AuthenticationNavigationState) -> Unit = remember(navController, activity) {
                {
                    when(it) {
                        AuthenticationNavigationState.ClaimAccountName -> navController.navigate(CredentialsClaimAccountNameDestination.route)
                        AuthenticationNavigationState.Complete -> activity.startSpotifyAuthActivity()
                        else -> Unit
                    }
                }
            }
            EmailCredentialsScreen(
                credentialsScreenInfo = info,
                onBackClick = onBackClick,
                onNavigate = onStateChange
            )
        }
        // Phone login can reach forgot password or finish directly. Like email login, it has no
        // ClaimAccountName step.
        composable(CredentialsPhoneLoginDestination.route) {
            val activity = LocalContext.current.findActivity()
            val onBackClick: () -> Unit = remember(navController) {{ navController.popBackStack() } }
            val onForgotPasswordClick = remember(navController) {
                { navController.navigate(CredentialsForgotPasswordDestination.route) }
            }
            val onStateChange: (AuthenticationNavigationState) -> Unit = remember(activity) {
                {
                    when(it) {
                        AuthenticationNavigationState.Complete -> activity.startSpotifyAuthActivity()
                        else -> Unit
                    }
                }
            }
            PhoneNumberLoginCredentialsScreen(
                onBackClick = onBackClick,
                onHelpClick = onForgotPasswordClick,
                onNavigate =  onStateChange
            )
        }
        // This is the start of the phone sign-up chain: phone number, then VerifySMSCode, then
        // CreatePassword, then ClaimAccountName, then Complete. Every hop pushes a route, so back
        // clicks walk the chain in reverse.
        composable(CredentialsPhoneSignUpDestination.route) {
            val onBackClick: () -> Unit = remember(navController) {{ navController.popBackStack() } }
            // This screen never needs the activity and only moves forward to SMS verification. Any
            // other reported state does nothing.
            val onStateChange: (AuthenticationNavigationState) -> Unit = remember(navController) {
                {
                    when(it) {
                        AuthenticationNavigationState.VerifySMSCode -> navController.navigate(CredentialsSMSVerificationDestination.route)
                        else -> Unit
                    }
                }
            }
            PhoneNumberSignUpCredentialsScreen(
                onBackClick = onBackClick,
                onNavigate = onStateChange
            )
        }
        // This screen receives no phone number or code through the route. Whatever it verifies has
        // to come from its own state, not from this destination.
        composable(CredentialsSMSVerificationDestination.route) {
            val onBackClick: () -> Unit = remember(navController) {{ navController.popBackStack() } }
            val onStateChange: (AuthenticationNavigationState) -> Unit = remember(navController) {
                {
                    when(it) {
                        // Only CreatePassword moves the flow forward from here. Every other state
                        // is dropped.
                        AuthenticationNavigationState.CreatePassword -> navController.navigate(CredentialsCreatePasswordDestination.route)
                        else -> Unit
                    }
                }
            }
            VerifySMSCodeCredentialsScreen(
                onBack = onBackClick,
                onNavigate = onStateChange
            )
        }
        // After a password is set, the flow continues to the account-name screen rather than
        // finishing.
        composable(CredentialsCreatePasswordDestination.route) {
            val onBackClick: () -> Unit = remember(navController) {{ navController.popBackStack() } }
            val onStateChange: (AuthenticationNavigationState) -> Unit = remember(navController) {
                {
                    when(it) {
                        AuthenticationNavigationState.ClaimAccountName -> navController.navigate(CredentialsClaimAccountNameDestination.route)
                        else -> Unit
                    }
                }
            }
            CreatePasswordCredentialsScreen(
                onBack = onBackClick,
                onStateChange = onStateChange
            )
        }
        // The account-name screen is the shared last step of both the email and phone sign-up
        // paths. Its Complete state launches the auth activity.
        composable(CredentialsClaimAccountNameDestination.route) {
            val activity = LocalContext.current.findActivity()
            val onBackClick: () -> Unit = remember(navController) {{ navController.popBackStack() } }
            val onStateChange: (AuthenticationNavigationState) -> Unit = remember(activity) {
                {
                    when(it) {
                        AuthenticationNavigationState.Complete -> activity.startSpotifyAuthActivity()
                        else -> Unit
                    }
                }
            }
            ClaimAccountNameCredentialsScreen(
                onBack = onBackClick,
                onNavigate = onStateChange
            )
        }
        // Forgot password has no forward transition. Its only exit is popping back to the login
        // screen that opened it.
        composable(CredentialsForgotPasswordDestination.route) {
            val onBackClick: () -> Unit = remember(navController) {
                { navController.popBackStack() }
            }
            ForgotPasswordCredentialsScreen(
                onBackButtonClick = onBackClick
            )
        }
    }
}

/**
 * Replaces the current task with one rooted at SpotifyAuthActivity, then overrides the transition
 * to slide right-to-left. It is called from several destinations on Complete, so every finished
 * login or sign-up ends here.
 */
private fun Activity.startSpotifyAuthActivity() {
    val enterAnim = R.anim.slide_in_right
    val exitAnim = R.anim.slide_out_left

    val intent = Intent(this, SpotifyAuthActivity::class.java)
    // Combining FLAG_ACTIVITY_CLEAR_TASK with NEW_TASK clears the existing task before the new
    // activity starts, so Back from it cannot return to the authentication screens. CLEAR_TASK
    // only takes effect when NEW_TASK is also set.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    // On API 34 and above, the transition is set through overrideActivityTransition for the open
    // direction. Older versions use the deprecated overridePendingTransition, which has to be
    // called right after startActivity to affect this launch.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_OPEN,
            enterAnim,
            exitAnim,
        )
    } else {
        @Suppress("DEPRECATION")
        overridePendingTransition(enterAnim, exitAnim)
    }
}
