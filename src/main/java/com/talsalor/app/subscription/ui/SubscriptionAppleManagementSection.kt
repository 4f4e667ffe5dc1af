/*
 * Renders a rounded card for subscriptions managed through Apple, with a heading, an underlined
 * link line and a support footer. Tapping the link line passes the URL string to the caller's
 * onClick, so the caller decides how to open it. The footer handles its own tap by starting a
 * mailto send intent from the activity that findActivity returns for the current context.
 */
package com.talsalor.app.subscription.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.ext.findActivity
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun AppleManagementSection(
    onClick: (String) -> Unit
) {
    // The URL is read once so the same string is both shown and handed to onClick.
    val appleManagementUrl = stringResource(R.string.subscription_apple_management_url)

    // The first padding sits outside the background and gives a 16dp side margin, while the second
    // padding insets the content 24dp inside the filled shape.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(
                TalsalorTheme.bgSubtle,
                ShapeDefaults.Large
            )
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.subscription_apple_management),
            color = TalsalorTheme.fgDefault,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp
        )

        VerticalSpacerDp(16)

        // The offset that ClickableText passes to onClick is ignored, so a tap anywhere on the
        // text forwards the whole URL.
        ClickableText(
            text = AnnotatedString.Builder().run {
                append(appleManagementUrl)
                // Both styles span from 0 to the URL's length, so the whole text gets the 20sp
                // line height, the 15sp underlined look and the fgDefault colour.
                addStyle(
                    style = ParagraphStyle(lineHeight = 20.sp),
                    start = 0,
                    end = appleManagementUrl.length
                )
                addStyle(
                    style = SpanStyle(
                        color = TalsalorTheme.fgDefault,
                        fontSize = 15.sp,
                        textDecoration = TextDecoration.Underline,
                    ),
                    start = 0,
                    end = appleManagementUrl.length
                )
                toAnnotatedString()
            },
            onClick = {
                onClick(appleManagementUrl)
            }
        )

        VerticalSpacerDp(16)

        AppleManagementFooter()
    }
}

@Composable
private fun AppleManagementFooter() {
    val context = LocalContext.current
    // This result is only used to start the e-mail intent in the footer's tap handler.
    val myContext = context.findActivity()

    val supportEmail = stringResource(R.string.subscription_apple_management_additional_support_email)

    // The address is inserted into the formatted support text, so it can be found again by
    // searching that text.
    val additionalSupport = stringResource(R.string.subscription_apple_management_additional_support, supportEmail)

    ClickableText(
        text = AnnotatedString.Builder().run {
            append(additionalSupport)
            // This base style covers the whole text, and the next span adds the underline only
            // over the address range.
            addStyle(
                style = SpanStyle(
                    color = TalsalorTheme.fgSubtle,
                    fontSize = 12.sp,
                ),
                start = 0,
                end = additionalSupport.length
            )

            // Underline only the e-mail address inside the support text
            val startIndex = additionalSupport.indexOf(supportEmail)
            // For example, a 10-character address found at offset 20 gives the range 20 up to 30.
            val endIndex = startIndex + supportEmail.length

            addStyle(
                style = SpanStyle(
                    color = TalsalorTheme.fgSubtle,
                    fontSize = 12.sp,
                    textDecoration = TextDecoration.Underline,
                ),
                start = startIndex,
                end = endIndex
            )
            // The built string becomes the text, and a tap anywhere on it opens a compose-mail
            // intent addressed to supportEmail.
            toAnnotatedString()
        },
        onClick = {
            val sendEmailIntent = Intent(Intent.ACTION_SENDTO)
            sendEmailIntent.data = Uri.parse("mailto:$supportEmail")
            myContext.startActivity(sendEmailIntent)
        }
    )
}
