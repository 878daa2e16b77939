/*
 * Declares the single method through which MoreFragment receives its injected dependencies.
 */
package com.dramelio.sumefy.ui.more;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
