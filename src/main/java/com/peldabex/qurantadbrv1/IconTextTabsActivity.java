/*
 * Builds a tabbed screen from a ViewPager fed by a ViewPagerAdapter, with a TabLayout that mirrors
 * the pager's pages. onCreate creates the adapter, lets addTabs fill it, and only then attaches it
 * to the pager and the tabs. Because of that order, a subclass changes the content just by
 * overriding addTabs. Every tab gets the same icon after the tabs have been created from the
 * adapter's titles.
 */
package com.peldabex.qurantadbrv1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.peldabex.qurantadbrv1.fragments.TwoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Viewer of the first part of the mushaf. MainActivity starts it with "page_number1" and
 * "page_number2" (and "werd" from the reminder); the fragments read those extras themselves.
 * The other viewers reuse its layout and only name their own tabs.
 */
public class IconTextTabsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon_text_tabs);

        ViewPager viewPager = findViewById(R.id.viewpager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // addTabs must run before setAdapter, because the pager reads getCount as soon as the
        // adapter is set.
        addTabs(adapter);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager removes all tabs and rebuilds them from the page titles, so icons are
        // set only after that call.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setIcon(R.drawable.icon2);
        }
    }

    protected void addTabs(ViewPagerAdapter adapter) {
        adapter.addFragment(new TwoFragment(), getString(R.string.tab_mushaf));
    }

    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager) {
            // With this behavior only the visible fragment reaches RESUMED, and its neighbours
            // stop at STARTED.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        /**
         * Fragments and titles are kept in parallel lists, so index i in both lists always
         * describes the same page.
         */
        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
