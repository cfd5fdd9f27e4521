/*
 * Binds the activity_tutorial tree, rooted at a RelativeLayout, to a TabLayout and a ViewPager
 * held as final fields. inflate builds the tree and passes its root to bind. bind looks up
 * tabLayout, then viewpager, and constructs the binding only when both exist; otherwise it throws,
 * naming the first id that is absent. The two views are only referenced here, and any link between
 * the tabs and the pager is left to callers.
 */
package com.eldato.navajokeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.eldato.navajokeyboard.R;

/** Binding for {@code activity_tutorial.xml}. */
public final class ActivityTutorialBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final ViewPager viewpager;

  private ActivityTutorialBinding(
      @NonNull RelativeLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so parent may be null when attachToParent is false;
    // with true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // If tabLayout and viewpager are both missing, only tabLayout is reported, because the
      // lookup order decides which id reaches the throw. The root cast runs last.
      return new ActivityTutorialBinding((RelativeLayout) rootView, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
