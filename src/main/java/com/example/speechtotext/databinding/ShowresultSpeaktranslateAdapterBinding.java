/*
 * Binds the showresult_speaktranslate_adapter layout to typed fields: a ConstraintLayout root, two
 * text views and four icon views. inflate builds the view tree and passes it to bind. bind looks
 * up each required view by id and throws if any is absent, so a constructed binding always has
 * every field set. Callers keep the binding and read views from its fields.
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

public final class ShowresultSpeaktranslateAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView FavIconRV;

  @NonNull
  public final TextView TextCardView1;

  @NonNull
  public final TextView TextCardView2;

  @NonNull
  public final ImageView copyTextRV;

  @NonNull
  public final ImageView deleteIconRV;

  @NonNull
  public final ImageView ttsSpeakToTranslate;

  /**
   * Private, so instances come only from bind, which checks each view first.
   */
  private ShowresultSpeaktranslateAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView FavIconRV, @NonNull TextView TextCardView1,
      @NonNull TextView TextCardView2, @NonNull ImageView copyTextRV,
      @NonNull ImageView deleteIconRV, @NonNull ImageView ttsSpeakToTranslate) {
    this.rootView = rootView;
    this.FavIconRV = FavIconRV;
    this.TextCardView1 = TextCardView1;
    this.TextCardView2 = TextCardView2;
    this.copyTextRV = copyTextRV;
    this.deleteIconRV = deleteIconRV;
    this.ttsSpeakToTranslate = ttsSpeakToTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowresultSpeaktranslateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowresultSpeaktranslateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here; parent only supplies layout params, and addView
    // below attaches the view when requested.
    View root = inflater.inflate(R.layout.showresult_speaktranslate_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowresultSpeaktranslateAdapterBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view.
    int id;
    missingId: {
      // Field names are the ids in camel case, so Fav_icon_RV becomes FavIconRV; renaming an id
      // renames the field.
      id = R.id.Fav_icon_RV;
      ImageView FavIconRV = ViewBindings.findChildViewById(rootView, id);
      if (FavIconRV == null) {
        break missingId;
      }

      id = R.id.TextCardView1;
      TextView TextCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextCardView1 == null) {
        break missingId;
      }

      id = R.id.TextCardView2;
      TextView TextCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextCardView2 == null) {
        break missingId;
      }

      id = R.id.copy_text_RV;
      ImageView copyTextRV = ViewBindings.findChildViewById(rootView, id);
      if (copyTextRV == null) {
        break missingId;
      }

      id = R.id.delete_icon_RV;
      ImageView deleteIconRV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconRV == null) {
        break missingId;
      }

      id = R.id.tts_speakToTranslate;
      ImageView ttsSpeakToTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ttsSpeakToTranslate == null) {
        break missingId;
      }

      // The cast requires the layout's root, not a child, to be passed to bind.
      return new ShowresultSpeaktranslateAdapterBinding((ConstraintLayout) rootView, FavIconRV,
          TextCardView1, TextCardView2, copyTextRV, deleteIconRV, ttsSpeakToTranslate);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
