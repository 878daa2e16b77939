/*
 * One denomination line: face value, integer type, counted quantity and its subtotal.
 */
package com.dramelio.sumefy.data.dataclass.count

import java.io.Serializable

data class Denomination(
    val value: Double,
    val type: Int,
    val quantity: Int,
    val subtotal: Double,
): Serializable
