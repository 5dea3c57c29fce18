/*
 * Runs the settings screen from the main screen and checks that the chosen categories are saved
 * and change what the main screen shows. The helpers open settings through the main activity's
 * button, read row check boxes, and press OK and resume the main activity, so each settings round
 * ends with the main screen shown again.
 */
package com.example.allquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ListViewMyTest {

    private ActivityController<MainActivity> main;

    /**
     * Pausing the main activity before building the started one lets ok() resume it afterwards, as
     * when returning from another screen.
     */
    private ListViewMy openSettings() {
        main.get().buttonClick(null);
        main.pause();
        return Robolectric.buildActivity(ListViewMy.class, shadowOf(main.get()).getNextStartedActivity())
                .setup().get();
    }

    private CheckBox row(ListViewMy settings, int i) {
        ListView list = settings.findViewById(R.id.listView1);
        // Asking the adapter for a new view with no recycled row binds its check box to that row's
        // model, so any row can be read or clicked.
        return list.getAdapter().getView(i, null, list).findViewById(R.id.check);
    }

    private void ok(ListViewMy settings) {
        settings.findViewById(R.id.button1).performClick();
        assertTrue(settings.isFinishing());
        main.resume();
        // Idling the looper lets work posted during resume finish before the texts are read.
        ShadowLooper.idleMainLooper();
    }

    private String shown() {
        return ((TextView) main.get().findViewById(R.id.category)).getText() + " "
                + ((TextView) main.get().findViewById(R.id.quote)).getText();
    }

    @Test
    public void chosenCategoriesReloadTheMainScreen() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ListViewMy settings = openSettings();
        assertTrue(((CheckBox) settings.findViewById(R.id.check_all)).isChecked());
        for (int i = 0; i < ListInfo.categories.length; i++) {
            assertTrue(row(settings, i).isChecked());
            // Clicking every row except 5 and 6 leaves only those two chosen, and the main screen
            // then counts 84 statuses instead of 808.
            if (i != 5 && i != 6) {
                row(settings, i).performClick();
            }
        }
        ok(settings);
        assertEquals("1 of 84 Kiss Status 1", shown());
        main.get().findViewById(R.id.arrow_right).performClick();
        assertEquals("2 of 84 Valentine Status 1", shown());

        settings = openSettings();
        CheckBox checkAll = settings.findViewById(R.id.check_all);
        assertFalse(checkAll.isChecked());
        for (int i = 0; i < ListInfo.categories.length; i++) {
            assertEquals(i == 5 || i == 6, row(settings, i).isChecked());
        }
        checkAll.performClick();
        assertTrue(row(settings, 0).isChecked());
        ok(settings);
        assertEquals("1 of 808 Love Status 1", shown());

        settings = openSettings();
        settings.findViewById(R.id.check_all).performClick();
        // Unchecking all saves an empty string, yet the main screen still counts all 808 statuses.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(settings).getString("cats", null));
        ok(settings);
        assertEquals("1 of 808 Love Status 1", shown());
    }
}
