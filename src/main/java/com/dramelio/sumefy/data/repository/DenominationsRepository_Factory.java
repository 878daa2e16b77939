/*
 * Builds DenominationsRepository objects for Dagger from a DenominationDao provider and a
 * CurrencyDao provider. create stores both providers. On every call, get reads one value from
 * each, denomination first, and passes them to newInstance, which calls the constructor.
 */
package com.dramelio.sumefy.data.repository;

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
public final class DenominationsRepository_Factory implements Factory<DenominationsRepository> {
  private final Provider<DenominationDao> denominationDaoProvider;

  private final Provider<CurrencyDao> currencyDaoProvider;

  public DenominationsRepository_Factory(Provider<DenominationDao> denominationDaoProvider,
      Provider<CurrencyDao> currencyDaoProvider) {
    this.denominationDaoProvider = denominationDaoProvider;
    this.currencyDaoProvider = currencyDaoProvider;
  }

  @Override
  public DenominationsRepository get() {
    // Nothing is cached, so each call yields a separate repository. The DAO objects it receives
    // may still be shared if their providers are scoped.
    return newInstance(denominationDaoProvider.get(), currencyDaoProvider.get());
  }

  public static DenominationsRepository_Factory create(
      Provider<DenominationDao> denominationDaoProvider,
      Provider<CurrencyDao> currencyDaoProvider) {
    return new DenominationsRepository_Factory(denominationDaoProvider, currencyDaoProvider);
  }

  // This is the construction path get uses; callers that already hold DAO instances can call it
  // too.
  public static DenominationsRepository newInstance(DenominationDao denominationDao,
      CurrencyDao currencyDao) {
    return new DenominationsRepository(denominationDao, currencyDao);
  }
}
