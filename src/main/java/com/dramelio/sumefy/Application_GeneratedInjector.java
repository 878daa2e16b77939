/*
 * A single members-injection method that SingletonC inherits, letting the root component fill an
 * Application's fields.
 */
package com.dramelio.sumefy;

public interface Application_GeneratedInjector {
  void injectApplication(Application application);
}
