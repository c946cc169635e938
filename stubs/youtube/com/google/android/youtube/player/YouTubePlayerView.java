// Stand-in for the YouTube Android Player API's YouTubePlayerView, which no registry serves and whose
// playback needs the YouTube app: it reports SERVICE_MISSING when that app is not installed, and
// otherwise gives a player that shows the loaded clip's id in this view in place of playing it.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		// developerKey is ignored and the listener is answered before initialize returns, unlike
		// the real view, whose setup is asynchronous.
		try {
			getContext().getPackageManager().getPackageInfo("com.google.android.youtube", 0);
		} catch (PackageManager.NameNotFoundException e) {
			listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
			return;
		}
		listener.onInitializationSuccess(this, this::setText, false);
	}
}
