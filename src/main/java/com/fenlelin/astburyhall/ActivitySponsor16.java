package com.fenlelin.astburyhall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseImageView;
import com.parse.ParseObject;
import com.parse.ParseQuery;

public class ActivitySponsor16 extends Activity {
	
	private ParseQuery<ParseObject> query;
	private Thread logoTimer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sponsor);
		
		query = ParseQuery.getQuery("Fullscreen");
		// Uses the cached object when the network fetch fails.
		query.setCachePolicy(ParseQuery.CachePolicy.NETWORK_ELSE_CACHE);
		// Success and error both call startLogoTimer, so a failed fetch still reaches the hole screen.
		query.getInBackground("zr4V9rueBv", new GetCallback<ParseObject>() {
		  public void done(ParseObject object, ParseException e) {
		  	if (e == null){
		  		ParseImageView fullScreenImage = findViewById(R.id.adView);
		  		
		  		ParseFile fullScreenAd = (ParseFile) object.get("hole16aFS");
		  		// A missing "hole16aFS" file leaves the image blank; the timer still runs.
		  		if (fullScreenAd != null) {
		  	      fullScreenImage.setParseFile(fullScreenAd);
		  	      fullScreenImage.loadInBackground();
		  		}
		  		startLogoTimer();
		  	}
		  	else {
		  	startLogoTimer();
		  	}
		  }
		});
	}
	
	/**
	 * The four seconds count from when the query returns, not from onCreate.
	 */
	public void startLogoTimer() {
		// Show the sponsor screen for four seconds, then open the hole screen
		logoTimer = new Thread(){
	        public void run(){
	            try {
	                sleep(4000);
	                Intent i = new Intent(ActivitySponsor16.this,ActivityHole16.class);
	                startActivity(i);
	            } catch (InterruptedException e) {
	                e.printStackTrace();
	            } finally {
	                // Also runs after an interrupted sleep, which closes this screen without
	                // opening the hole screen.
	                finish();
	            }
	        }
	    };
	    logoTimer.start();
	}
	
	/** Leaving the screen cancels the query and the timer, so the hole screen doesn't open. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		query.cancel();
		if (logoTimer != null) logoTimer.interrupt();
	}	
	
	
}
