/*
 * Pairs the string resources for a report form's title and description placeholder.
 */
package com.talsalor.app.bug_reporter.model

import androidx.annotation.StringRes

data class ReportFormContent(
    @StringRes val titleRes: Int,
    @StringRes val descriptionPlaceholderRes: Int,
)
