/*
 * Passes denomination and currency reads and writes straight to the Room DAOs, exposing reads as
 * Flows that callers collect for ongoing updates rather than one-shot lists.
 */
package com.dramelio.sumefy.data.repository

import com.dramelio.sumefy.data.local.dao.CurrencyDao
import com.dramelio.sumefy.data.local.dao.DenominationDao
import com.dramelio.sumefy.data.local.entity.CurrencyEntity
import com.dramelio.sumefy.data.local.entity.DenominationEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DenominationsRepository @Inject constructor(
    private val denominationDao: DenominationDao,
    private val currencyDao: CurrencyDao
) {
    suspend fun updateDenomination(denomination: DenominationEntity) {
        denominationDao.update(denomination)
    }

    /**
     * Filtering to visible denominations happens in the DAO query; getAllDenominationsByCurrency
     * below returns the unfiltered set for the same code.
     */
    fun getVisibleDenominationsByCurrency(currencyCode: String) : Flow<List<DenominationEntity>> {
        return denominationDao.getVisibleDenominationsByCurrency(currencyCode)
    }

    fun getAllDenominationsByCurrency(currencyCode: String) : Flow<List<DenominationEntity>> {
        return denominationDao.getDenominationsByCurrency(currencyCode)
    }

    fun getAllCurrencies() : Flow<List<CurrencyEntity>> {
        return currencyDao.getAllCurrencies()
    }
}
