/*
 * Binds the part_toolbar layout, a LinearLayout root with five ImageViews: btnAbout, btnFavorite,
 * btnGuide, btnHome and btnMore. ActivityMoreBinding binds it from the view under its toobar ID,
 * and inflate can build it alone. bind looks the buttons up in that fixed order and throws a
 * NullPointerException naming the first one missing, so with both btnHome and btnMore absent, only
 * btnHome is reported.
 */
package com.bravevel.bedwars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravevel.bedwars.R;

public final class PartToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAbout;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnGuide;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnMore;

  private PartToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAbout,
      @NonNull ImageView btnFavorite, @NonNull ImageView btnGuide, @NonNull ImageView btnHome,
      @NonNull ImageView btnMore) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnFavorite = btnFavorite;
    this.btnGuide = btnGuide;
    this.btnHome = btnHome;
    this.btnMore = btnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the toolbar root for bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.part_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartToolbarBinding bind(@NonNull View rootView) {
    // Breaks out to the error below, with id set to the first view that is missing.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming exactly the view that
    // failed.
    missingId: {
      id = R.id.btnAbout;
      ImageView btnAbout = rootView.findViewById(id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      ImageView btnFavorite = rootView.findViewById(id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnGuide;
      ImageView btnGuide = rootView.findViewById(id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageView btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      // All five buttons are non-null here; the root cast fails with ClassCastException if the top
      // view is not a LinearLayout.
      return new PartToolbarBinding((LinearLayout) rootView, btnAbout, btnFavorite, btnGuide,
          btnHome, btnMore);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
