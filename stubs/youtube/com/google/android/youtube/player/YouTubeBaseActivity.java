// Stand-in for the YouTube Android Player API's YouTubeBaseActivity, which no registry serves:
// only what the app's video screens use.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Empty body, unlike the real base activity, which manages its YouTubePlayerViews' lifecycle.
 */
public class YouTubeBaseActivity extends Activity {
}
