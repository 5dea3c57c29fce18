/*
 * Initialises the ScreenUtil singleton with this application object as the process starts.
 */
package com.example.allquotes;

import com.example.allquotes.util.ScreenUtil;

public class Application extends android.app.Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ScreenUtil.getInstance().init(this);
    }
}
