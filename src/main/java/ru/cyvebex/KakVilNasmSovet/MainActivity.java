package ru.cyvebex.KakVilNasmSovet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows 20 swipeable HTML pages and opens at the page index passed in the "pageNumber" extra, so
 * the same activity can be entered at any section from the list screen.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * {@link android.support.v4.app.FragmentStatePagerAdapter}.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Create the adapter that will return a fragment for each of the
        // pages of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.pager);

        // The adapter is set before setCurrentItem, because the pager needs the adapter's page
        // count to select a page.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Page selected in the list, if any
        Bundle extras = getIntent().getExtras();
        // Without extras the first page is shown. getInt also returns 0 when the bundle lacks the
        // key, so page 0 is the default either way.
        int pageNumber = 0;
        if (extras != null) {
            pageNumber = extras.getInt("pageNumber");
        }
        // Valid values are 0 to 19, matching getCount and the switch in PlaceholderFragment.
        mViewPager.setCurrentItem(pageNumber);
        setContentView(mViewPager);
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Filled from the fragment arguments in onCreateView, not passed to the constructor.
         */
        int pageNumber;

        /**
         * The empty public constructor is required because the framework recreates fragments by
         * reflection. State must travel through the arguments bundle instead.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            // Stored as arguments so the section number survives when the system recreates the
            // fragment.
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_main, container, false);
            TextView textView = (TextView) rootView.findViewById(R.id.section_label);
            ImageView img = (ImageView) rootView.findViewById(R.id.imageView);
            WebView webView = (WebView) rootView.findViewById(R.id.webView);
            // The page HTML is shown with pinch and built-in zoom controls.
            webView.getSettings().setBuiltInZoomControls(true);
            // A new banner request is sent each time this page's view is created.
            AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
            // Создание объекта AdRequest.
            AdRequest adRequest = new AdRequest.Builder().build();
            // Запуск загрузки баннера.
            mAdView.loadAd(adRequest);
            // getArguments is non-null only for fragments built through newInstance.
            pageNumber = getArguments().getInt(ARG_SECTION_NUMBER);
            // Each index 0 to 19 maps to string resource page0 to page19. Any other index leaves
            // the WebView empty, so new pages need a case here and a higher getCount.
            switch (pageNumber) {
                case 0:
                    // The page is inline HTML from a string resource decoded as UTF-8. The null
                    // base URL means relative links and images in it have no origin to resolve
                    // against.
                    webView.loadDataWithBaseURL(null, getString(R.string.page0), "text/html", "utf-8", null);
                    break;
                case 1:
                    webView.loadDataWithBaseURL(null, getString(R.string.page1), "text/html", "utf-8", null);
                    break;
                case 2:
                    webView.loadDataWithBaseURL(null, getString(R.string.page2), "text/html", "utf-8", null);
                    break;
                case 3:
                    webView.loadDataWithBaseURL(null, getString(R.string.page3), "text/html", "utf-8", null);
                    break;
                case 4:
                    webView.loadDataWithBaseURL(null, getString(R.string.page4), "text/html", "utf-8", null);
                    break;
                case 5:
                    webView.loadDataWithBaseURL(null, getString(R.string.page5), "text/html", "utf-8", null);
                    break;
                case 6:
                    webView.loadDataWithBaseURL(null, getString(R.string.page6), "text/html", "utf-8", null);
                    break;
                case 7:
                    webView.loadDataWithBaseURL(null, getString(R.string.page7), "text/html", "utf-8", null);
                    break;
                case 8:
                    webView.loadDataWithBaseURL(null, getString(R.string.page8), "text/html", "utf-8", null);
                    break;
                case 9:
                    webView.loadDataWithBaseURL(null, getString(R.string.page9), "text/html", "utf-8", null);
                    break;
                case 10:
                    webView.loadDataWithBaseURL(null, getString(R.string.page10), "text/html", "utf-8", null);
                    break;
                case 11:
                    webView.loadDataWithBaseURL(null, getString(R.string.page11), "text/html", "utf-8", null);
                    break;
                case 12:
                    webView.loadDataWithBaseURL(null, getString(R.string.page12), "text/html", "utf-8", null);
                    break;
                case 13:
                    webView.loadDataWithBaseURL(null, getString(R.string.page13), "text/html", "utf-8", null);
                    break;
                case 14:
                    webView.loadDataWithBaseURL(null, getString(R.string.page14), "text/html", "utf-8", null);
                    break;
                case 15:
                    webView.loadDataWithBaseURL(null, getString(R.string.page15), "text/html", "utf-8", null);
                    break;
                case 16:
                    webView.loadDataWithBaseURL(null, getString(R.string.page16), "text/html", "utf-8", null);
                    break;
                case 17:
                    webView.loadDataWithBaseURL(null, getString(R.string.page17), "text/html", "utf-8", null);
                    break;
                case 18:
                    webView.loadDataWithBaseURL(null, getString(R.string.page18), "text/html", "utf-8", null);
                    break;
                case 19:
                    webView.loadDataWithBaseURL(null, getString(R.string.page19), "text/html", "utf-8", null);
                    break;
            }
            return rootView;
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for the position, which
         * runs from 0 to getCount - 1.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            return PlaceholderFragment.newInstance(position);
        }

        /**
         * Must stay equal to the number of switch cases in PlaceholderFragment and the number of
         * titles in MainListActivity.
         */
        @Override
        public int getCount() {
            // Show 20 total pages.
            return 20;
        }
    }
}
