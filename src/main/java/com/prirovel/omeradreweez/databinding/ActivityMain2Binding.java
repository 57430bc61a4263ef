/*
 * Wraps the view tree of R.layout.activity_main2, whose only required child is the RecyclerView
 * read_quran_rv, exposed as readQuranRv. The inflate overloads build the tree and pass it to bind.
 * bind looks the child up by id beneath the root and either returns a binding or throws naming the
 * missing id.
 */
package com.prirovel.omeradreweez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.omeradreweez.R;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView readQuranRv;

  private ActivityMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView readQuranRv) {
    this.rootView = rootView;
    this.readQuranRv = readQuranRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the value given to bind is the inflated
    // layout and not the parent.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.read_quran_rv;
      // Only descendants of rootView are searched; if read_quran_rv is absent, id still holds
      // R.id.read_quran_rv and the error below names it.
      RecyclerView readQuranRv = ViewBindings.findChildViewById(rootView, id);
      if (readQuranRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMain2Binding((ConstraintLayout) rootView, readQuranRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
