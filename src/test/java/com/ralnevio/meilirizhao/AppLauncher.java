package com.ralnevio.meilirizhao;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

/**
 * Starts the app under Robolectric as the system would, against the backend stand-in, and prints
 * the screen it opens and what that screen lists. Run: mvn test -Dtest=AppLauncher
 */
public class AppLauncher extends AppTestBase {

    @Test
    public void launch() throws ClassNotFoundException {
        Intent next = startApp(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity screen = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        System.out.println("opened: " + screen.getClass().getSimpleName());
        ListView list = screen.findViewById(R.id.all_type_main_lv);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println("  " + ((TextView) list.getAdapter().getView(i, null, list)).getText());
        }
    }
}
