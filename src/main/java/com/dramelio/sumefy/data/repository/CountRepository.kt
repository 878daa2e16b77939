/*
 * Stores and reads cash count history through the history DAO, converting a CashCount to its
 * entity before insertion and reporting insert or delete success as a Boolean.
 */
package com.dramelio.sumefy.data.repository

import com.dramelio.sumefy.data.dataclass.count.CashCount
import com.dramelio.sumefy.data.local.dao.CashCountHistoryDao
import com.dramelio.sumefy.data.local.entity.CashCountEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CountRepository @Inject constructor(private val historyDao: CashCountHistoryDao) {

    suspend fun saveToHistory(count: CashCount): Boolean {
        // A positive DAO result counts as saved; zero or less returns false.
        return historyDao.insertHistory(CashCount.toEntity(count)) > 0
    }

    fun getHistory(): Flow<List<CashCountEntity>> {
        return historyDao.getAllHistory()
    }

    suspend fun deleteFromHistory(count: CashCountEntity): Boolean {
        return historyDao.deleteHistory(count) > 0
    }

}
