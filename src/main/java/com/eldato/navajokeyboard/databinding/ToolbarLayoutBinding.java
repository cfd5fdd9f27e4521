package com.eldato.navajokeyboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** Binding for {@code toolbar_layout.xml}. */
public final class ToolbarLayoutBinding implements ViewBinding {

  @NonNull private final Toolbar rootView;

  private ToolbarLayoutBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root itself must be a Toolbar.
    return new ToolbarLayoutBinding((Toolbar) rootView);
  }
}
