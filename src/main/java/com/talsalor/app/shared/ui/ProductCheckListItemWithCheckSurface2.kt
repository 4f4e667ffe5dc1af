/*
 * Shows ProductCheckListItemWithCheckPreview_2 on a Surface filled with TalsalorTheme.bgDefault,
 * giving the sample row the theme's default background.
 */
package com.talsalor.app.shared.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.talsalor.app.theme.TalsalorTheme

@Composable
private fun ProductCheckListItemWithCheckPreviewSurface_2() {
    Surface(color = TalsalorTheme.bgDefault) {
        ProductCheckListItemWithCheckPreview_2()
    }
}
