/*
 * Binds the dialog_phrase tree, rooted at a RelativeLayout, to a top RelativeLayout, a
 * RecyclerView and three TextViews exposed as final fields. inflate builds the tree and passes it
 * to bind. bind checks rlTop, rvPhrases, tvDismiss, tvSelectedPhrase and tvTitle in that order and
 * creates the binding only when all five are found. No adapter, text or listeners are set here;
 * that is left to the code holding the binding.
 */
package com.eldato.navajokeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eldato.navajokeyboard.R;

/** ViewBinding for {@code R.layout.dialog_phrase}. */
public final class DialogPhraseBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  /**
   * A child found by the rlTop id, distinct from the private rootView even though both are
   * RelativeLayouts.
   */
  @NonNull public final RelativeLayout rlTop;

  @NonNull public final RecyclerView rvPhrases;

  @NonNull public final TextView tvDismiss;

  @NonNull public final TextView tvSelectedPhrase;

  @NonNull public final TextView tvTitle;

  private DialogPhraseBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvPhrases,
      @NonNull TextView tvDismiss,
      @NonNull TextView tvSelectedPhrase,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.rvPhrases = rvPhrases;
    this.tvDismiss = tvDismiss;
    this.tvSelectedPhrase = tvSelectedPhrase;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object that bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static DialogPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhraseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. With attachToParent true, the root is added
    // once by addView, and a null parent would then throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhraseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rlTop;
      // Because the local is declared as RelativeLayout, a view of another class under rlTop
      // throws ClassCastException here instead of taking the break.
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvPhrases;
      RecyclerView rvPhrases = rootView.findViewById(id);
      if (rvPhrases == null) {
        break missingId;
      }

      id = R.id.tvDismiss;
      TextView tvDismiss = rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tvSelectedPhrase;
      TextView tvSelectedPhrase = rootView.findViewById(id);
      if (tvSelectedPhrase == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new DialogPhraseBinding(
          (RelativeLayout) rootView, rlTop, rvPhrases, tvDismiss, tvSelectedPhrase, tvTitle);
    }
    // Reached only through a break; if rvPhrases is the first id not found, for instance, the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
