/*
 * Turns the dialog_qr layout into an object holding its LinearLayout root, an image view and a
 * text view. inflate passes the inflated root to bind. bind finds imageView_qrCode and then
 * textView_qrInfo, and returns a binding when both are present. Otherwise it throws, naming the
 * first id that was not found. The constructor is private, so callers obtain instances only
 * through bind or inflate.
 */
package com.dramelio.sumefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramelio.sumefy.R;

public final class DialogQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewQrCode;

  @NonNull
  public final TextView textViewQrInfo;

  /**
   * Stores views that bind has already checked are non-null.
   */
  private DialogQrBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewQrCode, @NonNull TextView textViewQrInfo) {
    this.rootView = rootView;
    this.imageViewQrCode = imageViewQrCode;
    this.textViewQrInfo = textViewQrInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, while any given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_qr, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The image view is checked first, so if both views are absent, the message names
      // imageView_qrCode.
      id = R.id.imageView_qrCode;
      AppCompatImageView imageViewQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQrCode == null) {
        break missingId;
      }

      id = R.id.textView_qrInfo;
      TextView textViewQrInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewQrInfo == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a wrongly typed root throws
      // ClassCastException here.
      return new DialogQrBinding((LinearLayout) rootView, imageViewQrCode, textViewQrInfo);
    }
    // The numeric id becomes a full resource name, for example one ending in id/textView_qrInfo,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
