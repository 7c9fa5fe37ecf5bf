/*
 * Shows one of seven fixed guide texts in a TextView, picked by an integer extra on the launching
 * intent, under a banner ad, and manages one interstitial ad for the page. onCreate sends one
 * AdRequest to both the banner and the interstitial, then registers a listener that starts a new
 * interstitial load each time the current one is closed. That keeps an ad ready for later calls to
 * showAd. The interstitial is shown when the user presses back, after MainActivity has been
 * started, and on resume when a static flag on MainActivity is set. The flag is cleared after that
 * check.
 */
package com.pritario.guidenewwhatapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ReportActivity extends Activity {
	private AdView mAdView;
	/**
	 * Starts true; the listener sets it to false on the first successful interstitial load, so it
	 * records whether any load has completed yet.
	 */
	public boolean fg=true;
	TextView tv;
	AdRequest adRequest;

	private InterstitialAd interstitial;
	int presentationvalue; 
	/**
	 * Page number read from the intent; only 1 to 7 change the text, and any other value leaves
	 * the TextView as the layout defines it.
	 */
	int value;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report);
		// One request object is used for the banner and for the first interstitial load; later
		// interstitial loads build their own request in loadAd.
		adRequest = new AdRequest.Builder().build();
		mAdView=findViewById(R.id.adView);
		mAdView.loadAd(adRequest);
		// The interstitial starts loading here, in onCreate, so it has time to be ready before
		// back is pressed or the activity resumes.
		interstitial=new InterstitialAd(ReportActivity.this) ;
		interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
		interstitial.loadAd(adRequest);
		tv= findViewById(R.id.tv_source);
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				super.onAdLoaded();
				System.out.println("loaded");
				if (fg) {
					fg=false;
				} 
			}

			// An interstitial can be shown only once per load, so closing it starts a new load;
			// without this, later showAd calls would find isLoaded false and show nothing.
			public void onAdClosed() {
				super.onAdClosed();
				loadAd();
			}
		});
		
		// getIntExtra returns the default 0 when the "url" extra is missing, and 0 matches no case
		// below.
		value=getIntent().getIntExtra("url",0);
		
		// For example, value 3 shows the introduction for tablets without SIM support, value 7
		// shows the numbered install steps, and value 8 falls through with no text change.
		switch(value)
		{
		case 1:
			
			tv.setText("\n\nWhatsApp is one the most crazily popular short messaging app having its best days (some say, worst!) "
					+"after being acquired by the Facebook for some whopping $16 billion!\n\n"
					+"The app offers easy to use messaging service for free over an internet connection.\n\n"
					+"No doubt, this app has changed how people used to communicate via Short Text Messages (SMS) only a couple years back.\n\n"
					+"As the company plans to go voice sooner than we know, you might be interested to install WhatsApp on tablet too.");
			break;
		case 2:
			tv.setText("\n\nHow to install WhatsApp on tablet:\n\n"
					
					+"Here are the few simple steps to install WhatsApp on any Android powered tablet. Please note that this method creates a new account to be used exclusively on the tablet.\n\n\n"

					+"Steps to install WhatsApp on tablet:\n\n"
					+"In order to successfully run WhatsApp on your Android tablet and to flawlessly install it, we must first be able to install unknown resources. Go to Settings > Security > Unknown Sources. As shared with you previously on our plenty of Android trick guides, this simple step lets you download any .apk files on your Android devices.\n"
					+"Install any third party messaging app, like TextPlus, to be able to receive messages.\n"
					+"Enter Settings and your number and any fill any other required fields like Contact info.\n"
					+"Install the WhatsApp apk file.\n"
					+"When WhatsApp asks you for your contact number, type in the same number as of your other messaging app.\n"
					+"WhatsApp will verify your account.\n"
					+"Once done with the authorization, you are good to go!");

			break;
		case 3:
			tv.setText("\n\nHow to Install Whatsapp on Tablet Without SIM Card Support (WiFi Only):\n\n"

					+"Whatsapp is one of the most used app in any major mobile platforms like android, iOS, Blackberry, Windows Phone, etc."
					+" It has changed the way of messaging in the modern world. Earlier, people used spend bucks of money to message others. But now, "
					+"with the help of Whatsapp, one can easily send text, videos, audios, images, etc with just a tap on their internet enabled smartphones."
					+" However, tablet users without SIM card support cannot enjoy the services of Whatsapp as it needs a working phone number for verification purpose. "
					+"Therefore, Whatsapp has not extended their services to tablet users. But this cannot stop you from using one of the best messenger i.e. Whatsapp. "
				    +"There is a way via which you can Install Whatsapp on Tablet Without SIM Card Support. Yes, you read it right!! you can run whatsapp on tablet devices like "
					+"Galaxy Tab 3, Galaxy Tab 4, Galaxy Tab Pro, etc. Just follow the below tutorial to Install Whatsapp on Tablet Without SIM Card Support via WiFi."
					+" But, at first, make sure you have below things to go on with this tutorial.");
			break;
		case 4:
			tv.setText("\n\nThings you need to install Whatsapp on Tablet Devices:\n\n"
				+"Make sure you have the following things before going on with the tutorial to Install Whatsapp on Tablet Devices Without SIM Card Support:\n\n"
				+"A phone with a SIM card, it doesn\u2019t matter whichever phone it is. You just need it for receiving SMS or a call.\n\n"
				+"Whatsapp installed in your tablet.");
			break;
		case 5:
			tv.setText("\n\nFollow the below steps to install Whatsapp on tablet without SIM card support.\n\n\n"
				+"At first, download the latest APK file of Whatsapp from here.\n\n"
				+"Now, save this apk file in your tablet and click on it to install it.\n\n"
				+"If it says, installation from unknown sources is blocked, then allow it from your tablet settings.\n\n"
				+"Wait for the installation procedure to complete. Once it is installed, click on it to complete the verification formalities.\n\n"
				+"A message instruction will prompt to verify the terms and conditions of Whatsapp. Click the \u201cAgree and continue button\u201c.\n\n\n\n"
				+"Now, after clicking this button, a new message will prompt stating \u201ctablets are currently not supported\u201c. Neglect this message and click OK to begin the setup.\n\n"
				+"On the next screen, you would be asked to fill your country and phone number. Enter your country and the number which is being used in the phone mentioned above (The phone with the SIM card). Press OK.\n\n"
				+"Now, it will ask you to verify your phone number. Click OK again.\n\n"
				+"It will send a SMS to the number mentioned by you. But, most of the time the SMS verification will fail.\n\n"
				+"Now, verify your number via voice call. Click the \u201ccall me\u201d button to receive the verification code. It will send you a 6 digit verification code. Hear it carefully and enter it to verify your phone number.");
			break;
		case 6:
			tv.setText("\n\nYou need a phone number to create a WhatsApp account.\n\n"
				+" If you use your current phone number, you will lose the WhatsApp account on your smartphone and it will be transferred to your tablet. "
				+"Therefore, you must purchase a new SIM card and get a new number.\n\n"
				+"This is the cheapest, quickest, and most effective way to get WhatsApp on your tablet.\n"
				+" Just insert your new SIM card into your handset and copy all of your contacts across to your new SIM before you start the procedure. "
				+"You will be able to re-insert your old SIM card again once you're done. ");
			break;
		case 7:
			tv.setText("\n\n1. Download the latest WhatsApp.apk from the WhatsApp website on your tablet. "
				+"In order to do this without being redirected straight to the Google Play Store, use either Chrome or Firefox as your browser and then request the Desktop site in the menu.\n\n"
				+"2. From there, click on Android download and the .apk file will be downloaded to your tablet. "
				+"(Alternatively, you can download it on your PC and then transfer it to your tablet via USB or email.)\n\n"
				+"3. Ensure that you\u2019re able to install from unknown sources. "
				+"To check if you are, go to Settings > Security > Unknown Sources on your tablet. "
				+"This will allow .apks that aren\u2019t downloaded directly from Google Play to be installed on your devices. "
				+"Always make sure you know what you\u2019re downloading and installing if you are going to have this setting enabled long-term. "
				+"Otherwise, uncheck Unknown sources as soon as you're done with this process.\n\n"
				+"4. Install the WhatsApp .apk on your tablet.\n\n"
				+"5. Launch the app and follow the instructions. "
				+"When it asks for a number to authorize the application, enter in your new number. "
				+"It won\u2019t authenticate automatically, you will receive a text message with a code to use to authorize the app first.\n\n"
				+"6. Once authorized, set up your WhatsApp account as normal.\n\n"
				+"7. Voila! WhatsApp on your tablet!");
			break;
		}
	}

	/**
	 * Shows the ad only if a load has finished; otherwise the call does nothing and the request is
	 * not queued for later.
	 */
	void showAd() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Used after each close so a fresh ad is loading for the next showAd call.
	 */
	void loadAd() {
		interstitial.loadAd(new AdRequest.Builder().build());
	}
	/**
	 * MainActivity is started before the ad is shown, so the interstitial appears over the next
	 * screen. finish then takes this page off the back stack, so leaving MainActivity does not
	 * return here.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		startActivity(intent);
		showAd();
		ReportActivity.this.finish();
	}

	/**
	 * The ad is shown at most once for each time the static MainActivity flag is set, because the
	 * flag is reset right away. It is reset even when no ad is loaded, so in that case the request
	 * is dropped.
	 */
	public void onResume() {
		super.onResume();

		if (MainActivity.showInterstitial == true) {
			showAd();
			MainActivity.showInterstitial = false;
		}
	}
}
