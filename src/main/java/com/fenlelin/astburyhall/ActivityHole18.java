/*
 * Plain Activity with no overrides; SponsorTest expects ActivitySponsor18 to open it.
 */
package com.fenlelin.astburyhall;

import android.app.Activity;

public class ActivityHole18 extends Activity {
}
