/*
 * Hosts a signature drawing surface in landscape, with actions to clear it, save it and choose a
 * stroke width. The result code starts at 50 and becomes 101 only after the drawing is written to
 * Constant.SIGNATURE, and 101 is what the calling screen checks for. Choosing a width opens a
 * popup whose radio children send their clicks back into this same onClick. There their tags set
 * the paint width and the popup is closed.
 */
package com.briterel.logistics.particulars;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.constant.Constant;
import com.briterel.logistics.utils.DensityUtil;

import java.io.IOException;

/**
 * 功能: 横屏写入
 */

public class LandscapeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.linepathview_landscape)
    LinePathView mLinePathView;
    @BindView(R.id.clear1)
    TextView mClear1;
    @BindView(R.id.save1)
    TextView mSave1;
    @BindView(R.id.changewidth)
    TextView mChangewidth;
   @BindView(R.id.ll)
    LinearLayout mLl;


    private PopupWindow window;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a default result, so leaving without saving (for example by Back) reports 50 rather
        // than the success code.
        setResult(50);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_landscape;
    }

    @Override
    @OnClick({R.id.clear1, R.id.save1, R.id.changewidth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear1:
                mLinePathView.clear();
                break;
            case R.id.save1:
                // Saving is refused with a toast when nothing has been drawn on the view.
                if (mLinePathView.getTouched()) {
                    try {
                        mLinePathView.save(Constant.SIGNATURE, false, 10);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a write failure the method returns early, so the result stays 50 and
                        // the screen stays open.
                        return;
                    }
                    setResult(101);
                    finish();
                } else {
                    toast("您没有签名~");
                }
                break;
            case R.id.changewidth:

                popSelectWidth();

                break;
            // These ids belong to the popup's radio children, whose click listener is this
            // activity. Each child's tag is a numeric string, so a tag of "6" sets a paint width
            // of 6. popSelectWidth sets the window field before any of these children can be
            // clicked.
            case R.id.sig01:
            case R.id.sig02:
            case R.id.sig03:
            case R.id.sig04:
            case R.id.sig05:
                String tag = (String) view.getTag();
                mLinePathView.setPaintWidth(Integer.valueOf(tag));
                window.dismiss();
                break;
        }

    }

    private void popSelectWidth() {
        View contentView = View.inflate(this, R.layout.popupwindow_signature, null);
        RadioGroup rg_signature = (RadioGroup) contentView.findViewById(R.id.rg_signature);
        for (int i = 0; i < rg_signature.getChildCount(); i++) {
            View childAt = rg_signature.getChildAt(i);
            childAt.setOnClickListener(this);
        }
        // Converts 100 dp to pixels for the popup width. The popup is created focusable and shown
        // 10 pixels below the width button.
        int width = DensityUtil.dip2px(this, 100.0F);
        window = new PopupWindow(contentView, width, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        window.showAsDropDown(mChangewidth, 0, 10);

    }
}
