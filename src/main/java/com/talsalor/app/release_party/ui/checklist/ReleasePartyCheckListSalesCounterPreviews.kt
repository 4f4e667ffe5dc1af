package com.talsalor.app.release_party.ui.checklist

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ReleasePartyCheckListSalesCounterPreviews {
    /**
     * Current 0 against a goal of 100 exercises the counter's empty starting state.
     */
    val salesCounterZero
        @Composable
        get() = @Composable {
            ReleasePartyCheckListSalesCounter(
                goal = 100,
                current = 0,
            )
        }

    val salesCounterZeroSurface
        @Composable
        get() = @Composable {
            // Surface supplies the theme's default background and content color behind the
            // counter.
            Surface {
                salesCounterZero()
            }
        }

    /**
     * Current 50 of 100 sits exactly at the halfway point.
     */
    val salesCounterFifty
        @Composable
        get() = @Composable {
            ReleasePartyCheckListSalesCounter(
                goal = 100,
                current = 50,
            )
        }

    val salesCounterFiftySurface
        @Composable
        get() = @Composable {
            Surface {
                salesCounterFifty()
            }
        }
}
