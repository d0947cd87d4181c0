/*
 * Runs the app under Robolectric: it sets up the launcher activity, follows the intent that
 * activity started into the list screen, and prints the title and then one line per row with its
 * two texts. When the search system property is set, its text is typed into the search box first,
 * so only matching rows print.
 */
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

/** Starts the app (see README): the launcher screen, then the list it opens, whose rows it prints. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Robolectric records the started intent instead of launching it, so the next activity is
        // built from that intent by hand.
        Intent next = shadowOf(Robolectric.setupActivity(l98640594804984094084.class)).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        if (System.getProperty("search") != null) {
            ((TextView) list.findViewById(R.id.txtSearch)).setText(System.getProperty("search"));
        }
        System.out.println(((TextView) list.findViewById(R.id.txtTitle)).getText());
        ListView rows = list.findViewById(R.id.lstList);
        for (int i = 0; i < rows.getCount(); i++) {
            // A null convert view makes the adapter inflate each row afresh, so rows off screen
            // print too.
            View row = rows.getAdapter().getView(i, null, rows);
            System.out.println("- " + ((TextView) row.findViewById(R.id.toptext)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.bottomtext)).getText());
        }
    }
}
