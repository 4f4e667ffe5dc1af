/*
 * Supplies a lambda that runs in AnimatedVisibilityScope and draws the supporter slider drawable
 * at 16 by 18 dp.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R

object SupporterBadgeWithBurstPreviews {
    /**
     * Only the returned lambda is composable, not the getter itself; a null contentDescription
     * gives the image no spoken label.
     */
    val supporterBadgePreview: @Composable AnimatedVisibilityScope.() -> Unit
        get() = {
            Image(
                painter = painterResource(R.drawable.ic_supporter_slider),
                contentDescription = null,
                modifier = Modifier.size(16.dp, 18.dp),
            )
        }
}
