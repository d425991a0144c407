/*
 * Provides typed access to the splash layout, R.layout.activity_splash. inflate builds the tree
 * and hands its root to bind. bind finds six required children by ID, wraps the shimmer view in a
 * LayoutNativeAdMediumShimmerBinding, and gives them all to the private constructor. A missing ID
 * makes bind throw a NullPointerException naming the first one it could not find.
 */
package com.example.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.speechtotext.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LottieAnimationView animLoading;

  /**
   * Holds the nested binding made from the shimmer view, not the view.
   */
  @NonNull
  public final LayoutNativeAdMediumShimmerBinding shimmer;

  @NonNull
  public final FrameLayout smallAdCard;

  @NonNull
  public final Button splashButton;

  @NonNull
  public final ImageView splashLogo;

  /**
   * Called only by bind after every lookup passed, so all fields are non-null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull LottieAnimationView animLoading,
      @NonNull LayoutNativeAdMediumShimmerBinding shimmer, @NonNull FrameLayout smallAdCard,
      @NonNull Button splashButton, @NonNull ImageView splashLogo) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.animLoading = animLoading;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
    this.splashButton = splashButton;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same root object on every call, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value instead of the parent, so
    // bind receives the ConstraintLayout it casts.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The first absent view in this sequence ends the search; later ones are not checked.
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.anim_loading;
      LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Only reached after the null check, so the nested bind always receives a view.
      LayoutNativeAdMediumShimmerBinding binding_shimmer = LayoutNativeAdMediumShimmerBinding.bind(shimmer);

      id = R.id.smallAdCard;
      FrameLayout smallAdCard = ViewBindings.findChildViewById(rootView, id);
      if (smallAdCard == null) {
        break missingId;
      }

      id = R.id.splashButton;
      Button splashButton = ViewBindings.findChildViewById(rootView, id);
      if (splashButton == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adFrame, animLoading,
          binding_shimmer, smallAdCard, splashButton, splashLogo);
    }
    // getResourceName turns the failed id into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
