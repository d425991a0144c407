/*
 * Binds the native_ad_med_layout layout to typed fields: a FrameLayout root with one required
 * FrameLayout child, mednativead. inflate builds the view tree and hands it to bind, which throws
 * if the child is absent.
 */
package com.example.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speechtotext.R;

public final class NativeAdMedLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mednativead;

  private NativeAdMedLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mednativead) {
    this.rootView = rootView;
    this.mednativead = mednativead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdMedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdMedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only lends layout params; addView attaches the view when
    // asked.
    View root = inflater.inflate(R.layout.native_ad_med_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdMedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the labeled block with id still set, so the error can name it.
    missingId: {
      id = R.id.mednativead;
      FrameLayout mednativead = ViewBindings.findChildViewById(rootView, id);
      if (mednativead == null) {
        break missingId;
      }

      // The root itself is cast, so bind needs the layout's root view, not a child.
      return new NativeAdMedLayoutBinding((FrameLayout) rootView, mednativead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
