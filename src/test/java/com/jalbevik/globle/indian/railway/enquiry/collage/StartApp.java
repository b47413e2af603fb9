package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example (README): plays the host's part. With the web API stand-in up it starts the
 * launcher as on a first run, goes on to the main screen, and saves a picture of each screen
 * to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		TestSupport.apiUp();
		Activity tutorial = Robolectric.buildActivity(FunGuru_Activity_TutorialScreen.class).setup().get();
		save(tutorial, "1-tutorial");
		tutorial.findViewById(R.id.skipbtn).performClick();
		Activity main = TestSupport.start(FunGuru_MainActivity.class,
				TestSupport.next(tutorial, FunGuru_MainActivity.class));
		save(main, "2-main");
	}

	private static void save(Activity activity, String name) throws Exception {
		TestSupport.idle();
		View root = activity.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + new File(dir, name + ".png").getAbsolutePath());
	}
}
