/*
 * Defines one fixed ReportFormContent for each of three report kinds (issue, feature and
 * question), each pairing a title string resource with a description placeholder resource; every
 * getter returns the same shared instance on each call.
 */
@file:JvmName("ReportFormContentKt")

package com.talsalor.app.bug_reporter.model

import com.talsalor.app.R

private val issueFormContent = ReportFormContent(
    titleRes = R.string.bug_report_title_issue,
    descriptionPlaceholderRes = R.string.bug_report_description_issue,
)

private val featureFormContent = ReportFormContent(
    titleRes = R.string.bug_report_title_feature,
    descriptionPlaceholderRes = R.string.bug_report_description_feature,
)

private val questionFormContent = ReportFormContent(
    titleRes = R.string.bug_report_title_question,
    descriptionPlaceholderRes = R.string.bug_report_description_question,
)

fun getIssueFormContent(): ReportFormContent {
    return issueFormContent
}

fun getFeatureFormContent(): ReportFormContent {
    return featureFormContent
}

fun getQuestionFormContent(): ReportFormContent {
    return questionFormContent
}
