/*
 * Holds the view tree inflated from R.layout.activity_listen and exposes sixteen of its children
 * as typed final fields. Both inflate overloads build the tree and then call bind. Callers that
 * already have an inflated root call bind directly. bind looks up every child by id beneath the
 * root and throws on the first one it cannot find. Otherwise it hands all the children plus the
 * root to the private constructor, so a returned binding never holds a null view.
 */
package com.prirovel.omeradreweez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.omeradreweez.R;

public final class ActivityListenBinding implements ViewBinding {
  /**
   * The top-level view of the layout is private and reached through getRoot, while the children
   * below are public final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button btnAuto;

  @NonNull
  public final Button btnFB;

  @NonNull
  public final Button btnFF;

  @NonNull
  public final Button btnNxt;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnPv;

  @NonNull
  public final Button btnRep;

  @NonNull
  public final Button btnShuf;

  @NonNull
  public final ListView carsListView;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final TextView elapsedTimeLabel;

  @NonNull
  public final RelativeLayout gabBeforeAd;

  @NonNull
  public final TextView remainingTimeLabel;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView titleTextView;

  /**
   * The constructor is private, so instances come only from bind after every argument has passed
   * its null check; each field is assigned once here and never changes.
   */
  private ActivityListenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Button btnAuto, @NonNull Button btnFB,
      @NonNull Button btnFF, @NonNull Button btnNxt, @NonNull Button btnPlay, @NonNull Button btnPv,
      @NonNull Button btnRep, @NonNull Button btnShuf, @NonNull ListView carsListView,
      @NonNull LinearLayout controlsLayout, @NonNull TextView elapsedTimeLabel,
      @NonNull RelativeLayout gabBeforeAd, @NonNull TextView remainingTimeLabel,
      @NonNull SeekBar seekBar, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnAuto = btnAuto;
    this.btnFB = btnFB;
    this.btnFF = btnFF;
    this.btnNxt = btnNxt;
    this.btnPlay = btnPlay;
    this.btnPv = btnPv;
    this.btnRep = btnRep;
    this.btnShuf = btnShuf;
    this.carsListView = carsListView;
    this.controlsLayout = controlsLayout;
    this.elapsedTimeLabel = elapsedTimeLabel;
    this.gabBeforeAd = gabBeforeAd;
    this.remainingTimeLabel = remainingTimeLabel;
    this.seekBar = seekBar;
    this.titleTextView = titleTextView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root's concrete
   * class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout parameters for the root, so layout_
    // attributes on the root element are dropped; the three-argument overload with a parent keeps
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // left false and done by hand below, because inflating with attach true would return the
    // parent instead of the inflated layout that bind needs.
    View root = inflater.inflate(R.layout.activity_listen, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so a layout missing a child throws while its root is already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityListenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      // findChildViewById searches only the descendants of rootView, not the root itself, and
      // returns null when rootView is not a ViewGroup. A found view of another class fails with
      // ClassCastException at this assignment.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // Lookups run in this fixed order and the first null leaves the block. For example, with
      // btnFF absent but the three earlier views present, id still holds R.id.btnFF at the break
      // and the error names btnFF.
      id = R.id.btnAuto;
      Button btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.btnFB;
      Button btnFB = ViewBindings.findChildViewById(rootView, id);
      if (btnFB == null) {
        break missingId;
      }

      id = R.id.btnFF;
      Button btnFF = ViewBindings.findChildViewById(rootView, id);
      if (btnFF == null) {
        break missingId;
      }

      id = R.id.btnNxt;
      Button btnNxt = ViewBindings.findChildViewById(rootView, id);
      if (btnNxt == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPv;
      Button btnPv = ViewBindings.findChildViewById(rootView, id);
      if (btnPv == null) {
        break missingId;
      }

      id = R.id.btnRep;
      Button btnRep = ViewBindings.findChildViewById(rootView, id);
      if (btnRep == null) {
        break missingId;
      }

      id = R.id.btnShuf;
      Button btnShuf = ViewBindings.findChildViewById(rootView, id);
      if (btnShuf == null) {
        break missingId;
      }

      id = R.id.carsListView;
      ListView carsListView = ViewBindings.findChildViewById(rootView, id);
      if (carsListView == null) {
        break missingId;
      }

      id = R.id.controlsLayout;
      LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.elapsedTimeLabel;
      TextView elapsedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTimeLabel == null) {
        break missingId;
      }

      id = R.id.gabBeforeAd;
      RelativeLayout gabBeforeAd = ViewBindings.findChildViewById(rootView, id);
      if (gabBeforeAd == null) {
        break missingId;
      }

      id = R.id.remainingTimeLabel;
      TextView remainingTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeLabel == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast is the last check and throws
      // ClassCastException if the layout's root element is not a RelativeLayout.
      return new ActivityListenBinding((RelativeLayout) rootView, adViewContainer, btnAuto, btnFB,
          btnFF, btnNxt, btnPlay, btnPv, btnRep, btnShuf, carsListView, controlsLayout,
          elapsedTimeLabel, gabBeforeAd, remainingTimeLabel, seekBar, titleTextView);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.prirovel.omeradreweez:id/btnFF, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
