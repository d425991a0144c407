/*
 * Binds the views of the fragment_text_translate layout to typed final fields: two spinners, an
 * EditText, a Button, a Material TextInputLayout, several ImageViews, two FrameLayouts and a
 * nested shimmer binding. The inflate overloads create the layout and pass its root to bind, which
 * resolves each id in the order it lists them. bind returns a fully populated instance only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first absent id.
 * Because each field is final and set once in the private constructor, an instance never holds a
 * null view.
 */
package com.example.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTextTranslateBinding implements ViewBinding {
  /**
   * Stored root of the layout. The cast in bind requires a ConstraintLayout root, and getRoot
   * returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner CustomSpinner2;

  @NonNull
  public final Spinner CustomSpinner3;

  /**
   * Looked up as an EditText, so the view declared with this id must be an EditText or a subclass
   * of it; the same holds for each typed lookup in bind.
   */
  @NonNull
  public final EditText EdtTxtTextTranslateFrag;

  @NonNull
  public final Button TextTranslateBtn;

  @NonNull
  public final ImageView TxttranslateSwapIcon;

  @NonNull
  public final TextView TxvTextTranslate;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView copyTexttranslate;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final FrameLayout mediumAdCard;

  /**
   * Wraps the view with the shimmer id through LayoutNativeAdMediumShimmerBinding.bind, so the
   * children of the shimmer layout are available as typed fields too.
   */
  @NonNull
  public final LayoutNativeAdMediumShimmerBinding shimmer;

  /**
   * TextInputLayout comes from the Material components library. It is resolved last in bind, so it
   * is reported missing only when every earlier id was found.
   */
  @NonNull
  public final TextInputLayout textContainer;

  private FragmentTextTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner CustomSpinner2, @NonNull Spinner CustomSpinner3,
      @NonNull EditText EdtTxtTextTranslateFrag, @NonNull Button TextTranslateBtn,
      @NonNull ImageView TxttranslateSwapIcon, @NonNull TextView TxvTextTranslate,
      @NonNull FrameLayout adFrame, @NonNull ImageView copyTexttranslate,
      @NonNull ImageView deleteIcon, @NonNull ImageView favIcon, @NonNull FrameLayout mediumAdCard,
      @NonNull LayoutNativeAdMediumShimmerBinding shimmer, @NonNull TextInputLayout textContainer) {
    this.rootView = rootView;
    this.CustomSpinner2 = CustomSpinner2;
    this.CustomSpinner3 = CustomSpinner3;
    this.EdtTxtTextTranslateFrag = EdtTxtTextTranslateFrag;
    this.TextTranslateBtn = TextTranslateBtn;
    this.TxttranslateSwapIcon = TxttranslateSwapIcon;
    this.TxvTextTranslate = TxvTextTranslate;
    this.adFrame = adFrame;
    this.copyTexttranslate = copyTexttranslate;
    this.deleteIcon = deleteIcon;
    this.favIcon = favIcon;
    this.mediumAdCard = mediumAdCard;
    this.shimmer = shimmer;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching. The root then gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns the layout root
    // rather than the parent. attachToParent then decides whether addView runs, and a true value
    // with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.fragment_text_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextTranslateBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single error exit. Every lookup assigns id first, so any break
    // leaves the failing id in that variable. For example, with all views present except
    // delete_icon, id equals R.id.delete_icon at the throw.
    missingId: {
      id = R.id.CustomSpinner2;
      Spinner CustomSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (CustomSpinner2 == null) {
        break missingId;
      }

      id = R.id.CustomSpinner3;
      Spinner CustomSpinner3 = ViewBindings.findChildViewById(rootView, id);
      if (CustomSpinner3 == null) {
        break missingId;
      }

      id = R.id.EdtTxtTextTranslateFrag;
      EditText EdtTxtTextTranslateFrag = ViewBindings.findChildViewById(rootView, id);
      if (EdtTxtTextTranslateFrag == null) {
        break missingId;
      }

      id = R.id.TextTranslateBtn;
      Button TextTranslateBtn = ViewBindings.findChildViewById(rootView, id);
      if (TextTranslateBtn == null) {
        break missingId;
      }

      id = R.id.TxttranslateSwapIcon;
      ImageView TxttranslateSwapIcon = ViewBindings.findChildViewById(rootView, id);
      if (TxttranslateSwapIcon == null) {
        break missingId;
      }

      id = R.id.TxvTextTranslate;
      TextView TxvTextTranslate = ViewBindings.findChildViewById(rootView, id);
      if (TxvTextTranslate == null) {
        break missingId;
      }

      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.copy_texttranslate;
      ImageView copyTexttranslate = ViewBindings.findChildViewById(rootView, id);
      if (copyTexttranslate == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.fav_icon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.mediumAdCard;
      FrameLayout mediumAdCard = ViewBindings.findChildViewById(rootView, id);
      if (mediumAdCard == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Checks the children of the nested shimmer layout at this point. A missing child there
      // throws from LayoutNativeAdMediumShimmerBinding.bind before mediumAdCard's neighbour
      // textContainer is looked up.
      LayoutNativeAdMediumShimmerBinding binding_shimmer = LayoutNativeAdMediumShimmerBinding.bind(shimmer);

      id = R.id.textContainer;
      TextInputLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      return new FragmentTextTranslateBinding((ConstraintLayout) rootView, CustomSpinner2,
          CustomSpinner3, EdtTxtTextTranslateFrag, TextTranslateBtn, TxttranslateSwapIcon,
          TxvTextTranslate, adFrame, copyTexttranslate, deleteIcon, favIcon, mediumAdCard,
          binding_shimmer, textContainer);
    }
    // Converts the failing numeric id into its resource name, so the message names the id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
