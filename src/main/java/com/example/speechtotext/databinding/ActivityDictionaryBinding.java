/*
 * Holds typed references to the views of the dictionary layout, so callers need no findViewById
 * lookups. inflate builds R.layout.activity_dictionary into a view tree and passes its root to
 * bind. bind looks up each required child by ID in a fixed order, wraps the shimmer view in its
 * own LayoutNativeAdMediumShimmerBinding, and hands everything to the private constructor. The
 * resulting object keeps the root ConstraintLayout, fourteen child views and that nested binding.
 * If any required ID is absent under the root, bind throws a NullPointerException naming it
 * instead of returning a partly filled binding.
 */
package com.example.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.speechtotext.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDictionaryBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot; every public field below is a view found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView DictionaryMic;

  @NonNull
  public final TabLayout Tablayout;

  @NonNull
  public final TextView Txv1;

  /**
   * This field shares its name with its type: in an expression a bare ViewPager2 means the field,
   * and in a declaration it means the class.
   */
  @NonNull
  public final ViewPager2 ViewPager2;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView bgDictionaryImg;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ImageView drawerImg;

  @NonNull
  public final ProgressBar indeterminateBar;

  @NonNull
  public final EditText searchBarEditText;

  @NonNull
  public final ImageView searchBarHintIcon;

  /**
   * Holds a nested binding rather than a view; bind builds it from the view with ID shimmer, so
   * callers reach that included layout through this object.
   */
  @NonNull
  public final LayoutNativeAdMediumShimmerBinding shimmer;

  @NonNull
  public final FrameLayout smallAdCard;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no public field of an
   * existing binding is null.
   */
  private ActivityDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView DictionaryMic, @NonNull TabLayout Tablayout, @NonNull TextView Txv1,
      @NonNull ViewPager2 ViewPager2, @NonNull FrameLayout adFrame,
      @NonNull ImageView bgDictionaryImg, @NonNull ImageView clear,
      @NonNull ConstraintLayout constraint2, @NonNull ImageView drawerImg,
      @NonNull ProgressBar indeterminateBar, @NonNull EditText searchBarEditText,
      @NonNull ImageView searchBarHintIcon, @NonNull LayoutNativeAdMediumShimmerBinding shimmer,
      @NonNull FrameLayout smallAdCard, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.DictionaryMic = DictionaryMic;
    this.Tablayout = Tablayout;
    this.Txv1 = Txv1;
    this.ViewPager2 = ViewPager2;
    this.adFrame = adFrame;
    this.bgDictionaryImg = bgDictionaryImg;
    this.clear = clear;
    this.constraint2 = constraint2;
    this.drawerImg = drawerImg;
    this.indeterminateBar = indeterminateBar;
    this.searchBarEditText = searchBarEditText;
    this.searchBarHintIcon = searchBarHintIcon;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent still supplies
    // layout params, but the call then returns the layout's own root rather than the parent, and
    // bind needs that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The lookups run in this order, and the first missing view ends the block, so only that one
      // ID is reported even if later ones are also absent.
      id = R.id.DictionaryMic;
      ImageView DictionaryMic = ViewBindings.findChildViewById(rootView, id);
      if (DictionaryMic == null) {
        break missingId;
      }

      id = R.id.Tablayout;
      TabLayout Tablayout = ViewBindings.findChildViewById(rootView, id);
      if (Tablayout == null) {
        break missingId;
      }

      id = R.id.Txv1;
      TextView Txv1 = ViewBindings.findChildViewById(rootView, id);
      if (Txv1 == null) {
        break missingId;
      }

      id = R.id.ViewPager2;
      ViewPager2 ViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (ViewPager2 == null) {
        break missingId;
      }

      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.bg_dictionary_img;
      ImageView bgDictionaryImg = ViewBindings.findChildViewById(rootView, id);
      if (bgDictionaryImg == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.drawer_img;
      ImageView drawerImg = ViewBindings.findChildViewById(rootView, id);
      if (drawerImg == null) {
        break missingId;
      }

      id = R.id.indeterminateBar;
      ProgressBar indeterminateBar = ViewBindings.findChildViewById(rootView, id);
      if (indeterminateBar == null) {
        break missingId;
      }

      id = R.id.search_bar_edit_text;
      EditText searchBarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEditText == null) {
        break missingId;
      }

      id = R.id.search_bar_hint_icon;
      ImageView searchBarHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBarHintIcon == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Fetched as a plain View because it is only wrapped in its own binding, never stored
      // directly.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind never receives null.
      LayoutNativeAdMediumShimmerBinding binding_shimmer = LayoutNativeAdMediumShimmerBinding.bind(shimmer);

      id = R.id.smallAdCard;
      FrameLayout smallAdCard = ViewBindings.findChildViewById(rootView, id);
      if (smallAdCard == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type would throw
      // ClassCastException here, after all child lookups passed.
      return new ActivityDictionaryBinding((ConstraintLayout) rootView, DictionaryMic, Tablayout,
          Txv1, ViewPager2, adFrame, bgDictionaryImg, clear, constraint2, drawerImg,
          indeterminateBar, searchBarEditText, searchBarHintIcon, binding_shimmer, smallAdCard,
          toolBar);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName gives its full
    // package:type/entry form, so a missing search_bar_edit_text is reported with a name ending in
    // id/search_bar_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
