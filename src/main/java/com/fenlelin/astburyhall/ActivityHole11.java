/*
 * Plain Activity with no overrides; SponsorTest expects ActivitySponsor11 to open it.
 */
package com.fenlelin.astburyhall;

import android.app.Activity;

public class ActivityHole11 extends Activity {
}
