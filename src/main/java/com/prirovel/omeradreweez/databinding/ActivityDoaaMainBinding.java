/*
 * Binds the main doaa layout to typed fields for its list view, ad container, gabBeforeAd and the
 * root itself. inflate builds the layout and passes its root to bind. bind looks up three children
 * and returns an instance only when all exist; otherwise it throws naming the first missing one.
 * The mainDoaa field is taken from the root rather than looked up.
 */
package com.prirovel.omeradreweez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.omeradreweez.R;

public final class ActivityDoaaMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView DoaaMainListView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout gabBeforeAd;

  /**
   * Holds the same view as rootView, so getRoot and mainDoaa return one object.
   */
  @NonNull
  public final RelativeLayout mainDoaa;

  /**
   * Private, so every instance comes from bind after its checks.
   */
  private ActivityDoaaMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView DoaaMainListView, @NonNull FrameLayout adViewContainer,
      @NonNull RelativeLayout gabBeforeAd, @NonNull RelativeLayout mainDoaa) {
    this.rootView = rootView;
    this.DoaaMainListView = DoaaMainListView;
    this.adViewContainer = adViewContainer;
    this.gabBeforeAd = gabBeforeAd;
    this.mainDoaa = mainDoaa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoaaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoaaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root is returned; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_doaa_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoaaMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order DoaaMainListView, ad_view_container, gabBeforeAd, and the first one
    // absent decides the error.
    missingId: {
      id = R.id.DoaaMainListView;
      ListView DoaaMainListView = ViewBindings.findChildViewById(rootView, id);
      if (DoaaMainListView == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.gabBeforeAd;
      RelativeLayout gabBeforeAd = ViewBindings.findChildViewById(rootView, id);
      if (gabBeforeAd == null) {
        break missingId;
      }

      // No lookup is needed, because findChildViewById skips the root and this view is the root; a
      // root of any other type fails with ClassCastException here.
      RelativeLayout mainDoaa = (RelativeLayout) rootView;

      return new ActivityDoaaMainBinding((RelativeLayout) rootView, DoaaMainListView, adViewContainer,
          gabBeforeAd, mainDoaa);
    }
    // getResourceName turns the stored id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
