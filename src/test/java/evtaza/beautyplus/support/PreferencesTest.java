/*
 * Round-trips values through SharedPreferencesHelper and UserHelper under Robolectric, clearing
 * the helper's static instance before each test so that each test builds its own. The first test
 * checks that the setters chain by returning the helper itself, that the values land in the
 * private preferences file named StickerApp, and that clearData() empties that file. The second
 * expects every UserHelper getter to give 0, false or the empty string before anything is set, and
 * then to return each value that was set.
 */
package evtaza.beautyplus.support;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Before
    public void setUp() {
        SharedPreferencesHelper.instance = null;
    }

    @Test
    public void valuesOfEachKindRoundTripThroughStickerAppFileAndClearDataEmptiesIt() {
        SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance();
        // setStatus stores a boolean, which is read back here through getBoolean under the key st.
        assertSame(helper, helper.setString("s", "text").setInt("i", 7).setBoolean("b", true)
                .setStatus("st", true).setLong("l", 9L));
        assertEquals("text", helper.getString("s", ""));
        assertEquals(7, helper.getInt("i", 0));
        assertTrue(helper.getBoolean("b", false));
        assertTrue(helper.getBoolean("st", false));
        assertEquals(9L, helper.getLong("l", 0L));

        SharedPreferences file = RuntimeEnvironment.getApplication()
                .getSharedPreferences("StickerApp", Context.MODE_PRIVATE);
        // Exactly five entries, one per setter call, show that each setter wrote one key and that
        // the helper writes to this file.
        assertEquals(5, file.getAll().size());
        assertEquals("text", file.getString("s", null));
        helper.clearData();
        assertTrue(file.getAll().isEmpty());
    }

    @Test
    public void userHelperReadsDefaultsWhenUnsetAndWhatWasSetOtherwise() {
        // Unset string settings come back as the empty string, never null, so callers can compare
        // them without a null check.
        assertEquals(0, UserHelper.getFileNameCount());
        assertEquals(0, UserHelper.getIdentifierCount());
        assertFalse(UserHelper.getRegistration());
        for (String unset : new String[]{UserHelper.getToken(), UserHelper.getBanner(),
                UserHelper.getInterstitial(), UserHelper.getVersion(), UserHelper.getAdType(),
                UserHelper.getForceUpdate(), UserHelper.getNativeId(), UserHelper.getIsHomeAds()}) {
            assertEquals("", unset);
        }

        UserHelper.setFileNameCount(3);
        UserHelper.setIdentifierCount(4);
        UserHelper.setRegistration(true);
        UserHelper.setToken("tok");
        UserHelper.setBanner("ban");
        UserHelper.setInterstitial("int");
        UserHelper.setVersion("1.2");
        // Ad type and force update are stored as strings, not numbers.
        UserHelper.setAdType("0");
        UserHelper.setForceUpdate("1");
        UserHelper.setNativeId("nat");
        UserHelper.setIsHomeAds("yes");
        assertEquals(3, UserHelper.getFileNameCount());
        assertEquals(4, UserHelper.getIdentifierCount());
        assertTrue(UserHelper.getRegistration());
        assertEquals("tok", UserHelper.getToken());
        assertEquals("ban", UserHelper.getBanner());
        assertEquals("int", UserHelper.getInterstitial());
        assertEquals("1.2", UserHelper.getVersion());
        assertEquals("0", UserHelper.getAdType());
        assertEquals("1", UserHelper.getForceUpdate());
        assertEquals("nat", UserHelper.getNativeId());
        assertEquals("yes", UserHelper.getIsHomeAds());
    }
}
