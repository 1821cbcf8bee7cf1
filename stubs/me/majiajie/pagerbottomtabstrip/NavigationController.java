// Stand-in for the PagerBottomTabStrip library's NavigationController: keeps one tab of the bottom bar
// selected, follows and drives a ViewPager, and sets the tabs' message-number badges.
package me.majiajie.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class NavigationController {
    private final List<PageNavigationView.TabItem> mTabs;
    private ViewPager mViewPager;
    private int mSelected = -1;

    NavigationController(List<PageNavigationView.TabItem> tabs) {
        mTabs = tabs;
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            tabs.get(i).setOnClickListener(v -> setSelect(index));
        }
        setSelect(0);
    }

    /** Selects the tab and, once set up, the ViewPager page at the same index. */
    public void setSelect(int index) {
        if (index != mSelected) {
            for (int i = 0; i < mTabs.size(); i++) {
                mTabs.get(i).setChecked(i == index);
            }
            mSelected = index;
        }
        if (mViewPager != null && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index, false);
        }
    }

    /** Shows number on the badge of the tab at index; 0 or less hides the badge. */
    public void setMessageNumber(int index, int number) {
        mTabs.get(index).setMessageNumber(number);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelect(position);
            }
        });
        setSelect(viewPager.getCurrentItem());
    }
}
