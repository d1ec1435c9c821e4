/*
 * Shows the splash layout for about two seconds, then closes itself and opens Home_Activity from a
 * background thread.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import net.privivik.howtodrawdragonball.R;

public class Splash_Activity extends Activity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		final int splashTimeOut = 2000;

		Thread splashThread = new Thread() {
			public void run() {
				int waited = 0;
				try {
					// Twenty sleeps of 100 ms make up the 2000 ms timeout.
					while (waited < splashTimeOut) {
						sleep(100);
						waited += 100;
					}
					finish();
					Intent i = new Intent(getApplicationContext(),
							Home_Activity.class);
					startActivity(i);

				} catch (InterruptedException e) {
					// An interruption cuts the wait short but still moves on to the home screen.
					finish();
					Intent i = new Intent(getApplicationContext(),
							Home_Activity.class);
					startActivity(i);

				} catch (Throwable e) {
					finish();
					Intent i = new Intent(getApplicationContext(),
							Home_Activity.class);
					startActivity(i);
					// Any other failure also navigates home first, then is rethrown from the
					// thread.
					throw e;
				}
			}
		};
		splashThread.start();

	
	}
}
