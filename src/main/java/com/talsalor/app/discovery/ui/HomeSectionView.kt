/*
 * Shows one section header of the home list with a divider, and the caller hides the divider for
 * the first section.
 */
package com.talsalor.app.discovery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone

import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView

class HomeSectionView : TalsalorView {

    constructor(context: Context) : this(context, null, 0, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    init {
        inflate(context, R.layout.view_home_header_section, this)
    }

    fun setItem(sectionHeader: String) {
        findViewById<TextView>(R.id.section_header_text)!!.text = sectionHeader
    }

    fun setIsFirstSection(isFirstSection: Boolean) {
        // True makes the divider GONE so it takes no space. False shows it again, so a recycled
        // view must be told on every bind.
        findViewById<View>(R.id.divider)!!.isGone = isFirstSection
    }
}
