/*
 * Binds the fragment_adjective layout, whose ConstraintLayout root also serves as the
 * FragAdjective field, to a speaker image view and a text view. The inflate overloads inflate the
 * layout and pass its root to bind. bind checks the two children in order and throws with the
 * first missing id.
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

public final class FragmentAdjectiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root and does not look
   * it up as a child.
   */
  @NonNull
  public final ConstraintLayout FragAdjective;

  @NonNull
  public final ImageView ImgAdjectiveSpeaker;

  @NonNull
  public final TextView TxvAdjective;

  private FragmentAdjectiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout FragAdjective, @NonNull ImageView ImgAdjectiveSpeaker,
      @NonNull TextView TxvAdjective) {
    this.rootView = rootView;
    this.FragAdjective = FragAdjective;
    this.ImgAdjectiveSpeaker = ImgAdjectiveSpeaker;
    this.TxvAdjective = TxvAdjective;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attaching is left to the next step so the call
    // returns the new root.
    View root = inflater.inflate(R.layout.fragment_adjective, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjectiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException before any
      // child lookup is made.
      ConstraintLayout FragAdjective = (ConstraintLayout) rootView;

      // If this lookup fails, id still holds R.id.ImgAdjectiveSpeaker, and the message after the
      // block reports that name.
      id = R.id.ImgAdjectiveSpeaker;
      ImageView ImgAdjectiveSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ImgAdjectiveSpeaker == null) {
        break missingId;
      }

      id = R.id.TxvAdjective;
      TextView TxvAdjective = ViewBindings.findChildViewById(rootView, id);
      if (TxvAdjective == null) {
        break missingId;
      }

      return new FragmentAdjectiveBinding((ConstraintLayout) rootView, FragAdjective,
          ImgAdjectiveSpeaker, TxvAdjective);
    }
    // Reached only by a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
