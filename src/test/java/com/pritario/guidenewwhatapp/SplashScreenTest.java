/*
 * Checks SplashScreen's two paths in Robolectric. With a network, the interstitial loads, is shown
 * and closes, and then MainActivity starts. With no active network, the load fails, the splash
 * hides pb and rl, ignores Back, and starts MainActivity only after about three seconds of real
 * time.
 */
package com.pritario.guidenewwhatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Test
	public void withNetworkTheAdIsShownAndClosedThenMainActivityOpens() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// Idling runs the ad's posted load and its posted close, after which MainActivity should
		// have started.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void withoutNetworkTheSplashHidesIgnoresBackAndOpensMainActivityThreeSecondsLater() throws InterruptedException {
		Context app = RuntimeEnvironment.getApplication();
		// With a null active network, InterstitialAd's posted load reports failure with code 2.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(View.GONE, splash.findViewById(R.id.pb).getVisibility());
		assertEquals(View.GONE, splash.findViewById(R.id.rl).getVisibility());
		splash.onBackPressed();
		assertFalse(splash.isFinishing());
		// This is a real sleep, not looper time. At 2.5 s, still under the three-second wait,
		// nothing may have started.
		Thread.sleep(2500);
		assertNull(shadowOf(splash).getNextStartedActivity());
		Intent next = null;
		// Then poll every 100 ms for up to 4 s more until an activity is started.
		for (int i = 0; i < 40 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
