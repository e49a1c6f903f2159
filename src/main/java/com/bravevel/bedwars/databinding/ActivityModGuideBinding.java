/*
 * Binds the mod guide screen's layout to typed fields for its banner and toolbar. inflate builds
 * the views and passes the root to bind. bind looks up each child by id and wraps the toolbar in
 * PartToolbarBackBinding. The root must be a ConstraintLayout, and a missing view stops binding
 * with an exception that names its resource.
 */
package com.bravevel.bedwars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;
import com.bravevel.bedwars.R;

public final class ActivityModGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final PartToolbarBackBinding tb;

  private ActivityModGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull PartToolbarBackBinding tb) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.tb = tb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that parent sets its layout params. It is attached
    // below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mod_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModGuideBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id holding the view that was not found, and that id becomes
    // the exception message.
    missingId: {
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = rootView.findViewById(id);
      if (appodealBannerView == null) {
        break missingId;
      }

      // On this screen the toolbar's id is tb rather than toobar, and the binding field keeps that
      // name.
      id = R.id.tb;
      View tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }
      PartToolbarBackBinding binding_tb = PartToolbarBackBinding.bind(tb);

      return new ActivityModGuideBinding((ConstraintLayout) rootView, appodealBannerView, binding_tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
