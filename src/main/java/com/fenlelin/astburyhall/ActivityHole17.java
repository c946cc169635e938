/*
 * Plain Activity with no overrides; SponsorTest expects ActivitySponsor17 to open it.
 */
package com.fenlelin.astburyhall;

import android.app.Activity;

public class ActivityHole17 extends Activity {
}
