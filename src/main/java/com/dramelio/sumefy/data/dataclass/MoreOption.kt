package com.dramelio.sumefy.data.dataclass

/**
 * showProLabel defaults to false, so options show no pro label unless set.
 */
data class MoreOption(
    val name:String,
    val icon:Int,
    val isEnable:Boolean,
    val showProLabel:Boolean = false
)
