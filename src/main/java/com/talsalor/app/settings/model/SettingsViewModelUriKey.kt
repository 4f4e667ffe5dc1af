/*
 * Three keys that pick which external address a settings entry opens.
 */
package com.talsalor.app.settings.model

enum class SettingsViewModelUriKey {
    PRIVACY_POLICY,
    TERMS_AND_CONDITIONS,
    PURCHASES,
}
