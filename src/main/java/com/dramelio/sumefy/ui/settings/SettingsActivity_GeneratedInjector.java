/*
 * Declares the single method through which Hilt injects dependencies into SettingsActivity.
 */
package com.dramelio.sumefy.ui.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
