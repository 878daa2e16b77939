/*
 * Builds AccountRepository objects for Dagger from two providers, one for AccountDao and one for
 * AccountCashDao. create wraps the providers in a new factory. On every call, get asks each
 * provider for its current value and passes both to newInstance, which calls the constructor
 * directly.
 */
package com.dramelio.sumefy.data.repository;

import com.dramelio.sumefy.data.local.dao.AccountCashDao;
import com.dramelio.sumefy.data.local.dao.AccountDao;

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
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<AccountCashDao> accountCashDaoProvider;

  public AccountRepository_Factory(Provider<AccountDao> accountDaoProvider,
      Provider<AccountCashDao> accountCashDaoProvider) {
    this.accountDaoProvider = accountDaoProvider;
    this.accountCashDaoProvider = accountCashDaoProvider;
  }

  @Override
  public AccountRepository get() {
    // The providers are queried in constructor argument order, account DAO first. Whether repeated
    // calls share DAO objects depends on the providers' scopes, not on this factory.
    return newInstance(accountDaoProvider.get(), accountCashDaoProvider.get());
  }

  public static AccountRepository_Factory create(Provider<AccountDao> accountDaoProvider,
      Provider<AccountCashDao> accountCashDaoProvider) {
    return new AccountRepository_Factory(accountDaoProvider, accountCashDaoProvider);
  }

  public static AccountRepository newInstance(AccountDao accountDao, AccountCashDao accountCashDao) {
    return new AccountRepository(accountDao, accountCashDao);
  }
}
