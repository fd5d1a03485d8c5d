/*
 * Application base class whose onCreate only calls the superclass.
 */
package ink.itwo.common.ctrl;

import android.app.Application;

public class CommonApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
