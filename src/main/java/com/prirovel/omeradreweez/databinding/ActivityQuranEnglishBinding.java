/*
 * Wraps the view tree of R.layout.activity_quran_english: a RelativeLayout root plus one required
 * WebView, readQuranEnglishWebView. The inflate overloads inflate and then bind. bind searches the
 * root's descendants for the WebView id and either returns a binding or throws a
 * NullPointerException carrying that id's resource name.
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

public final class ActivityQuranEnglishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView readQuranEnglishWebView;

  private ActivityQuranEnglishBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView readQuranEnglishWebView) {
    this.rootView = rootView;
    this.readQuranEnglishWebView = readQuranEnglishWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout itself; the parent only supplies
    // layout parameters, and addView below attaches on request.
    View root = inflater.inflate(R.layout.activity_quran_english, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuranEnglishBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.readQuranEnglishWebView;
      // Finding no such view inside rootView leaves id at R.id.readQuranEnglishWebView, which the
      // error message then reports.
      WebView readQuranEnglishWebView = ViewBindings.findChildViewById(rootView, id);
      if (readQuranEnglishWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityQuranEnglishBinding((RelativeLayout) rootView, readQuranEnglishWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
