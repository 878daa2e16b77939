/*
 * Builds CountRepository objects for Dagger from a single CashCountHistoryDao provider. On every
 * call, get fetches the DAO from the provider and forwards it to newInstance, which runs the
 * constructor; create only wraps the provider.
 */
package com.dramelio.sumefy.data.repository;

import com.dramelio.sumefy.data.local.dao.CashCountHistoryDao;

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
public final class CountRepository_Factory implements Factory<CountRepository> {
  private final Provider<CashCountHistoryDao> historyDaoProvider;

  public CountRepository_Factory(Provider<CashCountHistoryDao> historyDaoProvider) {
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public CountRepository get() {
    // Makes a new repository per call; any sharing of the DAO comes from the provider's scope.
    return newInstance(historyDaoProvider.get());
  }

  public static CountRepository_Factory create(
      Provider<CashCountHistoryDao> historyDaoProvider) {
    return new CountRepository_Factory(historyDaoProvider);
  }

  public static CountRepository newInstance(CashCountHistoryDao historyDao) {
    return new CountRepository(historyDao);
  }
}
