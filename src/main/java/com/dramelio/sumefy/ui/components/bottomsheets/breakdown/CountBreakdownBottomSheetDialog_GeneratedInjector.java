/*
 * Declares one method taking a CountBreakdownBottomSheetDialog, the hook through which that
 * dialog's members get injected.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.breakdown;

public interface CountBreakdownBottomSheetDialog_GeneratedInjector {
  void injectCountBreakdownBottomSheetDialog(
      CountBreakdownBottomSheetDialog countBreakdownBottomSheetDialog);
}
