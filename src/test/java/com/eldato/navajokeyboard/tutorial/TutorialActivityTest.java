/*
 * Robolectric test of the two-page tutorial. Each page holds a PlayerView whose player loads that
 * page's raw clip and plays while the page is shown. Leaving a page drops its clip, a click on
 * page two's message finishes the activity, and destroying the activity releases both players.
 * ExoPlayer loads on its own thread, so the test waits in real time for ready states instead of
 * only idling the main looper.
 */
package com.eldato.navajokeyboard.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.eldato.navajokeyboard.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

	@Test
	public void eachPagePlaysItsClipWhileShownAndPageTwoClosesTheTutorial() throws InterruptedException {
		ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class).setup();
		TutorialActivity tutorial = controller.get();
		assertEquals(2, ((TabLayout) tutorial.findViewById(R.id.tabLayout)).getTabCount());
		// Pages are taken by index from the fragment manager, which relies on the pager having
		// created both pages at setup.
		Fragment one = tutorial.getSupportFragmentManager().getFragments().get(0);
		Fragment two = tutorial.getSupportFragmentManager().getFragments().get(1);

		Player first = player(one);
		// Page one's player already has its clip and playWhenReady set as soon as the activity is
		// set up.
		assertEquals(clip(R.raw.and_1), first.getCurrentMediaItem().playbackProperties.uri);
		assertTrue(first.getPlayWhenReady());
		waitFor(first, Player.STATE_READY);

		((ViewPager) tutorial.findViewById(R.id.viewpager)).setCurrentItem(1);
		// Idling runs the page-change work that starts page two and stops page one.
		shadowOf(Looper.getMainLooper()).idle();
		Player second = player(two);
		assertEquals(clip(R.raw.and_2), second.getCurrentMediaItem().playbackProperties.uri);
		// The first player is left idle with no media item, so leaving a page clears its clip
		// rather than just pausing it.
		assertEquals(Player.STATE_IDLE, first.getPlaybackState());
		assertNull(first.getCurrentMediaItem());
		waitFor(second, Player.STATE_READY);

		assertFalse(tutorial.isFinishing());
		two.getView().findViewById(R.id.message).performClick();
		assertTrue(tutorial.isFinishing());

		// Taking the activity down in lifecycle order is what has to release both players.
		controller.pause().stop().destroy();
		assertReleased(first);
		assertReleased(second);
	}

	/** A released player's playback thread ends. */
	private static void assertReleased(Player player) throws InterruptedException {
		// The playback looper runs on a thread of its own, and join waits up to 5000 ms for that
		// thread to exit before the check.
		Thread playback = ((ExoPlayer) player).getPlaybackLooper().getThread();
		playback.join(5000);
		assertFalse(playback.isAlive());
	}

	private static Player player(Fragment page) {
		return ((PlayerView) page.getView().findViewById(R.id.playerView)).getPlayer();
	}

	/**
	 * Builds the raw-resource URI form that each page's media item is expected to carry.
	 */
	private static Uri clip(int id) {
		return RawResourceDataSource.buildRawResourceUri(id);
	}

	/** The player loads on a thread of its own and reports to the main looper. */
	private static void waitFor(Player player, int state) throws InterruptedException {
		// Up to 100 rounds of 50 ms, about 5 s in all. Each round idles the main looper, so state
		// reports posted there get delivered.
		for (int i = 0; i < 100 && player.getPlaybackState() != state; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(state, player.getPlaybackState());
	}
}
