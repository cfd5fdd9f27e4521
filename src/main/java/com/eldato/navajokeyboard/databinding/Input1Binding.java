/*
 * Wraps the input_1 layout, whose root view is itself a LatinKeyboardView, so bind does no child
 * lookups and only casts the root. inflate builds the tree from R.layout.input_1 and passes it to
 * bind, which stores that one object in both fields.
 */
package com.eldato.navajokeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldato.navajokeyboard.R;
import com.eldato.navajokeyboard.android.LatinKeyboardView;

/**
 * ViewBinding for {@code R.layout.input_1}.
 *
 * <p>The root view itself is the {@link LatinKeyboardView}, exposed as {@link #keyboard}.
 */
public final class Input1Binding implements ViewBinding {

  @NonNull private final LatinKeyboardView rootView;

  @NonNull public final LatinKeyboardView keyboard;

  private Input1Binding(@NonNull LatinKeyboardView rootView, @NonNull LatinKeyboardView keyboard) {
    this.rootView = rootView;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public LatinKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Input1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Input1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attachment happens only through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.input_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Input1Binding bind(@NonNull View rootView) {
    // Here the only failure is a null root, reported as NullPointerException with the message
    // rootView; a non-null root of another class throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LatinKeyboardView keyboard = (LatinKeyboardView) rootView;

    // The same view fills both parameters, so getRoot() and keyboard always refer to one object.
    return new Input1Binding(keyboard, keyboard);
  }
}
