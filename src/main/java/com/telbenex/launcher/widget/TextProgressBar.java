/*
 * Draws a progress bar with a white, anti-aliased sans-serif label centred over it. The label
 * starts as a downloading string resource, and callers can replace its text or colour, with each
 * change redrawing the bar.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.telbenex.launcher.theme.base.R;

public class TextProgressBar extends ProgressBar {

	/**
	 * Label size in scaled pixels; initPaint converts it to pixels so it follows the user's
	 * font-size setting.
	 */
	private static int textSize = 17;
	
	private Paint paint;

	private String text;

	public TextProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPaint();
	}

	public TextProgressBar(Context context) {
		super(context);
		initPaint();
	}
	
	public TextProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	private void initPaint() {
		int textPixelSize = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP, textSize, getResources()
						.getDisplayMetrics());
		text = getResources().getString(R.string.launcher_guide_downloading);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(textPixelSize);
		paint.setTypeface(Typeface.SANS_SERIF);
		paint.setARGB(0xFF, 0xFF, 0xFF, 0xFF);
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Rect drawRect = new Rect();
		paint.getTextBounds(text, 0, text.length(), drawRect);
		// Shifts the text so its bounding-box centre meets the view centre; e.g. a 200px-wide view
		// with bounds centred at x=40 gives dx=60.
		int dx = getWidth() / 2 - drawRect.centerX();
		int dy = getHeight() / 2 - drawRect.centerY();
		canvas.drawText(text, dx, dy, paint);
	}

	public synchronized void setText(String text) {
		this.text = text;
		// invalidate schedules onDraw, which paints the new label.
		invalidate();
	}

	public void setTextColor(int color) {
		paint.setColor(color);
		invalidate();
	}

}
