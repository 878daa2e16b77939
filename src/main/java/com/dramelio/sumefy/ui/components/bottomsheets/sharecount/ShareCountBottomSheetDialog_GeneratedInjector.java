/*
 * Declares the one method through which a ShareCountBottomSheetDialog receives its injected
 * members.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.sharecount;

public interface ShareCountBottomSheetDialog_GeneratedInjector {
  void injectShareCountBottomSheetDialog(ShareCountBottomSheetDialog shareCountBottomSheetDialog);
}
