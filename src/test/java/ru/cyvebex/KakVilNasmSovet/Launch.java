/*
 * Starts MainListActivity with the launcher intent and prints each list position with its item.
 * When the system property tap holds a row number, it clicks that row and builds MainActivity from
 * the intent the click recorded. It then prints the pager's current position and that page's HTML.
 * It reuses AppTest's launchIntent and html helpers.
 */
package ru.cyvebex.KakVilNasmSovet;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher does and prints what the screen shows; not part of the tests.
 * mvn -q test -Dtest=Launch [-Dtap=N]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        MainListActivity activity = Robolectric.buildActivity(MainListActivity.class, AppTest.launchIntent()).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.countriesList);
        for (int n = 0; n < list.getCount(); n++) {
            System.out.println(n + " " + list.getItemAtPosition(n));
        }
        // Without -Dtap the run ends after the list; a non-numeric value makes parseInt throw
        // NumberFormatException.
        String tap = System.getProperty("tap");
        if (tap == null) {
            return;
        }
        shadowOf(list).performItemClick(Integer.parseInt(tap));
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Robolectric only records the started intent, so the tip screen is built here from it.
        MainActivity tip = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        int position = ((ViewPager) tip.findViewById(R.id.pager)).getCurrentItem();
        System.out.println("page " + position + ": " + AppTest.html(tip, position));
    }
}
