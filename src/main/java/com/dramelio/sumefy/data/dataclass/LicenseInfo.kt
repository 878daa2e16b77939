/*
 * License record whose defaults describe an empty, unpaid license with no username.
 */
package com.dramelio.sumefy.data.dataclass

data class LicenseInfo(
    val licence: String = "",
    val paid: Boolean = false,
    val username: String = ""
)
