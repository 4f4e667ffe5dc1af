package com.talsalor.app.release_party.ui.checklist

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ReleasePartyCheckListSalesCounterPreviews {
    /**
     * Total 100 with music sales 0 exercises the counter's empty starting state.
     */
    val salesCounterZero
        @Composable
        get() = @Composable {
            ReleasePartyCheckListSalesCounter(
                totalSales = 100,
                musicSales = 0,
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
     * Music sales 50 of a total 100 sits exactly at the halfway point.
     */
    val salesCounterFifty
        @Composable
        get() = @Composable {
            ReleasePartyCheckListSalesCounter(
                totalSales = 100,
                musicSales = 50,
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
