// Stand-in for the YouTube Android Player API's YouTubeInitializationResult, which no registry serves:
// only the result that this stand-in reports.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
	SERVICE_MISSING
}
