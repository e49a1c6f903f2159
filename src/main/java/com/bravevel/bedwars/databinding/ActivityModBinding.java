/*
 * Binds the mod detail screen's layout to typed fields for the banner, two text buttons, the
 * description, the favourite and main images, the name and the back toolbar. inflate builds the
 * views and passes the root to bind. bind looks up each child by id in a fixed order and wraps the
 * toolbar in PartToolbarBackBinding. The root must be a ConstraintLayout, and the first missing
 * view ends binding with an exception that names its id.
 */
package com.bravevel.bedwars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;
import com.bravevel.bedwars.R;

public final class ActivityModBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnGuide;

  /**
   * This is the same object as the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final PartToolbarBackBinding toobar;

  private ActivityModBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull TextView btnDownload,
      @NonNull TextView btnGuide, @NonNull ConstraintLayout cl, @NonNull TextView desc,
      @NonNull ImageView favorite, @NonNull ImageView image, @NonNull TextView name,
      @NonNull PartToolbarBackBinding toobar) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.btnDownload = btnDownload;
    this.btnGuide = btnGuide;
    this.cl = cl;
    this.desc = desc;
    this.favorite = favorite;
    this.image = image;
    this.name = name;
    this.toobar = toobar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that parent supplies its layout params. It is
    // added to parent below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. When a view is missing, the break leaves that id for the
    // message after the block. For example, if desc is absent, the exception names desc, because
    // btnDownload and btnGuide were found first.
    missingId: {
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = rootView.findViewById(id);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      TextView btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnGuide;
      TextView btnGuide = rootView.findViewById(id);
      if (btnGuide == null) {
        break missingId;
      }

      // cl is the root itself rather than a looked-up child, so it needs no null check and cannot
      // be the missing view.
      ConstraintLayout cl = (ConstraintLayout) rootView;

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

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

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
      // This toolbar uses PartToolbarBackBinding, unlike the list screens, which use
      // PartToolbarBinding.
      PartToolbarBackBinding binding_toobar = PartToolbarBackBinding.bind(toobar);

      return new ActivityModBinding((ConstraintLayout) rootView, appodealBannerView, btnDownload,
          btnGuide, cl, desc, favorite, image, name, binding_toobar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
