/*
 * Robolectric tests for the ActivitySponsor09 to 18 screens against the Parse server seeded by
 * ParseServerData: each should show the image in its hole's field of the Fullscreen object, wait,
 * then open the matching hole screen and finish. Classes are looked up by name through screen, so
 * every number needs both a sponsor and a hole class. runCourse drives the main looper in real
 * time, and forgetParse clears Parse's static state after each test because Robolectric makes a
 * new Application, and so a new Parse.initialize, per test.
 */
package com.fenlelin.astburyhall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.parse.ParseReset;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SponsorTest {

	@After
	public void forgetParse() {
		ParseReset.reset();
	}

	@Test
	public void eachSponsorScreenShowsItsHolesImageThenOpensTheHole() throws Exception {
		JSONObject fullscreen = new JSONObject();
		for (int hole = 9; hole <= 18; hole++) {
			// Each hole gets its own size, for example hole 9 is 90x45 and hole 18 is 180x90, so
			// the bitmap a screen shows proves it read its own field and not another hole's.
			fullscreen.put("hole" + hole + "aFS", ParseServerData.image(10 * hole, 5 * hole));
		}
		ParseServerData.putFullscreen(fullscreen);

		for (int hole = 9; hole <= 18; hole++) {
			long start = System.currentTimeMillis();
			Activity sponsor = Robolectric.buildActivity(screen("ActivitySponsor", hole)).setup().get();
			StartApp.runCourse(sponsor, 15000);
			// The screen must hold for at least 4000 ms of real time before it finishes; 15000 is
			// only the ceiling of runCourse.
			assertTrue(System.currentTimeMillis() - start >= 4000);
			ImageView adView = sponsor.findViewById(R.id.adView);
			assertEquals(10 * hole, ((BitmapDrawable) adView.getDrawable()).getBitmap().getWidth());
			assertEquals(5 * hole, ((BitmapDrawable) adView.getDrawable()).getBitmap().getHeight());
			assertOpensHoleAndCloses(sponsor, hole);
		}
	}

	@Test
	public void aMissingFileOrObjectShowsNoImageAndStillOpensTheHole() throws Exception {
		// First an object without hole9aFS, then no object at all.
		for (JSONObject fullscreen : new JSONObject[] {new JSONObject().put("hole10aFS", ParseServerData.image(20, 10)), null}) {
			ParseServerData.putFullscreen(fullscreen);
			Activity sponsor = Robolectric.buildActivity(ActivitySponsor09.class).setup().get();
			StartApp.runCourse(sponsor, 15000);
			// Both cases must leave the ImageView with no drawable at all, yet the screen must
			// still move on.
			assertNull(((ImageView) sponsor.findViewById(R.id.adView)).getDrawable());
			assertOpensHoleAndCloses(sponsor, 9);
		}
	}

	@Test
	public void leavingDuringTheWaitOpensNoHole() throws Exception {
		ParseServerData.putFullscreen(new JSONObject().put("hole9aFS", ParseServerData.image(20, 10)));
		ActivityController<ActivitySponsor09> controller = Robolectric.buildActivity(ActivitySponsor09.class).setup();
		// Only 2000 ms run, short of the 4000 ms wait, so the image is loaded but the screen has
		// not yet finished.
		StartApp.runCourse(controller.get(), 2000);
		assertNotNull(((ImageView) controller.get().findViewById(R.id.adView)).getDrawable());
		controller.get().onBackPressed();
		controller.pause().stop().destroy();
		// Sleeping past the wait and idling again gives any leftover timer its chance to fire;
		// none may start an activity after the screen was left and destroyed.
		Thread.sleep(4000);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	private static void assertOpensHoleAndCloses(Activity sponsor, int hole) throws Exception {
		// The sponsor screen must close itself as well as start the hole screen.
		assertTrue(sponsor.isFinishing());
		Intent next = shadowOf(sponsor).getNextStartedActivity();
		assertEquals(screen("ActivityHole", hole).getName(), next.getComponent().getClassName());
		// Building the hole screen from the started intent checks its title, for example "Hole 9".
		assertEquals("Hole " + hole, Robolectric.buildActivity(screen("ActivityHole", hole), next).setup().get().getTitle());
	}

	private static Class<? extends Activity> screen(String kind, int hole) throws ClassNotFoundException {
		// %02d pads the number, so hole 9 gives ActivityHole09 and hole 18 gives ActivityHole18.
		return Class.forName(String.format("com.fenlelin.astburyhall.%s%02d", kind, hole)).asSubclass(Activity.class);
	}
}
