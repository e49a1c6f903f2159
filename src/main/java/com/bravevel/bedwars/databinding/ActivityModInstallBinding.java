/*
 * Holds typed references to the views of the activity_mod_install layout so callers reach them
 * without their own lookups. Either inflate overload builds the layout and passes the new root to
 * bind. bind finds each required child by ID in a fixed order, wraps the two included sub-layouts
 * in their own binding objects, and returns a holder of final fields whose getRoot is the top
 * RelativeLayout. The first child not found stops binding with a NullPointerException naming its
 * resource, so the layout must keep these IDs and view types.
 */
package com.bravevel.bedwars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;
import com.bravevel.bedwars.R;

public final class ActivityModInstallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final TextView btnGuide;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final FrameLayout flDialogFinish;

  @NonNull
  public final ImageView image;

  /**
   * Not a view but the binding of the included dialog layout; its buttons are reached through it,
   * and its root is the view found under this ID.
   */
  @NonNull
  public final PartDialogFinishBinding lDialogFinish;

  @NonNull
  public final TextView name;

  @NonNull
  public final PartToolbarBackBinding toobar;

  private ActivityModInstallBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull TextView btnGuide,
      @NonNull TextView btnInstall, @NonNull TextView desc, @NonNull ImageView favorite,
      @NonNull FrameLayout flDialogFinish, @NonNull ImageView image,
      @NonNull PartDialogFinishBinding lDialogFinish, @NonNull TextView name,
      @NonNull PartToolbarBackBinding toobar) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.btnGuide = btnGuide;
    this.btnInstall = btnInstall;
    this.desc = desc;
    this.favorite = favorite;
    this.flDialogFinish = flDialogFinish;
    this.image = image;
    this.lDialogFinish = lDialogFinish;
    this.name = name;
    this.toobar = toobar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build the root's layout params
    // from parent while still returning the layout's own root, which bind needs. Attaching is then
    // done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mod_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModInstallBinding bind(@NonNull View rootView) {
    // Breaks out to the error below, with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = rootView.findViewById(id);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.btnGuide;
      TextView btnGuide = rootView.findViewById(id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      TextView btnInstall = rootView.findViewById(id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.flDialogFinish;
      FrameLayout flDialogFinish = rootView.findViewById(id);
      if (flDialogFinish == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lDialogFinish;
      View lDialogFinish = rootView.findViewById(id);
      if (lDialogFinish == null) {
        break missingId;
      }
      // The nested bind checks its own children first, so a gap inside the included layout throws
      // under that child's ID before name or toobar are looked up.
      PartDialogFinishBinding binding_lDialogFinish = PartDialogFinishBinding.bind(lDialogFinish);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toobar;
      View toobar = rootView.findViewById(id);
      if (toobar == null) {
        break missingId;
      }
      PartToolbarBackBinding binding_toobar = PartToolbarBackBinding.bind(toobar);

      // A top view that is not a RelativeLayout fails this cast with ClassCastException, which the
      // null checks above do not catch.
      return new ActivityModInstallBinding((RelativeLayout) rootView, appodealBannerView, btnGuide,
          btnInstall, desc, favorite, flDialogFinish, image, binding_lDialogFinish, name,
          binding_toobar);
    }
    // Reached only through a break, so id is the resource of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
