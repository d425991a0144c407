/*
 * Binds the two views of R.layout.customspinner_array_adapter, a text view and an image view, to
 * typed fields. inflate builds the layout and bind looks both up by ID, throwing a
 * NullPointerException naming whichever is missing first.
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

public final class CustomspinnerArrayAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CntName;

  @NonNull
  public final ImageView flag;

  /**
   * Only bind creates instances, and only when both views were found.
   */
  private CustomspinnerArrayAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView CntName, @NonNull ImageView flag) {
    this.rootView = rootView;
    this.CntName = CntName;
    this.flag = flag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomspinnerArrayAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomspinnerArrayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which bind
    // then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.customspinner_array_adapter, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomspinnerArrayAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // CntName is checked first, so if both views are absent only CntName is reported.
      id = R.id.CntName;
      TextView CntName = ViewBindings.findChildViewById(rootView, id);
      if (CntName == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new CustomspinnerArrayAdapterBinding((ConstraintLayout) rootView, CntName, flag);
    }
    // id names the view that was not found, and getResourceName spells it out for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
