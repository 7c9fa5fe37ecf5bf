/*
 * Drives ReportActivity through Robolectric to check three things: the text a guide number puts in
 * tv_source, what Back does, and how the shared interstitial flag works with the activity's
 * InterstitialAd across resumes. open runs setup, so onCreate and onResume have already run before
 * any assertion.
 */
package com.pritario.guidenewwhatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

	private static ActivityController<ReportActivity> open(Intent intent) {
		return Robolectric.buildActivity(ReportActivity.class, intent).setup();
	}

	private static String text(ReportActivity report) {
		return ((TextView) report.findViewById(R.id.tv_source)).getText().toString();
	}

	@Test
	public void aGuideShowsItsOwnTextAndMissingOrUnknownKeepsTheLayoutText() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class);
		assertTrue(text(open(intent.putExtra("url", 4)).get()).startsWith("\n\nThings you need to install Whatsapp on Tablet Devices"));
		String layoutText = RuntimeEnvironment.getApplication().getString(R.string.app_name);
		// With no url extra, tv_source should still hold the app_name string from the layout.
		assertEquals(layoutText, text(open(new Intent()).get()));
		// The same intent is reused, so putting 8 replaces the earlier 4. That is one past the
		// seven guides, and the layout text must stay.
		assertEquals(layoutText, text(open(intent.putExtra("url", 8)).get()));
	}

	@Test
	public void backOpensMainActivityAndFinishesTheGuide() {
		ReportActivity report = open(new Intent().putExtra("url", 1)).get();

		report.onBackPressed();

		assertEquals(MainActivity.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
		assertTrue(report.isFinishing());
	}

	@Test
	public void resumingWithTheFlagShowsTheLoadedAdClearsTheFlagAndAClosedAdIsRequestedAgain() {
		MainActivity.showInterstitial = true;
		ActivityController<ReportActivity> controller = open(new Intent().putExtra("url", 1));
		assertFalse(MainActivity.showInterstitial);
		// InterstitialAd.loadAd only posts its work to the main looper, so the ad counts as loaded
		// only after the looper is idled here.
		shadowOf(Looper.getMainLooper()).idle();
		InterstitialAd interstitial = ReflectionHelpers.getField(controller.get(), "interstitial");
		assertTrue(interstitial.isLoaded());

		MainActivity.showInterstitial = true;
		// Resuming again with the flag set should show the loaded ad. show clears loaded and posts
		// onAdClosed.
		controller.pause().resume();
		assertFalse(MainActivity.showInterstitial);
		assertFalse(interstitial.isLoaded());

		// The test expects onAdClosed to request a new ad. One idle runs both the close and that
		// newly posted load, so loaded is true again.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(interstitial.isLoaded());
	}
}
