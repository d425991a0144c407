/*
 * Maps the main layout, R.layout.activity_main, onto typed view fields. inflate builds the tree
 * and forwards its root to bind. bind finds six required children by ID in a fixed order and
 * passes them to the private constructor. If any is missing, bind throws a NullPointerException
 * naming the first absent ID.
 */
package com.example.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speechtotext.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView PrivacyPolicy;

  @NonNull
  public final TextView Txv1;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Only bind constructs instances, once all six lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView PrivacyPolicy, @NonNull TextView Txv1,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ImageView likeIcon,
      @NonNull ImageView shareIcon, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.PrivacyPolicy = PrivacyPolicy;
    this.Txv1 = Txv1;
    this.bottomNavigationView = bottomNavigationView;
    this.likeIcon = likeIcon;
    this.shareIcon = shareIcon;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout found at bind time, with no cast needed by callers.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent,
    // which bind can then cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups happen in this order; if PrivacyPolicy and toolBar were both absent, only
      // PrivacyPolicy would be reported.
      id = R.id.PrivacyPolicy;
      ImageView PrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.Txv1;
      TextView Txv1 = ViewBindings.findChildViewById(rootView, id);
      if (Txv1 == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even though
      // every child was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, PrivacyPolicy, Txv1,
          bottomNavigationView, likeIcon, shareIcon, toolBar);
    }
    // id still holds the failed lookup's ID, and getResourceName renders it as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
