/*
 * Builds composable lambdas that render RegionDisplay, RegionItem, RegionPickerContent and
 * RegionPickerSheet with fixed country constants. Each surface variant wraps its plain sibling in
 * a Surface tinted with TalsalorTheme.bgInset by calling that sibling's lambda, so editing a plain
 * lambda also changes its surface variant. The getters are marked @Composable, so they can only be
 * read from inside composition.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.auth.model.business.COUNTRY_US
import com.talsalor.app.auth.model.business.PREVIEW_COUNTRY_CA
import com.talsalor.app.auth.model.business.PREVIEW_COUNTRY_ES
import com.talsalor.app.auth.model.business.PREVIEW_COUNTRY_GB
import com.talsalor.app.auth.model.business.PREVIEW_COUNTRY_MX
import com.talsalor.app.theme.TalsalorTheme

object RegionDisplayPreviews {
    /**
     * The expandable flag is the only difference from regionDisplayFalse; both show COUNTRY_US.
     */
    val regionDisplayTrue
        @Composable
        get() = @Composable {
            RegionDisplay(
                country = COUNTRY_US,
                expandable = true,
            )
        }
    val surfaceRegionDisplayTrue
        @Composable
        get() = @Composable {
            Surface(
                color = TalsalorTheme.bgInset,
            ) {
                // Reading regionDisplayTrue runs its getter and then calls the returned lambda,
                // nesting that content inside the Surface.
                regionDisplayTrue()
            }
        }

    val regionDisplayFalse
        @Composable
        get() = @Composable {
            RegionDisplay(
                country = COUNTRY_US,
                expandable = false,
            )
        }
    val surfaceRegionDisplayFalse
        @Composable
        get() = @Composable {
            Surface(
                color = TalsalorTheme.bgInset,
            ) {
                regionDisplayFalse()
            }
        }

    val regionItem
        @Composable
        get() = @Composable {
            RegionItem(
                country = COUNTRY_US,
            )
        }
    val surfaceRegionItem
        @Composable
        get() = @Composable {
            // Unlike the display variants, the item and picker-content surfaces add 8 dp of
            // padding outside the Surface.
            Surface(
                modifier = Modifier.padding(8.dp),
                color = TalsalorTheme.bgInset,
            ) {
                regionItem()
            }
        }

    val regionPickerContent
        @Composable
        get() = @Composable {
            // Three countries are passed here, while regionPickerSheet passes five, adding ES and
            // MX.
            RegionPickerContent(
                regions = listOf(
                    PREVIEW_COUNTRY_CA,
                    COUNTRY_US,
                    PREVIEW_COUNTRY_GB,
                ),
            )
        }
    val surfaceRegionPickerContent
        @Composable
        get() = @Composable {
            Surface(
                modifier = Modifier.padding(8.dp),
                color = TalsalorTheme.bgInset,
            ) {
                regionPickerContent()
            }
        }

    val regionPickerSheet
        @Composable
        get() = @Composable {
            RegionPickerSheet(
                countries = listOf(
                    PREVIEW_COUNTRY_CA,
                    COUNTRY_US,
                    PREVIEW_COUNTRY_GB,
                    PREVIEW_COUNTRY_ES,
                    PREVIEW_COUNTRY_MX,
                ),
            )
        }
}
