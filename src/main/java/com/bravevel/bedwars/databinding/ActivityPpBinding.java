/*
 * Gives typed access to the activity_pp layout: a RelativeLayout root with a text view and two
 * more text views, btnYes and btnNo. Both inflate overloads end in bind, which looks up the three
 * children by ID and throws a NullPointerException naming the first one not found.
 */
package com.bravevel.bedwars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravevel.bedwars.R;

public final class ActivityPpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView text;

  private ActivityPpBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching afterwards lets the inflater take layout params from parent
    // while returning the layout's root for bind. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_pp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPpBinding bind(@NonNull View rootView) {
    // Breaks out to the error below, with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnNo;
      TextView btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // All three children were found; the root must also be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ActivityPpBinding((RelativeLayout) rootView, btnNo, btnYes, text);
    }
    // id still holds the resource of the missing view, since each lookup sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
