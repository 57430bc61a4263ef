/*
 * Wraps the view tree of R.layout.activity_read, whose root is a CoordinatorLayout, and exposes
 * seven required children. Among them are a Material AppBarLayout and MaterialToolbar, a WebView
 * and an ImageView. The inflate overloads build the tree and hand it to bind. bind checks the
 * children one by one in declaration order, so the first absent one is the one reported in the
 * thrown exception. A returned binding therefore has every field non-null.
 */
package com.prirovel.omeradreweez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.omeradreweez.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityReadBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ScrollView controlsScrollView;

  @NonNull
  public final RelativeLayout gabBeforeAd;

  @NonNull
  public final ImageView myImage;

  @NonNull
  public final WebView readQuranWebView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityReadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull ScrollView controlsScrollView, @NonNull RelativeLayout gabBeforeAd,
      @NonNull ImageView myImage, @NonNull WebView readQuranWebView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appBarLayout = appBarLayout;
    this.controlsScrollView = controlsScrollView;
    this.gabBeforeAd = gabBeforeAd;
    this.myImage = myImage;
    this.readQuranWebView = readQuranWebView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout itself; the parent only supplies
    // layout parameters, and the add happens below on request.
    View root = inflater.inflate(R.layout.activity_read, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Resource ids do not always match field names here: ad_view_container fills adViewContainer
      // and controls_scroll_view fills controlsScrollView, so these lookups use the snake-case
      // R.id constants.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.controls_scroll_view;
      ScrollView controlsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (controlsScrollView == null) {
        break missingId;
      }

      // If ad_view_container, appBarLayout and controls_scroll_view are found but gabBeforeAd is
      // not, id holds R.id.gabBeforeAd at the break and the message ends in id/gabBeforeAd.
      id = R.id.gabBeforeAd;
      RelativeLayout gabBeforeAd = ViewBindings.findChildViewById(rootView, id);
      if (gabBeforeAd == null) {
        break missingId;
      }

      id = R.id.myImage;
      ImageView myImage = ViewBindings.findChildViewById(rootView, id);
      if (myImage == null) {
        break missingId;
      }

      id = R.id.readQuranWebView;
      WebView readQuranWebView = ViewBindings.findChildViewById(rootView, id);
      if (readQuranWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById casts to the declared type, so a toolbar id on a view that is not a
      // MaterialToolbar throws ClassCastException here.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all seven lookups passed; it throws ClassCastException if the root is not
      // a CoordinatorLayout.
      return new ActivityReadBinding((CoordinatorLayout) rootView, adViewContainer, appBarLayout,
          controlsScrollView, gabBeforeAd, myImage, readQuranWebView, toolbar);
    }
    // getResourceName gives the package:id/name form of the id that was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
