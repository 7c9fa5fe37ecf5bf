package com.pritario.guidenewwhatapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Lists the seven guides. Picking one opens ReportActivity with its number (1 to 7) as the int
 * extra "url", and sets showInterstitial so that ReportActivity may show an interstitial on resume.
 */
public class MainActivity extends Activity {
	public static boolean showInterstitial;
	ListView lv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		lv = findViewById(R.id.lv);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showInterstitial = true;
				Intent intent = new Intent(MainActivity.this, ReportActivity.class);
				intent.putExtra("url", position + 1);
				startActivity(intent);
			}
		});
	}
}
