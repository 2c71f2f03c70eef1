/*
 * Checks that the generated R and BuildConfig constants match the resources and package info
 * Robolectric loads for the packed app.
 */
package uni.AAABEBF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackedAppTest {

    /**
     * JUnit creates a new instance for each test, so each test reads the application Robolectric
     * prepared for that test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdInRIsTheIdOfItsResource() throws Exception {
        Resources resources = context.getResources();
        // Each nested R class's simple name, such as string or drawable, doubles as the resource
        // type in getIdentifier. The field name plus that type forms the message, e.g.
        // "string/app_name".
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "/" + field.getName();
                // The R fields are static, so they are read with a null receiver.
                assertEquals(name, field.getInt(null),
                        resources.getIdentifier(field.getName(), type.getSimpleName(), context.getPackageName()));
                // Strings whose names start with agc_ must resolve to the empty string.
                if (field.getName().startsWith("agc_")) {
                    assertEquals(name, "", resources.getString(field.getInt(null)));
                }
            }
        }
        assertFalse(resources.getString(R.string.app_name).isEmpty());
        for (int drawable : new int[] {R.drawable.icon, R.drawable.push, R.drawable.push_small}) {
            assertNotNull(resources.getDrawable(drawable, null));
        }
        // A new theme is used for each style so attributes from one style cannot leak into the
        // next. windowNoTitle is read as a sign that the style and its parent chain were applied.
        for (int style : new int[] {R.style.DCloudActivityTheme, R.style.DCloudTranslucentTheme}) {
            Resources.Theme theme = resources.newTheme();
            theme.applyStyle(style, true);
            TypedArray window = theme.obtainStyledAttributes(new int[] {android.R.attr.windowNoTitle});
            assertTrue("theme does not load with its parent", window.getBoolean(0, false));
            window.recycle();
        }
    }

    @Test
    public void buildConfigAgreesWithThePackedApp() throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
        // The int version code is widened to long to match getLongVersionCode.
        assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        // FLAG_DEBUGGABLE is a single bit in the application flags, masked out here.
        boolean debuggable = (info.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        assertEquals(BuildConfig.DEBUG, debuggable);
        // Together with the previous check, this requires BuildConfig.DEBUG to be false, so the
        // test passes only for a release build.
        assertFalse("a release build is not debuggable", debuggable);
    }
}
