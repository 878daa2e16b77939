/*
 * Pairs an account cash entity with its denomination entity so both travel as one value.
 */
package com.dramelio.sumefy.data.dataclass

import com.dramelio.sumefy.data.local.entity.AccountCashEntity
import com.dramelio.sumefy.data.local.entity.DenominationEntity

data class AccountCashWithDenomination(
    val accountCash: AccountCashEntity,
    val denomination: DenominationEntity
)
