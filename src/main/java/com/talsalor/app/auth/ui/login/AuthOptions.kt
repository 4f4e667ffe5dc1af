/*
 * Holds the extra keys, the login method choices and the log-in versus sign-up choice.
 */
package com.talsalor.app.auth.ui.login

class AuthOptions {
    companion object {
        const val VariantKey = "VariantKey"
        const val MethodKey = "MethodKey"
    }

    enum class Method {
        Phone, Email
    }

    enum class Variant {
        LogIn, SignUp
    }
}
