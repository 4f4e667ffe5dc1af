/*
 * Sets the app's text styling: one font family built from bundled font resources, and a Material 3
 * Typography whose fifteen styles all use that family. Extension helpers at the end derive
 * variants from any TextStyle by copying it with one property changed (tabular digits, a gradient
 * brush, or a fixed weight), so the style they start from is left unchanged and can be shared.
 */
package com.talsalor.app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.talsalor.app.R

// OpenType feature for tabular (fixed-width) digits
private const val MONOSPACE_FONT_SETTING = "tnum"

/**
 * Compose picks the entry whose weight and style match the request. The eight entries cover
 * Normal, Medium, SemiBold and Bold, each in upright and italic, which are the only weights the
 * typography and the weight helpers below ask for.
 */
val interFamily = FontFamily(
    Font(
        resId = R.font.inter_regular,
        weight = FontWeight.Normal,
    ),
    Font(
        resId = R.font.inter_italic,
        weight = FontWeight.Normal,
        style = FontStyle.Italic,
    ),
    Font(
        resId = R.font.inter_medium,
        weight = FontWeight.Medium,
    ),
    Font(
        resId = R.font.inter_medium_italic,
        weight = FontWeight.Medium,
        style = FontStyle.Italic,
    ),
    Font(
        resId = R.font.inter_semibold,
        weight = FontWeight.SemiBold,
    ),
    Font(
        resId = R.font.inter_semibold_italic,
        weight = FontWeight.SemiBold,
        style = FontStyle.Italic,
    ),
    Font(
        resId = R.font.inter_bold,
        weight = FontWeight.Bold,
    ),
    Font(
        resId = R.font.inter_bold_italic,
        weight = FontWeight.Bold,
        style = FontStyle.Italic,
    ),
)

/**
 * Display styles set line height equal to font size. Headline, title and label styles use 1.25
 * times the size (for example 20sp to 25sp, or 11sp to 13.75sp), and body styles use 1.5 times
 * (16sp to 24sp). Letter spacing tightens as size grows, from -1.29sp at 58sp to 0 at 12sp and
 * +0.05sp at 11sp.
 */
val typography = Typography(
    displayLarge = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 58.sp,
        fontFamily = interFamily,
        letterSpacing = (-1.29).sp,
        lineHeight = 58.sp,
    ),
    displayMedium = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 46.sp,
        fontFamily = interFamily,
        letterSpacing = (-1.02).sp,
        lineHeight = 46.sp,
    ),
    displaySmall = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 36.sp,
        fontFamily = interFamily,
        letterSpacing = (-0.79).sp,
        lineHeight = 36.sp,
    ),
    headlineLarge = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 32.sp,
        fontFamily = interFamily,
        letterSpacing = (-0.69).sp,
        lineHeight = 40.sp,
    ),
    headlineMedium = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 26.sp,
        fontFamily = interFamily,
        letterSpacing = (-0.53).sp,
        lineHeight = 32.5.sp,
    ),
    headlineSmall = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 23.sp,
        fontFamily = interFamily,
        letterSpacing = (-0.44).sp,
        lineHeight = 28.8.sp,
    ),
    titleLarge = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 20.sp,
        fontFamily = interFamily,
        letterSpacing = (-0.33).sp,
        lineHeight = 25.sp,
    ),
    titleMedium = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        fontFamily = interFamily,
        letterSpacing = (-0.26).sp,
        lineHeight = 22.5.sp,
    ),
    titleSmall = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        fontFamily = interFamily,
        letterSpacing = (-0.18).sp,
        lineHeight = 20.sp,
    ),
    bodyLarge = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        fontFamily = interFamily,
        letterSpacing = (-0.18).sp,
        lineHeight = 24.sp,
    ),
    bodyMedium = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        fontFamily = interFamily,
        letterSpacing = (-0.09).sp,
        lineHeight = 21.sp,
    ),
    bodySmall = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        fontFamily = interFamily,
        letterSpacing = 0.sp,
        lineHeight = 18.sp,
    ),
    labelLarge = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        fontFamily = interFamily,
        letterSpacing = (-0.09).sp,
        lineHeight = 17.5.sp,
    ),
    labelMedium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        fontFamily = interFamily,
        letterSpacing = 0.sp,
        lineHeight = 15.sp,
    ),
    labelSmall = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 11.sp,
        fontFamily = interFamily,
        letterSpacing = (0.05).sp,
        lineHeight = 13.75.sp,
    ),
)

/**
 * List order sets colour order along the gradient, with the first colour at its start. The list is
 * built once and shared by every call to applyReleasePartyGradient.
 */
val releaseGradientColors = listOf(releasePartyGradient1, releasePartyGradient2, releasePartyGradient3)

/**
 * "tnum" gives every digit the same advance width, so changing numbers don't shift nearby text. It
 * replaces any fontFeatureSettings already on the style rather than adding to them.
 */
fun TextStyle.applyMonospaceFontSetting(): TextStyle = copy(fontFeatureSettings = MONOSPACE_FONT_SETTING)

/**
 * With no start or end given, linearGradient runs from the top-left to the bottom-right of the
 * drawn text. A brush on a TextStyle takes the place of its solid color when the text is drawn.
 */
fun TextStyle.applyReleasePartyGradient(): TextStyle {
    return copy(
        brush = Brush.linearGradient(colors = releaseGradientColors),
    )
}

/**
 * Each of these getters returns a new copy on every access, changing only the weight. Size,
 * spacing and family come from the receiver.
 */
val TextStyle.medium: TextStyle get() = copy(fontWeight = FontWeight.Medium)

val TextStyle.semiBold: TextStyle get() = copy(fontWeight = FontWeight.SemiBold)

val TextStyle.bold: TextStyle get() = copy(fontWeight = FontWeight.Bold)

val TextStyle.normal: TextStyle get() = copy(fontWeight = FontWeight.Normal)
