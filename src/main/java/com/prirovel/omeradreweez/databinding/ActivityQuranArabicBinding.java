/*
 * Wraps the view tree of R.layout.activity_quran_arabic, holding its RelativeLayout root and the
 * required WebView readQuranArabicWebView. Either inflate overload inflates the layout and calls
 * bind. bind finds the WebView by id among the root's descendants and returns a binding, or throws
 * a NullPointerException naming the id when the WebView is absent.
 */
package com.prirovel.omeradreweez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.omeradreweez.R;

public final class ActivityQuranArabicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView readQuranArabicWebView;

  private ActivityQuranArabicBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView readQuranArabicWebView) {
    this.rootView = rootView;
    this.readQuranArabicWebView = readQuranArabicWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranArabicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout parameters; the
    // overload that takes a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranArabicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quran_arabic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuranArabicBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.readQuranArabicWebView;
      // A view with this id that is not a WebView fails with ClassCastException at this assignment
      // rather than reaching the null check.
      WebView readQuranArabicWebView = ViewBindings.findChildViewById(rootView, id);
      if (readQuranArabicWebView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityQuranArabicBinding((RelativeLayout) rootView, readQuranArabicWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
