/*
 * Robolectric tests of the phrase popup that a long press on key -99998 opens. The list shows
 * group rows. Tapping a group inserts its phrases after it, and tapping it again removes them.
 * Tapping a phrase puts it in the preview, and only a click on the preview types it and closes the
 * popup. The counts and texts asserted pin the phrase data, so editing that data means editing
 * these numbers.
 */
package com.eldato.navajokeyboard.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldato.navajokeyboard.R;
import com.eldato.navajokeyboard.phrase.PhrasePopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhrasePickerTest {
	KeyboardHost host;
	PhrasePopupWindow popup;
	RecyclerView list;

	@Before
	public void openThePopupFromThePhKey() {
		host = new KeyboardHost();
		// The popup opens on a long press of this key, not on a tap.
		host.longPress(-99998);
		popup = host.view.popupWindow;
		assertTrue(popup.isShowing());
		list = popup.getContentView().findViewById(R.id.rvPhrases);
		KeyboardHost.idle();
	}

	@Test
	public void aChosenPhraseIsTypedIntoTheField() {
		assertEquals(5, list.getAdapter().getItemCount());
		tapRow(4);
		assertEquals("K'é Hwííndzin", rowText(4));
		assertEquals(5 + 31, list.getAdapter().getItemCount());
		tapRow(1);
		// Opening row 4 added 31 rows to the starting 5, and opening row 1 adds 43 more.
		assertEquals(5 + 43, list.getAdapter().getItemCount());
		assertEquals("Ałtsé shoo…", rowText(2));
		// Row 4's group now sits at 4 + 43 = 47, because the 43 rows opened under row 1 now come
		// before it.
		assertEquals("K'é Hwííndzin", rowText(47));

		tapRow(47);
		assertEquals("Yá’át’ééh shimá!", rowText(10));
		tapRow(10);
		// Tapping a phrase row only fills the preview, and the field stays empty until the preview
		// itself is clicked.
		assertEquals("", host.text());
		preview().performClick();
		KeyboardHost.idle();
		assertEquals("Yá’át’ééh shimá!", host.text());
		// Typing through the preview also closes the popup.
		assertFalse(popup.isShowing());
	}

	@Test
	public void aGroupsPhrasesFollowItAndTappingItAgainHidesThem() {
		tapRow(2);
		assertEquals("Na'ídíkid", rowText(2));
		assertEquals("Hat’íí baa naniná?", rowText(3));
		assertEquals("Dí díkwíí bąąh ílį?", rowText(18));
		assertEquals("Bee Yá'ájit'éhígíí", rowText(19));
		tapRow(2);
		assertEquals(5, list.getAdapter().getItemCount());
		assertEquals("Bee Yá'ájit'éhígíí", rowText(3));
	}

	@Test
	public void anEmptyPreviewDoesNothingAndDismissClosesWithoutTyping() {
		// With nothing chosen yet, a click on the preview neither types anything nor closes the
		// popup.
		preview().performClick();
		assertTrue(popup.isShowing());

		tapRow(0);
		tapRow(1);
		// tvDismiss closes the popup even after rows have been tapped, and nothing reaches the
		// field.
		popup.getContentView().findViewById(R.id.tvDismiss).performClick();
		assertFalse(popup.isShowing());
		assertEquals("", host.text());
	}

	private TextView preview() {
		return popup.getContentView().findViewById(R.id.tvSelectedPhrase);
	}

	/**
	 * The RecyclerView only binds holders for rows in view, so without scrolling first,
	 * findViewHolderForAdapterPosition returns null for far rows such as 47.
	 */
	private View row(int position) {
		list.scrollToPosition(position);
		KeyboardHost.idle();
		return list.findViewHolderForAdapterPosition(position).itemView;
	}

	private String rowText(int position) {
		return ((TextView) row(position)).getText().toString();
	}

	private void tapRow(int position) {
		row(position).performClick();
		KeyboardHost.idle();
	}
}
