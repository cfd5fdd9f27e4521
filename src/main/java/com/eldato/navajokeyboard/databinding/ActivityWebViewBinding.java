/*
 * Binds the activity_web_view tree, rooted at a ConstraintLayout, to a divider, an included
 * toolbar and a WebView. inflate creates the tree from R.layout.activity_web_view and calls bind.
 * bind finds divider_1, web_toolbar and webview in that order and wraps the toolbar root in its
 * own ToolbarLayoutBinding. It constructs the binding only after all three are present; a missing
 * id ends in a NullPointerException whose message carries that id's resource name.
 */
package com.eldato.navajokeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eldato.navajokeyboard.R;

/** Binding for {@code activity_web_view.xml}. */
public final class ActivityWebViewBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup for divider_1 accepts a view of any class.
   */
  @NonNull public final View divider1;

  /** Included toolbar layout. */
  @NonNull public final ToolbarLayoutBinding webToolbar;

  @NonNull public final WebView webview;

  private ActivityWebViewBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View divider1,
      @NonNull ToolbarLayoutBinding webToolbar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.webToolbar = webToolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and a null parent is
    // usable only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.web_toolbar;
      View webToolbar = rootView.findViewById(id);
      if (webToolbar == null) {
        break missingId;
      }
      // This nested bind runs before webview is looked up, so an exception from it surfaces even
      // when webview is also absent.
      ToolbarLayoutBinding binding_webToolbar = ToolbarLayoutBinding.bind(webToolbar);

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebViewBinding(
          (ConstraintLayout) rootView, divider1, binding_webToolbar, webview);
    }
    // Reached only by a break, with id holding the last id tried; for example, a layout lacking
    // webview yields a message naming the webview id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
