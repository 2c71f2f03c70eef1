/*
 * Finds the app's launcher activity the way a home screen would, by resolving a MAIN/LAUNCHER
 * intent limited to this package, then starts that activity under Robolectric. It checks the
 * launcher icon, the title, the package and a translucent window theme. The resolve step must come
 * first, because its result names the class to build and the component the intent is pointed at.
 */
package uni.AAABEBF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherEntryStartsWithTheAppsNameIconAndTheme() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(BuildConfig.APPLICATION_ID);
        // With no flags, this yields null when no activity in the package declares the launcher
        // filter, so the null check must come before any use of activityInfo.
        ResolveInfo entry = context.getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("no launcher entry", entry);
        assertEquals(R.drawable.icon, entry.activityInfo.getIconResource());

        // asSubclass makes the test fail with a ClassCastException if the manifest's launcher
        // entry is not an Activity.
        Class<? extends Activity> entryClass =
                Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
        // setClassName turns the launcher intent into an explicit one for the resolved component;
        // setup() drives the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(entryClass,
                launcher.setClassName(entry.activityInfo.packageName, entry.activityInfo.name)).setup().get();

        assertTrue("not resumed", activity.isResumed());
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(BuildConfig.APPLICATION_ID, activity.getPackageName());
        // One attribute is requested, so it sits at index 0; the default of false makes a theme
        // lacking the attribute fail.
        TypedArray window = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        assertTrue("theme is not translucent", window.getBoolean(0, false));
        window.recycle();
    }
}
