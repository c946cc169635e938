/*
 * Plain Activity with no overrides; SponsorTest expects ActivitySponsor15 to open it.
 */
package com.fenlelin.astburyhall;

import android.app.Activity;

public class ActivityHole15 extends Activity {
}
