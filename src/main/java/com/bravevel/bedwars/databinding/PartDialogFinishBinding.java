/*
 * Binds the part_dialog_finish layout, a RelativeLayout root with a close image and three text
 * views, btnMain, btnMore and btnRate. ActivityModInstallBinding reaches it by calling bind on the
 * view under its lDialogFinish ID, and inflate can also build it alone. bind checks the four
 * children in order and throws a NullPointerException naming the first absent one.
 */
package com.bravevel.bedwars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravevel.bedwars.R;

/**
 * Only the root and the four child references are kept. Fields are final, so a rebound view tree
 * needs a new instance from bind.
 */
public final class PartDialogFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnMain;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnRate;

  private PartDialogFinishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnMain, @NonNull TextView btnMore, @NonNull TextView btnRate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMain = btnMain;
    this.btnMore = btnMore;
    this.btnRate = btnRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartDialogFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartDialogFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.part_dialog_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartDialogFinishBinding bind(@NonNull View rootView) {
    // Breaks out to the error below, with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnMain;
      TextView btnMain = rootView.findViewById(id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnRate;
      TextView btnRate = rootView.findViewById(id);
      if (btnRate == null) {
        break missingId;
      }

      // When reached through ActivityModInstallBinding, rootView is the included view, so the cast
      // needs that view to be a RelativeLayout.
      return new PartDialogFinishBinding((RelativeLayout) rootView, btnClose, btnMain, btnMore,
          btnRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
