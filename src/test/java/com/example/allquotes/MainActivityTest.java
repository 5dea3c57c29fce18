/*
 * Tests the main screen under Robolectric: browsing statuses by arrows, fling and number picker,
 * the favorite star and favorites view, copying, sharing and the ad banner. Each test starts a
 * fresh activity through start(), which also stores it in the activity field that the view helpers
 * read. click() and jump() idle the main looper after acting, so queued UI work has run before
 * anything is asserted.
 */
package com.example.allquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    /**
     * setup() runs create, start and resume, so the returned controller holds a visible activity
     * that a test can later rotate, pause or destroy.
     */
    private ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return controller;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The resource id the drawable was created from lets tests tell the on and off icons apart,
     * such as bstar and bstar_a.
     */
    private int image(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private void assertShown(String count, String status) {
        assertEquals(count, text(R.id.category));
        assertEquals(status, text(R.id.quote));
    }

    /**
     * Opens the picker by tapping the count, sets the value directly and presses OK, so the
     * listener gets that value as if the user had scrolled to it.
     */
    private void jump(int value) {
        click(R.id.category);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) shadowOf(dialog).getView()).setValue(value);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startsOnTheFirstStatus() {
        start();
        assertShown("1 of 808", "Love Status 1");
        assertEquals("Love Status", text(R.id.category_t).trim());
        assertEquals(R.drawable.bstar, image(R.id.favorite_button));
    }

    @Test
    public void browsesAcrossCategoriesAndReopensTheSavedStatus() {
        start();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.arrow_left).getVisibility());
        click(R.id.arrow_right);
        assertShown("2 of 808", "I Love You 1");
        assertEquals("I Love You", text(R.id.category_t).trim());
        // A fling from x 300 to x 100 with negative x velocity moves forward one status, here from
        // 2 to 3, as the right arrow does.
        long now = SystemClock.uptimeMillis();
        activity.onFling(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 100, 0),
                MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 100, 0), -1000, 0);
        assertShown("3 of 808", "Romantic Status 1");
        click(R.id.arrow_left);
        assertShown("2 of 808", "I Love You 1");
        // The new activity reopens on status 2, so the browsed position outlives the activity that
        // set it.
        start();
        assertShown("2 of 808", "I Love You 1");

        // At the last number the right arrow is hidden, and a click on it leaves the screen
        // unchanged.
        jump(808);
        assertShown("808 of 808", "Love Status 316");
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.arrow_right).getVisibility());
        click(R.id.arrow_right);
        assertShown("808 of 808", "Love Status 316");
    }

    @Test
    public void starTogglesTheShownStatusAsFavorite() {
        start();
        click(R.id.favorite_button);
        assertEquals(R.drawable.bstar_a, image(R.id.favorite_button));
        click(R.id.arrow_right);
        assertEquals(R.drawable.bstar, image(R.id.favorite_button));
        click(R.id.arrow_left);
        assertEquals(R.drawable.bstar_a, image(R.id.favorite_button));
        click(R.id.favorite_button);
        assertEquals(R.drawable.bstar, image(R.id.favorite_button));
        click(R.id.arrow_right);
        click(R.id.arrow_left);
        assertEquals(R.drawable.bstar, image(R.id.favorite_button));

        // The star is left on for status 1 so the database can be checked directly: deleteFavorite
        // returns true for the stored row and false once it is gone.
        click(R.id.favorite_button);
        TodoDbAdapter favorites = new TodoDbAdapter(activity).open();
        assertTrue(favorites.deleteFavorite("Love Status 1"));
        assertFalse(favorites.deleteFavorite("Love Status 1"));
        favorites.close();
    }

    @Test
    public void favoritesViewBrowsesTheStoredStatuses() {
        start();
        // With no favorites stored the view shows one placeholder, and starring it does nothing,
        // as the icon stays off.
        click(R.id.f_button);
        assertShown("1 of 1", activity.getString(R.string.no_favorites));
        click(R.id.favorite_button);
        assertEquals(R.drawable.bstar, image(R.id.favorite_button));
        click(R.id.list_button);
        assertShown("1 of 808", "Love Status 1");

        // Starring statuses 1 and 2 gives a favorites view of two entries that opens on the first
        // and stops at both ends.
        click(R.id.favorite_button);
        click(R.id.arrow_right);
        click(R.id.favorite_button);
        click(R.id.f_button);
        assertShown("1 of 2", "Love Status 1");
        assertEquals("Love Status", text(R.id.category_t).trim());
        assertEquals(R.drawable.star_a, image(R.id.f_button));
        assertEquals(R.drawable.list, image(R.id.list_button));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.arrow_left).getVisibility());
        click(R.id.arrow_right);
        assertShown("2 of 2", "I Love You 1");
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.arrow_right).getVisibility());
        click(R.id.arrow_right);
        assertShown("2 of 2", "I Love You 1");
        click(R.id.arrow_left);
        click(R.id.arrow_left);
        assertShown("1 of 2", "Love Status 1");

        // Back in the list view the screen returns to status 2, where browsing left off, and the
        // two tab icons swap states.
        click(R.id.list_button);
        assertShown("2 of 808", "I Love You 1");
        assertEquals(R.drawable.star, image(R.id.f_button));
        assertEquals(R.drawable.list_a, image(R.id.list_button));
    }

    @Test
    public void jumpsToThePickedNumber() {
        start();
        click(R.id.category);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The picker's upper bound equals the status count of 808.
        assertEquals(808, ((NumberPicker) shadowOf(dialog).getView()).getMaxValue());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertShown("1 of 808", "Love Status 1");
        jump(5);
        assertShown("5 of 808", "Missing You Status 1");
        jump(2);
        assertShown("2 of 808", "I Love You 1");
        // Picking the number already shown leaves the screen as it was.
        jump(2);
        assertShown("2 of 808", "I Love You 1");

        // After the jump to 2, this loop stars statuses 2, 3 and 4, so the favorites view holds
        // three entries and picking 1 there shows the first stored one.
        for (int i = 0; i < 3; i++) {
            click(R.id.favorite_button);
            click(R.id.arrow_right);
        }
        click(R.id.f_button);
        click(R.id.arrow_right);
        assertShown("2 of 3", "Romantic Status 1");
        jump(1);
        assertShown("1 of 3", "I Love You 1");
    }

    @Test
    public void copiesTheShownStatus() {
        start();
        click(R.id.arrow_right);
        click(R.id.arrow_right);
        click(R.id.button_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Romantic Status 1", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
        // In the favorites view with none stored, copy leaves the clipboard holding the earlier
        // text, so the placeholder is never copied.
        click(R.id.f_button);
        click(R.id.button_copy);
        assertEquals("Romantic Status 1", clipboard.getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void sharesTheShownStatusWithAFacebookActivityOnly() throws Exception {
        start();
        click(R.id.arrow_right);
        // While no activity matches the share target component, pressing send starts nothing.
        click(R.id.button_send);
        assertNull(shadowOf(activity).getNextStartedActivity());

        ComponentName facebook = new ComponentName("com.facebook.katana", "com.facebook.ShareActivity");
        // Registering that component with a text/plain ACTION_SEND filter lets the package manager
        // resolve it, and send then starts an intent aimed at it carrying the shown status.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(facebook);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(facebook, filter);
        click(R.id.button_send);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(facebook, sent.getComponent());
        assertEquals("I Love You 1", sent.getStringExtra(Intent.EXTRA_TEXT));
        // From the placeholder favorites view, send starts nothing even though the target now
        // exists.
        click(R.id.f_button);
        click(R.id.button_send);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void showsTheBannerOnlineAndRenewsItOnRotation() throws Exception {
        ActivityController<MainActivity> controller = start();
        ViewGroup container = activity.findViewById(R.id.adContainer);
        assertEquals(View.VISIBLE, container.getVisibility());
        AdView adView = (AdView) container.getChildAt(0);
        assertEquals(Constants.AD_BANNER_ID, adView.getAdUnitId());

        // A landscape change on the same controller keeps the activity instance, as assertSame
        // checks, and the container still has exactly one child but a new AdView.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        ShadowLooper.idleMainLooper();
        assertSame(activity, controller.get());
        assertEquals(1, container.getChildCount());
        assertNotSame(adView, container.getChildAt(0));
        // Running the rest of the lifecycle ends this activity before the offline case starts
        // another.
        controller.pause().resume().pause().stop().destroy();

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network reported, the next start hides the ad container entirely.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start();
        assertEquals(View.GONE, activity.findViewById(R.id.adContainer).getVisibility());
    }
}
