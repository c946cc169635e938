/*
 * Plays one fixed YouTube video in the hole_video layout. onCreate hands DEVELOPER_KEY and this
 * activity, as listener, to the player view. The player library then calls back
 * onInitializationSuccess, which loads VIDEO, or onInitializationFailure, which shows the reason
 * in a toast.
 */
package com.fenlelin.astburyhall;

import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class ActivityVideo01 extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

	private static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
	private static final String VIDEO = "N_PVxh1Y_2o";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.hole_video);
		
		YouTubePlayerView youTubeView = findViewById(R.id.youtube_view);
		// Initialization is asynchronous and needs the view to sit inside a YouTubeBaseActivity,
		// which is why the class extends it rather than Activity.
		youTubeView.initialize(DEVELOPER_KEY, this);
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
		Toast.makeText(this, "Oh no! " + result.toString(), Toast.LENGTH_LONG).show();
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
		// Runs whether or not wasRestored is true, so VIDEO is loaded and played each time the
		// player is initialized.
		player.loadVideo(VIDEO);
	}
}
