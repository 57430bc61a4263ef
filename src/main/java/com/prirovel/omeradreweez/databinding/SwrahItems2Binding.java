/*
 * Wraps the swrah_items2 layout, a card holding one image and two text views, so callers get typed
 * references to those children without repeated lookups. Either inflate variant builds the view
 * tree and passes it to bind, which finds each child by id and fails fast if any is absent. bind
 * can also be called directly on an already inflated view. getRoot returns the card for adding to
 * a list or screen.
 */
package com.prirovel.omeradreweez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.omeradreweez.R;

public final class SwrahItems2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arabicImageView;

  @NonNull
  public final TextView englishTextView;

  @NonNull
  public final TextView indexTextView;

  private SwrahItems2Binding(@NonNull CardView rootView, @NonNull ImageView arabicImageView,
      @NonNull TextView englishTextView, @NonNull TextView indexTextView) {
    this.rootView = rootView;
    this.arabicImageView = arabicImageView;
    this.englishTextView = englishTextView;
    this.indexTextView = indexTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwrahItems2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwrahItems2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets parent supply layout
    // params while still returning the root itself; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.swrah_items2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwrahItems2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // child.
    missingId: {
      id = R.id.arabicImageView;
      ImageView arabicImageView = ViewBindings.findChildViewById(rootView, id);
      if (arabicImageView == null) {
        break missingId;
      }

      id = R.id.englishTextView;
      TextView englishTextView = ViewBindings.findChildViewById(rootView, id);
      if (englishTextView == null) {
        break missingId;
      }

      id = R.id.indexTextView;
      TextView indexTextView = ViewBindings.findChildViewById(rootView, id);
      if (indexTextView == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding any other root type throws ClassCastException.
      return new SwrahItems2Binding((CardView) rootView, arabicImageView, englishTextView,
          indexTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
