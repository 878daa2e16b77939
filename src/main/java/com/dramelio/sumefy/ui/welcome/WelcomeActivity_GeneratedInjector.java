/*
 * Declares the member-injection entry point Hilt calls for WelcomeActivity.
 */
package com.dramelio.sumefy.ui.welcome;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
