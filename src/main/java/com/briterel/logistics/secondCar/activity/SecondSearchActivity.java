/*
 * Shows a second-hand car search screen with an editable toolbar field and a list of past search
 * terms, kept as a JSON array in shared preferences. onCreate sets up the toolbar, reads the brand
 * bean from the intent, then loads the history into mSearchs and hands it to the StreamList.
 * Tapping the search button adds the typed term to the history. That tap, or a tap on a history
 * item, opens SearchSecondCarActivity with the term and the brand bean and then finishes this
 * screen. The clear button wipes the stored preferences and reloads the history, which is held
 * newest first in memory but stored oldest first.
 */
package com.briterel.logistics.secondCar.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.streamlist.StreamList;
import com.google.gson.Gson;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.SecondCarBrandBean;
import com.briterel.logistics.utils.SharePreUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SecondSearchActivity extends BaseActivity {
    @BindView(R.id.second_car_toobar_back)
    ImageView mSecondCarToobarBack;
    @BindView(R.id.editt_second_hand_search)
    EditText mEdittSecondHandSearch;
    @BindView(R.id.et_second_hand_search)
    TextView mEtSecondHandSearch;
    @BindView(R.id.second_car_toobar_right)
    TextView mSecondCarToobarRight;
    @BindView(R.id.ll_second_search_jilu)
    LinearLayout mLlSecondSearchJilu;
    @BindView(R.id.tv_second_search_clear)
    TextView mTvSecondSearchClear;
    @BindView(R.id.sl_second_search)
    StreamList mSlSecondSearch;
    private SharedPreferences mSharedPreferences;
    private Gson mGson = new Gson();
    /**
     * Passed to SharePreUtils.getShareHistory and also used as the key of the JSON history entry
     * inside the preferences it returns.
     */
    private static final String shareKey = "searchHistory";
    /**
     * Newest-first history filled by readFromShare; index i matches the StreamList child tagged i
     * in setListenItem.
     */
    private List<String> mSearchs;
    /**
     * Brand filter received under "brandResultSearch" and forwarded unchanged as "brandResult"; it
     * is null when the intent carries no such extra.
     */
    private SecondCarBrandBean mBrandBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        mBrandBean = (SecondCarBrandBean) getIntent().getSerializableExtra("brandResultSearch");
        init();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_second_search;
    }

    /**
     * History is read before setData so the StreamList gets the stored terms, and click handlers
     * are attached only afterwards, to whatever children the StreamList has at that point; the
     * second readFromShare clears and refills mSearchs with the same stored terms.
     */
    private void init() {
        mSearchs = new ArrayList<>();
        readFromShare();
        mSlSecondSearch.setType(2);
        mSlSecondSearch.setViewResouce(R.layout.item_second_search_sure);
        mSlSecondSearch.setData(mSearchs);
        setListenItem(mSlSecondSearch);
        readFromShare();

    }

    /**
     * Each child's index becomes its tag so the shared handler can map a tap back into mSearchs;
     * tapping child 0 opens the newest term. Only a StreamList whose id is sl_second_search
     * reacts.
     */
    private void setListenItem(final StreamList sl) {
        int childCount = sl.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView tvItem = (TextView) sl.getChildAt(i);
            tvItem.setTag(i);
            tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tagItem = (int) v.getTag();
                    switch (sl.getId()) {
                        case R.id.sl_second_search:
                            openSearchSecond(mSearchs.get(tagItem));

                            break;
                    }
                }
            });
        }
    }

    /**
     * mSearchs is cleared first, so repeated calls do not duplicate entries. An empty string,
     * which is also the result when nothing is stored, hides the history block. Otherwise the
     * stored JSON ["a","b","c"] is reversed to ["c","b","a"]. mSharedPreferences is also set here,
     * so write2Share and clearFromShare depend on this having run.
     */
    private void readFromShare() {
        mSharedPreferences = SharePreUtils.getShareHistory(shareKey, this);
        mSearchs.clear();
        String s = mSharedPreferences.getString(shareKey, "");
        if (s.length() == 0) {
            mLlSecondSearchJilu.setVisibility(View.GONE);
        } else {
            // history is stored oldest first, shown newest first
            List<String> strings = mGson.fromJson(s, List.class);
            Collections.reverse(strings);
            mSearchs.addAll(strings);
        }
    }

    /**
     * edit.clear() removes every entry in these preferences, not only shareKey; commit writes
     * synchronously, so the readFromShare that follows sees "" and hides the history block.
     */
    private void clearFromShare() {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.clear();
        edit.commit();
        readFromShare();
    }

    /**
     * Swaps the read-only toolbar text for the editable field and shows the back button and the
     * right-hand search button.
     */
    private void initToolbar() {
        mSecondCarToobarBack.setVisibility(View.VISIBLE);
        mEtSecondHandSearch.setVisibility(View.GONE);
        mEdittSecondHandSearch.setVisibility(View.VISIBLE);
        mSecondCarToobarRight.setText("搜索");
        mSecondCarToobarRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.second_car_toobar_back, R.id.second_car_toobar_right, R.id.tv_second_search_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.second_car_toobar_back:
                finish();
                break;
            case R.id.second_car_toobar_right:
                String etS = mEdittSecondHandSearch.getText().toString();
                // A blank field only shows a toast; nothing is saved and the screen stays open.
                if (etS == null || etS.length() == 0) {
                    toast("请输入搜索相关内容");
                } else {
                    // Reversing restores the stored oldest-first order so the new term lands at
                    // the end: ["c","b","a"] plus "d" is saved as ["a","b","c","d"] and later
                    // shown as d, c, b, a. A term already in the history is appended again.
                    Collections.reverse(mSearchs);
                    mSearchs.add(etS);
                    write2Share(mSearchs);
                    openSearchSecond(etS);
                }
                break;
            case R.id.tv_second_search_clear:
                clearFromShare();
                break;
        }
    }


    /**
     * Starts the result screen with the chosen term and the brand bean, then finishes so this
     * screen is not left on the back stack.
     */
    public void openSearchSecond(String carBrand) {
        Intent intentSearchSecond = new Intent(this, SearchSecondCarActivity.class);
        intentSearchSecond.putExtra("brandName", carBrand);
        intentSearchSecond.putExtra("brandResult", mBrandBean);
        startActivity(intentSearchSecond);
        finish();
    }


    /**
     * Serializes the list to JSON under shareKey. commit is synchronous and its success flag is
     * returned, though the caller ignores it.
     */
    private boolean write2Share(Object object) {
        String s = mGson.toJson(object);
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(shareKey, s);
        return edit.commit();
    }
}
