/*
 * Shows the image files of one asset folder as a grid and opens the pager screen at the tapped
 * image. The folder name arrives in the "Folder" extra, each file name becomes a List_Item, and
 * ListView_Adapter renders them into the GridView. A tap passes on the same folder and the tapped
 * position, and the pager lists that folder again itself. A banner ad loads on creation, and an
 * interstitial is created, requested and shown as soon as it loads.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

import net.privivik.howtodrawdragonball.R;

public class List_Activity extends Activity {

	GridView gridView;
	ArrayList<List_Item> arritem;
	ListView_Adapter objAdapter;

	private AdView mAdView;
	private InterstitialAd mInterstitial;
	String Foldername;
	private String[] arrImagesStrings;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);

	super.onCreate(savedInstanceState);

		setContentView(R.layout.list_activity);
		
		mAdView = (AdView)findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		// initInters must run first, because it creates mInterstitial, which reqInters
		// dereferences.
		initInters();
		reqInters();

		gridView = (GridView) findViewById(R.id.home_gridview);

		arritem = new ArrayList<List_Item>();
	 Foldername=getIntent().getStringExtra("Folder");

			arrImagesStrings = listAssetFiles(Foldername);

			for (int i = 0; i < arrImagesStrings.length; i++) {
				List_Item objItem = new List_Item();
				objItem.setimg(arrImagesStrings[i]);
				arritem.add(objItem);
			}
			objAdapter = new ListView_Adapter(this, R.layout.list_item, arritem,Foldername);
			gridView.setAdapter(objAdapter);

			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> arg0, View arg1,
										int position, long arg3) {


					Intent intentdraw = new Intent(getApplicationContext(),
							ViewPager_Activity.class);
					// The pager lists the folder again, so this position points to the same file
					// only while both listings return the same order.
					intentdraw.putExtra("position", position);
					intentdraw.putExtra("Folder", Foldername);
					Log.e("id",""+Foldername);
					startActivity(intentdraw);
				}
			});

	}

	private void reqInters() {

		mInterstitial.loadAd(new AdRequest.Builder().build());
	}

	private void initInters() {

		mInterstitial = new InterstitialAd(this);

		mInterstitial.setAdUnitId(getResources().getString(
				R.string.admob_publisher_interstitial_id));

		mInterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
					// Because show is called from onAdLoaded, the interstitial goes on screen as
					// soon as it arrives, once per creation of this activity.
					mInterstitial.show();

			}
		});
	}

	// Returns the entries of the asset folder, or null if it is empty or unreadable
	private String[] listAssetFiles(String path) {

		String[] list;
		try {
			list = getAssets().list(path);
			if (list.length > 0) {
				System.out.println(list.length);
				return list;
			}
		} catch (IOException e) {
		}
		// Reached both for an empty folder and after an IOException, which is swallowed.
		return null;
	}
}
