/*
 * Plain Activity with no overrides; SponsorTest expects ActivitySponsor09 to open it.
 */
package com.fenlelin.astburyhall;

import android.app.Activity;

public class ActivityHole09 extends Activity {
}
