/*
 * Checks in Robolectric that choosing a list row in MainActivity starts ReportActivity with the
 * one-based guide number in the "url" extra and raises the shared interstitial flag.
 */
package com.pritario.guidenewwhatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void pickingTheThirdGuideOpensGuideThreeAndSetsTheAdFlag() {
		// Cleared first so the final assertion proves that the click set it.
		MainActivity.showInterstitial = false;
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView lv = main.findViewById(R.id.lv);
		assertEquals(7, lv.getAdapter().getCount());

		// Position 2 is the third row, and MainActivity adds one, so the extra should be 3.
		lv.performItemClick(null, 2, 2);

		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(3, intent.getIntExtra("url", 0));
		assertTrue(MainActivity.showInterstitial);
	}
}
