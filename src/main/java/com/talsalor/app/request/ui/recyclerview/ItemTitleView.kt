/*
 * Section header row with a title, an optional bracketed red and bold note, and an optional option
 * button. Both setTitle overloads hide the option and remove its listener. Callers should
 * therefore set the title first and then call setOption or clickListener, because a later setTitle
 * call hides the option again.
 */
package com.talsalor.app.request.ui.recyclerview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View

import androidx.annotation.StringRes

import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView
import kotlinx.android.synthetic.main.item_request_header.*

class ItemTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : TalsalorView(
    context,
    attrs,
    defStyle,
    defStyleRes,
) {

    init {
        inflate(context, R.layout.item_request_header, this)
    }

    // Resetting the option here means a recycled header never keeps an earlier section's action.
    fun setTitle(@StringRes text: Int){
        options.visibility = View.GONE
        options.setOnClickListener(null)
        title.text = context.getString(text)
    }
    fun setTitle(text: String){
        options.visibility = View.GONE
        options.setOnClickListener(null)
        title.text = text
    }

    @JvmOverloads
    fun setAdditionalTitleInfo(text: String? = null){
        // A null text clears the note to an empty string instead of showing "()".
        additional_title_info.text = text?.getSpannableInfo() ?: ""
    }

    fun setAdditionalTitleInfo(@StringRes text: Int){
        val spannableInfo = context.getString(text).getSpannableInfo()
        additional_title_info.text = spannableInfo
    }

    // Shows the option and sets its label but leaves its listener unchanged.
    @JvmOverloads
    fun setOption(@StringRes text: Int = R.string.results_see_all){
        options.visibility = View.VISIBLE
        options.text = context.getString(text)
    }

    @JvmOverloads
    fun clickListener(onClickListener: View.OnClickListener? = null){
        // The listener decides visibility: non-null shows the option and null hides it. The same
        // value is then set as the listener, so passing null also removes any earlier listener.
        onClickListener?.let {
            options.visibility = View.VISIBLE
        } ?: kotlin.run {
            options.visibility = View.GONE
        }

        options.setOnClickListener(onClickListener)
    }

    // Wraps the text in parentheses and shows the inner text bold and red
    private fun String.getSpannableInfo(): SpannableString {
        // Spans run from 1 to length+1, covering only the inner text. For "new" the result is
        // "(new)", and both spans cover indices 1 to 4.
        val spannable = SpannableString("($this)")
        spannable.setSpan(ForegroundColorSpan(Color.RED), 1, length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 1, length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

}
