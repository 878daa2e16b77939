/*
 * Seeds the database behind the three injected DAOs with first-run data: one account, a fixed list
 * of currencies and the denomination rows for each currency. Rows go in through insert calls, one
 * row per call, all inside a single suspend call that runs on Dispatchers.IO. Each of the two
 * sections is guarded by its own count check, so a call made after a successful run writes
 * nothing. Currencies are written before any denomination, and denominations are written only in
 * the same pass that writes the currencies. Callers just await loadPredefinedData, and no other
 * call needs to come before it.
 */
package com.dramelio.sumefy.data.repository

import com.dramelio.sumefy.data.local.dao.AccountDao
import com.dramelio.sumefy.data.local.dao.CurrencyDao
import com.dramelio.sumefy.data.local.dao.DenominationDao
import com.dramelio.sumefy.data.local.entity.AccountEntity
import com.dramelio.sumefy.data.local.entity.CurrencyEntity
import com.dramelio.sumefy.data.local.entity.DenominationEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the three DAOs needed to seed first-run data. All three are supplied through the
 * javax.inject constructor, so this class builds no DAO of its own. Its only job is
 * loadPredefinedData, which writes rows for accounts, currencies and denominations. Within each
 * currency group of that data, rows run from highest to lowest value, and the type 1 rows
 * come ahead of the type 0 rows. The same value can appear twice in one currency, once
 * under each type. Examples are USD 1.0, ARS 10.0, CUP 5.0, 3.0 and 1.0, and UYU 50.0, so
 * value and currencyCode together do not identify a single row. Values are Double, so fractional
 * ones such as 0.1, 0.05 or 0.01 are binary approximations. Totals built from them drift slightly:
 * three 0.1 pieces give 0.30000000000000004, not 0.3. Whole values up to 100000.0 are exact.
 */
