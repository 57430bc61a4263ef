/*
 * Wraps the view tree of R.layout.cars_detail_layout, a LinearLayout root with three required text
 * views: IndexTextView, arabicTextView and englishTextView. Both inflate overloads inflate the
 * layout and pass it to bind. bind finds the three views by id among the root's descendants in
 * that order. It either builds the binding or throws naming the first id it could not find.
 */
package com.prirovel.omeradreweez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.omeradreweez.R;

public final class CarsDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView IndexTextView;

  @NonNull
  public final TextView arabicTextView;

  @NonNull
  public final TextView englishTextView;

  private CarsDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView IndexTextView,
      @NonNull TextView arabicTextView, @NonNull TextView englishTextView) {
    this.rootView = rootView;
    this.IndexTextView = IndexTextView;
    this.arabicTextView = arabicTextView;
    this.englishTextView = englishTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout parameters come from the given parent, but the root is added to that
    // parent only when attachToParent is true, in which case the parent must not be null.
    View root = inflater.inflate(R.layout.cars_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.IndexTextView;
      // Only descendants of rootView are searched, so an id set on the root LinearLayout itself
      // would never match.
      TextView IndexTextView = ViewBindings.findChildViewById(rootView, id);
      if (IndexTextView == null) {
        break missingId;
      }

      id = R.id.arabicTextView;
      TextView arabicTextView = ViewBindings.findChildViewById(rootView, id);
      if (arabicTextView == null) {
        break missingId;
      }

      // If only englishTextView is missing, id holds R.id.englishTextView at the break and the
      // message ends in id/englishTextView.
      id = R.id.englishTextView;
      TextView englishTextView = ViewBindings.findChildViewById(rootView, id);
      if (englishTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CarsDetailLayoutBinding((LinearLayout) rootView, IndexTextView, arabicTextView,
          englishTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
