/*
 * Names the two actions, bug report and logout, that an entry can request.
 */
package com.talsalor.app.settings.model

enum class SettingsViewModelAction {
    BUG_REPORT,
    LOGOUT,
}
