// Stand-in for the hosting runtime's entry activity, which no registry serves: an Activity and nothing more.
package io.dcloud;

import android.app.Activity;

public class PandoraEntry extends Activity {
}
