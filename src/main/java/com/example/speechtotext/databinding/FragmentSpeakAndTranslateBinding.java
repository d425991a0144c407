/*
 * Binds the views of the fragment_speak_and_translate layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads inflate that layout and then hand
 * its root to bind, and bind can also be called directly on a root that has already been inflated.
 * bind looks up each required id in a fixed order. It then either builds the object through the
 * private constructor or throws on the first id it cannot find. The view with the shimmer id is
 * wrapped in its own LayoutNativeAdMediumShimmerBinding, so that nested layout's required views
 * are checked as part of the same call.
 */
package com.example.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speechtotext.R;

public final class FragmentSpeakAndTranslateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner CustomSpinner4;

  @NonNull
  public final Spinner CustomSpinner5;

  @NonNull
  public final TextView PHSpeakToTranslate;

  @NonNull
  public final RecyclerView RV1;

  @NonNull
  public final ImageView TxttranslateSwapIcon;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView micSpeakAndTranslateFrag;

  /**
   * Held as a nested binding rather than a raw View, so the children of the shimmer layout are
   * reachable through it, for example shimmer.adHeadline3.
   */
  @NonNull
  public final LayoutNativeAdMediumShimmerBinding shimmer;

  @NonNull
  public final FrameLayout smallAdCard;

  private FragmentSpeakAndTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner CustomSpinner4, @NonNull Spinner CustomSpinner5,
      @NonNull TextView PHSpeakToTranslate, @NonNull RecyclerView RV1,
      @NonNull ImageView TxttranslateSwapIcon, @NonNull FrameLayout adFrame,
      @NonNull Guideline guideline, @NonNull ImageView micSpeakAndTranslateFrag,
      @NonNull LayoutNativeAdMediumShimmerBinding shimmer, @NonNull FrameLayout smallAdCard) {
    this.rootView = rootView;
    this.CustomSpinner4 = CustomSpinner4;
    this.CustomSpinner5 = CustomSpinner5;
    this.PHSpeakToTranslate = PHSpeakToTranslate;
    this.RV1 = RV1;
    this.TxttranslateSwapIcon = TxttranslateSwapIcon;
    this.adFrame = adFrame;
    this.guideline = guideline;
    this.micSpeakAndTranslateFrag = micSpeakAndTranslateFrag;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeakAndTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeakAndTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params,
    // and the layout's own root is what gets returned. Attaching is left to addView below. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_speak_and_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeakAndTranslateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding the first id that
    // was not found. For example, if CustomSpinner4 is found but CustomSpinner5 is not, id equals
    // R.id.CustomSpinner5 when control leaves the block. Reaching the return means every view was
    // found.
    missingId: {
      id = R.id.CustomSpinner4;
      Spinner CustomSpinner4 = ViewBindings.findChildViewById(rootView, id);
      if (CustomSpinner4 == null) {
        break missingId;
      }

      id = R.id.CustomSpinner5;
      Spinner CustomSpinner5 = ViewBindings.findChildViewById(rootView, id);
      if (CustomSpinner5 == null) {
        break missingId;
      }

      id = R.id.PH_SpeakToTranslate;
      TextView PHSpeakToTranslate = ViewBindings.findChildViewById(rootView, id);
      if (PHSpeakToTranslate == null) {
        break missingId;
      }

      id = R.id.RV1;
      RecyclerView RV1 = ViewBindings.findChildViewById(rootView, id);
      if (RV1 == null) {
        break missingId;
      }

      id = R.id.TxttranslateSwapIcon;
      ImageView TxttranslateSwapIcon = ViewBindings.findChildViewById(rootView, id);
      if (TxttranslateSwapIcon == null) {
        break missingId;
      }

      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.mic_SpeakAndTranslateFrag;
      ImageView micSpeakAndTranslateFrag = ViewBindings.findChildViewById(rootView, id);
      if (micSpeakAndTranslateFrag == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Binding the nested layout can itself throw, for an id missing inside the shimmer layout,
      // before smallAdCard below is ever checked.
      LayoutNativeAdMediumShimmerBinding binding_shimmer = LayoutNativeAdMediumShimmerBinding.bind(shimmer);

      id = R.id.smallAdCard;
      FrameLayout smallAdCard = ViewBindings.findChildViewById(rootView, id);
      if (smallAdCard == null) {
        break missingId;
      }

      return new FragmentSpeakAndTranslateBinding((ConstraintLayout) rootView, CustomSpinner4,
          CustomSpinner5, PHSpeakToTranslate, RV1, TxttranslateSwapIcon, adFrame, guideline,
          micSpeakAndTranslateFrag, binding_shimmer, smallAdCard);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
