/*
 * Wraps the view tree of R.layout.activity_read_trans, a LinearLayout root with two required
 * buttons, readQuranArabiBtn and readQuranEnglishBtn. The inflate overloads inflate the layout and
 * pass it to bind, which finds both buttons among the root's descendants. bind returns a binding
 * only when both are present and otherwise throws with the resource name of the first missing one.
 */
package com.prirovel.omeradreweez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.omeradreweez.R;

public final class ActivityReadTransBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button readQuranArabiBtn;

  @NonNull
  public final Button readQuranEnglishBtn;

  private ActivityReadTransBinding(@NonNull LinearLayout rootView,
      @NonNull Button readQuranArabiBtn, @NonNull Button readQuranEnglishBtn) {
    this.rootView = rootView;
    this.readQuranArabiBtn = readQuranArabiBtn;
    this.readQuranEnglishBtn = readQuranEnglishBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching is a separate step below, so the
    // inflated layout, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_read_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadTransBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.readQuranArabiBtn;
      Button readQuranArabiBtn = ViewBindings.findChildViewById(rootView, id);
      if (readQuranArabiBtn == null) {
        break missingId;
      }

      // Checked second, so when both buttons are missing the error names readQuranArabiBtn; it
      // names readQuranEnglishBtn only when the first button was found.
      id = R.id.readQuranEnglishBtn;
      Button readQuranEnglishBtn = ViewBindings.findChildViewById(rootView, id);
      if (readQuranEnglishBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ActivityReadTransBinding((LinearLayout) rootView, readQuranArabiBtn,
          readQuranEnglishBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
