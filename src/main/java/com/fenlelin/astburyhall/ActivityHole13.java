/*
 * Plain Activity with no overrides; SponsorTest expects ActivitySponsor13 to open it.
 */
package com.fenlelin.astburyhall;

import android.app.Activity;

public class ActivityHole13 extends Activity {
}
