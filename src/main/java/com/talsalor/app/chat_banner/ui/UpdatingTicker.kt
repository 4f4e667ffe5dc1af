/*
 * Shows an integer as a rolling counter in Compose by hosting a TickerView subclass through
 * AndroidView. The factory sets up the view once, and each update passes the current number to
 * setNumberHandlingZero. A nonzero number is first set without animation to a digit-shifted value
 * from rollUpDigits, then animated to its real formatted text. The interpolator switches the text
 * color at the start and end of that animation.
 */
package com.talsalor.app.chat_banner.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import com.robinhood.ticker.TickerUtils
import com.robinhood.ticker.TickerView
import com.talsalor.app.ext.formatWithSeparators
import com.talsalor.app.theme.TalsalorTheme
import java.util.Stack
import kotlin.math.log10

@Composable
fun UpdatingTicker(
    number: Int,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    updatingColor: Color = TalsalorTheme.fgAccent,
    textColor: Color = TalsalorTheme.fgDefault,
) {
    // Only bold gets the bold typeface; every other weight uses the default one.
    val typeface =
        if (fontWeight == FontWeight.Bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    AndroidView(
        factory = { context ->
            UpdatingTicker(context).apply {
                this.setTextColor(textColor.toArgb())
                this.setTextSize(fontSize.value.toSp(context))
                this.setTypeface(typeface)
                this.setUpdatingColor(textColor, updatingColor)
                // The leading dash lets the ticker scroll to and from the "--" shown for zero.
                this.setCharacterLists("-" + TickerUtils.provideNumberList())
                this.setPreferredScrollingDirection(TickerView.ScrollingDirection.DOWN)
            }
        },
        update = { it.setNumberHandlingZero(number) }
    )
}

private class UpdatingTicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : TickerView(context, attrs, defStyleAttr, defStyleRes) {

    fun setUpdatingColor(
        textColor: Color,
        updatingColor: Color
    ) {
        val updatingArgb = updatingColor.toArgb()
        val endArgb = textColor.toArgb()
        setAnimationInterpolator(buildInterpolator(updatingArgb, endArgb))
    }

    // Uses the updating color when the animation starts and the text color once it ends.
    private fun buildInterpolator(
        updatingArgb: Int,
        endArgb: Int
    ) = object : AccelerateDecelerateInterpolator() {
        // The input is passed on unchanged, so the easing stays accelerate-decelerate; the color
        // changes only on frames where the input is exactly 0 or 1.
        override fun getInterpolation(input: Float): Float = input.also {
            val newColor = when (input) {
                0f -> updatingArgb
                1f -> endArgb
                else -> null
            }
            if (newColor != null) setTextColor(newColor)
        }.let { super.getInterpolation(it) }
    }

    fun setNumberHandlingZero(number: Int) =
        if (number == 0) setZeroAmount() else setNumber(number)

    /**
     * Setting the shifted value first means the digits roll in from offset values instead of only
     * the changed digits moving.
     */
    fun setNumber(number: Int) {
        setText(rollUpDigits(number), false)
        setText(number.formatWithSeparators())
    }

    private fun setZeroAmount() = setText("--", false)
}

// Offsets each digit by its position (counting from the left, starting at 1), wrapping past 9 to 0,
// giving the value the ticker rolls up from.
private fun rollUpDigits(number: Int): String {
    val stack = Stack<Int>()

    var amount = number
    // This is the digit count: for 123, log10 is about 2.09, so n is 3, and it drops by one per
    // digit from the right.
    var n = (log10(amount.toDouble()) + 1).toInt()

    while (amount > 0) {
        var residue = amount % 10 + n
        // A sum above 9 becomes 0 rather than wrapping by modulo, so a 9 with offset 3 gives 0.
        residue = if (residue > 9) 0 else residue
        stack.push(residue)
        amount /= 10

        n--
    }

    // Popping reverses the push order, so 123 pushes 6, 4, 2 and reads back as "246".
    val string = buildString {
        while (stack.isNotEmpty()) {
            append(stack.pop())
        }
    }

    return string.toInt().formatWithSeparators()
}

/**
 * Converts the value, read as sp, into pixels with the display metrics before it is passed to
 * setTextSize.
 */
private fun Float.toSp(context: Context) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    this,
    context.resources.displayMetrics
)
