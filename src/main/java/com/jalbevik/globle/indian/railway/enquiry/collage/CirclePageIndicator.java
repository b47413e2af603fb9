/*
 * Draws a row of dots for a ViewPager. onDraw takes the ring count from the adapter's a() and puts
 * the rings three radii apart, centred across the width. The filled dot sits at position;
 * onPageScrolled sets it to page plus offset and a(int) sets it to a whole page, and each calls
 * invalidate.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * One white ring per pager page in a centred row; a filled dot marks the current page and slides
 * along while the pages scroll.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
	private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;
	private ViewPager pager;
	private float position;

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		// radius is 4 dp in pixels: at density 2 it is 8 px, so the ring stroke is about 2.67 px
		// and the rings are 24 px apart.
		radius = 4 * getResources().getDisplayMetrics().density;
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setStrokeWidth(radius / 3);
		ringPaint.setColor(0xFFFFFFFF);
		dotPaint.setColor(0xFFFFFFFF);
	}

	public void setViewPager(ViewPager viewPager) {
		pager = viewPager;
		pager.a(this);
		invalidate();
	}

	protected void onMeasure(int widthSpec, int heightSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthSpec),
				resolveSize((int) (radius * 4) + getPaddingTop() + getPaddingBottom(), heightSpec));
	}

	protected void onDraw(Canvas canvas) {
		int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().a();
		if (count == 0)
			return;
		float step = radius * 3;
		// With width 200, step 24 and 3 rings, left is (200 - 48) / 2 = 76, so the ring centres
		// fall at 76, 100 and 124.
		float left = (getWidth() - step * (count - 1)) / 2;
		float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
		for (int i = 0; i < count; i++)
			canvas.drawCircle(left + i * step, y, radius, ringPaint);
		canvas.drawCircle(left + position * step, y, radius, dotPaint);
	}

	public void a(int page) {
		position = page;
		invalidate();
	}

	public void onPageScrolled(int page, float offset, int offsetPixels) {
		position = page + offset;
		invalidate();
	}

	public void b(int state) {
	}
}
