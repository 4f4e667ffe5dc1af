/*
 * Builds a sentence with two tappable links, terms of service and privacy policy, and renders it
 * with ClickableText. Each link is marked with a string annotation tagged URL. The annotation
 * holds the URL passed in, or a string-resource default when that argument is null. A tap looks up
 * the annotation at the tapped offset and passes its URL to onUrlClick.
 */
package com.talsalor.app.spotify.auth.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

/**
 * The same tag is used when pushing annotations and when querying them, so the two must match.
 */
private const val URL_TAG = "URL"

@Composable
fun TermsOfServiceAndPrivacyPolicyText(
    modifier: Modifier = Modifier,
    @StringRes startText: Int = R.string.terms_of_service_and_privacy_policy_start_text,
    termsUrl: String? = null,
    privacyUrl: String? = null,
    color: Color = TalsalorTheme.fgSubtle,
    showSmsText: Boolean = false,
    style: TextStyle = MaterialTheme.typography.bodySmall,
    textAlign: TextAlign = TextAlign.Center,
    onUrlClick: (String) -> Unit,
) {
    val linkStyle = SpanStyle(
        color = color,
        textDecoration = TextDecoration.Underline,
    )
    val annotatedText =
        buildAnnotatedString {
            append(stringResource(startText))
            // The annotation opens before the styled link text and the pop below closes it, so the
            // connecting text that follows is not clickable.
            pushStringAnnotation(URL_TAG, termsUrl ?: stringResource(R.string.terms_of_service_link))
            withStyle(linkStyle) {
                append(stringResource(R.string.terms_of_service))
            }
            pop()
            append(stringResource(R.string.terms_of_service_and_privacy_policy_and_text))
            // No pop follows this link, so the annotation also covers ". " and the optional SMS
            // text. Taps there resolve to the privacy URL until the final pop.
            pushStringAnnotation(URL_TAG, privacyUrl ?: stringResource(R.string.privacy_policy_link))
            withStyle(linkStyle) {
                append(stringResource(R.string.privacy_policy))
            }
            append(". ")
            if (showSmsText) {
                append(
                    stringResource(R.string.terms_of_service_and_privacy_policy_sms_text),
                )
            }
            pop()
        }
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = style.copy(
            color = TalsalorTheme.fgSubtle,
            textAlign = textAlign,
        ),
        onClick = { offset ->
            annotatedText.getStringAnnotations(
                tag = URL_TAG,
                start = offset,
                end = offset,
            )
                .firstOrNull()
                ?.item?.let(onUrlClick)
        },
    )
}
