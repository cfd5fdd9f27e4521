/*
 * View-binding holder for a layout whose root is a FrameLayout containing a PlayerView. bind looks
 * the player up by id and returns a holder of both views, or it throws an exception naming the id
 * that was not found.
 */
package com.eldato.navajokeyboard.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.eldato.navajokeyboard.R;

/** Binding for {@code player_layout.xml}. */
public final class PlayerLayoutBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final PlayerView playerView;

  private PlayerLayoutBinding(@NonNull FrameLayout rootView, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block to the shared error path, with id still
    // holding the view that was missing.
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout fails here with a
      // ClassCastException.
      return new PlayerLayoutBinding((FrameLayout) rootView, playerView);
    }
    // getResourceName gives the readable package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
