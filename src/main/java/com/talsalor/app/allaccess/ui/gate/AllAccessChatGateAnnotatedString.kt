/*
 * Builds a styled two-line placeholder, a bold 12sp heading and then a 10sp note, both read from
 * string resources, so it must be called during composition.
 */
package com.talsalor.app.allaccess.ui.gate

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.talsalor.app.R

@Composable
fun buildAllAccessChatPlaceholder() =
    buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold, fontSize = 12.sp)) {
            append(stringResource(R.string.all_access_comment))
            // The line break sits inside the bold span, so the 10sp note starts on its own line.
            append("\r\n")
        }
        withStyle(SpanStyle(fontSize = 10.sp)) {
            append(stringResource(R.string.all_access_only))
        }
    }
