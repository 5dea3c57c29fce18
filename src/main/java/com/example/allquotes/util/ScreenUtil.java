package com.example.allquotes.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Keeps the screen size class read once at start, so layouts can ask whether this is a tablet.
 */
public class ScreenUtil {

    private static final ScreenUtil instance = new ScreenUtil();

    private int screenSize;

    public static ScreenUtil getInstance() {
        return instance;
    }

    /**
     * Must run before isTablet. Until then screenSize is 0, the undefined size, and isTablet is
     * false.
     */
    public void init(Context context) {
        // The mask keeps only the size bits and drops the other screenLayout flags.
        screenSize = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
    }

    // A large or extra large screen counts as a tablet.
    public boolean isTablet() {
        // Relies on the size constants rising from small to extra large.
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
