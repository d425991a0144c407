/*
 * Binds the fragment_home layout to a spinner, a text view, three image views, two frame layouts
 * and a nested binding for an included shimmer layout. The inflate overloads inflate the layout
 * and pass its root to bind. bind checks each required child in a fixed order. The shimmer child
 * is wrapped in its own binding as soon as it is found. The first missing id stops the walk and is
 * reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speechtotext.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner CustomSpinner;

  @NonNull
  public final TextView TxvHomeFrag;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView copyTextIcon;

  @NonNull
  public final ImageView deleteIconHomeFrag;

  @NonNull
  public final ImageView micHomeFrag;

  /**
   * Holds a nested binding rather than a view, so the shimmer's own children are reached through
   * this object.
   */
  @NonNull
  public final LayoutNativeAdMediumShimmerBinding shimmer;

  @NonNull
  public final FrameLayout smallAdCard;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner CustomSpinner,
      @NonNull TextView TxvHomeFrag, @NonNull FrameLayout adFrame,
      @NonNull ImageView copyTextIcon, @NonNull ImageView deleteIconHomeFrag,
      @NonNull ImageView micHomeFrag, @NonNull LayoutNativeAdMediumShimmerBinding shimmer,
      @NonNull FrameLayout smallAdCard) {
    this.rootView = rootView;
    this.CustomSpinner = CustomSpinner;
    this.TxvHomeFrag = TxvHomeFrag;
    this.adFrame = adFrame;
    this.copyTextIcon = copyTextIcon;
    this.deleteIconHomeFrag = deleteIconHomeFrag;
    this.micHomeFrag = micHomeFrag;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters; attaching happens in the next step so this call
    // returns the new root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so on a break the reported name is the first view not
    // found, in this order.
    missingId: {
      id = R.id.CustomSpinner;
      Spinner CustomSpinner = ViewBindings.findChildViewById(rootView, id);
      if (CustomSpinner == null) {
        break missingId;
      }

      id = R.id.TxvHomeFrag;
      TextView TxvHomeFrag = ViewBindings.findChildViewById(rootView, id);
      if (TxvHomeFrag == null) {
        break missingId;
      }

      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.copy_text_icon;
      ImageView copyTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyTextIcon == null) {
        break missingId;
      }

      id = R.id.delete_icon_homeFrag;
      ImageView deleteIconHomeFrag = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconHomeFrag == null) {
        break missingId;
      }

      id = R.id.mic_homeFrag;
      ImageView micHomeFrag = ViewBindings.findChildViewById(rootView, id);
      if (micHomeFrag == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Fetched as a plain View because it is the root of an included layout that gets its own
      // binding below.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested binding is built before smallAdCard is checked, so any exception thrown from
      // inside this bind reaches the caller first.
      LayoutNativeAdMediumShimmerBinding binding_shimmer = LayoutNativeAdMediumShimmerBinding.bind(shimmer);

      id = R.id.smallAdCard;
      FrameLayout smallAdCard = ViewBindings.findChildViewById(rootView, id);
      if (smallAdCard == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout and all eight children were found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, CustomSpinner, TxvHomeFrag, adFrame,
          copyTextIcon, deleteIconHomeFrag, micHomeFrag, binding_shimmer, smallAdCard);
    }
    // Runs only after a break, when id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
