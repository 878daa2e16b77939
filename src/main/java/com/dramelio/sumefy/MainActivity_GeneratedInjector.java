/*
 * Declares the members-injection method that ActivityC inherits, through which the activity
 * component fills a MainActivity's injected fields.
 */
package com.dramelio.sumefy;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
