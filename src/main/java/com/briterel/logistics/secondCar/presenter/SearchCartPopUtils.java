/*
 * Builds and drives the filter popups of a second-hand car search screen: brand, price, vehicle
 * type, sort order, a "more" panel, and a bottom sheet that lists the choices for one "more" row.
 * Each popup is created lazily on first request and then reused. While any top popup is showing,
 * the results grid is dimmed to half alpha, and its dismiss listener restores the grid and
 * deselects the matching tab in the activity. This class is the click listener for its own views
 * and for the list adapters it passes itself to. Clicks either go to the SearchUtils callbacks or
 * write chosen values into the host activity.
 */
package com.briterel.logistics.secondCar.presenter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.SideBar;
import com.briterel.logistics.entityBean.SecondCarBrandBean;
import com.briterel.logistics.secondCar.activity.SearchSecondCarActivity;
import com.briterel.logistics.secondCar.adapter.LvPopupCheXingAdapter;
import com.briterel.logistics.secondCar.adapter.LvPopupIssueAdapter;
import com.briterel.logistics.secondCar.adapter.LvPopupJiageAdapter;
import com.briterel.logistics.secondCar.adapter.LvPopupPaixuAdapter;
import com.briterel.logistics.secondCar.linkman.CharacterParser;
import com.briterel.logistics.secondCar.linkman.PinyinComparator;
import com.briterel.logistics.secondCar.linkman.SortAdapter;
import com.briterel.logistics.secondCar.linkman.SortModel;
import com.briterel.logistics.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only one instance of each popup exists per helper, because every getter builds its window only
 * while the field is still null. The constructor casts its Context to SearchSecondCarActivity, so
 * it must be given that activity.
 */
public class SearchCartPopUtils implements View.OnClickListener {
    private PopupWindow mPopupWindowPinPai;
    private PopupWindow mPopupWindowJiaGe;
    private PopupWindow mPopupWindowCheXing;
    private PopupWindow mPopupWindowPaixu;
    private PopupWindow mPopupWindowMore;
    private PopupWindow mPopupWindowMoreItem;
    private SearchUtils mSearchUtils;
    private PullToRefreshGridView mGridView;
    private SearchSecondCarActivity mContext;
    private TextView mTvMoreAge;
    private TextView mTvMorePfbz;
    private TextView mTvMoreMileage;
    private TextView mTvMoreSource;
    private TextView mTvMoreReset;
    private TextView mTvMoreConfirm;
    private LinearLayout mLlMore;
    /**
     * Each of the four option arrays is shown as a list in the bottom sheet. A tapped row's index
     * is turned into a tag, and index 0 always means "no filter" (null).
     */
    private String[] ageOptions = {"不限", "1年", "2年", "3年"};
    private String[] emissionOptions = {"不限", "国三", "国四", "国五"};
    private String[] mileageOptions = {"不限", "3万公里以下", "5万公里以上"};
    private String[] sourceOptions = {"不限", "个人", "平台"};
    /**
     * These are pending "more" selections, null when unset, filled by the bottom sheet's item
     * clicks. Only the confirm button passes them to the activity, and reset clears them.
     */
    private String mAgeTag;
    private String mPfbzTag;
    private String mLaiyuanTag;
    private String mMileageTage;
    private LvPopupIssueAdapter mMoreItemAdapter;
    private ListView mLvMoreItem;
    private TextView tvCancel;
    private List<SecondCarBrandBean.ResultBean> brandBeanData;
    private ListView sortListView;
    private SideBar sideBar;
    private TextView dialog;
    private SortAdapter adapter;
    //汉字转换成拼音的类
    private CharacterParser characterParser;
    private List<SortModel> SourceDateList;
    //根据拼音来排列ListView里面的数据类
    private PinyinComparator pinyinComparator;
    private View viewPinPai;
    private View viewJiage;
    private EditText mEtStart;
    private EditText mEtEnd;
    private TextView mTvConfirm;
    private LvPopupJiageAdapter mLvPopupJiageAdapter;
    private ListView mLvPopupJiage;
    private ListView mLvPopupCheXing;
    private LvPopupCheXingAdapter mLvPopupCheXingAdapter;
    private ListView mLvPopupPaixu;
    private LvPopupPaixuAdapter mLvPopupPaixuAdapter;
    private View viewChexing;
    private View paixuView;
    /**
     * This records which "more" row (0 age, 1 emission, 2 mileage, 3 source) opened the bottom
     * sheet. It picks both the array loaded into the sheet and the tag a tapped row writes.
     */
    private int moreItemTag;

