/*
 * Holds the same fully qualified class name as the key for the KeyModule boolean entry.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.accounts.viewmodel;

public final class AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramelio.sumefy.ui.components.bottomsheets.accounts.viewmodel.AccountViewModel";

  static AccountViewModel keepFieldType;
}