class DataRepository @Inject constructor(
    private val accountDao: AccountDao,
    private val denominationDao: DenominationDao,
    private val currencyDao: CurrencyDao
) {
    /**
     * Moves to Dispatchers.IO so the count queries and inserts run off the caller's thread, then
     * suspends until they finish. The last expression of the lambda is an if without an else, so
     * the result is Unit. The two guards are independent: an existing account does not stop
     * currency seeding, and existing currencies do not stop the account insert. An exception from
     * any DAO call propagates out of withContext to the caller. Rows inserted before it stay,
     * since no transaction is opened here, and a later call then sees a nonzero count for that
     * section and skips it.
     */
    suspend fun loadPredefinedData() = withContext(Dispatchers.IO) {
        // Load Personal account
        if (accountDao.getAccountCount() == 0) {
            // Only the name is passed, so every other AccountEntity field takes its declared
            // default. The guard tests for exactly zero rows. With one or more accounts already
            // present, whatever their names, nothing is added, so this method adds at most one
            // account per empty table.
            accountDao.insert(
                AccountEntity(
                    name = "Personal"
                )
            )
        }

        // Load 19 currencies
        if (currencyDao.getCurrencyCount() == 0) {
            // Arguments are positional, so their meaning follows the parameter order of
            // CurrencyEntity. The first string of each entry is the code that the denomination
            // rows below use as currencyCode. There are nineteen entries, and each one has a
            // matching group in allDenominations. Each currencyCode used below names a code in
            // this list. Adding a currency means adding it here and adding its group to
            // allDenominations. Both changes take effect only on a database whose currency table
            // is still empty, because of the guard above.
            val currencies = listOf(
                CurrencyEntity("USD", "Dólar estadounidense", "$"),
                CurrencyEntity("EUR", "Euro", "€"),
                CurrencyEntity("ARS", "Peso argentino", "$"),
                CurrencyEntity("BOB", "Boliviano", "$"),
                CurrencyEntity("BRL", "Real brasileño", "$"),
                CurrencyEntity("CLP", "Peso chileno", "$"),
                CurrencyEntity("COP", "Peso colombiano", "$"),
                CurrencyEntity("CRC", "Colón costarricense", "$"),
                CurrencyEntity("CUP", "Peso cubano", "$"),
                CurrencyEntity("GTQ", "Quetzal", "$"),
                CurrencyEntity("HNL", "Lempira", "$"),
                CurrencyEntity("MXN", "Peso mexicano", "$"),
                CurrencyEntity("NIO", "Córdoba", "$"),
                CurrencyEntity("PYG", "Guaraní", "$"),
                CurrencyEntity("PEN", "Sol", "$"),
                CurrencyEntity("DOP", "Peso dominicano", "$"),
                CurrencyEntity("UYU", "Peso uruguayo", "$"),
                CurrencyEntity("VES", "Bolívar", "$"),
                CurrencyEntity("CAD", "Dólar cadaniense", "$")
            )
            // Makes one insert call per currency, in list order. All of them complete before any
            // denomination is written, so each denomination's currencyCode already exists as a
            // currency row when that denomination goes in. Each code appears once in this list.
            // What insert does with a repeated code is up to CurrencyDao.
            currencies.forEach { currencyDao.insert(it) }

            // Load denominations for all 19 currencies
            val allDenominations = listOf(
                // USD - 13 denominations
                DenominationEntity(currencyCode = "USD", value = 100.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "USD", value = 50.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "USD", value = 20.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "USD", value = 10.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "USD", value = 5.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "USD", value = 2.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "USD", value = 1.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "USD", value = 1.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "USD", value = 0.5, visible = true, type = 0),
                DenominationEntity(currencyCode = "USD", value = 0.25, visible = true, type = 0),
                DenominationEntity(currencyCode = "USD", value = 0.1, visible = true, type = 0),
                DenominationEntity(currencyCode = "USD", value = 0.05, visible = true, type = 0),
                DenominationEntity(currencyCode = "USD", value = 0.01, visible = true, type = 0),

                // EUR - 15 denominations
                DenominationEntity(currencyCode = "EUR", value = 500.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "EUR", value = 200.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "EUR", value = 100.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "EUR", value = 50.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "EUR", value = 20.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "EUR", value = 10.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "EUR", value = 5.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "EUR", value = 2.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "EUR", value = 1.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "EUR", value = 0.5, visible = true, type = 0),
                DenominationEntity(currencyCode = "EUR", value = 0.2, visible = true, type = 0),
                DenominationEntity(currencyCode = "EUR", value = 0.1, visible = true, type = 0),
                DenominationEntity(currencyCode = "EUR", value = 0.05, visible = true, type = 0),
                DenominationEntity(currencyCode = "EUR", value = 0.02, visible = true, type = 0),
                DenominationEntity(currencyCode = "EUR", value = 0.01, visible = true, type = 0),

                // ARS - 19 denominations
                DenominationEntity(currencyCode = "ARS", value = 20000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "ARS", value = 10000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "ARS", value = 2000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "ARS", value = 1000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "ARS", value = 500.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "ARS", value = 200.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "ARS", value = 100.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "ARS", value = 50.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "ARS", value = 20.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "ARS", value = 10.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "ARS", value = 10.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "ARS", value = 5.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "ARS", value = 2.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "ARS", value = 1.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "ARS", value = 0.5, visible = true, type = 0),
                DenominationEntity(currencyCode = "ARS", value = 0.25, visible = true, type = 0),
                DenominationEntity(currencyCode = "ARS", value = 0.1, visible = true, type = 0),
                DenominationEntity(currencyCode = "ARS", value = 0.05, visible = true, type = 0),
                DenominationEntity(currencyCode = "ARS", value = 0.01, visible = true, type = 0),

                // BOB - 12 denominations
                DenominationEntity(currencyCode = "BOB", value = 500.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "BOB", value = 200.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "BOB", value = 100.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "BOB", value = 50.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "BOB", value = 20.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "BOB", value = 10.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "BOB", value = 5.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "BOB", value = 2.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "BOB", value = 1.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "BOB", value = 0.5, visible = true, type = 0),
                DenominationEntity(currencyCode = "BOB", value = 0.2, visible = true, type = 0),
                DenominationEntity(currencyCode = "BOB", value = 0.1, visible = true, type = 0),

                // BRL - 12 denominations
                DenominationEntity(currencyCode = "BRL", value = 200.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "BRL", value = 100.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "BRL", value = 50.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "BRL", value = 20.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "BRL", value = 10.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "BRL", value = 5.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "BRL", value = 2.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "BRL", value = 1.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "BRL", value = 0.5, visible = true, type = 0),
                DenominationEntity(currencyCode = "BRL", value = 0.25, visible = true, type = 0),
                DenominationEntity(currencyCode = "BRL", value = 0.1, visible = true, type = 0),
                DenominationEntity(currencyCode = "BRL", value = 0.05, visible = true, type = 0),

                // CLP - 9 denominations
                DenominationEntity(currencyCode = "CLP", value = 20000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CLP", value = 10000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CLP", value = 5000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CLP", value = 2000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CLP", value = 1000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CLP", value = 500.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "CLP", value = 100.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "CLP", value = 50.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "CLP", value = 10.0, visible = true, type = 0),

                // COP - 13 denominations
                DenominationEntity(currencyCode = "COP", value = 100000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "COP", value = 50000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "COP", value = 20000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "COP", value = 10000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "COP", value = 5000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "COP", value = 2000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "COP", value = 1000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "COP", value = 1000.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "COP", value = 500.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "COP", value = 200.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "COP", value = 100.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "COP", value = 50.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "COP", value = 20.0, visible = true, type = 0),

                // CRC - 11 denominations
                DenominationEntity(currencyCode = "CRC", value = 20000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CRC", value = 10000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CRC", value = 5000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CRC", value = 2000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CRC", value = 1000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CRC", value = 500.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "CRC", value = 100.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "CRC", value = 50.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "CRC", value = 25.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "CRC", value = 10.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "CRC", value = 5.0, visible = true, type = 0),

                // CUP - 17 denominations
                DenominationEntity(currencyCode = "CUP", value = 1000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CUP", value = 500.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CUP", value = 200.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CUP", value = 100.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CUP", value = 50.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CUP", value = 20.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CUP", value = 10.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CUP", value = 5.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CUP", value = 3.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CUP", value = 1.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CUP", value = 5.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "CUP", value = 3.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "CUP", value = 1.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "CUP", value = 0.2, visible = true, type = 0),
                DenominationEntity(currencyCode = "CUP", value = 0.05, visible = true, type = 0),
                DenominationEntity(currencyCode = "CUP", value = 0.02, visible = true, type = 0),
                DenominationEntity(currencyCode = "CUP", value = 0.01, visible = true, type = 0),

                // GTQ - 13 denominations
                DenominationEntity(currencyCode = "GTQ", value = 200.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "GTQ", value = 100.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "GTQ", value = 50.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "GTQ", value = 20.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "GTQ", value = 10.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "GTQ", value = 5.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "GTQ", value = 1.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "GTQ", value = 1.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "GTQ", value = 0.5, visible = true, type = 0),
                DenominationEntity(currencyCode = "GTQ", value = 0.25, visible = true, type = 0),
                DenominationEntity(currencyCode = "GTQ", value = 0.1, visible = true, type = 0),
                DenominationEntity(currencyCode = "GTQ", value = 0.05, visible = true, type = 0),
                DenominationEntity(currencyCode = "GTQ", value = 0.01, visible = true, type = 0),

                // HNL - 13 denominations
                DenominationEntity(currencyCode = "HNL", value = 500.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "HNL", value = 200.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "HNL", value = 100.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "HNL", value = 50.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "HNL", value = 20.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "HNL", value = 10.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "HNL", value = 5.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "HNL", value = 2.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "HNL", value = 1.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "HNL", value = 0.5, visible = true, type = 0),
                DenominationEntity(currencyCode = "HNL", value = 0.2, visible = true, type = 0),
                DenominationEntity(currencyCode = "HNL", value = 0.1, visible = true, type = 0),
                DenominationEntity(currencyCode = "HNL", value = 0.05, visible = true, type = 0),

                // MXN - 12 denominations
                DenominationEntity(currencyCode = "MXN", value = 1000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "MXN", value = 500.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "MXN", value = 200.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "MXN", value = 100.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "MXN", value = 50.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "MXN", value = 20.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "MXN", value = 20.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "MXN", value = 10.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "MXN", value = 5.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "MXN", value = 2.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "MXN", value = 1.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "MXN", value = 0.5, visible = true, type = 0),

                // NIO - 15 denominations
                DenominationEntity(currencyCode = "NIO", value = 1000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "NIO", value = 500.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "NIO", value = 200.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "NIO", value = 100.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "NIO", value = 50.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "NIO", value = 20.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "NIO", value = 10.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "NIO", value = 5.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "NIO", value = 10.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "NIO", value = 5.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "NIO", value = 1.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "NIO", value = 0.5, visible = true, type = 0),
                DenominationEntity(currencyCode = "NIO", value = 0.25, visible = true, type = 0),
                DenominationEntity(currencyCode = "NIO", value = 0.1, visible = true, type = 0),
                DenominationEntity(currencyCode = "NIO", value = 0.05, visible = true, type = 0),

                // PYG - 10 denominations
                DenominationEntity(currencyCode = "PYG", value = 100000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "PYG", value = 50000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "PYG", value = 20000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "PYG", value = 10000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "PYG", value = 5000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "PYG", value = 2000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "PYG", value = 1000.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "PYG", value = 500.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "PYG", value = 100.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "PYG", value = 50.0, visible = true, type = 0),

                // PEN - 11 denominations
                DenominationEntity(currencyCode = "PEN", value = 200.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "PEN", value = 100.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "PEN", value = 50.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "PEN", value = 20.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "PEN", value = 10.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "PEN", value = 5.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "PEN", value = 2.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "PEN", value = 1.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "PEN", value = 0.5, visible = true, type = 0),
                DenominationEntity(currencyCode = "PEN", value = 0.2, visible = true, type = 0),
                DenominationEntity(currencyCode = "PEN", value = 0.1, visible = true, type = 0),

                // DOP - 10 denominations
                DenominationEntity(currencyCode = "DOP", value = 2000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "DOP", value = 1000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "DOP", value = 500.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "DOP", value = 200.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "DOP", value = 100.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "DOP", value = 50.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "DOP", value = 25.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "DOP", value = 10.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "DOP", value = 5.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "DOP", value = 1.0, visible = true, type = 0),

                // UYU - 12 denominations
                DenominationEntity(currencyCode = "UYU", value = 2000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "UYU", value = 1000.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "UYU", value = 500.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "UYU", value = 200.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "UYU", value = 100.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "UYU", value = 50.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "UYU", value = 20.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "UYU", value = 50.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "UYU", value = 10.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "UYU", value = 5.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "UYU", value = 2.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "UYU", value = 1.0, visible = true, type = 0),

                // VES - 10 denominations
                DenominationEntity(currencyCode = "VES", value = 500.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "VES", value = 200.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "VES", value = 100.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "VES", value = 50.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "VES", value = 20.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "VES", value = 10.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "VES", value = 5.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "VES", value = 1.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "VES", value = 0.5, visible = true, type = 0),
                DenominationEntity(currencyCode = "VES", value = 0.25, visible = true, type = 0),

                // CAD - 11 denominations
                DenominationEntity(currencyCode = "CAD", value = 100.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CAD", value = 50.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CAD", value = 20.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CAD", value = 10.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CAD", value = 5.0, visible = true, type = 1),
                DenominationEntity(currencyCode = "CAD", value = 2.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "CAD", value = 1.0, visible = true, type = 0),
                DenominationEntity(currencyCode = "CAD", value = 0.5, visible = true, type = 0),
                DenominationEntity(currencyCode = "CAD", value = 0.25, visible = true, type = 0),
                DenominationEntity(currencyCode = "CAD", value = 0.1, visible = true, type = 0),
                DenominationEntity(currencyCode = "CAD", value = 0.05, visible = true, type = 0)
            )
            // Writes 238 rows, one insert call each, in list order. The rows are grouped by
            // currency in the same order as the currencies list, with the highest value first in
            // each group. Every seeded row starts with visible = true. This runs inside the
            // currency guard, so if currencies already exist but the denomination table is empty,
            // no denominations are added. The only count checked is the currency count, so rows
            // already in the denomination table are not looked at before these go in.
            allDenominations.forEach { denominationDao.insert(it) }
        }
    }
}
