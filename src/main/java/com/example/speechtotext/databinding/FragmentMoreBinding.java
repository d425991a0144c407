/*
 * Binds the fragment_more layout to twelve views under a ConstraintLayout root. They are two frame
 * layouts, three numbered sets of circle image, picture image and text view, and a nested binding
 * for an included shimmer layout. The inflate overloads inflate the layout and pass its root to
 * bind. bind walks the ids in a fixed order, wraps the shimmer child in its own binding when it is
 * reached, and returns a filled binding. If any lookup comes back empty, it throws with that id's
 * resource name instead.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speechtotext.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView circleMorefrag1;

  @NonNull
  public final ImageView circleMorefrag2;

  @NonNull
  public final ImageView circleMorefrag3;

  @NonNull
  public final ImageView dicImgMoreFrag1;

  @NonNull
  public final ImageView dicImgMoreFrag2;

  @NonNull
  public final ImageView dicImgMoreFrag3;

  @NonNull
  public final TextView morefrag1;

  @NonNull
  public final TextView morefrag2;

  @NonNull
  public final TextView morefrag3;

  /**
   * A nested binding, so the children of the included shimmer layout are reached through it rather
   * than as fields here.
   */
  @NonNull
  public final LayoutNativeAdMediumShimmerBinding shimmer;

  @NonNull
  public final FrameLayout smallAdCard;

  /**
   * Private so that every binding comes from bind with all twelve references non-null.
   */
  private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageView circleMorefrag1,
      @NonNull ImageView circleMorefrag2, @NonNull ImageView circleMorefrag3,
      @NonNull ImageView dicImgMoreFrag1, @NonNull ImageView dicImgMoreFrag2,
      @NonNull ImageView dicImgMoreFrag3, @NonNull TextView morefrag1, @NonNull TextView morefrag2,
      @NonNull TextView morefrag3, @NonNull LayoutNativeAdMediumShimmerBinding shimmer,
      @NonNull FrameLayout smallAdCard) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.circleMorefrag1 = circleMorefrag1;
    this.circleMorefrag2 = circleMorefrag2;
    this.circleMorefrag3 = circleMorefrag3;
    this.dicImgMoreFrag1 = dicImgMoreFrag1;
    this.dicImgMoreFrag2 = dicImgMoreFrag2;
    this.dicImgMoreFrag3 = dicImgMoreFrag3;
    this.morefrag1 = morefrag1;
    this.morefrag2 = morefrag2;
    this.morefrag3 = morefrag3;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the call returns the inflated root; the parent only lends its
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if circle_morefrag2 is missing, adFrame and circle_morefrag1 are found, id
    // becomes R.id.circle_morefrag2, that lookup yields null, control breaks out, and the message
    // ends with that resource's full name.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.circle_morefrag1;
      ImageView circleMorefrag1 = ViewBindings.findChildViewById(rootView, id);
      if (circleMorefrag1 == null) {
        break missingId;
      }

      id = R.id.circle_morefrag2;
      ImageView circleMorefrag2 = ViewBindings.findChildViewById(rootView, id);
      if (circleMorefrag2 == null) {
        break missingId;
      }

      id = R.id.circle_morefrag3;
      ImageView circleMorefrag3 = ViewBindings.findChildViewById(rootView, id);
      if (circleMorefrag3 == null) {
        break missingId;
      }

      id = R.id.dicImgMoreFrag1;
      ImageView dicImgMoreFrag1 = ViewBindings.findChildViewById(rootView, id);
      if (dicImgMoreFrag1 == null) {
        break missingId;
      }

      id = R.id.dicImgMoreFrag2;
      ImageView dicImgMoreFrag2 = ViewBindings.findChildViewById(rootView, id);
      if (dicImgMoreFrag2 == null) {
        break missingId;
      }

      id = R.id.dicImgMoreFrag3;
      ImageView dicImgMoreFrag3 = ViewBindings.findChildViewById(rootView, id);
      if (dicImgMoreFrag3 == null) {
        break missingId;
      }

      id = R.id.morefrag1;
      TextView morefrag1 = ViewBindings.findChildViewById(rootView, id);
      if (morefrag1 == null) {
        break missingId;
      }

      id = R.id.morefrag2;
      TextView morefrag2 = ViewBindings.findChildViewById(rootView, id);
      if (morefrag2 == null) {
        break missingId;
      }

      id = R.id.morefrag3;
      TextView morefrag3 = ViewBindings.findChildViewById(rootView, id);
      if (morefrag3 == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // The included layout's root is found as a plain View, then handed to its own binding.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Built before smallAdCard is looked up, so an exception raised inside this bind takes
      // precedence over a missing smallAdCard.
      LayoutNativeAdMediumShimmerBinding binding_shimmer = LayoutNativeAdMediumShimmerBinding.bind(shimmer);

      id = R.id.smallAdCard;
      FrameLayout smallAdCard = ViewBindings.findChildViewById(rootView, id);
      if (smallAdCard == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type fails only after every
      // child lookup has succeeded.
      return new FragmentMoreBinding((ConstraintLayout) rootView, adFrame, circleMorefrag1,
          circleMorefrag2, circleMorefrag3, dicImgMoreFrag1, dicImgMoreFrag2, dicImgMoreFrag3,
          morefrag1, morefrag2, morefrag3, binding_shimmer, smallAdCard);
    }
    // Only reached through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
