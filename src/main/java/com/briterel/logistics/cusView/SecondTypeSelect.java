/*
 * A compound row with a label and an arrow icon, inflated into this LinearLayout, whose look
 * switches between a selected and an unselected style. When built from XML, the label comes from
 * the first attribute of the secondTypeSelect styleable, and setText can replace it. setSelected
 * swaps the background, the arrow image and the text colour together.
 */
package com.briterel.logistics.cusView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briterel.logistics.R;

public class SecondTypeSelect extends LinearLayout {
    private ImageView mImageView;
    private TextView mTextView;
    private Context mContext;
    private View mView;
    private String typeName;
    private LinearLayout mLinearLayout;

    public SecondTypeSelect(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SecondTypeSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.secondTypeSelect);
        // This must be read before init runs, because init shows it. If the attribute is absent,
        // getString returns null and the label starts empty.
        typeName = typedArray.getString(0);
        typedArray.recycle();
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated layout to this view, so the lookups below
        // search its children.
        mView = View.inflate(mContext, R.layout.item_search_second_car, this);
        mTextView = (TextView) mView.findViewById(R.id.tv_item_seach_second);
        mImageView = (ImageView) mView.findViewById(R.id.iv_item_seach_second);
        mLinearLayout = (LinearLayout) mView.findViewById(R.id.ll_item_seach_second);
        mTextView.setText(typeName);

    }

    /**
     * Overrides setSelected without calling super, so the view's own selected state stays the
     * same. Only these three visual properties change.
     */
    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            mLinearLayout.setBackgroundColor(getResources().getColor(R.color.gray_ddd));
            mImageView.setBackgroundResource(R.mipmap.upward_arrow);
            mTextView.setTextColor(getResources().getColor(R.color.maincolor));
        } else {
            mLinearLayout.setBackgroundColor(getResources().getColor(R.color.white));
            mImageView.setBackgroundResource(R.mipmap.buttom_arrow);
            mTextView.setTextColor(getResources().getColor(R.color.black_111));
        }
    }

    public void setText(String txt) {
        mTextView.setText(txt);
    }

    public void setTextColor(int color) {
        // Expects a colour resource id, not a colour value, because the id is resolved through
        // getResources.
        mTextView.setTextColor(getResources().getColor(color));
    }

    public void setTextSize(int siz){
        mTextView.setTextSize(siz);
    }
}
