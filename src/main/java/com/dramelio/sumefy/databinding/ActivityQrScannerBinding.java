/*
 * Wraps the activity_qr_scanner view tree, exposing an info text, a DecoratedBarcodeView and a
 * ViewfinderView from the journeyapps barcode scanner library as typed fields. The inflate
 * overloads build the tree from the layout and pass it to bind. bind finds the three children in
 * turn and returns the holder only when all are present; otherwise it throws naming the first
 * absent one. The root has no public field and is reachable only through getRoot.
 */
package com.dramelio.sumefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramelio.sumefy.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

public final class ActivityQrScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView scannerInfo;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  private ActivityQrScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scannerInfo, @NonNull DecoratedBarcodeView zxingBarcodeScanner,
      @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.scannerInfo = scannerInfo;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params from that parent.
    // The addView below attaches only when asked, and would throw if parent is null.
    View root = inflater.inflate(R.layout.activity_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order: scanner_info, then zxing_barcode_scanner, then
    // zxing_viewfinder_view. If both of the last two were missing, the message would name
    // zxing_barcode_scanner, because the break happens at the first failure.
    missingId: {
      id = R.id.scanner_info;
      TextView scannerInfo = ViewBindings.findChildViewById(rootView, id);
      if (scannerInfo == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      // The root cast has no guard, so bind on a root that is not a ConstraintLayout throws
      // ClassCastException, but only after all three lookups succeed.
      return new ActivityQrScannerBinding((ConstraintLayout) rootView, scannerInfo,
          zxingBarcodeScanner, zxingViewfinderView);
    }
    // Resources.getResourceName gives the full "package:type/entry" form, for example
    // com.dramelio.sumefy:id/scanner_info when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
