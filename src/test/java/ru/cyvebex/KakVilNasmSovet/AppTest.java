/*
 * Robolectric tests that run the list screen and the paged tip screen in-process. They check that
 * the launcher entry opens the list, and that its twenty rows match the string resources
 * title_page0 to title_page19. They check that a row click starts MainActivity with a "pageNumber"
 * extra, and that each pager page loads the HTML of page0 to page19. The helpers fetch string
 * resources by name and read back the HTML last given to a page's WebView; Launch also uses
 * launchIntent and html.
 */
package ru.cyvebex.KakVilNasmSovet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Looks the resource up by name at run time, so tests can build names such as "page" + n;
     * getIdentifier returns 0 for an unknown name, and getString then fails.
     */
    static String string(String name) {
        Context context = RuntimeEnvironment.getApplication();
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    /** The intent that the launcher starts this app with, as the manifest declares it. */
    static Intent launchIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** The HTML given to the WebView of the pager's page at position, once the main looper has run. */
    static String html(MainActivity activity, int position) {
        // Runs pending main-looper tasks first, so the pager has created the page's fragment and
        // its WebView has been given its HTML before the lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each fragment "android:switcher:" + pager id + ":" + position,
        // so only pages the pager has already created can be found here.
        WebView webView = (WebView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position)
                .getView().findViewById(R.id.webView);
        // The WebView shadow records the data passed to loadDataWithBaseURL, which is what the
        // tests compare.
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void launcherOpensListOfTwentyTitles() {
        Intent launch = launchIntent();
        assertEquals(MainListActivity.class.getName(), launch.getComponent().getClassName());
        MainListActivity activity = Robolectric.buildActivity(MainListActivity.class, launch).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.countriesList);
        assertEquals(20, list.getCount());
        for (int n = 0; n < 20; n++) {
            // A null convertView makes the adapter build each row fresh; the row must be a
            // TextView for the cast.
            TextView row = (TextView) list.getAdapter().getView(n, null, list);
            assertEquals(string("title_page" + n), row.getText().toString());
        }
    }

    @Test
    public void tappingRowOpensItsTip() {
        MainListActivity activity = Robolectric.buildActivity(MainListActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.countriesList);
        // Row 7 must start MainActivity with pageNumber 7; the -1 default makes a missing extra
        // fail instead of passing as 0.
        shadowOf(list).performItemClick(7);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("pageNumber", -1));
    }

    @Test
    public void chosenPageIsShown() {
        // pageNumber 12 should select index 12, whose page must carry the string page12.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("pageNumber", 12);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(12, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(string("page12"), html(activity, 12));
    }

    @Test
    public void withoutChoiceFirstTipIsShown() {
        // With no pageNumber extra, the pager is expected to stay at index 0.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(string("page0"), html(activity, 0));
    }

    @Test
    public void swipingShowsEachTip() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        for (int n = 0; n < 20; n++) {
            // Each setCurrentItem(n) brings page n into view, and html then idles the looper so
            // that page exists before it is read.
            pager.setCurrentItem(n);
            assertEquals(string("page" + n), html(activity, n));
        }
    }
}
