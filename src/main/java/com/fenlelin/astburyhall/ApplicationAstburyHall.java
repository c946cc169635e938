/*
 * Parse.initialize runs in Application.onCreate, before any screen is created, so every screen
 * finds Parse ready; tests undo it afterwards through ParseReset.
 */
package com.fenlelin.astburyhall;

import android.app.Application;

import com.parse.Parse;

/**
 * Sets up Parse once for every screen, from the settings in res/values/strings.xml.
 */
public class ApplicationAstburyHall extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Parse.initialize(new Parse.Configuration.Builder(this)
				.applicationId(getString(R.string.parse_application_id))
				.clientKey(getString(R.string.parse_client_key))
				.server(getString(R.string.parse_server_url))
				.build());
	}
}
