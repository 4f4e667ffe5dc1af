/*
 * Drives a welcome screen that switches between log-in and sign-up. The current variant sits in a
 * behavior relay that callers set through setVariant; switchClicked throws if it runs before any
 * variant is set. Each text stream maps the variant to a string resource id. Phone and email
 * clicks go into publish relays, and the four open streams pair each click with the variant
 * through mapToLatestFrom and test it with emitWhen, one stream per click and variant pair.
 */
package com.talsalor.app.auth.ui.welcome

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.R
import com.talsalor.app.auth.ui.login.AuthOptions.Variant
import com.talsalor.app.shared.rx.emitWhen
import com.talsalor.app.shared.rx.mapToLatestFrom
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class WelcomeViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Holds the latest variant and replays it to new subscribers, so text streams subscribed after
     * setVariant still get the current value.
     */
    private val variantRelay = BehaviorRelay.create<Variant>()

    /**
     * Publish relays keep no value, so a click that comes while its open stream has no subscriber
     * is not delivered later.
     */
    private val phoneClicked = PublishRelay.create<Unit>()
    private val emailClicked = PublishRelay.create<Unit>()

    fun setVariant(variant: Variant) = variantRelay.accept(variant)

    fun phoneClicked() = phoneClicked.accept(Unit)

    fun emailClicked() = emailClicked.accept(Unit)

    fun switchClicked() {
        // Reads the relay's current value; for example LogIn becomes SignUp, and accepting it
        // pushes SignUp to every stream built on observeVariant.
        val variant = when (variantRelay.value) {
            Variant.LogIn -> Variant.SignUp
            Variant.SignUp -> Variant.LogIn
            null -> throw IllegalStateException("No current variant to switch.")
        }

        variantRelay.accept(variant)
    }

    fun welcomeText() : Observable<Int> = observeVariant().map {
        when(it) {
            Variant.LogIn -> R.string.welcome_login
            Variant.SignUp -> R.string.welcome_signup
        }
    }

    fun phoneText() : Observable<Int> = observeVariant().map {
        when(it) {
            Variant.LogIn -> R.string.login_with_phone
            Variant.SignUp -> R.string.signup_with_phone
        }
    }

    fun emailText() : Observable<Int> = observeVariant().map {
        when(it) {
            Variant.LogIn -> R.string.login_with_email
            Variant.SignUp -> R.string.signup_with_email
        }
    }

    fun dividerText() : Observable<Int> = observeVariant().map {
        when(it) {
            Variant.LogIn -> R.string.login_divider
            Variant.SignUp -> R.string.signup_divider
        }
    }

    fun toggleVariantText() : Observable<Int> = observeVariant().map {
        when(it) {
            Variant.LogIn -> R.string.login_switch
            Variant.SignUp -> R.string.signup_switch
        }
    }

    fun openPhoneLogin() : Observable<Unit> = phoneClicked.hide().mapToLatestFrom(observeVariant()).emitWhen {
        it == Variant.LogIn
    }

    fun openPhoneSignup() : Observable<Unit> = phoneClicked.hide().mapToLatestFrom(observeVariant()).emitWhen {
        it == Variant.SignUp
    }

    fun openEmailLogin() : Observable<Unit> = emailClicked.hide().mapToLatestFrom(observeVariant()).emitWhen {
        it == Variant.LogIn
    }

    fun openEmailSignup() : Observable<Unit> = emailClicked.hide().mapToLatestFrom(observeVariant()).emitWhen {
        it == Variant.SignUp
    }

    /**
     * hide() exposes the relay only as an Observable, so subscribers cannot push variants into it.
     */
    private fun observeVariant() : Observable<Variant> = variantRelay.hide()
}
