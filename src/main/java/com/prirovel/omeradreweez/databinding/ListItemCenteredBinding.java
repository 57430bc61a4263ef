/*
 * Wraps R.layout.list_item_centered, whose root element is itself the TextView, so bind needs no
 * child lookup.
 */
package com.prirovel.omeradreweez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirovel.omeradreweez.R;

public final class ListItemCenteredBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewItem;

  private ListItemCenteredBinding(@NonNull TextView rootView, @NonNull TextView textViewItem) {
    this.rootView = rootView;
    this.textViewItem = textViewItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the TextView itself, rather than the parent, is returned and
    // bound.
    View root = inflater.inflate(R.layout.list_item_centered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCenteredBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the id lookups, reporting rootView as the missing
    // value.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and textViewItem end up referring to the same TextView object; a root of any other
    // class throws ClassCastException at this cast.
    TextView textViewItem = (TextView) rootView;

    return new ListItemCenteredBinding((TextView) rootView, textViewItem);
  }
}
