/*
 * Shows a full-screen, swipeable gallery of image URLs passed in the launching Intent, with a
 * "current/total" label below it. onCreate reads the URL list and the start index, installs the
 * inner adapter, jumps to the start page and then keeps the label in step through a page-change
 * listener. The adapter and the label both read the same urls list, which is set once in onCreate
 * and not changed afterwards. Tapping any page closes the screen.
 */
package com.briterel.logistics.hotel.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.showPicture.ShowPicViewPager;

import java.util.ArrayList;

/**
 * 图片大图浏览：左右滑动，底部显示“当前/总数”。
 * 图片地址列表由EXTRA_IMAGE_URLS传入，起始位置由EXTRA_IMAGE_INDEX传入。
 */
public class ImagePagerActivity extends BaseActivity {
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    @BindView(R.id.showpic_vp_imagepager)
    ShowPicViewPager showpicVpImagepager;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;

    /**
     * Never null after onCreate: a missing extra becomes an empty list, so getCount and
     * setIndicator can call size() without a check.
     */
    private ArrayList<String> urls;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_pager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        // An out-of-range start index falls back to the first page. For example, index 5 with 3
        // URLs opens page 1 of 3; with no URLs the index stays 0.
        if (index < 0 || index >= urls.size()) {
            index = 0;
        }
        showpicVpImagepager.setAdapter(new ImagePagerAdapter());
        showpicVpImagepager.setCurrentItem(index);
        // The page-change listener is added only after setCurrentItem, so the label for the start
        // page has to be written here directly.
        setIndicator(index);
        showpicVpImagepager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndicator(position);
            }
        });
    }

    private void setIndicator(int position) {
        // An empty list shows a blank label rather than "1/0". Position 2 with 5 URLs shows "3/5".
        tvIndicator.setText(urls.size() == 0 ? "" : (position + 1) + "/" + urls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the ImageView that instantiateItem returned, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(ImagePagerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // thumbnail(0.3f) first shows the image at 30% size while the full-size image loads.
            Glide.with(ImagePagerActivity.this).load(urls.get(position)).thumbnail(0.3f).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
