package com.dramelio.sumefy.data.dataclass

/**
 * isBlocked defaults to false, so options stay unblocked unless set.
 */
data class MoreOption(
    val name:String,
    val icon:Int,
    val openWindows:Boolean,
    val isBlocked:Boolean = false
)
