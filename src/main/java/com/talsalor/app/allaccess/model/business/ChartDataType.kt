/*
 * Three states of chart data: none, old, or valid.
 */
package com.talsalor.app.allaccess.model.business

enum class ChartDataType {
    NO_DATA,
    OLD_DATA,
    VALID_DATA
}
