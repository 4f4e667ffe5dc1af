/*
 * Enumerates checklist sections, each with a string resource id for its title; ordinals follow
 * declaration order.
 */
package com.talsalor.app.shared.ui

import androidx.annotation.StringRes

import com.talsalor.app.R

enum class ChecklistSection(@StringRes val titleRes: Int) {
    Available(R.string.release_party_section_available),
    PreviouslyPurchased(R.string.release_party_section_previously_purchased),
    Unavailable(R.string.release_party_section_unavailable)
}
