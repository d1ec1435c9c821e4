/*
 * ListView_Adapter reads img through getimg to build each step's asset path.
 */
package com.application.imagestorybook;

/**
 * One step of the grid: the file name of its image in the character's asset folder.
 */
public class List_Item {
	private String img;

	public String getimg() {
		return img;
	}

	public void setimg(String img) {
		this.img = img;
	}
}
