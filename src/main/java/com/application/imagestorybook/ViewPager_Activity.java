/*
 * Pages through the image files of one asset folder, starting at a given position, and lets the
 * user step through, share or save the shown image. The folder name and start position come from
 * the "Folder" and "position" extras. The folder listing goes into a static array that
 * TouchImageAdapter reads to build one TouchImage_Activity view per page. The previous and next
 * buttons wrap around, using TOTAL_IMAGES as the last index. Share and save both call
 * SaveBackground, which captures the pager to a PNG under the directory held in sb.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.util.ExtendedViewPager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.privivik.howtodrawdragonball.R;

public class ViewPager_Activity extends Activity {

	ExtendedViewPager mViewPager;
	int pos;
	ImageView imagprev, imagesendmail, imagenext,imgdown;
	String Foldername;
	StringBuilder sb;

	TextView tv;
	/**
	 * This field is static, so all instances share it. Creating another instance replaces the
	 * listing that an earlier instance's adapter reads.
	 */
	private static String[] arrImagesStrings;
	static TouchImage_Activity img;
	static Dialog d;
	private int currentPosition = 0;
	/**
	 * Last valid page index, which is the listing length minus one, not the page count.
	 */
	private static int TOTAL_IMAGES;

	private AdView mAdView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);
		
		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString())
				.append(File.separator).append(getString(R.string.app_name));

		mAdView = (AdView)findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());

		mViewPager = (ExtendedViewPager) findViewById(R.id.view_pager);
		imagprev = (ImageView) findViewById(R.id.prev_image);
		imagesendmail = (ImageView) findViewById(R.id.share_image);
		imagenext = (ImageView) findViewById(R.id.next_image);
		imgdown = (ImageView) findViewById(R.id.setwall_down);

		Intent i = getIntent();
		pos = i.getIntExtra("position", 0);
		Foldername = i.getStringExtra("Folder");
		
		
		arrImagesStrings = listAssetFiles(Foldername);

		mViewPager.setAdapter(new TouchImageAdapter());
		// Set after the adapter so the pager has pages to move to; position defaults to 0 when the
		// extra is absent.
		mViewPager.setCurrentItem(pos);

		TOTAL_IMAGES = arrImagesStrings.length - 1;

	    Picasso.with(getApplicationContext()).load(Uri.parse("file:///android_asset/" + Foldername + "/" + mViewPager));

		mViewPager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageSelected(int position) {

					}

					@Override
					public void onPageScrolled(int position, float arg1, int arg2) {

					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});

		imagprev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition;
				positionToMoveTo--;
				if (positionToMoveTo < 0) {
					// Wraps backwards: with 12 images, pressing previous on page 0 moves to page
					// 11.
					positionToMoveTo = TOTAL_IMAGES;
				}

				mViewPager.setCurrentItem(positionToMoveTo);

			}
		});
		imagenext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Get the current position of the ViewPager
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition;
				positionToMoveTo++;
				// The wrap test uses the old position: with 12 images, next on page 11 goes to 0,
				// and on page 10 goes to 11.
				if (currentPosition == TOTAL_IMAGES) {
					positionToMoveTo = 0;
				}

				mViewPager.setCurrentItem(positionToMoveTo);

			}
		});

		imagesendmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String path = SaveBackground();
				if (path == null) {
					return;
				}
				File imageFileToShare = new File(path);

				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("image/png");
				Uri FilURI = Uri.fromFile(imageFileToShare);
				sharingIntent.putExtra(Intent.EXTRA_STREAM, FilURI);
				startActivity(Intent.createChooser(sharingIntent, "Share Image"));

			}
		});


		imgdown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (SaveBackground() != null) {
					Toast.makeText(ViewPager_Activity.this,"Image Save Sucessfull",Toast.LENGTH_SHORT).show();
				}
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
		return null;
	}


	/**
	 * Captures the pager as shown and scales it to the display's pixel size. It writes the result
	 * as Story_Images_<millis>.png in the sb directory, asks the media scanner to index it, and
	 * returns the full path, or null when the file could not be written.
	 */
	public String SaveBackground() {
		mViewPager.invalidate();
		// Enabling and building the drawing cache renders the pager, as currently shown, into a
		// bitmap.
		mViewPager.setDrawingCacheEnabled(true);
		mViewPager.buildDrawingCache();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int height = dm.heightPixels;
		int width = dm.widthPixels;
		// The cache is copied and scaled to the display size before caching is turned off, since
		// turning it off discards the cached bitmap. A 1080x1600 pager on a 1080x1920 display is
		// stretched to 1080x1920.
		Bitmap bitmap = Bitmap
				.createScaledBitmap(Bitmap.createBitmap(mViewPager
						.getDrawingCache()), width, height, true);
		mViewPager.setDrawingCacheEnabled(false);
		File sddir = new File(sb.toString());
		if (!sddir.isDirectory()) {
			// mkdir creates only this last folder; if it fails, opening the stream below fails
			// too.
			sddir.mkdir();
		}
		FileOutputStream fileOutputStream = null;
		String fileName = new StringBuilder("Story").append("_Images_")
				.append(System.currentTimeMillis()).append(".png").toString();
		try {
			fileOutputStream = new FileOutputStream(new File(sddir,
					fileName));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
		StringBuilder pathBuilder = new StringBuilder();
		pathBuilder.append(sb.toString()).append(File.separator)
				.append(fileName);
		try {
			fileOutputStream.flush();
			fileOutputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
			// A failed flush or close counts as a failed write, so null is returned.
			written = false;
		}
		if (!written) {
			return null;
		}
		String[] paths = { pathBuilder.toString() };
		// Asks the media scanner to index the new file so gallery apps can find it; the completion
		// callback does nothing.
		MediaScannerConnection.scanFile(this, paths, null,
				new MediaScannerConnection.OnScanCompletedListener() {

					@Override
					public void onScanCompleted(String arg0, Uri arg1) {

					}
				});

		return "" + pathBuilder;
	}

	/**
	 * Supplies one page per file in the folder listing; each page view also serves as the key
	 * object that the pager tracks.
	 */
	public class TouchImageAdapter extends PagerAdapter {

		@Override
		public int getCount() {

			return arrImagesStrings.length;

		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			img = new TouchImage_Activity(container.getContext());
			InputStream istr = null;
			try {
				// On failure, the stack trace is printed and istr stays null.
				istr = getAssets().open(
						Foldername + "/" + arrImagesStrings[position]);
			} catch (IOException e) {
				e.printStackTrace();

			}
			Drawable ds = Drawable.createFromStream(istr, null);
			try {
				if (istr != null) {
					istr.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			img.setImageDrawable(ds);
			// The view must be added to the container here, and destroyItem removes the same view
			// when the pager drops the page.
			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);

			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Identity works because instantiateItem returns the page view itself as the key.
			return view == object;
		}
	}
}
