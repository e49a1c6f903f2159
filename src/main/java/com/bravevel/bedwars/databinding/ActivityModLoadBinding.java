/*
 * Binds the activity_mod_load layout, which has a LinearLayout root, to one field per required
 * child, including a ProgressBar and the tvProgress text view. The included back toolbar gets its
 * own binding object. The inflate overloads create the view tree and call bind, which looks each
 * child up by ID, stops at the first missing one with a NullPointerException naming it, and
 * otherwise builds the holder in one step.
 */
package com.bravevel.bedwars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;
import com.bravevel.bedwars.R;

public final class ActivityModLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar pb;

  /**
   * Binding of the included toolbar layout rather than a view; its getRoot is the view that
   * carries the toobar ID here.
   */
  @NonNull
  public final PartToolbarBackBinding toobar;

  @NonNull
  public final TextView tvProgress;

  private ActivityModLoadBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull TextView desc, @NonNull ImageView favorite,
      @NonNull ImageView image, @NonNull TextView name, @NonNull ProgressBar pb,
      @NonNull PartToolbarBackBinding toobar, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.desc = desc;
    this.favorite = favorite;
    this.image = image;
    this.name = name;
    this.pb = pb;
    this.toobar = toobar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so inflate returns the layout root rather than
    // parent and bind searches the right tree. With attachToParent true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.activity_mod_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModLoadBinding bind(@NonNull View rootView) {
    // Breaks out to the error below, with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = rootView.findViewById(id);
      if (appodealBannerView == null) {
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

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.toobar;
      View toobar = rootView.findViewById(id);
      if (toobar == null) {
        break missingId;
      }
      // The included layout is bound at this point in the sequence, so a child missing inside it
      // throws before tvProgress is checked.
      PartToolbarBackBinding binding_toobar = PartToolbarBackBinding.bind(toobar);

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Every field is known non-null here; the cast requires the layout's top view to be a
      // LinearLayout.
      return new ActivityModLoadBinding((LinearLayout) rootView, appodealBannerView, desc, favorite,
          image, name, pb, binding_toobar, tvProgress);
    }
    // Only a break reaches this line, leaving id set to the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
