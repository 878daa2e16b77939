/*
 * Builds PermissionsRepository objects for Dagger from a Context provider. create wraps the
 * provider, and get reads a Context on each call and passes it to newInstance, which calls the
 * constructor, so every get produces a new repository.
 */
package com.dramelio.sumefy.data.repository;

import android.content.Context;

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
public final class PermissionsRepository_Factory implements Factory<PermissionsRepository> {
  private final Provider<Context> contextProvider;

  public PermissionsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionsRepository_Factory create(Provider<Context> contextProvider) {
    return new PermissionsRepository_Factory(contextProvider);
  }

  // The static construction path shared by get and by any caller that already has a Context.
  public static PermissionsRepository newInstance(Context context) {
    return new PermissionsRepository(context);
  }
}
