/*
 * One Matrix holds the image's placement. onSizeChanged resets it to the fitted scale, the scale
 * detector multiplies it about the pinch focus, and one-finger moves translate it. Every change
 * ends in keepInside, which clamps the translation and hands the matrix to the view. zoom tracks
 * the scale relative to fitted so a pinch can be clamped, and canScrollHorizontally reads the
 * matrix back for the parent pager.
 */
package com.application.imagestorybook;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The image of one pager page: fitted to the page, a pinch zooms it (never below fitted), a
 * one-finger drag pans it within its edges.
 */
public class TouchImage_Activity extends ImageView {

	private static final float MAX_ZOOM = 4f;

	private Matrix matrix = new Matrix();
	private float[] values = new float[9];
	// 1 is the fitted size.
	private float zoom = 1f;
	private float lastX, lastY;
	private ScaleGestureDetector scaleDetector;

	public TouchImage_Activity(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						// Clamps the new zoom to 1..MAX_ZOOM, then scales by the ratio to the old
						// one. At zoom 3.5 with a factor of 1.5, min(4, 5.25) = 4, so the matrix
						// scales by 4/3.5, about 1.14.
						float newZoom = Math.max(1f,
								Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
						float factor = newZoom / zoom;
						zoom = newZoom;
						matrix.postScale(factor, factor, detector.getFocusX(),
								detector.getFocusY());
						keepInside();
						return true;
					}
				});
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		Drawable d = getDrawable();
		if (d == null || w == 0 || h == 0) {
			return;
		}
		// Fits the whole image. A 640x480 drawable in a 320x360 view takes min(0.5, 0.75) = 0.5,
		// giving 320x240, and keepInside then centres it 60 down.
		float scale = Math.min((float) w / d.getIntrinsicWidth(),
				(float) h / d.getIntrinsicHeight());
		// setScale replaces the whole matrix and drops any pan or zoom, which is why zoom goes
		// back to 1.
		matrix.setScale(scale, scale);
		zoom = 1f;
		keepInside();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		// The pointer that stays when one is lifted.
		int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
				&& event.getActionIndex() == 0 ? 1 : 0;
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
				&& !scaleDetector.isInProgress()) {
			matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
			keepInside();
		}
		// These are updated on every event, DOWN included. So the first move pans from where the
		// finger landed, and lifting one of two fingers does not make the next move jump.
		lastX = event.getX(index);
		lastY = event.getY(index);
		return true;
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		matrix.getValues(values);
		float left = values[Matrix.MTRANS_X];
		float right = left + getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X];
		// A negative direction asks whether the image extends past the left edge, a positive one
		// past the right. Rounding keeps a fraction of a pixel from counting.
		return direction < 0 ? Math.round(left) < 0 : Math.round(right) > getWidth();
	}

	// Centres the image on an axis where it is smaller than the page, else keeps its edges at
	// or beyond the page's.
	private void keepInside() {
		matrix.getValues(values);
		float dx = shift(values[Matrix.MTRANS_X],
				getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X], getWidth());
		float dy = shift(values[Matrix.MTRANS_Y],
				getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y], getHeight());
		matrix.postTranslate(dx, dy);
		setImageMatrix(matrix);
	}

	/**
	 * Returns the move for one axis. A 240 image at start 0 on a 360 page moves (360 - 240) / 2 -
	 * 0 = 60. A 640 image at start 10 on a 320 page is clamped into -320..0 and so moves -10.
	 */
	private static float shift(float start, float size, float page) {
		if (size <= page) {
			return (page - size) / 2 - start;
		}
		return Math.min(0, Math.max(page - size, start)) - start;
	}
}
