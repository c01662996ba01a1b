/*
 * Collects the details of a used vehicle listing, checks them, uploads its photos and then submits
 * the listing. Choices such as vehicle type or fuel appear in a bottom popup, which is rebuilt for
 * each tag string and fills the matching TextView. Brands come from the serialized intent extra
 * "brandResultIssue", which initBrandMap reads in onCreate, so the extra must be present. Photos
 * come from the camera or a multi-image picker and are kept in mPhotoFiles, with a limit of six.
 * Submitting validates every field, requires at least four photos and a valid mobile number, calls
 * uploadingPicture, and only then calls commitData.
 */
package com.briterel.logistics.secondCar.activity;

import android.Manifest;
import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.User.subcribers.ProgressSubscriber;
import com.briterel.logistics.cusView.MeasureGridView;
import com.briterel.logistics.cusView.SideBar;
import com.briterel.logistics.entityBean.SecondCarBrandBean;
import com.briterel.logistics.entityBean.SecondCarPploadingPicture;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.paramBean.SecondIssueParam;
import com.briterel.logistics.secondCar.adapter.GdIssuePhotoAdapter;
import com.briterel.logistics.secondCar.adapter.LvPopupIssueAdapter;
import com.briterel.logistics.secondCar.linkman.CharacterParser;
import com.briterel.logistics.secondCar.linkman.PinyinComparator;
import com.briterel.logistics.secondCar.linkman.SortAdapter;
import com.briterel.logistics.secondCar.linkman.SortModel;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.EditCheckUtil;
import com.briterel.logistics.utils.FileUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @function :二手车发布信息页面
 */

