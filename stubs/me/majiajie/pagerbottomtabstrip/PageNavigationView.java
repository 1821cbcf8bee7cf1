// Stand-in for the PagerBottomTabStrip library's PageNavigationView: a bottom bar whose material() builder
// lays out a row of tab items (icon, title, message-number badge) and hands back their NavigationController.
package me.majiajie.pagerbottomtabstrip;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends FrameLayout {

    public PageNavigationView(Context context) {
        super(context);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {
        private final List<Object[]> mItems = new ArrayList<>();
        private int mDefaultColor = Color.GRAY;
        private boolean mAnimateLayoutChanges;
        private boolean mTintIcon = true;

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title, int checkedColor) {
            mItems.add(new Object[]{drawable, checkedDrawable, title, checkedColor});
            return this;
        }

        public MaterialBuilder setDefaultColor(int color) {
            mDefaultColor = color;
            return this;
        }

        public MaterialBuilder enableAnimateLayoutChanges() {
            mAnimateLayoutChanges = true;
            return this;
        }

        /** Shows the icons with their own colors instead of tinting them with the title color. */
        public MaterialBuilder dontTintIcon() {
            mTintIcon = false;
            return this;
        }

        /**
         * Every tab is laid out the same way here, while the library's material builder can also
         * take a mode that hides unchecked titles or changes the bar background.
         */
        public NavigationController build() {
            LinearLayout bar = new LinearLayout(getContext());
            bar.setGravity(Gravity.CENTER_VERTICAL);
            List<TabItem> tabs = new ArrayList<>();
            for (Object[] item : mItems) {
                TabItem tab = new TabItem(getContext(), (int) item[0], (int) item[1], (String) item[2],
                        (int) item[3], mDefaultColor, mTintIcon);
                if (mAnimateLayoutChanges) {
                    tab.setLayoutTransition(new LayoutTransition());
                }
                bar.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                tabs.add(tab);
            }
            removeAllViews();
            addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return new NavigationController(tabs);
        }
    }

    /** One tab: its icon with a message-number badge at the top right, and its title below. */
    static class TabItem extends LinearLayout {
        private final ImageView mIcon;
        private final TextView mBadge;
        private final TextView mTitle;
        private final int mDrawable;
        private final int mCheckedDrawable;
        private final int mCheckedColor;
        private final int mDefaultColor;
        private final boolean mTintIcon;

        TabItem(Context context, int drawable, int checkedDrawable, String title, int checkedColor, int defaultColor,
                boolean tintIcon) {
            super(context);
            mDrawable = drawable;
            mCheckedDrawable = checkedDrawable;
            mCheckedColor = checkedColor;
            mDefaultColor = defaultColor;
            mTintIcon = tintIcon;
            float density = getResources().getDisplayMetrics().density;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setPadding(0, Math.round(4 * density), 0, Math.round(4 * density));
            FrameLayout iconFrame = new FrameLayout(context);
            mIcon = new ImageView(context);
            FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(Math.round(24 * density), Math.round(24 * density));
            iconParams.setMargins(Math.round(12 * density), Math.round(2 * density), Math.round(12 * density), 0);
            iconFrame.addView(mIcon, iconParams);
            mBadge = new TextView(context);
            mBadge.setTextColor(Color.WHITE);
            mBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            mBadge.setGravity(Gravity.CENTER);
            mBadge.setMinWidth(Math.round(16 * density));
            mBadge.setPadding(Math.round(4 * density), 0, Math.round(4 * density), 0);
            // The badge is always red here, while the library's builder can set its colour with
            // setMessageBackgroundColor.
            GradientDrawable badgeBackground = new GradientDrawable();
            badgeBackground.setColor(Color.RED);
            badgeBackground.setCornerRadius(8 * density);
            mBadge.setBackground(badgeBackground);
            mBadge.setVisibility(GONE);
            iconFrame.addView(mBadge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, Math.round(16 * density),
                    Gravity.TOP | Gravity.END));
            addView(iconFrame);
            mTitle = new TextView(context);
            mTitle.setText(title);
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            addView(mTitle);
            setChecked(false);
        }

        void setChecked(boolean checked) {
            int color = checked ? mCheckedColor : mDefaultColor;
            mIcon.setImageResource(checked ? mCheckedDrawable : mDrawable);
            if (mTintIcon) {
                mIcon.setColorFilter(color);
            }
            mTitle.setTextColor(color);
        }

        void setMessageNumber(int number) {
            mBadge.setText(number > 99 ? "99+" : String.valueOf(number));
            mBadge.setVisibility(number > 0 ? VISIBLE : GONE);
        }
    }
}
