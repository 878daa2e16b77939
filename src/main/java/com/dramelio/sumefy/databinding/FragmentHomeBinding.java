/*
 * Turns the home fragment layout into an object with one typed, non-null field per required child
 * view. The inflate overloads inflate the layout and optionally attach it, then hand the root to
 * bind. Bind looks up each child id in a fixed order, stops at the first one it cannot find and
 * throws with that id's resource name, else builds the instance. A binding is built only when all
 * eighteen children exist and the root is a CoordinatorLayout.
 */
package com.dramelio.sumefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramelio.sumefy.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Each child field is final and set once in the constructor, so a live instance never holds a null
 * view.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed to CoordinatorLayout so
   * callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adViewBanner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView billsList;

  @NonNull
  public final MaterialCardView cardViewTotalAmount;

  @NonNull
  public final RecyclerView coinsList;

  @NonNull
  public final MaterialButton currencySelector;

  @NonNull
  public final ImageView imageResetAllDenominations;

  @NonNull
  public final ImageView imageSave;

  @NonNull
  public final ImageView imageShareCount;

  @NonNull
  public final MaterialButton manageDenominationsButton;

  @NonNull
  public final NestedScrollView nestedScrollViewMain;

  @NonNull
  public final ProgressBar progressBarBills;

  @NonNull
  public final ProgressBar progressBarCoins;

  @NonNull
  public final TextView textViewBillsMessage;

  @NonNull
  public final TextView textViewCoinsMessage;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalAmount;

  /**
   * Only bind calls this, after every lookup has succeeded; arguments arrive in the same order as
   * the lookups.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adViewBanner,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView billsList,
      @NonNull MaterialCardView cardViewTotalAmount, @NonNull RecyclerView coinsList,
      @NonNull MaterialButton currencySelector, @NonNull ImageView imageResetAllDenominations,
      @NonNull ImageView imageSave, @NonNull ImageView imageShareCount,
      @NonNull MaterialButton manageDenominationsButton,
      @NonNull NestedScrollView nestedScrollViewMain, @NonNull ProgressBar progressBarBills,
      @NonNull ProgressBar progressBarCoins, @NonNull TextView textViewBillsMessage,
      @NonNull TextView textViewCoinsMessage, @NonNull TextView textViewInfo,
      @NonNull MaterialToolbar toolbar, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.appBarLayout = appBarLayout;
    this.billsList = billsList;
    this.cardViewTotalAmount = cardViewTotalAmount;
    this.coinsList = coinsList;
    this.currencySelector = currencySelector;
    this.imageResetAllDenominations = imageResetAllDenominations;
    this.imageSave = imageSave;
    this.imageShareCount = imageShareCount;
    this.manageDenominationsButton = manageDenominationsButton;
    this.nestedScrollViewMain = nestedScrollViewMain;
    this.progressBarBills = progressBarBills;
    this.progressBarCoins = progressBarCoins;
    this.textViewBillsMessage = textViewBillsMessage;
    this.textViewCoinsMessage = textViewCoinsMessage;
    this.textViewInfo = textViewInfo;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value; when attaching
    // is asked for, addView below does it so bind still gets that root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break leaves id holding the id that was not
    // found. Example: if bills_list is absent, adView_banner and appBar_layout are found, id
    // becomes R.id.bills_list, the check breaks, and the message names bills_list.
    missingId: {
      // Lookups stop at the first miss, so only one missing view is reported even when several are
      // absent.
      id = R.id.adView_banner;
      // The generic lookup takes its type from the variable, so a view with this id but another
      // class fails with ClassCastException rather than a null.
      AdView adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.appBar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bills_list;
      RecyclerView billsList = ViewBindings.findChildViewById(rootView, id);
      if (billsList == null) {
        break missingId;
      }

      id = R.id.cardView_totalAmount;
      MaterialCardView cardViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTotalAmount == null) {
        break missingId;
      }

      id = R.id.coins_list;
      RecyclerView coinsList = ViewBindings.findChildViewById(rootView, id);
      if (coinsList == null) {
        break missingId;
      }

      id = R.id.currency_selector;
      MaterialButton currencySelector = ViewBindings.findChildViewById(rootView, id);
      if (currencySelector == null) {
        break missingId;
      }

      id = R.id.image_reset_all_denominations;
      ImageView imageResetAllDenominations = ViewBindings.findChildViewById(rootView, id);
      if (imageResetAllDenominations == null) {
        break missingId;
      }

      id = R.id.image_save;
      ImageView imageSave = ViewBindings.findChildViewById(rootView, id);
      if (imageSave == null) {
        break missingId;
      }

      id = R.id.image_share_count;
      ImageView imageShareCount = ViewBindings.findChildViewById(rootView, id);
      if (imageShareCount == null) {
        break missingId;
      }

      id = R.id.manage_denominations_button;
      MaterialButton manageDenominationsButton = ViewBindings.findChildViewById(rootView, id);
      if (manageDenominationsButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView_main;
      NestedScrollView nestedScrollViewMain = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewMain == null) {
        break missingId;
      }

      id = R.id.progressBar_bills;
      ProgressBar progressBarBills = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBills == null) {
        break missingId;
      }

      id = R.id.progressBar_coins;
      ProgressBar progressBarCoins = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCoins == null) {
        break missingId;
      }

      id = R.id.textView_billsMessage;
      TextView textViewBillsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillsMessage == null) {
        break missingId;
      }

      id = R.id.textView_coinsMessage;
      TextView textViewCoinsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoinsMessage == null) {
        break missingId;
      }

      id = R.id.textView_info;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      // R.id values are app-wide, so this id is the same int used by any other layout with a view
      // named toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // The root cast runs only after all children were found, and throws ClassCastException if
      // the layout root is not a CoordinatorLayout.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, adViewBanner, appBarLayout,
          billsList, cardViewTotalAmount, coinsList, currencySelector, imageResetAllDenominations,
          imageSave, imageShareCount, manageDenominationsButton, nestedScrollViewMain,
          progressBarBills, progressBarCoins, textViewBillsMessage, textViewCoinsMessage,
          textViewInfo, toolbar, totalAmount);
    }
    // Reached only by a break; getResourceName turns the stored int into its resource name. The
    // String may reuse the label's name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so inflate and bind declare
    // nothing for callers to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
