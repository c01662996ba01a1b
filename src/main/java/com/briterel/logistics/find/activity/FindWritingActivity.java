/*
 * Lets the user compose an article from a title, a body and picked images, where each image
 * becomes a removable block with its own caption field. Tapping the image button starts a
 * multi-image picker. Its result returns through onActivityResult, which passes the chosen paths
 * to initLayout to inflate one block per path. Blocks are kept both as children of a container
 * layout and in mViews, in the order they were added. Each block's tag carries its caption field,
 * so a removed block's text can be merged into the block before it.
 */
package com.briterel.logistics.find.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.find.CusLayout;
import com.briterel.logistics.utils.Permission;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class FindWritingActivity extends BaseActivity {

    @BindView(R.id.iv_find_bar_back)
    ImageView mIvFindBarBack;
    @BindView(R.id.tv_find_bar_title)
    TextView mTvFindBarTitle;
    @BindView(R.id.tv_find_bar_subhead)
    TextView mTvFindBarSubhead;
    @BindView(R.id.edit_writing_title)
    EditText mEditWritingTitle;
    @BindView(R.id.edit_writing_content)
    EditText mEditWritingContent;
    @BindView(R.id.ll_find_writing)
    LinearLayout mLlFindWriting;
    @BindView(R.id.iv_find_writing_shipin)
    ImageView mIvFindWritingShipin;
    @BindView(R.id.iv_find_writing_tu)
    ImageView mIvFindWritingTu;
    /**
     * Request code that onActivityResult matches to recognise the picker's reply.
     */
    private static final int REQUEST_IMAGE = 2;

    /**
     * Passed to the picker as its preselected paths; created empty in onCreate.
     */
    private ArrayList<String> mSelectPath;
    /**
     * Inflated image blocks in insertion order; the block click handler indexes into this list to
     * find the preceding block.
     */
    private ArrayList<View> mViews;

    /**
     * Whatever request code is granted, the response is to open the picker.
     */
    Permission.OnPermissionListener onPermissionListener = new Permission.OnPermissionListener() {
        @Override
        protected void granted(int requestCode) {
            openPhoto();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view fields are used right after this call, so super.onCreate must already have
        // inflated getLayoutId's layout and bound them.
        super.onCreate(savedInstanceState);
        mTvFindBarTitle.setText("写文章");
        mTvFindBarSubhead.setText("发布");


        observeEditText();

        // Both lists must exist before the picker is opened or its result arrives, since openPhoto
        // and initLayout read them.
        mViews = new ArrayList<>();
        mSelectPath = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_writing;
    }

    private void observeEditText() {
        mEditWritingTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The hint is cleared while the field has focus and restored when focus leaves;
                // the content field below does the same.
                if (hasFocus) {
                    mEditWritingTitle.setHint("");
                } else {
                    mEditWritingTitle.setHint("请输入标题");
                }
            }
        });

        mEditWritingContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEditWritingContent.setHint("");
                } else {
                    mEditWritingContent.setHint("写文章...");
                }
            }
        });
    }

    @OnClick({R.id.iv_find_bar_back, R.id.tv_find_bar_subhead, R.id.iv_find_writing_shipin, R.id.iv_find_writing_tu})
    public void onClick(View view) {
        // The back arrow closes the screen and the image button opens the picker.
        switch (view.getId()) {
            case R.id.iv_find_bar_back:
                finish();
                break;
            case R.id.tv_find_bar_subhead:
                break;
            case R.id.iv_find_writing_shipin:
                break;
            case R.id.iv_find_writing_tu:
                openPhoto();
                break;
        }
    }

    private void openPhoto() {
        Intent intent = new Intent(FindWritingActivity.this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 9);
        intent.putExtra("select_count_mode", 1);
        intent.putStringArrayListExtra("default_list", mSelectPath);
        startActivityForResult(intent, REQUEST_IMAGE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                // Paths come from the select_result extra and are appended as new blocks while
                // earlier blocks stay, so picking 2 and then 3 images leaves 5 blocks.
                ArrayList<String> arrayList = data.getStringArrayListExtra("select_result");

                initLayout(arrayList);

            }
        }
    }

    private void initLayout(final List<String> result) {
        for (Integer i = 0; i < result.size(); i++) {

            // Inflated without a parent so it can be added to the container below; the caption
            // field and image are then looked up inside it.
            View view = View.inflate(FindWritingActivity.this, R.layout.item_find_writing_layout, null);
            EditText et = (EditText) view.findViewById(R.id.edit_find_layout);
            ImageView iv = (ImageView) view.findViewById(R.id.iv_find_layout);

            String originalPath = result.get(i);
            Glide.with(FindWritingActivity.this).load(originalPath).centerCrop().into(iv);

            mViews.add(view);
            // The tag pairs the block's caption field with its image Uri, and the click handler
            // reads it back.
            view.setTag(new CusLayout(et, Uri.parse(originalPath)));


            mLlFindWriting.addView(view);

            // Clicking an image block removes it and moves its text to the preceding text field
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CusLayout tag = (CusLayout) v.getTag();
                    String s = tag.getEditText().getText().toString();

                    // With blocks A, B, C, tapping B gives index 1, so B's caption is appended
                    // after a newline to A's caption. Tapping A gives 0, so its caption goes to
                    // the main content field instead.
                    int index = mViews.indexOf(v);

                    if (index > 0) {
                        View view2 = mViews.get(index - 1);
                        CusLayout cusLayout = (CusLayout) view2.getTag();
                        EditText editText = cusLayout.getEditText();
                        editText.append("\n" + s);
                    } else {
                        mEditWritingContent.append("\n" + s);
                    }


                    // The block is removed from mViews and from the container together, so later
                    // indexes still match the remaining blocks.
                    mViews.remove(index);

                    mLlFindWriting.removeView(v);

                }
            });


        }
    }
}
