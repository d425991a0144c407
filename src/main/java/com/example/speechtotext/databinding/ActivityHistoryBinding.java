/*
 * Binds the history layout, R.layout.activity_history, to typed fields. inflate creates the view
 * tree and passes its root to bind. bind resolves nine required children by ID in order, turns the
 * shimmer view into a LayoutNativeAdMediumShimmerBinding, and feeds them all to the private
 * constructor. The first ID that cannot be found under the root ends the process with a
 * NullPointerException carrying that resource's name, so no partially populated binding is ever
 * returned.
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

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RV2;

  @NonNull
  public final TextView Txv1;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView bgHistoryImg;

  @NonNull
  public final ImageView drawerImg;

  @NonNull
  public final ImageView icDeleteAll;

  /**
   * A nested binding for the included shimmer layout rather than a raw view.
   */
  @NonNull
  public final LayoutNativeAdMediumShimmerBinding shimmer;

  @NonNull
  public final FrameLayout smallAdCard;

  @NonNull
  public final Toolbar toolBar;

  /**
   * bind is the only caller, so a constructed binding never holds a null field.
   */
  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView RV2,
      @NonNull TextView Txv1, @NonNull FrameLayout adFrame, @NonNull ImageView bgHistoryImg,
      @NonNull ImageView drawerImg, @NonNull ImageView icDeleteAll,
      @NonNull LayoutNativeAdMediumShimmerBinding shimmer, @NonNull FrameLayout smallAdCard,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.RV2 = RV2;
    this.Txv1 = Txv1;
    this.adFrame = adFrame;
    this.bgHistoryImg = bgHistoryImg;
    this.drawerImg = drawerImg;
    this.icDeleteAll = icDeleteAll;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at bind time; every call gives the same object.
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of the parent, and
    // bind's ConstraintLayout cast depends on that. The parent is still passed so it can supply
    // layout params.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at any break id names exactly the view that
      // was not found.
      id = R.id.RV2;
      RecyclerView RV2 = ViewBindings.findChildViewById(rootView, id);
      if (RV2 == null) {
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

      id = R.id.bg_history_img;
      ImageView bgHistoryImg = ViewBindings.findChildViewById(rootView, id);
      if (bgHistoryImg == null) {
        break missingId;
      }

      id = R.id.drawer_img;
      ImageView drawerImg = ViewBindings.findChildViewById(rootView, id);
      if (drawerImg == null) {
        break missingId;
      }

      // A missing ic_deleteAll stops here, and the error names it even if shimmer, smallAdCard or
      // toolBar are missing too.
      id = R.id.ic_deleteAll;
      ImageView icDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (icDeleteAll == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never given null.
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

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException at
      // this point.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, RV2, Txv1, adFrame,
          bgHistoryImg, drawerImg, icDeleteAll, binding_shimmer, smallAdCard, toolBar);
    }
    // getResourceName converts the failed id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
