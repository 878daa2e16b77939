/*
 * Builds CashRepository objects for Dagger from four providers: account cash DAO, currency DAO,
 * denomination DAO and the account data store manager. The constructor, or create, keeps the
 * providers. get reads one value from each, in that fixed order, and hands them to newInstance,
 * which calls the CashRepository constructor. Nothing is cached, so each get yields a new
 * repository.
 */
package com.dramelio.sumefy.data.repository;

import com.dramelio.sumefy.data.datastore.manager.AccountDataStoreManager;
import com.dramelio.sumefy.data.local.dao.AccountCashDao;
import com.dramelio.sumefy.data.local.dao.CurrencyDao;
import com.dramelio.sumefy.data.local.dao.DenominationDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CashRepository_Factory implements Factory<CashRepository> {
  private final Provider<AccountCashDao> accountCashDaoProvider;

  private final Provider<CurrencyDao> currencyDaoProvider;

  private final Provider<DenominationDao> denominationDaoProvider;

  private final Provider<AccountDataStoreManager> accountDataStoreManagerProvider;

  public CashRepository_Factory(Provider<AccountCashDao> accountCashDaoProvider,
      Provider<CurrencyDao> currencyDaoProvider, Provider<DenominationDao> denominationDaoProvider,
      Provider<AccountDataStoreManager> accountDataStoreManagerProvider) {
    this.accountCashDaoProvider = accountCashDaoProvider;
    this.currencyDaoProvider = currencyDaoProvider;
    this.denominationDaoProvider = denominationDaoProvider;
    this.accountDataStoreManagerProvider = accountDataStoreManagerProvider;
  }

  @Override
  public CashRepository get() {
    // Provider values are fetched left to right in the constructor's parameter order. Because all
    // four parameter types differ, passing them in the wrong order would not compile.
    return newInstance(accountCashDaoProvider.get(), currencyDaoProvider.get(), denominationDaoProvider.get(), accountDataStoreManagerProvider.get());
  }

  public static CashRepository_Factory create(Provider<AccountCashDao> accountCashDaoProvider,
      Provider<CurrencyDao> currencyDaoProvider, Provider<DenominationDao> denominationDaoProvider,
      Provider<AccountDataStoreManager> accountDataStoreManagerProvider) {
    return new CashRepository_Factory(accountCashDaoProvider, currencyDaoProvider, denominationDaoProvider, accountDataStoreManagerProvider);
  }

  // Builds a repository from ready instances without going through any provider. get uses this
  // same path.
  public static CashRepository newInstance(AccountCashDao accountCashDao, CurrencyDao currencyDao,
      DenominationDao denominationDao, AccountDataStoreManager accountDataStoreManager) {
    return new CashRepository(accountCashDao, currencyDao, denominationDao, accountDataStoreManager);
  }
}
