/*
 * Gives typed access to one favourite card in a list: a CardView root holding three image views
 * and two text views. The inflate overloads build the layout and hand its root to bind. bind looks
 * up each required child by id in a fixed order, then either returns a binding with all five set
 * or throws an exception naming the first id it could not find. Only the private constructor sets
 * the final fields, so every binding holds a full set of non-null views.
 */
package com.example.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speechtotext.R;

public final class FavouriteAdapterRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView FavIconRV;

  @NonNull
  public final TextView FavouriteTextCardView1;

  @NonNull
  public final TextView FavouriteTextCardView2;

  @NonNull
  public final ImageView copyTextRV;

  @NonNull
  public final ImageView deleteIconRV;

  /**
   * Private so that bind is the only way to build one, which keeps every field non-null.
   */
  private FavouriteAdapterRecyclerviewBinding(@NonNull CardView rootView,
      @NonNull ImageView FavIconRV, @NonNull TextView FavouriteTextCardView1,
      @NonNull TextView FavouriteTextCardView2, @NonNull ImageView copyTextRV,
      @NonNull ImageView deleteIconRV) {
    this.rootView = rootView;
    this.FavIconRV = FavIconRV;
    this.FavouriteTextCardView1 = FavouriteTextCardView1;
    this.FavouriteTextCardView2 = FavouriteTextCardView2;
    this.copyTextRV = copyTextRV;
    this.deleteIconRV = deleteIconRV;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteAdapterRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteAdapterRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get its layout parameters, while false keeps the inflater
    // from returning the parent instead of the new root.
    View root = inflater.inflate(R.layout.favourite_adapter_recyclerview, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteAdapterRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the view that was
    // missing and the code after the block can report it.
    missingId: {
      id = R.id.Fav_icon_RV;
      // The lookup searches the views below rootView for this id and yields null when none is
      // found, which sends control out of the block.
      ImageView FavIconRV = ViewBindings.findChildViewById(rootView, id);
      if (FavIconRV == null) {
        break missingId;
      }

      id = R.id.FavouriteTextCardView1;
      TextView FavouriteTextCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (FavouriteTextCardView1 == null) {
        break missingId;
      }

      id = R.id.FavouriteTextCardView2;
      TextView FavouriteTextCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (FavouriteTextCardView2 == null) {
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

      // rootView must be a CardView; any other root type fails this cast with a ClassCastException
      // instead of the missing-view error.
      return new FavouriteAdapterRecyclerviewBinding((CardView) rootView, FavIconRV,
          FavouriteTextCardView1, FavouriteTextCardView2, copyTextRV, deleteIconRV);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is absent, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
