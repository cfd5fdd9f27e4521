/*
 * Wraps the view tree inflated from activity_main, whose root is a ScrollView, as final typed
 * fields, so callers reach its dividers, labels, tappable text rows and included toolbar without
 * repeated lookups. Control runs inflate, then bind, then the private constructor. inflate builds
 * the tree from R.layout.activity_main, may attach it, and hands the root to bind. bind finds
 * every required child by id and builds the object only after all of them are present. bind can
 * also be called on a tree inflated elsewhere, provided it holds every required id.
 */
package com.eldato.navajokeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldato.navajokeyboard.R;

/** Binding for {@code activity_main.xml}. */
public final class ActivityMainBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ScrollView.
   */
  @NonNull private final ScrollView rootView;

  /**
   * divider1 to divider8 are typed as plain View, so their lookups accept any view type that
   * carries those ids.
   */
  @NonNull public final View divider1;

  @NonNull public final View divider2;

  @NonNull public final View divider3;

  @NonNull public final View divider4;

  @NonNull public final View divider5;

  @NonNull public final View divider6;

  @NonNull public final View divider7;

  @NonNull public final View divider8;

  @NonNull public final TextView lblFeedback;

  @NonNull public final TextView lblGeneral;

  @NonNull public final TextView lblHowTo;

  /** Included toolbar layout. */
  @NonNull public final ToolbarLayoutBinding mainToolbar;

  @NonNull public final TextView tvEnable;

  @NonNull public final TextView tvPrivacyPolicy;

  @NonNull public final TextView tvRate;

  @NonNull public final TextView tvSendFeedback;

  @NonNull public final TextView tvTellFriend;

  @NonNull public final TextView tvTerms;

  /**
   * Private, so bind is the only way to create a binding; it receives views that were already
   * checked for null and stores them without further checks.
   */
  private ActivityMainBinding(
      @NonNull ScrollView rootView,
      @NonNull View divider1,
      @NonNull View divider2,
      @NonNull View divider3,
      @NonNull View divider4,
      @NonNull View divider5,
      @NonNull View divider6,
      @NonNull View divider7,
      @NonNull View divider8,
      @NonNull TextView lblFeedback,
      @NonNull TextView lblGeneral,
      @NonNull TextView lblHowTo,
      @NonNull ToolbarLayoutBinding mainToolbar,
      @NonNull TextView tvEnable,
      @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRate,
      @NonNull TextView tvSendFeedback,
      @NonNull TextView tvTellFriend,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.lblFeedback = lblFeedback;
    this.lblGeneral = lblGeneral;
    this.lblHowTo = lblHowTo;
    this.mainToolbar = mainToolbar;
    this.tvEnable = tvEnable;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRate = tvRate;
    this.tvSendFeedback = tvSendFeedback;
    this.tvTellFriend = tvTellFriend;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Covariant override of the ViewBinding root, typed as ScrollView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from the XML have no parent to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params
    // for the root and the addView below attaches it exactly once. Because parent is used only
    // when attachToParent is true, a null parent works only with false; with true it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code below while id
    // still holds the id that was not found. A full pass returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider_5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider_6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider_7;
      View divider7 = rootView.findViewById(id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider_8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.lblFeedback;
      // If the view under this id is not a TextView, this assignment throws ClassCastException
      // instead of taking the missing-id path.
      TextView lblFeedback = rootView.findViewById(id);
      if (lblFeedback == null) {
        break missingId;
      }

      id = R.id.lblGeneral;
      TextView lblGeneral = rootView.findViewById(id);
      if (lblGeneral == null) {
        break missingId;
      }

      id = R.id.lblHowTo;
      TextView lblHowTo = rootView.findViewById(id);
      if (lblHowTo == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      View mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }
      // On an include id, findViewById returns the included layout's root, which is handed to
      // ToolbarLayoutBinding.bind. If that call throws, the lookups for tvEnable through tvTerms
      // never run.
      ToolbarLayoutBinding binding_mainToolbar = ToolbarLayoutBinding.bind(mainToolbar);

      id = R.id.tvEnable;
      TextView tvEnable = rootView.findViewById(id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvSendFeedback;
      TextView tvSendFeedback = rootView.findViewById(id);
      if (tvSendFeedback == null) {
        break missingId;
      }

      id = R.id.tvTellFriend;
      TextView tvTellFriend = rootView.findViewById(id);
      if (tvTellFriend == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      // The ScrollView cast happens only after every child is found, so a root of another class
      // ends in ClassCastException rather than the missing-view error.
      return new ActivityMainBinding(
          (ScrollView) rootView,
          divider1,
          divider2,
          divider3,
          divider4,
          divider5,
          divider6,
          divider7,
          divider8,
          lblFeedback,
          lblGeneral,
          lblHowTo,
          binding_mainToolbar,
          tvEnable,
          tvPrivacyPolicy,
          tvRate,
          tvSendFeedback,
          tvTellFriend,
          tvTerms);
    }
    // getResourceName turns the numeric id into its qualified name. If both lblGeneral and tvTerms
    // are absent, the message names only lblGeneral, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
