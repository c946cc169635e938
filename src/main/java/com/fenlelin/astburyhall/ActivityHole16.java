/*
 * Plain Activity with no overrides; SponsorTest expects ActivitySponsor16 to open it.
 */
package com.fenlelin.astburyhall;

import android.app.Activity;

public class ActivityHole16 extends Activity {
}
