/*
 * Clears what Parse.initialize leaves in static state: the eventually queue and both plugin
 * registries.
 */
package com.parse;

/**
 * Robolectric makes a new Application, and so a new Parse.initialize, for every test; this
 * forgets the previous one as a new process would.
 */
public final class ParseReset {

	public static void reset() {
		Parse.eventuallyQueue = null;
		ParseCorePlugins.getInstance().reset();
		ParsePlugins.reset();
	}
}
