/*
 * Builds styled AnnotatedString values for Compose text by joining runs that each carry their own
 * color or weight. The composable builders take theme colors as defaults, so they must be called
 * during composition. The Builder extensions take no theme lookups of their own and are called
 * inside an existing buildAnnotatedString block. The dual-colored builder also tags its colored
 * run with FOOTER_ANNOTATION_TAG so callers can find that range by tag.
 */
package com.talsalor.app.ext

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.semiBold

/**
 * Tag that buildDualColoredText puts on its colored run; the annotation value is the run's own
 * text.
 */
const val FOOTER_ANNOTATION_TAG = "footer_annotation_tag"

@Composable
fun buildDualColoredText(
  footerPlain: String,
  footerColored: String,
  footerColor: Color = TalsalorTheme.fgDefault,
): AnnotatedString {
  return buildAnnotatedString {
    // The trailing space separates the two runs, e.g. "Need help?" and "Contact" give "Need help?
    // Contact".
    withStyle(style = SpanStyle(color = TalsalorTheme.fgMuted)) { append("$footerPlain ") }
    pushStringAnnotation(tag = FOOTER_ANNOTATION_TAG, annotation = footerColored)
    withStyle(style = SpanStyle(color = footerColor, fontWeight = FontWeight.Medium)) {
      append(footerColored)
    }
    // Closing here limits the annotation range to the colored text alone.
    pop()
  }
}

@Composable
fun buildColoredText(
  prefix: String? = null,
  prefixColor: Color = MaterialTheme.colorScheme.onSurface,
  plainText: String,
  plainColor: Color = MaterialTheme.colorScheme.onSurface,
  suffix: String? = null,
  suffixColor: Color = MaterialTheme.colorScheme.primary,
  weight: FontWeight = FontWeight.Bold,
): AnnotatedString {
  return buildAnnotatedString {
    // A null prefix or suffix adds nothing, including its space; prefix "Hi", text "Sam" and
    // suffix "!" give "Hi Sam !".
    prefix?.let {
      withStyle(style = SpanStyle(color = prefixColor, fontWeight = weight)) { append("$it ") }
    }
    withStyle(style = SpanStyle(color = plainColor)) { append(plainText) }
    suffix?.let {
      withStyle(style = SpanStyle(color = suffixColor, fontWeight = weight)) { append(" $it") }
    }
  }
}

@Composable
fun buildPartiallyBoldText(
  boldText: String,
  plainText: String,
  weight: FontWeight = FontWeight.Bold,
): AnnotatedString {
  return buildAnnotatedString {
    // Only boldText gets the weight, and no space is inserted between the two parts.
    withStyle(style = SpanStyle(fontWeight = weight)) { append(boldText) }
    append(plainText)
  }
}

fun AnnotatedString.Builder.appendWithLineThroughStyle(text: String) {
  withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) { append(text) }
}

fun AnnotatedString.Builder.appendLabel(
  text: String,
  color: Color = Color.Unspecified,
  typography: TextStyle = com.talsalor.app.theme.typography.labelMedium.semiBold,
) {
  // The given color replaces the style's own color; with the Unspecified default, the span takes
  // its color from the surrounding text.
  withStyle(style = typography.copy(color = color).toSpanStyle()) { append(text) }
}
