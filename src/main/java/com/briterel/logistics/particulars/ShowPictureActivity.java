/*
 * Shows a swipeable full-screen gallery of image URLs passed in the intent, with an index label, a
 * share popup and a save action. onCreate reads the list under "imgPath" and the starting position
 * under "startIndex", and resets an out-of-range start to 0. It then finds the views and attaches
 * the pager adapter. onPageSelected keeps currentIndex and the "n/total" label in step with the
 * pager, and both sharing and downloading act on the URL at currentIndex. The share popup is built
 * once and dims the window to half alpha while shown, and onDismiss restores full alpha.
 */
package com.briterel.logistics.particulars;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.showPicture.PhotoView;
import com.briterel.logistics.cusView.showPicture.ShowPicViewPager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class ShowPictureActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, PopupWindow.OnDismissListener {

    protected ShowPicViewPager mShowpicVp;
    private List<String> imgList;

    private TextView textViewIndex;

    int currentIndex = 0;
    private View rootView;
    private PopupWindow popupWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_show_picture);
        imgList = (List<String>) getIntent().getSerializableExtra("imgPath");
        currentIndex = getIntent().getIntExtra("startIndex", 0);
        // A start of 5 with a three-image list, or any negative start, falls back to the first
        // image.
        if (currentIndex < 0 || currentIndex >= imgList.size())
            currentIndex = 0;
        initView();
        initViewTo();
    }

    /**
     * Handles clicks from the share popup's icons. Each share choice also closes the popup.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share_weixin:
                share(SHARE_MEDIA.WEIXIN);
                dimiss();
                break;
            case R.id.iv_share_qqzone:
                share(SHARE_MEDIA.QZONE);
                dimiss();
                break;
            case R.id.iv_share_bengyouquan:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                dimiss();
                break;
            case R.id.iv_share_weibo:
                share(SHARE_MEDIA.SINA);
                dimiss();
                break;
            case R.id.iv_issue_dismiss:
                dimiss();
                break;
            default:
         
              break;

        }
    }

    /**
     * Dispatches on the clicked view's id: the share icon opens the popup and the save icon
     * downloads the image currently shown.
     */
    public void saveOrShare(View view) {
        switch (view.getId()) {
            case R.id.iv_share_image:
                showPop();
                break;
            case R.id.iv_save_image:
                download(imgList.get(currentIndex));
                break;


        }
    }

    private void initViewTo() {
        // The current item is set after the adapter so the pager has pages to move to. The page
        // listener is attached afterward, so this first move does not update the label, which
        // initView has already written.
        mShowpicVp.setAdapter(new ImagePagerAdapter(this));
        mShowpicVp.setCurrentItem(currentIndex);
        mShowpicVp.setOnPageChangeListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_picture;
    }


    private void initView() {
        mShowpicVp = (ShowPicViewPager) findViewById(R.id.showpic_vp);
        textViewIndex = (TextView) findViewById(R.id.tv_image_index);
        // Positions are zero-based while the label is one-based, so index 0 in a list of four
        // shows "1/4".
        textViewIndex.setText(currentIndex + 1 + "/" + imgList.size());
        rootView = findViewById(R.id.activity_show_picture);
    }

    private void download(String url) {
        // Files go into the DCIM/100ANDRO folder of external storage. The file name is the current
        // time in whole seconds followed by a fixed suffix, so a clock reading of 5,400 ms gives a
        // name starting with 5.
        String path = Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator + "100ANDRO";
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(path, (System.currentTimeMillis() / 1000) + "yihao.jpg") {
                    @Override
                    public void inProgress(float progress, long total) {

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        toast("保存失败");
                    }

                    @Override
                    public void onResponse(Call call, File file) {
                        // Success is reported only when the downloaded file is present; otherwise
                        // no message appears.
                        if (file.exists()) {
                            toast("保存成功");
                        }
                    }
                });
    }

    /**
     * Builds one page per URL in imgList. Each page is an inflated layout whose PhotoView is
     * loaded through Glide, which shows a 30%-size thumbnail first and cross-fades to the full
     * image.
     */
    private class ImagePagerAdapter extends PagerAdapter {
 
        private LayoutInflater inflater;
        private Context mContext;
 
      ImagePagerAdapter(Context context) {
            mContext = context;
            inflater = getLayoutInflater();
        }
 
        /**
         * Removes a page the pager no longer needs. The object passed in is the view that
         * instantiateItem returned, and isViewFromObject relies on that.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
 
        @Override
        public int getCount() {
            return imgList.size();
        }
 
        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            View imageLayout = inflater.inflate(R.layout.pic_item_fullscreen_layout, view, false);
             PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.image_show_picture);
              Glide.with(ShowPictureActivity.this).load(imgList.get(position)).crossFade().thumbnail(0.3f).into(imageView);
              ((ViewPager) view).addView(imageLayout, 0);
            return imageLayout;
        }
 
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }
 
        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager discard and re-create every page when the
            // adapter reports a data change, instead of keeping the old views.
            return POSITION_NONE;
        }
    }

    private void share(SHARE_MEDIA type) {
        // The same URL serves as the shared web link and as its thumbnail image. The title and
        // description come from string resources.
        UMImage image = new UMImage(this, imgList.get(currentIndex));
        UMWeb web = new UMWeb("" + imgList.get(currentIndex));
        web.setTitle(getString(R.string.share_tlte));//标题
        web.setThumb(image);  //缩略图
        web.setDescription(getString(R.string.share_descript));//描述
        new ShareAction(ShowPictureActivity.this).setPlatform(type)//传入平台
                .withText("sfff")
                .withMedia(web)
                .share();
    }

    /**
     * Does nothing when the popup was never created or is already hidden.
     */
    private void dimiss() {
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
 
    }
 
    @Override
    public void onPageSelected(int i) {
        textViewIndex.setText(i + 1 + "/" + imgList.size());
        currentIndex = i;
    }
 
    @Override
    public void onPageScrollStateChanged(int i) {
 
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(this, 1f);
    }

    /**
     * Sets the window's alpha to bgAlpha and enables dim-behind. showPop passes 0.5 and onDismiss
     * passes 1, so the window returns to opaque when the popup closes.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    private void showPop() {
        // The popup and its listeners are created on the first call only. Later calls reuse the
        // same full-width instance, anchored to the bottom of the root view.
        if (popupWindow == null) {
            View pop = View.inflate(this, R.layout.popup_home_share, null);
            ImageView imageViewWexin = (ImageView) pop.findViewById(R.id.iv_share_weixin);
            ImageView imageViewZone = (ImageView) pop.findViewById(R.id.iv_share_qqzone);
            ImageView imageViewPengyou = (ImageView) pop.findViewById(R.id.iv_share_bengyouquan);
            ImageView imageViewWeibo = (ImageView) pop.findViewById(R.id.iv_share_weibo);
            ImageView imageViewDismiss = (ImageView) pop.findViewById(R.id.iv_issue_dismiss);
            imageViewWexin.setOnClickListener(this);
            imageViewZone.setOnClickListener(this);
            imageViewPengyou.setOnClickListener(this);
            imageViewWeibo.setOnClickListener(this);
            imageViewDismiss.setOnClickListener(this);
            popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(R.style.popwin_anim_style);
            popupWindow.setOnDismissListener(this);
        }
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(this, 0.5f);
    }

}
