/*
 * Binds the launch screen layout to typed fields for its image views, the ourApps button and the
 * radio group with its two mode buttons. inflate builds the layout and passes its root to bind.
 * bind checks nine children in a fixed order and returns an instance only when every one exists;
 * otherwise it throws naming the first missing id. After construction, every public field refers
 * to a view inside the root, and the instance keeps no other state.
 */
package com.prirovel.omeradreweez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.omeradreweez.R;

public final class ActivityLaunchingBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView athan;

  @NonNull
  public final ImageView duaa;

  @NonNull
  public final ImageView listen;

  @NonNull
  public final Button ourApps;

  /**
   * The two radio buttons are found and stored independently of radioGroup; bind does not check
   * that they sit inside it.
   */
  @NonNull
  public final RadioButton radioDarkMode;

  @NonNull
  public final RadioButton radioDayMode;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView read;

  @NonNull
  public final ImageView readTrans;

  /**
   * Private, so instances only come from bind, after all nine lookups have succeeded.
   */
  private ActivityLaunchingBinding(@NonNull LinearLayout rootView, @NonNull ImageView athan,
      @NonNull ImageView duaa, @NonNull ImageView listen, @NonNull Button ourApps,
      @NonNull RadioButton radioDarkMode, @NonNull RadioButton radioDayMode,
      @NonNull RadioGroup radioGroup, @NonNull ImageView read, @NonNull ImageView readTrans) {
    this.rootView = rootView;
    this.athan = athan;
    this.duaa = duaa;
    this.listen = listen;
    this.ourApps = ourApps;
    this.radioDarkMode = radioDarkMode;
    this.radioDayMode = radioDayMode;
    this.radioGroup = radioGroup;
    this.read = read;
    this.readTrans = readTrans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout root comes back; it is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_launching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id still set, skipping the return; with both read and
    // ourApps missing, the error names ourApps because it is checked first.
    missingId: {
      id = R.id.athan;
      ImageView athan = ViewBindings.findChildViewById(rootView, id);
      if (athan == null) {
        break missingId;
      }

      id = R.id.duaa;
      ImageView duaa = ViewBindings.findChildViewById(rootView, id);
      if (duaa == null) {
        break missingId;
      }

      id = R.id.listen;
      ImageView listen = ViewBindings.findChildViewById(rootView, id);
      if (listen == null) {
        break missingId;
      }

      id = R.id.ourApps;
      Button ourApps = ViewBindings.findChildViewById(rootView, id);
      if (ourApps == null) {
        break missingId;
      }

      id = R.id.radioDarkMode;
      RadioButton radioDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (radioDarkMode == null) {
        break missingId;
      }

      id = R.id.radioDayMode;
      RadioButton radioDayMode = ViewBindings.findChildViewById(rootView, id);
      if (radioDayMode == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.read;
      ImageView read = ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.readTrans;
      ImageView readTrans = ViewBindings.findChildViewById(rootView, id);
      if (readTrans == null) {
        break missingId;
      }

      return new ActivityLaunchingBinding((LinearLayout) rootView, athan, duaa, listen, ourApps,
          radioDarkMode, radioDayMode, radioGroup, read, readTrans);
    }
    // getResourceName converts the stored id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
