package com.branorex.phrasal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.branorex.phrasal.l8409484989088498094.l98640594804984094084;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric as Android would: the launcher screen, then the screen it opens.
 * Prints the list's title and rows; -Dsearch=TEXT types TEXT into the search box first.
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.setupActivity(l98640594804984094084.class);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        String search = System.getProperty("search");
        if (search != null) {
            ((TextView) list.findViewById(R.id.txtSearch)).setText(search);
        }
        System.out.println(((TextView) list.findViewById(R.id.txtTitle)).getText());
        ListView rows = list.findViewById(R.id.lstList);
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            System.out.println("- " + ((TextView) row.findViewById(R.id.toptext)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.bottomtext)).getText());
        }
    }
}
