/*
 * Hosts the GIF picker as a full Compose screen inside the app theme and TalsalorScreen wrapper,
 * and closes the activity when the picker reports a back click.
 */
package com.talsalor.app.gif.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import com.talsalor.app.R
import com.talsalor.app.shared.ui.TalsalorScreen
import com.talsalor.app.theme.TalsalorMaterialTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GifSelectionActivity : Hilt_GifSelectionActivity() {

    /**
     * These override the base class values with the platform fade-in and the app's slide-down
     * animation resources.
     */
    override val finishEnterAnimation: Int = android.R.anim.fade_in
    override val finishExitAnimation: Int = R.anim.slide_out_down

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            TalsalorMaterialTheme {
                TalsalorScreen {
                    // The back click only calls finish(), and no result is set on this path.
                    GifPickerContent(
                        onBackClick = {
                            finish()
                        }
                    )
                }
            }
        }
    }
}
