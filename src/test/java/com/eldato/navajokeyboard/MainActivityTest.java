/*
 * Robolectric tests for the two screens. One test starts the home screen, clicks each row and
 * checks the Intent that row tries to start. The other starts WebViewActivity with an address and
 * checks what its WebView loaded. Under Robolectric, startActivity only records the intent, so
 * click reads that intent back from the activity's shadow.
 */
package com.eldato.navajokeyboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.eldato.navajokeyboard.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachItemOfTheHomeScreenOpensWhatItNames() {
		// Uses the same intent a launcher would send, as StartApp does.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.eldato.navajokeyboard");
		Activity home = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();

		assertEquals(TutorialActivity.class.getName(), click(home, R.id.tvEnable).getComponent().getClassName());

		Intent privacy = click(home, R.id.tvPrivacyPolicy);
		assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
		// The expected address is whatever the string resource holds, so changing that resource
		// means changing this assertion too.
		assertEquals("https://example.com/privacy", privacy.getStringExtra(WebViewActivity.EXTRA_URL));
		assertEquals("https://example.com/terms", click(home, R.id.tvTerms).getStringExtra(WebViewActivity.EXTRA_URL));

		Intent rate = click(home, R.id.tvRate);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// Confirms that the rate link is the resource prefix followed by the package name, as
		// onCreate builds it.
		assertEquals("market://details?id=com.eldato.navajokeyboard", rate.getDataString());

		Intent feedback = click(home, R.id.tvSendFeedback);
		assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
		assertEquals("mailto:feedback@example.com", feedback.getDataString());

		// The started intent is the chooser, so the ACTION_SEND intent is unwrapped from its
		// EXTRA_INTENT.
		Intent share = click(home, R.id.tvTellFriend).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("Type in Navajo with Navajo Keyboard: market://details?id=com.eldato.navajokeyboard",
				share.getStringExtra(Intent.EXTRA_TEXT));
	}

	/**
	 * Each call pops one recorded intent, so every click has to start exactly one activity for the
	 * following assertions to line up.
	 */
	private static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void theWebPageScreenLoadsTheAddressItIsHanded() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
				.putExtra(WebViewActivity.EXTRA_URL, "https://example.com/terms");
		Activity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
		WebView webView = page.findViewById(R.id.webview);
		// No page is fetched under Robolectric, so the shadow's record of the last loadUrl call is
		// what gets checked.
		assertEquals("https://example.com/terms", shadowOf(webView).getLastLoadedUrl());
	}
}
