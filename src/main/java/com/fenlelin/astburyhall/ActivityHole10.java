/*
 * Plain Activity with no overrides; SponsorTest expects ActivitySponsor10 to open it.
 */
package com.fenlelin.astburyhall;

import android.app.Activity;

public class ActivityHole10 extends Activity {
}
