/*
 * Binds the two views of the fragment_verb layout, a TextView and an ImageView, to final fields
 * under a ConstraintLayout root. inflate creates the layout and delegates to bind. bind checks
 * TxvVerb first, then imgVerbSpeaker, and throws naming the first one it cannot find.
 */
package com.example.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speechtotext.R;

public final class FragmentVerbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxvVerb;

  @NonNull
  public final ImageView imgVerbSpeaker;

  private FragmentVerbBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TxvVerb,
      @NonNull ImageView imgVerbSpeaker) {
    this.rootView = rootView;
    this.TxvVerb = TxvVerb;
    this.imgVerbSpeaker = imgVerbSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the returned root equal to the layout root.
    // addView below attaches it only on request, and it throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_verb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerbBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. If only
    // imgVerbSpeaker is absent, the message carries the name of R.id.imgVerbSpeaker.
    missingId: {
      id = R.id.TxvVerb;
      TextView TxvVerb = ViewBindings.findChildViewById(rootView, id);
      if (TxvVerb == null) {
        break missingId;
      }

      id = R.id.imgVerbSpeaker;
      ImageView imgVerbSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgVerbSpeaker == null) {
        break missingId;
      }

      return new FragmentVerbBinding((ConstraintLayout) rootView, TxvVerb, imgVerbSpeaker);
    }
    // Reached only through a break. The resource name of the failing id becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
