/*
 * Shows a report screen with five reason rows and a free-text box that behave as one single-choice
 * group. Tapping a row empties the text box and shows only that row's marker image. Giving the
 * text box focus clears its hint and hides all five markers, so starting to type deselects the
 * preset reason. The @BindView fields are filled by FindComplainActivity_ViewBinding, which also
 * routes the listed clicks to onClick; getLayoutId names the layout those views come from.
 */
package com.briterel.logistics.find.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;

public class FindComplainActivity extends BaseActivity {

    @BindView(R.id.iv_find_bar_back)
    ImageView mIvFindBarBack;
    @BindView(R.id.tv_find_bar_title)
    TextView mTvFindBarTitle;
    @BindView(R.id.iv_complain_ljgg)
    ImageView mIvComplainLjgg;
    @BindView(R.id.rl_complain_ljgg)
    RelativeLayout mRlComplainLjgg;
    @BindView(R.id.iv_complain_sqyh)
    ImageView mIvComplainSqyh;
    @BindView(R.id.rl_complain_sqyh)
    RelativeLayout mRlComplainSqyh;
    @BindView(R.id.iv_complain_zzfd)
    ImageView mIvComplainZzfd;
    @BindView(R.id.rl_complain_zzfd)
    RelativeLayout mRlComplainZzfd;
    @BindView(R.id.iv_complain_dyzp)
    ImageView mIvComplainDyzp;
    @BindView(R.id.rl_complain_dyzp)
    RelativeLayout mRlComplainDyzp;
    @BindView(R.id.iv_complain_wzqq)
    ImageView mIvComplainWzqq;
    @BindView(R.id.rl_complain_wzqq)
    RelativeLayout mRlComplainWzqq;
    @BindView(R.id.edit_complain)
    EditText mEditComplain;
    @BindView(R.id.but_complain)
    Button mButComplain;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set only after super.onCreate because the bound views must exist by then;
        // the same holds for observeEditText.
        mTvFindBarTitle.setText("举报");
        observeEditText();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_complain;
    }

    /**
     * 当EditText获取焦点时删掉hint里的字
     */
    private void observeEditText() {
        // Only gaining focus acts. Losing focus changes nothing, so the hint stays empty and the
        // markers stay hidden until a row is tapped.
        mEditComplain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEditComplain.setHint("");

                    // Hiding every marker clears any preset reason once the user moves to free
                    // text.
                    mIvComplainDyzp.setVisibility(View.GONE);
                    mIvComplainLjgg.setVisibility(View.GONE);
                    mIvComplainSqyh.setVisibility(View.GONE);
                    mIvComplainWzqq.setVisibility(View.GONE);
                    mIvComplainZzfd.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Seven views route here, and the switch picks the branch by the clicked view's id.
     */
    @OnClick({R.id.iv_find_bar_back, R.id.rl_complain_ljgg, R.id.rl_complain_sqyh, R.id.rl_complain_zzfd, R.id.rl_complain_dyzp, R.id.rl_complain_wzqq, R.id.but_complain})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each row case clears the typed text and leaves exactly one marker VISIBLE and the
            // other four GONE. For example, tapping rl_complain_sqyh leaves only mIvComplainSqyh
            // showing. All five cases repeat this pattern, so adding a reason means adding a GONE
            // line to every case.
            case R.id.rl_complain_ljgg:
                // Emptying the text keeps a typed complaint from standing alongside the newly
                // chosen preset reason.
                mEditComplain.setText("");
                mIvComplainLjgg.setVisibility(View.VISIBLE);
                mIvComplainDyzp.setVisibility(View.GONE);
                mIvComplainSqyh.setVisibility(View.GONE);
                mIvComplainZzfd.setVisibility(View.GONE);
                mIvComplainWzqq.setVisibility(View.GONE);
                break;
            case R.id.rl_complain_sqyh:
                mEditComplain.setText("");
                mIvComplainLjgg.setVisibility(View.GONE);
                mIvComplainDyzp.setVisibility(View.GONE);
                mIvComplainSqyh.setVisibility(View.VISIBLE);
                mIvComplainZzfd.setVisibility(View.GONE);
                mIvComplainWzqq.setVisibility(View.GONE);
                break;
            case R.id.rl_complain_zzfd:
                mEditComplain.setText("");
                mIvComplainLjgg.setVisibility(View.GONE);
                mIvComplainDyzp.setVisibility(View.GONE);
                mIvComplainSqyh.setVisibility(View.GONE);
                mIvComplainZzfd.setVisibility(View.VISIBLE);
                mIvComplainWzqq.setVisibility(View.GONE);
                break;
            case R.id.rl_complain_dyzp:
                mEditComplain.setText("");
                mIvComplainLjgg.setVisibility(View.GONE);
                mIvComplainDyzp.setVisibility(View.VISIBLE);
                mIvComplainSqyh.setVisibility(View.GONE);
                mIvComplainZzfd.setVisibility(View.GONE);
                mIvComplainWzqq.setVisibility(View.GONE);
                break;
            case R.id.rl_complain_wzqq:
                mEditComplain.setText("");
                mIvComplainLjgg.setVisibility(View.GONE);
                mIvComplainDyzp.setVisibility(View.GONE);
                mIvComplainSqyh.setVisibility(View.GONE);
                mIvComplainZzfd.setVisibility(View.GONE);
                mIvComplainWzqq.setVisibility(View.VISIBLE);
                break;
            // The back arrow closes the screen and returns to the previous activity.
            case R.id.iv_find_bar_back:
                finish();
                break;
        }
    }
}
