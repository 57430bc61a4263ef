/*
 * Binds the doaa text layout, whose root is a ScrollView holding a single text view. inflate
 * builds the layout and passes its root to bind. bind returns an instance only when textViewDoaa
 * is found below that root, and throws otherwise.
 */
package com.prirovel.omeradreweez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.omeradreweez.R;

public final class ActivityDoaaDetailTextViewBinding implements ViewBinding {
  /**
   * bind casts the incoming root to ScrollView, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView textViewDoaa;

  private ActivityDoaaDetailTextViewBinding(@NonNull ScrollView rootView,
      @NonNull TextView textViewDoaa) {
    this.rootView = rootView;
    this.textViewDoaa = textViewDoaa;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoaaDetailTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoaaDetailTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; only a true attachToParent adds it to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_doaa_detail_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoaaDetailTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With a single lookup, a failure here always reports textViewDoaa.
    missingId: {
      id = R.id.textViewDoaa;
      TextView textViewDoaa = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoaa == null) {
        break missingId;
      }

      return new ActivityDoaaDetailTextViewBinding((ScrollView) rootView, textViewDoaa);
    }
    // The message carries the resource name from getResourceName rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
