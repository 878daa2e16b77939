/*
 * Pairs a text title with an integer icon value for one sharing choice.
 */
package com.dramelio.sumefy.data.dataclass

data class ShareOption(
    val title: String,
    val icon: Int
)
