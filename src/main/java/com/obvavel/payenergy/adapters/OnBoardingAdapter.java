/*
 * Supplies the three onboarding pages to a ViewPager, inflating one layout per page and loading
 * that page's icon with Glide. Each page's View is also the key object returned to the pager,
 * which is why isViewFromObject compares identity and destroyItem casts the object back to View.
 */
package com.obvavel.payenergy.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.obvavel.payenergy.R;

public class OnBoardingAdapter extends PagerAdapter {

    private Activity context;
    private LayoutInflater layoutInflater;
    /**
     * Page order is the index into this array. getCount and instantiateItem both rely on it having
     * three entries that match the icon branches below.
     */
    private int[] layouts;

    public OnBoardingAdapter(Activity context) {
        this.context = context;
        // Initialize layout resources
        this.layouts = new int[]{
                R.layout.layout_onboarding_one,
                R.layout.layout_onboarding_two,
                R.layout.layout_onboarding_three
        };
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(layouts[position], container, false);
        // Each page layout must contain a view with id icon. A page beyond index 2 would be
        // inflated without an icon.
        if (position == 0) {
            ImageView imageView = view.findViewById(R.id.icon);
            Glide.with(context).load(R.drawable.icon_electricity).into(imageView);
        } else if (position == 1) {
            ImageView imageView = view.findViewById(R.id.icon);
            Glide.with(context).load(R.drawable.icon_water).into(imageView);
        } else if (position == 2) {
            ImageView imageView = view.findViewById(R.id.icon);
            Glide.with(context).load(R.drawable.icon_graph).into(imageView);
        }
        // PagerAdapter expects the page to be added to the container here; the returned view then
        // serves as the page key.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return layouts.length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
