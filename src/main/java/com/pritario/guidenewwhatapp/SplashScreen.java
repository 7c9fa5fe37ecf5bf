/*
 * Shows a splash layout with a tinted progress spinner while an interstitial ad loads, then moves
 * on to MainActivity. If the ad loads, it is shown at once, and closing it hides the spinner and
 * opens MainActivity. If the load fails, the spinner is hidden and MainActivity opens after a
 * three-second pause on a background thread. Back presses are ignored while the splash is up.
 */
package com.pritario.guidenewwhatapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreen extends Activity{

	private InterstitialAd interstitial;
	ProgressBar rl_progressbar;
	RelativeLayout rl;
	AdRequest adRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);
		rl_progressbar = findViewById(R.id.pb);
		rl = findViewById(R.id.rl);
		// SRC_IN draws brand_red in place of the spinner's own colors and keeps the drawable's
		// shape and transparency.
		rl_progressbar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.brand_red), PorterDuff.Mode.SRC_IN);  
		adRequest = new AdRequest.Builder().build();
		interstitial=new InterstitialAd(SplashScreen.this) ;
		interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
		interstitial.loadAd(adRequest);
		rl_progressbar.setVisibility(View.VISIBLE);
		rl.setVisibility(View.VISIBLE);
			// This new instance replaces the first one in the field, and the listener below is
			// attached only to it, so its callbacks decide when navigation happens.
			interstitial=new InterstitialAd(SplashScreen.this) ;
			interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
			interstitial.loadAd(adRequest);
	        interstitial.setAdListener(new AdListener() {
                // The splash lasts only as long as the ad takes to load, because the ad is
                // displayed the moment loading completes.
                public void onAdLoaded() {
                	displayInterstitial();
                }

                // After a successful load, this is the only path to MainActivity; finish removes
                // the splash from the back stack.
                public void onAdClosed() {
					rl_progressbar.setVisibility(View.GONE);
					rl.setVisibility(View.GONE);
                	startActivity(new Intent(SplashScreen.this, MainActivity.class));
                	finish();
                    super.onAdClosed();
                }

                public void onAdFailedToLoad(int errorcode) {
					rl_progressbar.setVisibility(View.GONE);
					rl.setVisibility(View.GONE);
                            new Thread() {
                                public void run() {
                                            try {
                                                // Holds the splash for about 3000 ms before
                                                // navigating. If the thread is interrupted, the
                                                // empty catch skips navigation and MainActivity is
                                                // never started.
                                                sleep(3000);
                                                startActivity(new Intent(SplashScreen.this, MainActivity.class));
                                                finish();
                                            } 
                                            catch (InterruptedException e) 
                                            {
                                            }
                                }
                            }.start();
                    super.onAdFailedToLoad(errorcode);
                }

            });

	}

	public void displayInterstitial() 
	{
		if(interstitial.isLoaded())
			interstitial.show();
	}

	/**
	 * Left empty so back cannot dismiss the splash before one of the ad callbacks navigates.
	 */
	@Override
	public void onBackPressed() {
	}
}
