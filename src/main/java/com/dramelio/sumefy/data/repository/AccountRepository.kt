package com.dramelio.sumefy.data.repository

import com.dramelio.sumefy.data.local.dao.AccountCashDao
import com.dramelio.sumefy.data.local.dao.AccountDao
import com.dramelio.sumefy.data.local.entity.AccountEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Repositorio para la gestión de cuentas.
 * Encapsula la lógica de acceso a datos para cuentas, proporcionando una API limpia.
 *
 * @property accountDao DAO para operaciones sobre las cuentas.
 * @property accountCashDao DAO para operaciones sobre los recuentos de efectivo de las cuentas.
 */
class AccountRepository @Inject constructor(
    private val accountDao: AccountDao,
    private val accountCashDao: AccountCashDao
) {
    /**
     * Crea una nueva cuenta en la base de datos.
     * @param name El nombre de la nueva cuenta.
     * @return El ID de la nueva cuenta insertada.
     */
    suspend fun createAccount(name: String): Long {
        // Only the name is set here; every other field keeps the default that AccountEntity
        // declares.
        val account = AccountEntity(name = name)
        return accountDao.insert(account)
    }

    /**
     * Actualiza una cuenta existente en la base de datos.
     * @param account La cuenta con los datos actualizados.
     * @return El número de filas afectadas (debería ser 1).
     */
    suspend fun updateAccount(account: AccountEntity): Int {
        return accountDao.update(account)
    }

    /**
     * Elimina una cuenta y todos sus recuentos asociados de la base de datos.
     * Primero, elimina todos los recuentos asociados al ID
     * de la cuenta a eliminar. Luego, elimina la `AccountEntity` misma.
     *
     * @param account La cuenta a eliminar.
     * @return El número de filas afectadas por la eliminación de la cuenta (debería ser 1).
     */
    suspend fun deleteAccount(account: AccountEntity): Int {
        // Counts go first so none are left pointing at this account's id. Their deleted-row count
        // is dropped, so the returned value covers the account row only.
        accountCashDao.deleteAllForAccount(account.id)
        return accountDao.delete(account)
    }

    /**
     * Obtiene un Flow con todas las cuentas de la base de datos.
     * @return Un Flow que emite una lista de todas las cuentas.
     */
    val allAccounts: Flow<List<AccountEntity>> get() {
        return accountDao.getAllAccounts()
    }

    /**
     * Obtiene una cuenta específica por su ID.
     * @param accountId El ID de la cuenta a obtener.
     * @return Un Flow que emite la cuenta o null si no se encuentra.
     */
    fun getAccountById(accountId: Long): Flow<AccountEntity?> {
        return accountDao.getAccountById(accountId)
    }
}
