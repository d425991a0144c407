/*
 * Binds one history_adapter_recyclerview layout, whose root must be a CardView, to typed fields:
 * two TextViews and four ImageViews. inflate builds the layout and calls bind, or bind is given an
 * existing root. bind checks the six ids in a fixed order and either returns an instance with
 * every field set or throws naming the first id it cannot find. Each instance keeps references to
 * one inflated copy of the layout, so views are reached through it rather than by repeated
 * searches.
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

public final class HistoryAdapterRecyclerviewBinding implements ViewBinding {
  /**
   * CardView root returned by getRoot. bind casts to CardView, so a layout with a different root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView FavIconRVHistory;

  @NonNull
  public final TextView HistoryTextCardView1;

  @NonNull
  public final TextView HistoryTextCardView2;

  @NonNull
  public final ImageView copyTextRVHistory;

  @NonNull
  public final ImageView deleteIconRV;

  @NonNull
  public final ImageView fragmentHistoryChangeIcon;

  private HistoryAdapterRecyclerviewBinding(@NonNull CardView rootView,
      @NonNull ImageView FavIconRVHistory, @NonNull TextView HistoryTextCardView1,
      @NonNull TextView HistoryTextCardView2, @NonNull ImageView copyTextRVHistory,
      @NonNull ImageView deleteIconRV, @NonNull ImageView fragmentHistoryChangeIcon) {
    this.rootView = rootView;
    this.FavIconRVHistory = FavIconRVHistory;
    this.HistoryTextCardView1 = HistoryTextCardView1;
    this.HistoryTextCardView2 = HistoryTextCardView2;
    this.copyTextRVHistory = copyTextRVHistory;
    this.deleteIconRV = deleteIconRV;
    this.fragmentHistoryChangeIcon = fragmentHistoryChangeIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryAdapterRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the card root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryAdapterRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the parent only supplies layout params, because attachToRoot is false. The
    // root returned is the card itself, and it is attached only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.history_adapter_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryAdapterRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order Fav_icon_RV_History, HistoryTextCardView1, HistoryTextCardView2,
    // copy_text_RV_History, delete_icon_RV, fragment_history_change_icon. The id of each is stored
    // before the search, so a break reports the first one absent.
    missingId: {
      id = R.id.Fav_icon_RV_History;
      ImageView FavIconRVHistory = ViewBindings.findChildViewById(rootView, id);
      if (FavIconRVHistory == null) {
        break missingId;
      }

      id = R.id.HistoryTextCardView1;
      TextView HistoryTextCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (HistoryTextCardView1 == null) {
        break missingId;
      }

      id = R.id.HistoryTextCardView2;
      TextView HistoryTextCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (HistoryTextCardView2 == null) {
        break missingId;
      }

      id = R.id.copy_text_RV_History;
      ImageView copyTextRVHistory = ViewBindings.findChildViewById(rootView, id);
      if (copyTextRVHistory == null) {
        break missingId;
      }

      id = R.id.delete_icon_RV;
      ImageView deleteIconRV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconRV == null) {
        break missingId;
      }

      id = R.id.fragment_history_change_icon;
      ImageView fragmentHistoryChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryChangeIcon == null) {
        break missingId;
      }

      return new HistoryAdapterRecyclerviewBinding((CardView) rootView, FavIconRVHistory,
          HistoryTextCardView1, HistoryTextCardView2, copyTextRVHistory, deleteIconRV,
          fragmentHistoryChangeIcon);
    }
    // Only reachable after a break. It resolves the stored id to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
