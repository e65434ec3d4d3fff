/*
 * Robolectric tests check that TextProgressBar draws its label centred, first with the default
 * string in white and then with text and colour set by callers, and that NoBindService resolves
 * and starts but returns null from onBind. A recording Canvas stores the last drawn string and
 * paint colour in shared fields, which the progress-bar test reads after each draw.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.telbenex.launcher.theme.base.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private String text;
	private int color;

	private final Canvas canvas = new Canvas() {
		@Override
		public void drawText(String drawn, float x, float y, Paint paint) {
			text = drawn;
			color = paint.getColor();
			Rect bounds = new Rect();
			paint.getTextBounds(drawn, 0, drawn.length(), bounds);
			// For the 400 by 60 layout the centre is (200, 30), so the drawn text's bounds centre
			// must land there.
			assertEquals(200, x + bounds.centerX(), 0);
			assertEquals(30, y + bounds.centerY(), 0);
		}
	};

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void progressBarDrawsCentredLabelThatCallersChange() {
		TextProgressBar bar = new TextProgressBar(context, null,
				android.R.attr.progressBarStyleHorizontal);
		bar.layout(0, 0, 400, 60);
		bar.draw(canvas);
		assertEquals(context.getString(R.string.launcher_guide_downloading), text);
		assertEquals(Color.WHITE, color);

		bar.setText("Installing");
		assertTrue(bar.isDirty());
		// Drawing between the setters means the second isDirty assertion follows a completed draw,
		// not only the setText call.
		bar.draw(canvas);
		bar.setTextColor(Color.RED);
		assertTrue(bar.isDirty());
		bar.draw(canvas);
		assertEquals("Installing", text);
		assertEquals(Color.RED, color);
	}

	@Test
	public void serviceStartsButCannotBeBound() {
		Intent intent = new Intent(context, NoBindService.class);
		assertNotNull(context.getPackageManager().resolveService(intent, 0));
		// Flags 0 and start id 1 drive one onStartCommand after onCreate.
		NoBindService service = Robolectric.buildService(NoBindService.class).create()
				.startCommand(0, 1).get();
		assertNull(service.onBind(intent));
	}
}
