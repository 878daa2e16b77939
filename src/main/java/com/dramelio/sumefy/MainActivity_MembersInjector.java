/*
 * Fills MainActivity's single injected field. injectMembers takes one CheckSubscriptionUseCase
 * from the stored provider on each call and passes it to the static
 * injectCheckSubscriptionUseCase, which assigns the field directly.
 */
package com.dramelio.sumefy;

import com.dramelio.sumefy.domain.usecase.CheckSubscriptionUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CheckSubscriptionUseCase> checkSubscriptionUseCaseProvider;

  public MainActivity_MembersInjector(
      Provider<CheckSubscriptionUseCase> checkSubscriptionUseCaseProvider) {
    this.checkSubscriptionUseCaseProvider = checkSubscriptionUseCaseProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<CheckSubscriptionUseCase> checkSubscriptionUseCaseProvider) {
    return new MainActivity_MembersInjector(checkSubscriptionUseCaseProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() runs on every injection, so whether activities share one instance depends on how the
    // provider's binding is scoped.
    injectCheckSubscriptionUseCase(instance, checkSubscriptionUseCaseProvider.get());
  }

  /**
   * Because it is static, a caller that already holds a resolved use case can assign it without
   * building an injector; the field must be visible from this package.
   */
  public static void injectCheckSubscriptionUseCase(MainActivity instance,
      CheckSubscriptionUseCase checkSubscriptionUseCase) {
    instance.checkSubscriptionUseCase = checkSubscriptionUseCase;
  }
}
