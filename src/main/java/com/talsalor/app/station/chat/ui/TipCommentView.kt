/*
 * Renders one tip chat item as the tipping user's handle in bold, followed by the tip text from
 * the injected ChatTextFormatter. Tapping the whole view, or a link in the formatted text, opens a
 * listener dialog for that user.
 */
package com.talsalor.app.station.chat.ui

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.shared.model.chatable.TipChat
import com.talsalor.app.shared.view.TalsalorView
import javax.inject.Inject

class TipCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject lateinit var formatter: ChatTextFormatter

    init {
        // Injection runs before inflation, so formatter is set before setItem can read it.
        component.inject(this)

        FrameLayout.inflate(context, R.layout.item_comment_tip, this)
    }

    fun setItem(tip: TipChat) {
        requireViewById<TextView>(R.id.message).apply {
            val builder = SpannableStringBuilder()

            val boldSpan = StyleSpan(Typeface.BOLD)
            // A tip with no user gets an empty bold handle, and the text then starts with a space.
            builder.append(tip.user?.handle ?: "", boldSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The formatter's click callback opens the same dialog as a click on the view.
            builder.append(" ").append(formatter.invoke(tip.text) { openListenerDialog(tip) })

            text = SpannedString(builder)
            // Without LinkMovementMethod, clickable spans from the formatter would not receive
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        setOnClickListener {
            openListenerDialog(tip)
        }
    }

    private fun openListenerDialog(tip: TipChat) {
        // A tip with no user opens nothing.
        tip.user?.let { ListenerDialogView(activity, it).show() }
    }
}
