/*
 * Gives typed access to the three views of the activity_age layout. inflate builds the layout,
 * optionally attaches it to a parent, and then passes the root to bind. bind finds each required
 * view by ID in a fixed order and throws NullPointerException naming the first one that is absent.
 */
package com.bravevel.bedwars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravevel.bedwars.R;

public final class ActivityAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnPp;

  @NonNull
  public final EditText etAge;

  private ActivityAgeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDone,
      @NonNull TextView btnPp, @NonNull EditText etAge) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnPp = btnPp;
    this.etAge = etAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself, so the returned root is the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgeBinding bind(@NonNull View rootView) {
    String missingName;
    // Each name is set before its lookup, so breaking out of this block leaves missingName on the
    // view that was missing.
    missingId: {
      missingName = "btnDone";
      TextView btnDone = rootView.findViewById(R.id.btnDone);
      if (btnDone == null) {
        break missingId;
      }

      missingName = "btnPp";
      TextView btnPp = rootView.findViewById(R.id.btnPp);
      if (btnPp == null) {
        break missingId;
      }

      missingName = "etAge";
      EditText etAge = rootView.findViewById(R.id.etAge);
      if (etAge == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAgeBinding((LinearLayout) rootView, btnDone, btnPp, etAge);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
