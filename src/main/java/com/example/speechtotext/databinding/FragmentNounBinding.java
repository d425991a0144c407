/*
 * Binds the fragment_noun layout, whose ConstraintLayout root also fills the FragNoun field, to a
 * speaker image view and a text view. The inflate overloads inflate the layout and hand its root
 * to bind. bind casts the root, checks both children in order, and throws with the first missing
 * id.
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

public final class FragmentNounBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns it from the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout FragNoun;

  @NonNull
  public final ImageView ImgNounSpeaker;

  @NonNull
  public final TextView TxvNoun;

  private FragmentNounBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout FragNoun, @NonNull ImageView ImgNounSpeaker,
      @NonNull TextView TxvNoun) {
    this.rootView = rootView;
    this.FragNoun = FragNoun;
    this.ImgNounSpeaker = ImgNounSpeaker;
    this.TxvNoun = TxvNoun;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNounBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNounBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters; the next step attaches so the new root, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_noun, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNounBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws a ClassCastException here, before either
      // child is looked up.
      ConstraintLayout FragNoun = (ConstraintLayout) rootView;

      id = R.id.ImgNounSpeaker;
      ImageView ImgNounSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ImgNounSpeaker == null) {
        break missingId;
      }

      id = R.id.TxvNoun;
      TextView TxvNoun = ViewBindings.findChildViewById(rootView, id);
      if (TxvNoun == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; if TxvNoun is missing, id holds R.id.TxvNoun and
      // the exception below reports it.
      return new FragmentNounBinding((ConstraintLayout) rootView, FragNoun, ImgNounSpeaker,
          TxvNoun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
