package com.peldabex.qurantadbrv1;

import com.peldabex.qurantadbrv1.fragments.TwoFragment2;

/**
 * Viewer of the second part of the mushaf; its pages are stored from 1000 on.
 */
public class IconTextTabsActivity2 extends IconTextTabsActivity {

    @Override
    protected void addTabs(ViewPagerAdapter adapter) {
        adapter.addFragment(new TwoFragment2(), getString(R.string.tab_mushaf));
    }
}
