/*
 * Checks SupportedClass's support email text and device name against the values set through
 * ShadowBuild, and that getTypeFace loads a font asset.
 */
package evtaza.beautyplus.support;

import android.content.Context;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SupportedClassTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void emailMessageNamesDeviceAppVersionAndSystem() {
        // The lowercase manufacturer "google" is expected capitalised and placed before the model.
        ShadowBuild.setManufacturer("google");
        ShadowBuild.setModel("Pixel 5");
        String message = SupportedClass.getEmailMsg(context);
        assertTrue(message, message.contains("\nDevice : Google Pixel 5\nApp version : 1.0\n"));
        assertTrue(message, message.endsWith("\nDevice OS : " + Build.VERSION.RELEASE + "\nSDK version : 35"));

        // A model that already starts with the manufacturer is expected alone, with no repeated
        // prefix.
        ShadowBuild.setManufacturer("HTC");
        ShadowBuild.setModel("HTC One");
        assertEquals("HTC One", SupportedClass.getDeviceName());
    }

    @Test
    public void typeFaceLoadsTheFontAsset() {
        // Only checks that some Typeface comes back, not which font it is.
        assertNotNull(SupportedClass.getTypeFace(context, 1));
    }
}
