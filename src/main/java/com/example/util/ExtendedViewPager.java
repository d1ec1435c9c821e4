/*
 * Adds nothing to ViewPager but the two-argument constructor that layout inflation calls; the
 * pan-before-turn behaviour comes wholly from the pages.
 */
package com.example.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The step pager. Before it turns the page on a drag, ViewPager asks the page under the finger
 * canScrollHorizontally, so a zoomed TouchImage_Activity keeps the page while it can still pan.
 */
public class ExtendedViewPager extends ViewPager {

	public ExtendedViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
