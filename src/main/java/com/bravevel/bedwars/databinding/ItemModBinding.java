/*
 * Binds the item_mod layout, giving direct access to its image, name and favorite views. bind
 * finds favorite, image and name by ID, takes ll straight from the root, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.bravevel.bedwars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravevel.bedwars.R;

public final class ItemModBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView image;

  /**
   * Same object as the root view, so changes made through ll and through getRoot affect one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  private ItemModBinding(@NonNull LinearLayout rootView, @NonNull ImageView favorite,
      @NonNull ImageView image, @NonNull LinearLayout ll, @NonNull TextView name) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.image = image;
    this.ll = ll;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false the view gets parent's layout params but stays detached; true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModBinding bind(@NonNull View rootView) {
    // Breaks out to the error below, with id set to the first view that is missing.
    int id;
    missingId: {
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

      // ll is the root itself, so it needs no lookup or null check. A root that is not a
      // LinearLayout throws ClassCastException here, before name is checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemModBinding((LinearLayout) rootView, favorite, image, ll, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
