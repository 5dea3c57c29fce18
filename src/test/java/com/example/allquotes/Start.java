package com.example.allquotes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher would, with Robolectric as its host, and prints the main screen.
 * Run by the README's start command; its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher from the manifest, so this breaks with a null pointer if no
        // launcher activity exists.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Reads the class from the intent, so a change of launcher activity needs no edit here.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Prints the status, then the counter, then the category title.
        for (int id : new int[] {R.id.quote, R.id.category, R.id.category_t}) {
            System.out.println(((TextView) activity.findViewById(id)).getText());
        }
    }
}
