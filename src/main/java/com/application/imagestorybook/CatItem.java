/*
 * Home_Activity lists these in its grid and reports Id as each cell's item id, so a tap can be
 * traced back to Folder.
 */
package com.application.imagestorybook;

/**
 * One catalogue entry: its picture's file name in assets, its title and the asset folder of its
 * steps.
 */
public class CatItem {
	public int Id;
	public String Image;
	public String Title;
	public String Folder;

	public CatItem(int id, String image, String title, String folder) {
		Id = id;
		Image = image;
		Title = title;
		Folder = folder;
	}
}
