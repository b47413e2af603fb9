package com.jalbevik.globle.indian.railway.enquiry.collage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher hands over to the main screen, whose grid shows its twelve tiles. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherHandsOverToMainScreenWithTwelveTiles() {
		FunGuru_Activity_TutorialScreen tutorial = Robolectric.buildActivity(FunGuru_Activity_TutorialScreen.class).setup().get();
		tutorial.findViewById(R.id.skipbtn).performClick();
		Intent next = shadowOf(tutorial).getNextStartedActivity();
		assertEquals(FunGuru_MainActivity.class.getName(), next.getComponent().getClassName());
		FunGuru_MainActivity main = Robolectric.buildActivity(FunGuru_MainActivity.class, next).setup().get();
		assertEquals(12, ((GridView) main.findViewById(R.id.itemsGrid)).getAdapter().getCount());
	}
}
