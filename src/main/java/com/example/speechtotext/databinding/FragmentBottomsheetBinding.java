/*
 * Binds the fragment_bottomsheet layout: two buttons, a rating bar and a text view under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the four children in a fixed order and returns a binding only when all four are found.
 * Otherwise it throws an exception naming the first missing id.
 */
package com.example.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speechtotext.R;

public final class FragmentBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton NotNowButton;

  @NonNull
  public final AppCompatButton SubmitButton;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView textView;

  private FragmentBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton NotNowButton, @NonNull AppCompatButton SubmitButton,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.NotNowButton = NotNowButton;
    this.SubmitButton = SubmitButton;
    this.ratingBar = ratingBar;
    this.textView = textView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the inflated root, and the parent is used only
    // to resolve layout parameters.
    View root = inflater.inflate(R.layout.fragment_bottomsheet, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when the block is left early it names the view whose
    // lookup came back null.
    missingId: {
      id = R.id.NotNowButton;
      AppCompatButton NotNowButton = ViewBindings.findChildViewById(rootView, id);
      if (NotNowButton == null) {
        break missingId;
      }

      id = R.id.SubmitButton;
      AppCompatButton SubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (SubmitButton == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The lookup result is cast to the declared type when it is assigned, so a view with this id
      // but of another type throws a ClassCastException rather than reaching the missing-view
      // path.
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after every child has already been
      // found.
      return new FragmentBottomsheetBinding((ConstraintLayout) rootView, NotNowButton, SubmitButton,
          ratingBar, textView);
    }
    // For example, if SubmitButton is absent, id is R.id.SubmitButton here and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
