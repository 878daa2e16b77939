/*
 * Lists the two sources a cash count can come from, stored by name.
 */
package com.dramelio.sumefy.data.dataclass.count

enum class CountOrigin {
    ACCOUNT,
    QR
}
