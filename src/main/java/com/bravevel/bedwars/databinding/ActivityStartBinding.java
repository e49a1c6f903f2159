/*
 * Binds the activity_start layout, a LinearLayout root with two text views, btnDone and btnPp.
 * bind checks btnDone, then btnPp, and reports whichever is missing first through a
 * NullPointerException with its resource name.
 */
package com.bravevel.bedwars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravevel.bedwars.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnPp;

  private ActivityStartBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDone,
      @NonNull TextView btnPp) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnPp = btnPp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root; attachment then happens only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Breaks out to the error below, with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnPp;
      TextView btnPp = rootView.findViewById(id);
      if (btnPp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityStartBinding((LinearLayout) rootView, btnDone, btnPp);
    }
    // Because each lookup sets id before checking, the name here is always that of the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
