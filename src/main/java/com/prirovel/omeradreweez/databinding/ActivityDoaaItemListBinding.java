/*
 * Binds the doaa item list layout to typed fields for its ad container, list view and gabBeforeAd.
 * inflate builds the layout from activity_doaa_item_list and passes its root to bind. bind looks
 * the three children up in declaration order and returns an instance only when all of them exist;
 * otherwise it throws naming the first absent id.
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

public final class ActivityDoaaItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ListView doaaItemListView;

  @NonNull
  public final RelativeLayout gabBeforeAd;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityDoaaItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ListView doaaItemListView,
      @NonNull RelativeLayout gabBeforeAd) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.doaaItemListView = doaaItemListView;
    this.gabBeforeAd = gabBeforeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoaaItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoaaItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back; adding it to parent happens only on request,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_doaa_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoaaItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set, which skips the return and
    // reaches the throw below.
    missingId: {
      // Reported as ad_view_container if missing, because the message uses the resource name and
      // not the field name.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.doaaItemListView;
      ListView doaaItemListView = ViewBindings.findChildViewById(rootView, id);
      if (doaaItemListView == null) {
        break missingId;
      }

      id = R.id.gabBeforeAd;
      RelativeLayout gabBeforeAd = ViewBindings.findChildViewById(rootView, id);
      if (gabBeforeAd == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityDoaaItemListBinding((RelativeLayout) rootView, adViewContainer,
          doaaItemListView, gabBeforeAd);
    }
    // For example, if only doaaItemListView is absent, id still holds that id and the message
    // names doaaItemListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