    /**
     * Must be called before the brand popup is first built, because initPinPai reads this list
     * through filledData. Changes made afterwards are not reflected, since the sorted list is
     * built only once.
     */
    public void setBrandBeanData(List<SecondCarBrandBean.ResultBean> brandBeanData) {
        this.brandBeanData = brandBeanData;
    }

    public SearchCartPopUtils(Context context, PullToRefreshGridView gridView) {
        this.mContext = (SearchSecondCarActivity) context;
        this.mGridView = gridView;
    }

    public void setSearchUtils(SearchUtils searchUtils) {
        this.mSearchUtils = searchUtils;
    }

    //品牌弹窗
    public void showPinPai(View v) {
        // The getter creates the window on first use, so the field checked below is non-null by
        // then. A second tap on the same tab closes the popup instead of reopening it.
        PopupWindow window = getPopupWindowPinPai();
        if (!mPopupWindowPinPai.isShowing()) {
            compatiblePopupWindow(window, v);
            mGridView.setAlpha(0.5f);
        } else {
            dismissPinPai();
        }
    }

    //价格弹窗
    public void showJiaGe(View v) {
        PopupWindow window = getPopupWindowJiaGe();
        if (!mPopupWindowJiaGe.isShowing()) {
            compatiblePopupWindow(window, v);
            mGridView.setAlpha(0.5f);
        } else {
            dismissJiaGe();
        }
    }

    //车型弹窗
    public void showCheXing(View v) {
        PopupWindow window = getPopupWindowCheXing();
        if (!mPopupWindowCheXing.isShowing()) {
            compatiblePopupWindow(window, v);
            mGridView.setAlpha(0.5f);
        } else {
            dismissCheXing();
        }
    }

    //排序弹窗
    public void showPaiXu(View v) {
        PopupWindow window = getPopupWindowPaixu();
        if (!mPopupWindowPaixu.isShowing()) {
            compatiblePopupWindow(window, v);
            mGridView.setAlpha(0.5f);
        } else {
            dismissPaixu();
        }
    }

    //更多弹窗
    public void showMore(View v) {
        // Unlike the other four popups, this one always uses showAsDropDown and skips the
        // API-level positioning in compatiblePopupWindow.
        PopupWindow window = getPopupWindowMore();
        if (!mPopupWindowMore.isShowing()) {
            window.showAsDropDown(v);
            mGridView.setAlpha(0.5f);
        } else {
            dismissMore();
        }
    }

    /**
     * Gives the popup a ColorDrawable with no color set, which is transparent, as its background.
     * The result of getTransparentRegion is not used.
     */
    public void primaryPopupWindow(PopupWindow popupWindow) {
        ColorDrawable dw = new ColorDrawable();
        dw.getTransparentRegion();
        popupWindow.setBackgroundDrawable(dw);
    }

