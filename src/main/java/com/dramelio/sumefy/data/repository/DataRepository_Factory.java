/*
 * Builds DataRepository objects for Dagger from providers of AccountDao, DenominationDao and
 * CurrencyDao. The factory stores the three providers once. Every get reads each of them and
 * passes the values to newInstance, which calls the DataRepository constructor with the same
 * argument order.
 */
package com.dramelio.sumefy.data.repository;

import com.dramelio.sumefy.data.local.dao.AccountDao;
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
public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<DenominationDao> denominationDaoProvider;

  private final Provider<CurrencyDao> currencyDaoProvider;

  public DataRepository_Factory(Provider<AccountDao> accountDaoProvider,
      Provider<DenominationDao> denominationDaoProvider,
      Provider<CurrencyDao> currencyDaoProvider) {
    this.accountDaoProvider = accountDaoProvider;
    this.denominationDaoProvider = denominationDaoProvider;
    this.currencyDaoProvider = currencyDaoProvider;
  }

  @Override
  public DataRepository get() {
    // The order here is account, denomination, currency, matching this constructor.
    // CashRepository's factory takes currency before denomination instead.
    return newInstance(accountDaoProvider.get(), denominationDaoProvider.get(), currencyDaoProvider.get());
  }

  public static DataRepository_Factory create(Provider<AccountDao> accountDaoProvider,
      Provider<DenominationDao> denominationDaoProvider,
      Provider<CurrencyDao> currencyDaoProvider) {
    return new DataRepository_Factory(accountDaoProvider, denominationDaoProvider, currencyDaoProvider);
  }

  // Lets callers build a repository directly from DAO instances without any provider.
  public static DataRepository newInstance(AccountDao accountDao, DenominationDao denominationDao,
      CurrencyDao currencyDao) {
    return new DataRepository(accountDao, denominationDao, currencyDao);
  }
}
