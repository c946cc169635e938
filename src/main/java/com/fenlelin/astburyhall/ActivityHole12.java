/*
 * Plain Activity with no overrides; SponsorTest expects ActivitySponsor12 to open it.
 */
package com.fenlelin.astburyhall;

import android.app.Activity;

public class ActivityHole12 extends Activity {
}
