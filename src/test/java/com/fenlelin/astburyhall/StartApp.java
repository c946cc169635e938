/*
 * Walks the app screen by screen in Robolectric: start builds each Activity from the intent the
 * previous one started, lets it run with runCourse, prints its view tree and latest toast, and
 * stops when a screen starts nothing. installYouTube and runCourse are shared with SponsorTest and
 * VideoTest, which rely on runCourse's finish-or-timeout loop.
 */
package com.fenlelin.astburyhall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a phone with the YouTube app would after a tap: the launcher, or the screen named
 * by -Dactivity=NAME. Each screen runs its course, then the screen it opens is followed; what each
 * shows is printed. Run with: mvn test -Dtest=StartApp [-Dactivity=ActivityVideo02]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		installYouTube(app);
		String name = System.getProperty("activity");
		// Without -Dactivity the launcher intent is used; a given name is appended to the package,
		// so ActivityVideo02 gives com.fenlelin.astburyhall.ActivityVideo02.
		Intent intent = name == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
				: new Intent().setClassName(app, app.getPackageName() + "." + name);
		while (intent != null) {
			Activity screen = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			runCourse(screen, 10000);
			System.out.println("== " + screen.getLocalClassName() + " \"" + screen.getTitle() + "\"");
			print(screen, screen.findViewById(android.R.id.content));
			if (ShadowToast.getTextOfLatestToast() != null) {
				System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
			}
			// The intent this screen started becomes the next one built; null ends the loop.
			intent = shadowOf(screen).getNextStartedActivity();
			System.out.println("  opens: " + (intent == null ? "nothing" : intent.getComponent().getShortClassName()));
		}
	}

	/**
	 * Registers a bare PackageInfo so getPackageInfo for the YouTube package succeeds, which is
	 * exactly what the YouTubePlayerView stub checks before reporting success.
	 */
	static void installYouTube(Context app) {
		PackageInfo youTube = new PackageInfo();
		youTube.packageName = "com.google.android.youtube";
		shadowOf(app.getPackageManager()).installPackage(youTube);
	}

	/** Lets the screen's callbacks and timers run until it finishes, or for at most the given time. */
	static void runCourse(Activity screen, long millis) throws InterruptedException {
		// Idling repeatedly, with real 50 ms sleeps between, runs work that other threads post to
		// the main looper meanwhile; the loop stops as soon as the screen finishes or the time is
		// up.
		for (long end = System.currentTimeMillis() + millis; !screen.isFinishing() && System.currentTimeMillis() < end; ) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		// One last idle runs whatever was posted during the final pass, including when time ran
		// out.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void print(Activity screen, View view) {
		// Views without an id and the content root are not printed, but their children still are.
		if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
			// TextView is tested first, so the YouTubePlayerView stub, a TextView, prints the
			// loaded clip id as text.
			String shows = view instanceof TextView ? "text \"" + ((TextView) view).getText() + "\""
					: view instanceof ImageView && ((ImageView) view).getDrawable() != null
							? "image " + ((ImageView) view).getDrawable().getIntrinsicWidth() + "x"
									+ ((ImageView) view).getDrawable().getIntrinsicHeight()
							: "nothing";
			// getResourceEntryName gives the id's name as written in the layout, such as adView.
			System.out.println("  " + screen.getResources().getResourceEntryName(view.getId()) + " ("
					+ view.getClass().getSimpleName() + "): " + shows);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(screen, ((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