    /**
     * On API 24 and above, the popup is placed at absolute screen coordinates just under the
     * anchor. For example, an anchor whose top is at y=300 and whose height is 100 gives y=400. On
     * API 25 only, the height is also fixed to the space left below. With a 1920-pixel screen that
     * is 1920-400=1520. Older versions use a plain drop-down.
     */
    private void compatiblePopupWindow(PopupWindow mPopupWindow, View v) {
        //7.0兼容性
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int y = location[1] + v.getHeight();
            if (Build.VERSION.SDK_INT == 25) {
                int screenHeight = ScreenUtils.getScreenHeight(mContext);
                mPopupWindow.setHeight(screenHeight - y);
            }
            mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, y);
        } else {
            mPopupWindow.showAsDropDown(v);
        }
    }

    public PopupWindow getPopupWindowMore() {
        if (null == mPopupWindowMore) {
            // The null check is outside the class lock, so the lock does not stop two threads that
            // both saw null from building twice. These getters are meant to run on the UI thread.
            synchronized (SearchCartPopUtils.class) {
                View view = View.inflate(mContext, R.layout.popwindow_second_more, null);
                mPopupWindowMore = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                primaryPopupWindow(mPopupWindowMore);
                // Every popup's dismiss listener also closes the bottom option sheet. This keeps
                // it from staying on screen after its parent panel goes away.
                mPopupWindowMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mGridView.setAlpha(1f);
                        mContext.mSsSearchGengduo.setSelected(false);
                        dismissMoreItem();
                    }
                });
                mLlMore = (LinearLayout) view.findViewById(R.id.ll_popup_more);
                mTvMoreAge = (TextView) view.findViewById(R.id.tv_second_more_age);
                mTvMorePfbz = (TextView) view.findViewById(R.id.tv_second_more_pfbz);
                mTvMoreMileage = (TextView) view.findViewById(R.id.tv_second_more_mileage);
                mTvMoreSource = (TextView) view.findViewById(R.id.tv_second_more_source);
                mTvMoreReset = (TextView) view.findViewById(R.id.tv_second_more_reset);
                mTvMoreConfirm = (TextView) view.findViewById(R.id.tv_second_more_confirm);
                // The field mLlMore was assigned just above and is passed in here, so the count
                // and the children below come from the same layout.
                setListenMore(mLlMore);
            }
        }
        return mPopupWindowMore;
    }

    /**
     * Registers reset, confirm, and every child of the more panel except the second-to-last one.
     * Each child is cast to RelativeLayout, so the layout must keep that structure, or a
     * ClassCastException follows at build time.
     */
    private void setListenMore(LinearLayout linearLayoutEmpty) {
        mTvMoreReset.setOnClickListener(this);
        mTvMoreConfirm.setOnClickListener(this);
        int childCount = linearLayoutEmpty.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i != childCount - 2) {
                RelativeLayout childAt = (RelativeLayout) mLlMore.getChildAt(i);
                childAt.setOnClickListener(this);
            }
        }
    }

    /**
     * Highlights the row at the given index in the main color and paints the others in the default
     * color. It covers indices 0 to childCount-3, since the last two children are not option rows.
     * Passing -1 matches no row, which clears every highlight. Each row's first child must be a
     * TextView.
     */
    public void reSetMord(int posiont) {
        int childCount = mLlMore.getChildCount();
        for (int i = 0; i < childCount - 2; i++) {
            RelativeLayout childRl = (RelativeLayout) mLlMore.getChildAt(i);
            TextView childAtTv = (TextView) childRl.getChildAt(0);
            if (i == posiont) {
                childAtTv.setTextColor(mContext.getResources().getColor(R.color.maincolor));
            } else {
                childAtTv.setTextColor(mContext.getResources().getColor(R.color.black_111));

            }
        }
    }

    public PopupWindow getPopupWindowPinPai() {
        if (null == mPopupWindowPinPai) {
            synchronized (SearchCartPopUtils.class) {
                View view = View.inflate(mContext, R.layout.popwindow_second_pinpai, null);
                viewPinPai = view.findViewById(R.id.view_popup_second_item);
                // Integer tags on the dimmed background views (0 sort, 2 brand, 4 price, 6 type)
                // tell onItemClickView which popup's backdrop was tapped. The "more" source
                // backdrop sends 8.
                viewPinPai.setTag(2);
                viewPinPai.setOnClickListener(this);
                mPopupWindowPinPai = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                primaryPopupWindow(mPopupWindowPinPai);
                mPopupWindowPinPai.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mGridView.setAlpha(1f);
                        mContext.mSsSearchPinpai.setSelected(false);
                        dismissMoreItem();
                    }
                });
                initPinPai(view);
            }
        }
        return mPopupWindowPinPai;
    }

    public PopupWindow getPopupWindowJiaGe() {
        if (null == mPopupWindowJiaGe) {
            synchronized (SearchCartPopUtils.class) {
                View view = View.inflate(mContext, R.layout.popup_second_jiage, null);
                mPopupWindowJiaGe = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                primaryPopupWindow(mPopupWindowJiaGe);
                mPopupWindowJiaGe.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mGridView.setAlpha(1f);
                        mContext.mSsSearchJiage.setSelected(false);
                        dismissMoreItem();
                    }
                });
                initJiaGe(view);
            }
        }
        return mPopupWindowJiaGe;
    }

    private void initJiaGe(View view) {
        viewJiage = view.findViewById(R.id.view_popup_second_item);
        viewJiage.setTag(4);
        viewJiage.setOnClickListener(this);
        mLvPopupJiage = (ListView) view.findViewById(R.id.lv_popup_jiage);
        mEtStart = (EditText) view.findViewById(R.id.et_popup_jiage_start);
        mEtEnd = (EditText) view.findViewById(R.id.et_popup_jiage_end);
        mTvConfirm = (TextView) view.findViewById(R.id.tv_popup_jiage_confirm);
        mTvConfirm.setOnClickListener(this);
        // The adapter gets this helper so that its row views can route clicks back through onClick
        // by view id and Integer tag.
        mLvPopupJiageAdapter = new LvPopupJiageAdapter(this);
        mLvPopupJiage.setAdapter(mLvPopupJiageAdapter);
    }

    /**
     * Marks the selected price row and redraws the list. It works only after the price popup has
     * been built, because the adapter is created in initJiaGe.
     */
    public void notifyJiaGe(int position) {
        mLvPopupJiageAdapter.setPosition(position);
        mLvPopupJiageAdapter.notifyDataSetChanged();
    }

    public PopupWindow getPopupWindowCheXing() {
        if (null == mPopupWindowCheXing) {
            synchronized (SearchCartPopUtils.class) {
                View view = View.inflate(mContext, R.layout.popup_second_chexing, null);
                mPopupWindowCheXing = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                primaryPopupWindow(mPopupWindowCheXing);
                mPopupWindowCheXing.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mGridView.setAlpha(1f);
                        mContext.mSsSearchChexing.setSelected(false);
                        dismissMoreItem();
                    }
                });
                initCheXing(view);
            }
        }
        return mPopupWindowCheXing;
    }

    private void initCheXing(View view) {
        viewChexing = view.findViewById(R.id.view_popup_second_item);
        viewChexing.setTag(6);
        viewChexing.setOnClickListener(this);
        mLvPopupCheXing = (ListView) view.findViewById(R.id.lv_popup_chexing);
        mLvPopupCheXingAdapter = new LvPopupCheXingAdapter(this);
        mLvPopupCheXing.setAdapter(mLvPopupCheXingAdapter);
    }

    /**
     * Same pattern as notifyJiaGe, for the vehicle-type list. The popup must already exist.
     */
    public void notifyCheXing(int position) {
        mLvPopupCheXingAdapter.setPosition(position);
        mLvPopupCheXingAdapter.notifyDataSetChanged();
    }

    public PopupWindow getPopupWindowPaixu() {
        if (null == mPopupWindowPaixu) {
            synchronized (SearchCartPopUtils.class) {
                View view = View.inflate(mContext, R.layout.popup_second_paixu, null);
                mPopupWindowPaixu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                primaryPopupWindow(mPopupWindowPaixu);
                mPopupWindowPaixu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mGridView.setAlpha(1f);
                        mContext.mSsSearchPaixu.setSelected(false);
                        dismissMoreItem();
                    }
                });
                initPaiXu(view);
            }
        }
        return mPopupWindowPaixu;
    }

    private void initPaiXu(View view) {
        paixuView = view.findViewById(R.id.view_popup_second_item);
        paixuView.setTag(0);
        paixuView.setOnClickListener(this);
        mLvPopupPaixu = (ListView) view.findViewById(R.id.lv_popup_paixu);
        mLvPopupPaixuAdapter = new LvPopupPaixuAdapter(this);
        mLvPopupPaixu.setAdapter(mLvPopupPaixuAdapter);
    }

    /**
     * Same pattern for the sort list, which is created in initPaiXu.
     */
    public void notifyPaiXu(int position) {
        mLvPopupPaixuAdapter.setPosition(position);
        mLvPopupPaixuAdapter.notifyDataSetChanged();
    }


    /**
     * Each dismiss method is a no-op when its popup was never built or is already hidden. That
     * makes repeated calls harmless. The grid alpha is also restored by the dismiss listener.
     */
    public void dismissPinPai() {
        if (mPopupWindowPinPai != null && mPopupWindowPinPai.isShowing()) {
            mPopupWindowPinPai.dismiss();
            mGridView.setAlpha(1f);
        }

    }

    public void dismissJiaGe() {
        if (mPopupWindowJiaGe != null && mPopupWindowJiaGe.isShowing()) {
            mPopupWindowJiaGe.dismiss();
            mGridView.setAlpha(1f);
        }
    }

    public void dismissCheXing() {
        if (mPopupWindowCheXing != null && mPopupWindowCheXing.isShowing()) {
            mPopupWindowCheXing.dismiss();
            mGridView.setAlpha(1f);
        }
    }

    public void dismissPaixu() {
        if (mPopupWindowPaixu != null && mPopupWindowPaixu.isShowing()) {
            mPopupWindowPaixu.dismiss();
            mGridView.setAlpha(1f);
        }
    }

    /**
     * Clears the row highlights before closing, so the panel opens with no row marked the next
     * time.
     */
    public void dismissMore() {
        if (mPopupWindowMore != null && mPopupWindowMore.isShowing()) {
            reSetMord(-1);
            mPopupWindowMore.dismiss();
            mGridView.setAlpha(1f);
            dismissMoreItem();
        }
    }

    private void initPinPai(View view) {
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        sideBar = (SideBar) view.findViewById(R.id.sidrbar);
        dialog = (TextView) view.findViewById(R.id.dialog);
        sideBar.setTextView(dialog);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });
        sortListView = (ListView) view.findViewById(R.id.country_lvcountry);
        // Requires brandBeanData to be non-null, because filledData calls size() on it.
        SourceDateList = filledData(brandBeanData);
        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, pinyinComparator);
        adapter = new SortAdapter(mContext, SourceDateList, this);
        sortListView.setAdapter(adapter);


        // The activity receives the same sorted list instance that backs the adapter, so both see
        // the same positions.
        mContext.setSourceDateList(SourceDateList);
    }

    /**
     * Marks the chosen brand row and redraws the list. It needs the brand popup to have been built
     * first.
     */
    public void notifyPinPai(int positon) {
        adapter.setPotion(positon);
        adapter.notifyDataSetChanged();
    }


    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(List<SecondCarBrandBean.ResultBean> brandBeanData) {
        List<SortModel> mSortList = new ArrayList<SortModel>();

        // Each brand name is converted to pinyin, and its first character, upper-cased, becomes
        // the section letter. A name whose pinyin starts with a letter, such as "b…", files under
        // "B". One starting with a digit or a symbol, such as "4…", files under "@". getSelling
        // must return at least one character, or substring(0, 1) throws.
        for (int i = 0; i < brandBeanData.size(); i++) {
            String beanName = brandBeanData.get(i).getNAME();
            SortModel sortModel = new SortModel();
            sortModel.setName(beanName);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(beanName);
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("@");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. The branches for list rows and backdrops cast the view tag to
        // Integer, so the adapters must tag those views with Integers before they can be clicked.
        switch (v.getId()) {
            case R.id.title:
                mSearchUtils.onItemClick((Integer) v.getTag());
                break;
            case R.id.view_popup_second_item:
                mSearchUtils.onItemClickView((Integer) v.getTag());
                break;
            case R.id.tv_item_second_popup_lv:
                mSearchUtils.onItemClickJiaGe((Integer) v.getTag());
                break;
            case R.id.tv_item_second_popup_lv_chexing:
                mSearchUtils.onItemClickCheXing((Integer) v.getTag());
                break;
            case R.id.ll_item_second_popup_lv_paixu:
                mSearchUtils.onItemClickPaiXu((Integer) v.getTag());
                break;
            case R.id.tv_popup_jiage_confirm://价格确定
                // Only zero-length input becomes null. Any other text, including spaces, is passed
                // to the activity as typed, and the callback runs after both bounds are stored.
                if (mEtStart.getText().toString().isEmpty()) {
                    mContext.setStartPrice(null);
                } else {
                    mContext.setStartPrice(mEtStart.getText().toString());
                }
                if (mEtEnd.getText().toString().isEmpty()) {
                    mContext.setEndPrice(null);
                } else {
                    mContext.setEndPrice(mEtEnd.getText().toString());
                }
                mSearchUtils.onItemClickConfirm();
                break;
            case R.id.tv_popup_second_more_item_cancel:
                dismissMoreItem();
                break;
            case R.id.second_more_cheling:
                // Order matters in each of these four cases. openPopupMoreItem creates
                // mMoreItemAdapter on first use, and notifyMoreItem runs after it, so it never
                // sees a null adapter.
                moreItemTag = 0;
                reSetMord(0);
                openPopupMoreItem();
                notifyMoreItem(0);
                break;
            case R.id.second_more_pfbz:
                moreItemTag = 1;
                reSetMord(1);
                openPopupMoreItem();
                notifyMoreItem(1);
                break;
            case R.id.second_more_licheng:
                moreItemTag = 2;
                reSetMord(2);
                openPopupMoreItem();
                notifyMoreItem(2);
                break;
            case R.id.second_more_laiyuan:
                moreItemTag = 3;
                reSetMord(3);
                openPopupMoreItem();
                notifyMoreItem(3);
                break;
            case R.id.tv_second_more_reset:
                // Reset only clears the panel's labels and pending tags. Values already sent to
                // the activity stay until the next confirm overwrites them.
                mTvMoreAge.setText(null);
                mTvMorePfbz.setText(null);
                mTvMoreMileage.setText(null);
                mTvMoreSource.setText(null);
                mAgeTag = null;
                mPfbzTag = null;
                mMileageTage = null;
                mLaiyuanTag = null;
                break;
            case R.id.tv_second_more_confirm:
                // Confirm copies the pending mileage, age, and emission tags to the activity, with
                // null meaning no filter, and then tells the host to search.
                mContext.setMileage(mMileageTage);
                mContext.setAge(mAgeTag);
                mContext.setPfbz(mPfbzTag);

                mSearchUtils.onItemClickMore();
                break;
            case R.id.second_more_laiyuan_view:
                mSearchUtils.onItemClickView(8);
                break;

        }
    }

    /**
     * The sheet is shown at the bottom of the window that contains the grid. A tap while it is
     * already showing only refreshes its list through notifyMoreItem.
     */
    private void openPopupMoreItem() {
        initPopupMoreItem();
        if (!mPopupWindowMoreItem.isShowing()) {
            mPopupWindowMoreItem.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * This window gets no background drawable from primaryPopupWindow, unlike the other five.
     */
    private PopupWindow initPopupMoreItem() {
        if (mPopupWindowMoreItem == null) {
            synchronized (SearchCartPopUtils.class) {
                View view = View.inflate(mContext, R.layout.popup_second_more_item, null);
                mPopupWindowMoreItem = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                initMoreItem(view);
            }
        }
        return mPopupWindowMoreItem;
    }

    private void initMoreItem(View view) {
        tvCancel = (TextView) view.findViewById(R.id.tv_popup_second_more_item_cancel);
        mLvMoreItem = (ListView) view.findViewById(R.id.lv_popup_second_more_item);
        tvCancel.setOnClickListener(this);
        mMoreItemAdapter = new LvPopupIssueAdapter();
        mLvMoreItem.setAdapter(mMoreItemAdapter);
        mLvMoreItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the array that notifyMoreItem loaded for the same moreItemTag,
                // so the lookups stay in bounds. Age, mileage, and source store the index as text;
                // position 2 gives the tag "2". Emission stores the option text itself. Position 0
                // stores null, and the label always shows the chosen option.
                switch (moreItemTag) {
                    case 0:
                        if (position == 0) {
                            mAgeTag = null;
                        } else {
                            mAgeTag = "" + (position);
                        }
                        mTvMoreAge.setText(ageOptions[position]);
                        break;
                    case 1:

                        if (position == 0) {
                            mPfbzTag = null;
                        } else {
                            mPfbzTag = emissionOptions[position];
                        }
                        mTvMorePfbz.setText(emissionOptions[position]);
                        break;
                    case 2:

                        if (position == 0) {
                            mMileageTage = null;
                        } else {
                            mMileageTage = "" + (position);
                        }
                        mTvMoreMileage.setText(mileageOptions[position]);
                        break;
                    case 3:

                        if (position == 0) {
                            mLaiyuanTag = null;
                        } else {
                            mLaiyuanTag = "" + (position);
                        }
                        mTvMoreSource.setText(sourceOptions[position]);
                        break;
                }

                // The sheet closes right after any pick, but the "more" panel stays open for
                // further choices.
                dismissMoreItem();
            }
        });
    }

    /**
     * Swaps in the option array for the given row index and redraws the list. Any index other than
     * 0 to 3 leaves the previous array in place.
     */
    private void notifyMoreItem(int itemTag) {
        switch (itemTag) {
            case 0:
                mMoreItemAdapter.setStrings(ageOptions);
                break;
            case 1:
                mMoreItemAdapter.setStrings(emissionOptions);
                break;
            case 2:
                mMoreItemAdapter.setStrings(mileageOptions);
                break;
            case 3:
                mMoreItemAdapter.setStrings(sourceOptions);
                break;
        }
        mMoreItemAdapter.notifyDataSetChanged();
    }

    /**
     * Called from every dismiss listener and from the cancel button, and it is a no-op when the
     * sheet was never built or is hidden.
     */
    public void dismissMoreItem() {
        if (mPopupWindowMoreItem != null && mPopupWindowMoreItem.isShowing()) {
            mPopupWindowMoreItem.dismiss();
        }
    }

    /**
     * These are the host's callbacks. Each int argument is the Integer tag of the clicked row, or
     * a backdrop tag (0, 2, 4, 6 or 8) in onItemClickView. onItemClickConfirm and onItemClickMore
     * run only after this class has pushed the price bounds or the "more" tags into the activity.
     */
    public interface SearchUtils {
        void onItemClick(int tag);

        void onItemClickJiaGe(int tag);

        void onItemClickCheXing(int tag);

        void onItemClickPaiXu(int tag);

        void onItemClickMore();

        void onItemClickConfirm();

        void onItemClickView(int tag);


    }
}
