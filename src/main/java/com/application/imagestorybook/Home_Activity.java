/*
 * Shows the catalogue screen. Model.LoadModel fills Model.Items, and an inline ArrayAdapter draws
 * each CatItem as its Title over an asset picture loaded by Picasso. A tap sends that item's
 * Folder to List_Activity as the Folder extra, and the about button opens About_Activity.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import net.privivik.howtodrawdragonball.R;

public class Home_Activity extends Activity {

	GridView gridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this call comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity);

		// Fills Model.Items, which the adapter below is built over, so it must run first.
		Model.LoadModel();
		gridView = (GridView) findViewById(R.id.home_gridview);
		gridView.setAdapter(new ArrayAdapter<CatItem>(this, R.layout.home_item, Model.Items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled cell is reused as it is; only its title and picture are set again.
				View cell = convertView != null ? convertView
						: getLayoutInflater().inflate(R.layout.home_item, parent, false);
				CatItem item = getItem(position);
				((TextView) cell.findViewById(R.id.title)).setText(item.Title);
				Picasso.with(getContext()).load("file:///android_asset/" + item.Image)
						.into((ImageView) cell.findViewById(R.id.image));
				return cell;
			}

			// A cell's id is its item's Id, which GetbyId looks up.
			@Override
			public long getItemId(int position) {
				return getItem(position).Id;
			}
		});

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
				Intent intent = new Intent(getApplicationContext(), List_Activity.class);
				// Here id is the long from getItemId, so the cast gives back the int Id.
				intent.putExtra("Folder", Model.GetbyId((int) id).Folder);
				startActivity(intent);
			}
		});

		findViewById(R.id.about).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), About_Activity.class));
			}
		});
	}
}
