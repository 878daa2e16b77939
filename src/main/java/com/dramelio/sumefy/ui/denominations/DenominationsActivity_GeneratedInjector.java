/*
 * Declares the method that injects a DenominationsActivity's members.
 */
package com.dramelio.sumefy.ui.denominations;

public interface DenominationsActivity_GeneratedInjector {
  void injectDenominationsActivity(DenominationsActivity denominationsActivity);
}
