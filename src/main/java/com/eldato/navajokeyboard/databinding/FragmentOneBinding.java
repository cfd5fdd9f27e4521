/*
 * Binds the fragment_one tree, rooted at a RelativeLayout, to title and message TextViews, a
 * RelativeLayout rlFirst, and an included player layout wrapped in PlayerLayoutBinding. inflate
 * creates the tree from R.layout.fragment_one and calls bind. bind resolves message, player,
 * rl_first and title in that order and builds the binding only after all four are present. The
 * rlFirst field comes from the id rl_first.
 */
package com.eldato.navajokeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldato.navajokeyboard.R;

/** Binding for {@code fragment_one.xml}. */
public final class FragmentOneBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView message;

  /** Included player layout. */
  @NonNull public final PlayerLayoutBinding player;

  @NonNull public final RelativeLayout rlFirst;

  @NonNull public final TextView title;

  private FragmentOneBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull PlayerLayoutBinding player, @NonNull RelativeLayout rlFirst,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.player = player;
    this.rlFirst = rlFirst;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params for the root. The root is attached solely
    // by the addView below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.player;
      View player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }
      // On the include id, findViewById returns the included layout's root, which is handed to
      // PlayerLayoutBinding.bind. An exception from that call stops bind before rl_first and title
      // are checked.
      PlayerLayoutBinding binding_player = PlayerLayoutBinding.bind(player);

      id = R.id.rl_first;
      RelativeLayout rlFirst = rootView.findViewById(id);
      if (rlFirst == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child is found, so a root of
      // another class fails with ClassCastException.
      return new FragmentOneBinding(
          (RelativeLayout) rootView, message, binding_player, rlFirst, title);
    }
    // Reached only by a break, with id holding the first id not found; a layout lacking title, for
    // example, gets a message naming the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
