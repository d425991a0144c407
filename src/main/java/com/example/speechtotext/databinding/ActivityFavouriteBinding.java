/*
 * Gives typed access to the views of the favourites layout, R.layout.activity_favourite. inflate
 * builds the view tree and hands its root to bind. bind finds eight required children by ID, wraps
 * the shimmer one in a LayoutNativeAdMediumShimmerBinding, and passes them to the private
 * constructor. A missing ID makes bind throw a NullPointerException naming the first one not
 * found, so a returned binding has every field set.
 */
package com.example.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speechtotext.R;

public final class ActivityFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RVFavourite;

  @NonNull
  public final TextView Txv1;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView bgFavouriteImg;

  @NonNull
  public final ImageView drawerImg;

  /**
   * Stores the nested binding built from the shimmer view, not the view itself.
   */
  @NonNull
  public final LayoutNativeAdMediumShimmerBinding shimmer;

  @NonNull
  public final FrameLayout smallAdCard;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Reached only from bind once every lookup has succeeded, so each field is non-null.
   */
  private ActivityFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RVFavourite, @NonNull TextView Txv1, @NonNull FrameLayout adFrame,
      @NonNull ImageView bgFavouriteImg, @NonNull ImageView drawerImg,
      @NonNull LayoutNativeAdMediumShimmerBinding shimmer, @NonNull FrameLayout smallAdCard,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.RVFavourite = RVFavourite;
    this.Txv1 = Txv1;
    this.adFrame = adFrame;
    this.bgFavouriteImg = bgFavouriteImg;
    this.drawerImg = drawerImg;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always returns the one root captured at bind time, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, not the parent, while the parent
    // still shapes the layout params. The root must be that ConstraintLayout for bind's cast to
    // succeed.
    View root = inflater.inflate(R.layout.activity_favourite, parent, false);
    // Attaching with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Checks stop at the first absent view. If both RV_favourite and toolBar were missing, only
      // RV_favourite would appear in the message.
      id = R.id.RV_favourite;
      RecyclerView RVFavourite = ViewBindings.findChildViewById(rootView, id);
      if (RVFavourite == null) {
        break missingId;
      }

      id = R.id.Txv1;
      TextView Txv1 = ViewBindings.findChildViewById(rootView, id);
      if (Txv1 == null) {
        break missingId;
      }

      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.bg_favourite_img;
      ImageView bgFavouriteImg = ViewBindings.findChildViewById(rootView, id);
      if (bgFavouriteImg == null) {
        break missingId;
      }

      id = R.id.drawer_img;
      ImageView drawerImg = ViewBindings.findChildViewById(rootView, id);
      if (drawerImg == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Reached only when shimmer is non-null, so the nested bind gets a real view.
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

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ActivityFavouriteBinding((ConstraintLayout) rootView, RVFavourite, Txv1, adFrame,
          bgFavouriteImg, drawerImg, binding_shimmer, smallAdCard, toolBar);
    }
    // id holds the ID whose lookup failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
