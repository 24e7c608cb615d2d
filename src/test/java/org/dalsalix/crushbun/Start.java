/*
 * Starts CrushBun under Robolectric, draws its whole window into a bitmap and writes it as a PNG
 * file.
 */
package org.dalsalix.crushbun;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the game and saves what its screen shows to target/screen.png (see README). */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		// Sends log output to standard output, so the game's log lines show in the test run.
		ShadowLog.stream = System.out;
		View screen = Robolectric.buildActivity(CrushBun.class).setup().get().getWindow().getDecorView();
		// The decor view has been laid out by setup(), which gives the bitmap its size.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality value has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
