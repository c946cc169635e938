/*
 * Plain Activity with no overrides; SponsorTest expects ActivitySponsor14 to open it.
 */
package com.fenlelin.astburyhall;

import android.app.Activity;

public class ActivityHole14 extends Activity {
}
