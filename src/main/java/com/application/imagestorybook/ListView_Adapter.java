/*
 * Adapter for the steps of one folder. Each List_Item's file name is appended to the folder path
 * given at construction, and Picasso loads that asset into the cell.
 */
package com.application.imagestorybook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ListView_Adapter extends ArrayAdapter<List_Item> {

	private int layout;
	private String Foldername;

	public ListView_Adapter(Context context, int layout, ArrayList<List_Item> items,
			String Foldername) {
		super(context, layout, items);
		// The inflated root must be an ImageView, since getView casts the cell to one.
		this.layout = layout;
		this.Foldername = Foldername;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The layout is the image itself.
		ImageView img = (ImageView) (convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(layout, parent, false));
		Picasso.with(getContext()).load("file:///android_asset/" + Foldername + "/"
				+ getItem(position).getimg()).into(img);
		return img;
	}
}
