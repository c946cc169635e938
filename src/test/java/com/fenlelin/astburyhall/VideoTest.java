/*
 * Checks the video screens against the YouTubePlayerView stub, which writes the loaded clip's id
 * into the view instead of playing it and fails with SERVICE_MISSING unless the YouTube package is
 * installed.
 */
package com.fenlelin.astburyhall;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.parse.ParseReset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

	@After
	public void forgetParse() {
		ParseReset.reset();
	}

	@Test
	public void eachVideoScreenLoadsItsClip() {
		// Without this every screen would get SERVICE_MISSING and show no clip id.
		StartApp.installYouTube(RuntimeEnvironment.getApplication());
		assertEquals("N_PVxh1Y_2o", clipShownBy(Robolectric.buildActivity(ActivityVideo01.class).setup().get()));
		assertEquals("PtxTOSDrgK4", clipShownBy(Robolectric.buildActivity(ActivityVideo02.class).setup().get()));
		assertEquals("5HtsPPIttFw", clipShownBy(Robolectric.buildActivity(ActivityVideo03.class).setup().get()));
	}

	@Test
	public void withoutTheYouTubeAppTheScreenSaysWhy() {
		Robolectric.buildActivity(ActivityVideo01.class).setup();
		// With no YouTube package installed, the stub's failure path must make ActivityVideo01
		// show this toast.
		assertEquals("Oh no! SERVICE_MISSING", ShadowToast.getTextOfLatestToast());
	}

	private static String clipShownBy(android.app.Activity video) {
		return ((TextView) video.findViewById(R.id.youtube_view)).getText().toString();
	}
}
