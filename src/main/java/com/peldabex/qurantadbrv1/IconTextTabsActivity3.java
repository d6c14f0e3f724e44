package com.peldabex.qurantadbrv1;

import com.peldabex.qurantadbrv1.fragments.ThreeFragment;
import com.peldabex.qurantadbrv1.fragments.ThreeFragment2;

/**
 * Tafsir viewer with its commentary audio, beside the surah purposes lectures.
 */
public class IconTextTabsActivity3 extends IconTextTabsActivity {

    @Override
    protected void addTabs(ViewPagerAdapter adapter) {
        adapter.addFragment(new ThreeFragment(), getString(R.string.tile_tafsir));
        adapter.addFragment(new ThreeFragment2(), getString(R.string.tile_hedayat));
    }
}