public class SecondHandIssueActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_second_hand_toolbar_back)
    ImageView mIvSecondHandToolbarBack;
    @BindView(R.id.tv_second_hand_toolbar_title)
    TextView mTvSecondHandToolbarTitle;
    @BindView(R.id.tv_second_hand_toolbar_right)
    TextView mTvSecondHandToolbarRight;
    @BindView(R.id.issue_chexing)
    TextView mIssueChexing;
    @BindView(R.id.issue_pingpai)
    TextView mIssuePingpai;
    @BindView(R.id.et_issue_jiage)
    EditText mEtIssueJiage;
    @BindView(R.id.issue_nianfen)
    TextView mIssueNianfen;
    @BindView(R.id.et_issue_licheng)
    EditText mEtIssueLicheng;
    @BindView(R.id.issue_fadongjipinpai)
    TextView mIssueFadongjipinpai;
    @BindView(R.id.issue_qudong)
    TextView mIssueQudong;
    @BindView(R.id.issue_ranliao)
    TextView mIssueRanliao;
    @BindView(R.id.issue_paifang)
    TextView mIssuePaifang;
    @BindView(R.id.issue_photo)
    TextView mIssuePhoto;
    @BindView(R.id.gd_issue_photo)
    MeasureGridView mGdIssuePhoto;
    @BindView(R.id.et_issue_color)
    EditText mEtIssueColor;
    @BindView(R.id.et_issue_name)
    EditText mEtIssueName;
    @BindView(R.id.et_issue_number)
    EditText mEtIssueNumber;
    @BindView(R.id.et_issue_kanche)
    TextView mEtIssueKanche;
    @BindView(R.id.issue_commit)
    TextView mIssueCommit;
    @BindView(R.id.et_issue_miaoshu)
    EditText mEtIssueMiaoshu;
    /**
     * Rebuilt on every tap of the year field; the custom layout's buttons read this field to
     * confirm or dismiss the picker that is currently showing.
     */
    private TimePickerView CustomTimePv;

    /**
     * 照片
     */
    private List<File> mPhotoFiles;
    /**
     * Set when a camera capture starts, so that the request-100 result can add it once the file
     * exists; the album branch also reuses it as a temporary while adding each selected path.
     */
    private File mFilePhoto = null;   //拍摄的照片
    private GdIssuePhotoAdapter mGdPhotoAdapter;
    /**
     * Passed to the image selector as its default_list; this activity never adds to it.
     */
    private ArrayList<String> mSelectPath;
    /**
     * How many more photos may be picked in the album, set just before the photo popup opens.
     * Example: with 2 photos already added it is 6 - 2 = 4.
     */
    private int selectCount;

    /**
     * Values for SecondIssueParam, copied from the form in collectionData. mCheXing holds a type
     * code rather than the shown text, and mPinPai holds a brand ID looked up by name.
     */
    private String mCheXing;
    private String mPinPai;
    private String mJiaGe;
    private String mNianFen;
    private String mLiCheng;
    private String mPaiFang;
    private String mQuDong;
    private String mFaDongJiPinPai;
    private String mRanLiao;
    private String mColor;
    private String mName;
    private String mNumber;
    private String mKanChe;
    private String mXiangXi;
    /**
     * Holds the string returned by the photo upload and is sent as the last constructor argument
     * of SecondIssueParam.
     */
    private String mPicture;
    private String mRongJi;
    private String mMiaoShu;

    /**
     * 品牌接口返回数据
     */
    private SecondCarBrandBean brandBeanData;


    @Override
    public int getLayoutId() {
        return R.layout.activity_second_hand_issue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvSecondHandToolbarTitle.setText("填写信息");
        mTvSecondHandToolbarRight.setVisibility(View.VISIBLE);
        mTvSecondHandToolbarRight.setText("发布须知");
        // Must run before initBrandMap and before any brand popup opens, because both read
        // brandBeanData.
        brandBeanData = (SecondCarBrandBean) getIntent().getSerializableExtra("brandResultIssue");
        initBrandMap();
        initGridView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 填充车辆品牌数据,将品牌key-value赋值给Map
     */

    private HashMap<String, String> mBrandMap;

    /**
     * Maps each brand's display name to its ID, so that the name chosen in the brand popup can be
     * turned back into the ID that is submitted. If a name appears twice, the later entry's ID
     * replaces the earlier one.
     */
    private void initBrandMap() {
        mBrandMap = new HashMap<>();
        List<SecondCarBrandBean.ResultBean> mBrandBeanResult = brandBeanData.getResult();
        for (int i = 0; i < mBrandBeanResult.size(); i++) {
            String nameMap = mBrandBeanResult.get(i).getNAME();
            String idMap = mBrandBeanResult.get(i).getID();
            mBrandMap.put(nameMap, idMap);
        }
    }

    /**
     * Must run in onCreate before any click, because the photo button and onActivityResult both
     * use mPhotoFiles and mGdPhotoAdapter. mPhotoFiles is the list handed to the grid adapter, and
     * each later add or remove is followed by notifyDataSetChanged.
     */
    private void initGridView() {
        mSelectPath = new ArrayList<>();
        mPhotoFiles = new ArrayList<>();
        mGdPhotoAdapter = new GdIssuePhotoAdapter(this);
        mGdPhotoAdapter.setPhotos(mPhotoFiles);
        mGdIssuePhoto.setAdapter(mGdPhotoAdapter);
        mGdIssuePhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a thumbnail asks for confirmation; dialog mode 0 removes the photo at
                // this grid position.
                openDialog(0, position, "删除此张图片");
            }
        });
    }

    /**
     * Serves the toolbar and form views bound here, and also the popup controls that register this
     * activity as their listener in initPopupItem and initPinPai, plus brand rows whose id is
     * title.
     */
    @OnClick({R.id.iv_second_hand_toolbar_back, R.id.tv_second_hand_toolbar_right, R.id.issue_chexing,
            R.id.issue_fadongjipinpai, R.id.issue_pingpai, R.id.issue_nianfen, R.id.issue_paifang,
            R.id.issue_qudong, R.id.issue_ranliao, R.id.issue_photo, R.id.issue_commit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A brand row's tag is read as its index into SourceDateList, the sorted brand list.
            // The row's display name is shown, and the name is mapped to its ID through mBrandMap.
            // A name missing from the map leaves mPinPai null.
            case R.id.title:
                int itemTag = (int) v.getTag();
                String name = SourceDateList.get(itemTag).getName();
                mIssuePingpai.setText(name);
                mPinPai = mBrandMap.get(name);
                notifyPinPai(itemTag);
                dismissPopupItem();
                break;
            case R.id.issue_chexing:
                openPopupItem("chexing");
                break;
            case R.id.issue_pingpai:
                openPopupItem("carbrand");
                break;
            case R.id.issue_nianfen:
                // Year and month come from a picker and are written as yyyyMM text, not from a
                // popup list.
                initCustomTimePicker(mIssueNianfen);
                break;
            case R.id.issue_fadongjipinpai:
                openPopupItem("fadongjipinpai");
                break;
            case R.id.issue_qudong:
                openPopupItem("qudongxingshi");
                break;
            case R.id.issue_ranliao:
                openPopupItem("ranliaoleixing");
                break;
            case R.id.issue_paifang:
                openPopupItem("paifangbiaozhun");
                break;
            case R.id.issue_photo:
                // The limit applies only when six photos are already present. Below six, the
                // picker is capped through selectCount instead.
                if (mPhotoFiles.size() == 6) {
                    toast("最多上传六张图片");
                    return;
                }
                selectCount = 6 - mPhotoFiles.size();
                openPopupItem("cheliangzhaopian");
                break;
            case R.id.issue_commit:
                collectionData();
                break;
            case R.id.tv_popup_issue_cancel:
                dismissPopupItem();
                break;
            case R.id.view_popup_issue_brand:
                dismissPopupItem();
                break;
            case R.id.tv_popup_issue_brand_cancel:
                dismissPopupItem();
                break;
            case R.id.iv_second_hand_toolbar_back:
                // Mode 1 finishes the activity only after the user confirms, so the form is not
                // left by accident.
                openDialog(1, 0, "退出编辑将不保留此页面\n填写的数据！确定退出？");
                break;
            case R.id.tv_second_hand_toolbar_right:
                startActivity(new Intent(this, SecondHandIssueInfoActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 判空，然后获取控件数据并上传照片
     */

    private void collectionData() {
        // Returns false at the first empty field and shows one toast naming it. The description
        // field is not passed, so it may stay empty.
        boolean judgeViewIsEmpty = judgeViewIsEmpty
                (mIssueChexing, mIssuePingpai, mEtIssueJiage, mIssueNianfen,
                        mEtIssueLicheng, mIssueFadongjipinpai, mIssueQudong,
                        mIssueRanliao, mIssuePaifang, mEtIssueColor, mEtIssueName,
                        mEtIssueNumber, mEtIssueKanche);

        //先判空
        if (judgeViewIsEmpty) {
            // Photo count is checked only after every field passed, so a form with 3 photos and
            // all fields filled stops here with the four-photo toast.
            if (mPhotoFiles != null && mPhotoFiles.size() < 4) {
                toast("至少上传4张车辆图片");
            } else {
                //取车型数据
                String s = mIssueChexing.getText().toString();
                // Maps the shown vehicle type to a code in two steps. Example: "油罐车" gives i = 2,
                // and i = 2 gives mCheXing = "3". Text outside the four options leaves mCheXing
                // with whatever it held before.
                int i = -1;
                switch (s) {
                    case "客车":
                        i = 0;
                        break;
                    case "新能源":
                        i = 1;
                        break;
                    case "油罐车":
                        i = 2;
                        break;
                    case "卡车":
                        i = 3;

                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        mCheXing = "1";
                        break;
                    case 1:
                        mCheXing = "2";
                        break;
                    case 2:
                        mCheXing = "3";
                        break;
                    case 3:
                        mCheXing = "4";
                        break;
                    default:
                        break;
                }
                // All values are copied before the phone check, so a rejected number still leaves
                // the fields updated for the next try.
                mJiaGe = mEtIssueJiage.getText().toString();
                mNianFen = mIssueNianfen.getText().toString();
                mLiCheng = mEtIssueLicheng.getText().toString();
                mPaiFang = mIssuePaifang.getText().toString();
                mQuDong = mIssueQudong.getText().toString();
                mFaDongJiPinPai = mIssueFadongjipinpai.getText().toString();
                mRanLiao = mIssueRanliao.getText().toString();
                mColor = mEtIssueColor.getText().toString();
                mName = mEtIssueName.getText().toString();
                mNumber = mEtIssueNumber.getText().toString();
                mKanChe = mEtIssueKanche.getText().toString();
                mXiangXi = mEtIssueKanche.getText().toString();
                mMiaoShu = mEtIssueMiaoshu.getText().toString();

                // Upload starts only for a number that EditCheckUtil accepts; otherwise nothing is
                // sent.
                if (EditCheckUtil.isMobileNO(mEtIssueNumber.getText().toString())) {
                    //先上传照片
                    uploadingPicture();

                } else {
                    toast("请输入有效的手机号码");
                }
            }
        }
    }

    /**
     * 打开选择项的popupWindow
     */
    private void openPopupItem(String tagS) {
        // Creates a new popup for the tag and replaces mPopupWindowItem, so the isShowing check
        // below applies to the new instance.
        getPopupItem(tagS);
        if (!mPopupWindowItem.isShowing()) {
            mPopupWindowItem.showAtLocation(mIssueCommit, Gravity.BOTTOM, 0, 0);
            // Dims the activity window to 70% opacity while the popup shows; the dismiss listener
            // restores full opacity however the popup closes.
            final WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);
            mPopupWindowItem.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
        }
    }

    private PopupWindow mPopupWindowItem;

    /**
     * 创建并返回全局mPopupWindowItem
     *
     * @return mPopupWindowItem
     */
    private PopupWindow getPopupItem(String tagS) {
        synchronized (SecondHandIssueActivity.class) {
            View view;
            // "carbrand" uses the brand layout with its side letter index; every other tag shares
            // the generic list layout.
            if (tagS.equals("carbrand")) {
                view = View.inflate(this, R.layout.item_popup_issue_brand, null);
            } else {
                view = View.inflate(this, R.layout.item_popup_issue, null);
            }
            // Full width, wrapping height, and focusable (fourth argument), so the popup takes
            // input while it is open.
            mPopupWindowItem = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT, true);
            ColorDrawable background = new ColorDrawable();
            background.getTransparentRegion();
            //设置背景透明
            mPopupWindowItem.setBackgroundDrawable(background);
            initMoreItem(view, tagS);
        }
        return mPopupWindowItem;
    }

    /**
     * Dispatches on the same tag used for inflation, so the finder calls below always match the
     * inflated layout.
     */
    private void initMoreItem(View view, String tagS) {
        if (tagS.equals("carbrand")) {
            initPinPai(view);
        } else {
            initPopupItem(view, tagS);
        }

    }

    /**
     * The tag is captured by the item listener, so each popup writes its choice into the TextView
     * that matches its tag.
     */
    private void initPopupItem(View view, final String tagS) {
        mTvIssueCancel = (TextView) view.findViewById(R.id.tv_popup_issue_cancel);
        mTvIssueTitle = (TextView) view.findViewById(R.id.tv_popup_issue_title);
        mLvIssue = (ListView) view.findViewById(R.id.lv_popup_issue);
        mTvIssueCancel.setOnClickListener(this);

        //单独设置左上角取消按钮的可见性
        if (tagS.equals("cheliangzhaopian")) {
            // The photo source popup hides the top cancel button; its list ends with a 取消 entry,
            // which matches no branch below and simply closes the popup.
            mTvIssueCancel.setVisibility(View.GONE);
        }

        mLvPopupIssueAdapter = new LvPopupIssueAdapter();
        mLvIssue.setAdapter(mLvPopupIssueAdapter);
        initPopupData(tagS);
        mLvIssue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (tagS) {
                    case "chexing":
                        mIssueChexing.setText(chexing[position]);
                        break;
                    case "paifangbiaozhun":
                        mIssuePaifang.setText(paifang[position]);
                        break;
                    case "qudongxingshi":
                        mIssueQudong.setText(qudong[position]);
                        break;
                    case "fadongjipinpai":
                        mIssueFadongjipinpai.setText(fadongjipinpai[position]);
                        break;
                    case "ranliaoleixing":
                        mIssueRanliao.setText(ranliao[position]);
                        break;
                    // Position 0 takes a photo with the camera and position 1 opens the album
                    // picker; each asks for its permission first.
                    case "cheliangzhaopian":
                        if (position == 0) {
                            openGameraAlbum(0);
                        } else if (position == 1) {
                            openGameraAlbum(1);
                        }
                        break;
                    default:
                        break;
                }
                // Closes the popup after every row click, including the photo source rows, whose
                // camera or album screen opens separately.
                dismissPopupItem();
            }
        });
    }

    /**
     * Each array's index is the list position passed to the item listener, so changing an order
     * changes which text a row writes.
     */
    private String[] chexing = {"客车", "新能源", "油罐车", "卡车"};
    private String[] paifang = {"国二", "国三", "国四", "国五"};
    private String[] qudong = {"4*2", "6*2", "6*4", "8*4", "其他"};
    private String[] fadongjipinpai = {"南京依维柯", "东风", "康明斯", "东风康明斯", "重庆康明斯", "潍柴", "大柴", "浙江万丰"};
    private String[] ranliao = {"汽油", "柴油", "混合油", "天然气"};
    private String[] tupian = {"拍照", "相机胶卷", "取消"};
    private LvPopupIssueAdapter mLvPopupIssueAdapter;
    private TextView mTvIssueCancel;
    private TextView mTvIssueTitle;
    private ListView mLvIssue;

    /**
     * Sets the popup title and rows for the tag. An unknown tag leaves the title and list empty.
     */
    private void initPopupData(String tagS) {
        switch (tagS) {
            case "chexing":
                mTvIssueTitle.setText("车型");
                mLvPopupIssueAdapter.setStrings(chexing);
                break;
            case "paifangbiaozhun":
                mTvIssueTitle.setText("排放标准");
                mLvPopupIssueAdapter.setStrings(paifang);
                break;
            case "qudongxingshi":
                mTvIssueTitle.setText("驱动形式");
                mLvPopupIssueAdapter.setStrings(qudong);
                break;
            case "fadongjipinpai":
                mTvIssueTitle.setText("发动机品牌");
                mLvPopupIssueAdapter.setStrings(fadongjipinpai);
                break;
            case "ranliaoleixing":
                mTvIssueTitle.setText("燃料类型");
                mLvPopupIssueAdapter.setStrings(ranliao);
                break;
            case "cheliangzhaopian":
                mTvIssueTitle.setText("上传车辆相关照片");
                mLvPopupIssueAdapter.setStrings(tupian);
                break;
            default:
                break;
        }
        mLvPopupIssueAdapter.notifyDataSetChanged();
    }

    private View viewPopupIssueBrand;
    private TextView mTvIssueBrandCancel;
    private TextView mTvIssueBrandTitle;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private SideBar sideBar;
    private TextView dialog;
    private SortAdapter adapter;
    private ListView mLvIssueBrand;
    /**
     * Brand rows sorted by pinyin. A tap on a title row uses its tag as an index into this list,
     * so it must stay in the same order the adapter shows.
     */
    private List<SortModel> SourceDateList;

    /**
     * 初始化品牌选择PopupWindow
     *
     * @param view
     */
    private void initPinPai(View view) {
        // Wires the brand popup. Tapping its background view or cancel text routes back to
        // onClick, which dismisses the popup.
        viewPopupIssueBrand = view.findViewById(R.id.view_popup_issue_brand);
        mTvIssueBrandCancel = (TextView) view.findViewById(R.id.tv_popup_issue_brand_cancel);
        mTvIssueBrandTitle = (TextView) view.findViewById(R.id.tv_popup_issue_brand_title);


        viewPopupIssueBrand.setOnClickListener(this);
        mTvIssueBrandCancel.setOnClickListener(this);
        mTvIssueBrandTitle.setText("车辆品牌");
        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        sideBar = (SideBar) view.findViewById(R.id.sidrbar_issue_brand);
        dialog = (TextView) view.findViewById(R.id.dialog_issue_brand);
        sideBar.setTextView(dialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mLvIssueBrand.setSelection(position);
                }

            }
        });

        mLvIssueBrand = (ListView) view.findViewById(R.id.lv_popup_issue_brand);

        // Rebuilt on each brand popup open, so the list and its adapter always match the current
        // popup view.
        SourceDateList = filledData(brandBeanData.getResult());

        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, pinyinComparator);
        // This activity is passed as the click listener, which sends brand row taps to the title
        // case of onClick.
        adapter = new SortAdapter(this, SourceDateList, this);
        mLvIssueBrand.setAdapter(adapter);

    }

    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(List<SecondCarBrandBean.ResultBean> brandBeanData) {

        // Turns each brand into a SortModel whose sort letter is the first pinyin letter of its
        // name, for sorting and the side index.
        List<SortModel> mSortList = new ArrayList<SortModel>();
        for (int i = 0; i < brandBeanData.size(); i++) {
            String beanName = brandBeanData.get(i).getNAME();
            SortModel sortModel = new SortModel();
            sortModel.setName(beanName);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(beanName);
            // Takes the first character of the pinyin and upper-cases it. Example: a name whose
            // pinyin starts "dongfeng" gives "D".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                // Names whose pinyin does not start with A to Z are grouped under "@".
                sortModel.setSortLetters("@");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }


    /**
     * 标记选中的品牌位置并刷新品牌列表
     */
    public void notifyPinPai(int positon) {
        // Stores the chosen row position in the adapter and redraws it, so the selected brand
        // stays marked when the list is shown.
        adapter.setPotion(positon);
        adapter.notifyDataSetChanged();
    }


    /**
     * popup消失
     */

    public void dismissPopupItem() {
        // Safe to call when no popup has been built yet, or when it is already closed.
        if (mPopupWindowItem != null && mPopupWindowItem.isShowing()) {
            mPopupWindowItem.dismiss();
        }
    }


    /**
     * Starts each capture path only after its runtime permission is granted; a denial shows a
     * toast and changes nothing.
     */
    private void openGameraAlbum(int position) {
        switch (position) {
            case 0:
                // CameraUtils.FromCamera returns the target file, kept in mFilePhoto until the
                // camera result arrives.
                new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            mFilePhoto = CameraUtils.FromCamera(SecondHandIssueActivity.this);
                        } else {
                            toast("相机权限获取失败，请在设置中开启");
                        }
                    }
                });

                break;
            case 1:
                final Intent intentMulti = new Intent(this, MultiImageSelectorActivity.class);
                new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            intentMulti.putExtra("show_camera", false);
                            // Caps the picker at selectCount so that the total never goes above
                            // six. Request code 200 ties the result to onActivityResult.
                            intentMulti.putExtra("max_select_count", selectCount);
                            intentMulti.putExtra("select_count_mode", 1);
                            intentMulti.putStringArrayListExtra("default_list", mSelectPath);
                            startActivityForResult(intentMulti, 200);
                        } else {
                            toast("存储权限获取失败，请在设置中开启");
                        }
                    }
                });

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the camera path and code 200 is the album picker. Non-OK results add
        // nothing.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    // Adds the captured file only if it exists, so a cancelled or failed capture
                    // leaves no empty thumbnail.
                    if (mFilePhoto != null && mFilePhoto.exists()) {
                        mPhotoFiles.add(mFilePhoto);
                        mGdPhotoAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 200:
                if (resultCode == RESULT_OK) {
                    // Each returned entry is parsed as a Uri and resolved to a file path through
                    // FileUtil before being added.
                    ArrayList<String> arrayList = data.getStringArrayListExtra("select_result");
                    for (String s : arrayList) {
                        mFilePhoto = new File(FileUtil.getRealFilePath(this, Uri.parse(s)));
                        mPhotoFiles.add(mFilePhoto);
                    }
                    mGdPhotoAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 点击EditText以外的区域时隐藏软键盘
     */

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for each finger-down event before normal dispatch. Returning the super call keeps
        // every touch delivered as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // Compares the touch point with the focused EditText's bounds in window coordinates.
            // Example: a field at left 100, top 200, sized 300x50 keeps the keyboard for a touch
            // at (150, 220) and hides it at (150, 300). A touch exactly on the border also hides
            // it, because the comparisons are strict.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token means there is nothing to hide from.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * dia picks the action on confirm: 0 removes the photo at position and 1 finishes the
     * activity. position is used only in mode 0.
     */
    private void openDialog(final int dia, final int position, final String dialogue) {
        showDialog(dialogue, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_dialog_sure) {
                    switch (dia) {
                        case 0:
                            mPhotoFiles.remove(position);
                            mGdPhotoAdapter.notifyDataSetChanged();
                            break;
                        case 1:
                            finish();
                            break;
                        default:
                            break;
                    }

                }
                // Closes the dialog for any click it routes here, whether confirm or not.
                dimissDialog();
            }
        });

    }

    /**
     * 判断控件内容是否为空，为空时给出提示
     */
    public boolean judgeViewIsEmpty(TextView... v) {
        // Checks the views in argument order. An empty view sets false, shows its message, and the
        // break after its switch leaves the loop, so only the first empty field is reported. A
        // non-empty view sets true. An empty argument list returns true.
        boolean mIsEmpty = true;
        for (TextView view : v) {
            if (view instanceof EditText) {
                EditText ed = (EditText) view;
                if (ed.getText().toString().isEmpty()) {
                    switch (ed.getId()) {
                        case R.id.et_issue_jiage:
                            toast("请填写价格");
                            mIsEmpty = false;
                            break;
                        case R.id.et_issue_licheng:
                            toast("请填写表显里程");
                            mIsEmpty = false;
                            break;
                        case R.id.et_issue_color:
                            toast("请填写车辆颜色");
                            mIsEmpty = false;
                            break;
                        case R.id.et_issue_name:
                            toast("请填写您的姓名");
                            mIsEmpty = false;
                            break;
                        case R.id.et_issue_number:
                            toast("请填写您的手机号");
                            mIsEmpty = false;
                            break;
                        case R.id.et_issue_kanche:
                            toast("请填写看车地点");
                            mIsEmpty = false;
                            break;
                        default:
                            mIsEmpty = false;
                            break;
                    }
                    break;
                } else {
                    mIsEmpty = true;
                }
            } else {
                // Plain TextViews are the popup-filled fields; EditTexts were handled in the
                // branch above.
                if (view instanceof TextView) {
                    if (view.getText().toString().isEmpty()) {
                        switch (view.getId()) {
                            case R.id.issue_chexing:
                                toast("请选择车型");
                                mIsEmpty = false;
                                break;
                            case R.id.issue_pingpai:
                                toast("请选择车辆品牌");
                                mIsEmpty = false;
                                break;
                            case R.id.issue_nianfen:
                                toast("请选择车辆年份");
                                mIsEmpty = false;
                                break;
                            case R.id.issue_fadongjipinpai:
                                toast("请选择发动机品牌");
                                mIsEmpty = false;
                                break;
                            case R.id.issue_qudong:
                                toast("请选择驱动形式");
                                mIsEmpty = false;
                                break;
                            case R.id.issue_ranliao:
                                toast("请选择燃料类型");
                                mIsEmpty = false;
                                break;
                            case R.id.issue_paifang:
                                toast("请选择排放标准");
                                mIsEmpty = false;
                                break;
                            default:
                                // An empty view whose id is not listed still fails the check, but
                                // shows no toast.
                                mIsEmpty = false;
                                break;
                        }
                        break;
                    } else {
                        mIsEmpty = true;
                    }
                }
            }
        }
        return mIsEmpty;
    }

    /**
     * Sends the listing. Fields that the form does not collect are passed as null, and each
     * position must match the constructor's parameter order.
     */
    private void commitData() {
        //组装需要的数据内容
        SecondIssueParam secondIssue = new SecondIssueParam(
                mCheXing,
                mPinPai,
                mJiaGe,
                mNianFen,
                mLiCheng,
                mPaiFang,
                mQuDong,
                mFaDongJiPinPai,
                mRanLiao,
                null,
                null,
                null,
                mColor,
                null,
                null,
                null,
                null,
                null,
                null,
                mName,
                mNumber,
                null,
                mXiangXi,
                mMiaoShu,
                mPicture
        );
        // Runs the request on the io scheduler and delivers results on the main thread, bound to
        // this activity's lifecycle.
        UrlServiceApi.instance().secondIssue(getUid(), secondIssue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<BaseBean<String>>bindToLifecycle())
                .subscribe(new ProgressSubscriber<BaseBean<String>>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mIssueCommit.setClickable(true);
                    }

                    @Override
                    public void onNext(BaseBean<String> string) {
                        int code = string.getCode();
                        // 2000 posts SECOND_CAR_LIST on EventBus, so subscribers can refresh their
                        // list, then closes the form. 4012 opens login instead of closing.
                        switch (code) {
                            case 2000:
                                toast("卖车发布成功");
                                //发送EventBus，更新二手车列表
                                EventBusModel event = new EventBusModel(EventBusCode.SECOND_CAR_LIST);
                                EventBus.getDefault().post(event);

                                finish();
                                break;
                            case 4012:
                                startLoginActivity(1);
                                break;
                            default:
                                toast("服务器忙，请稍后重试");
                                break;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The button is enabled again once the request finishes, whatever its
                        // result code was.
                        mIssueCommit.setClickable(true);
                    }
                });
    }

    /**
     * Submission is two calls in a fixed order: upload the photos, keep the returned string in
     * mPicture, then call commitData. Reordering them would send the listing with mPicture still
     * null. The submit button is disabled when the upload starts and enabled again when the
     * commit call completes or either call fails, so it cannot be pressed twice in between.
     */
    public void uploadingPicture() {
        //先上传照片
        Map<String, RequestBody> map = prepareFilePart(mPhotoFiles);
        // The upload is not bound to the lifecycle, unlike the commit call.
        UrlServiceApi.instance().usedCarUpCarPic(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressSubscriber<SecondCarPploadingPicture>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mIssueCommit.setClickable(false);
                    }

                    @Override
                    public void onNext(SecondCarPploadingPicture secondCarPploadingPicture) {
                        // Commit starts only from here, after the server has returned the picture
                        // string.
                        mPicture = secondCarPploadingPicture.getResult();
                        commitData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mIssueCommit.setClickable(true);
                    }
                });

    }

    /**
     * Formats the picked date as year then month. Example: March 2015 gives "201503".
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        return format.format(date);
    }

    private void initCustomTimePicker(final TextView tvSelect) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range is 1 January 1989 to 30 December 2027. The
        // picker starts at the current date.
        startDate.set(1989, 0, 1);
        endDate.set(2027, 11, 30);
        //时间选择器 ，自定义布局
        CustomTimePv = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the chosen year and month into the TextView passed in, which
                // collectionData later copies as mNianFen.
                tvSelect.setText(getTime(date));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the current wheel value to the
                                // OnTimeSelectListener above; cancel only dismisses, so the field
                                // keeps its old text.
                                CustomTimePv.returnData();
                                CustomTimePv.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CustomTimePv.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(Color.BLACK)
                .build();
        CustomTimePv.show();
    }

    @Override
    public void onBackPressed() {
        // The system back press uses the same confirmation as the toolbar back icon, so both leave
        // only after the user confirms.
        openDialog(1, 0, "退出编辑将不保留此页面\n填写的数据！确定退出？");
    }
}
