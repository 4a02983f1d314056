// Stand-in for the Lime engine's activity, which is not rebuilt here: a plain Activity with nothing added.
package org.haxe.lime;

import android.app.Activity;

public class GameActivity extends Activity
{
}
