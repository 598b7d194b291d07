/*
 * Checks under Robolectric that the Application created from the manifest is a NetworkController,
 * and that both static accessors, getInstance() and getContext(), return that same object rather
 * than another instance.
 */
package evtaza.beautyplus;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import evtaza.beautyplus.beautyplus_webservices.controllers.NetworkController;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void hostCreatesNetworkControllerFromManifestAndItPublishesItself() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof NetworkController);
        assertSame(app, NetworkController.getInstance());
        assertSame(app, NetworkController.getContext());
    }
}
