/*
 * Loads one listing by the id passed in the launching Intent, shows its departure time, age,
 * pictures, places, price, seats, note, counters and comments, and lets the user comment on it or
 * reply to a comment. onCreate reads the id, and initData ties the send button's state to the
 * comment box and calls getNetData. On success, getNetData stores the response in result and fills
 * the views through initDaa. targetMemberId is set by the shared comment-row listener and cleared
 * by tapping the comment count or by a successful send. After a successful send, comment() reloads
 * the whole listing.
 */
package com.briterel.logistics.Lobby.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;
import com.briterel.logistics.cusView.CirButton;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.FaceTextView;
import com.briterel.logistics.cusView.StreamList;
import com.briterel.logistics.entityBean.KongCheInfo;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.CommetParam;
import com.briterel.logistics.utils.Date_Utils;
import com.briterel.logistics.utils.DensityUtil;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.ScreenUtils;

import java.util.List;

/**
 * 找车信息详情
 */

public class KeYunFindCarInfoActivity extends TitleBaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_des_time)
    TextView tvDesTime;
    @BindView(R.id.tv_time_differ)
    TextView tvTimeDiffer;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_start_place)
    TextView tvStartPlace;
    @BindView(R.id.tv_end_place)
    TextView tvEndPlace;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.images)
    StreamList images;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.tv_share_count)
    TextView tvShareCount;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.et_commment)
    FaceEditText etCommment;
    @BindView(R.id.tv_send_comment)
    CirButton tvSendComment;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.car_money_tv)
    TextView carMoneyTv;
    /**
     * Listing id from the Intent extra "id". Both the fetch and each posted comment use it.
     */
    private String id;
    /**
     * Null means the next send is a top-level comment rather than a reply.
     */
    private String targetMemberId = null;//被回复者的id

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initData because the load and every later comment use this id.
        id = getIntent().getStringExtra("id");
        initData(id);
    }

    @Override
    public String getTitleName() {
        return "详情";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_keyun_fandcar_info;
    }

    /**
     * Reached through the ButterKnife binding's debounced listeners on the two ids. Calls super
     * first, then handles only these two ids.
     */
    @Override
    @OnClick({R.id.tv_send_comment, R.id.tv_comment_count})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_comment_count:
                // Clears any reply target so the next send is a plain comment on the listing.
                targetMemberId = null;
                KeyBoardUtils.openKeyBoard(etCommment, KeYunFindCarInfoActivity.this);
                break;
            case R.id.tv_send_comment:
                comment(id, targetMemberId, etCommment.getFaceText());
                break;
        }
    }

    private void initData(String id) {
        titleRightText.setText("分享");
        titleRightText.setVisibility(View.GONE);
        // Send starts unclickable, and the watcher below enables it once the box holds any
        // character, including a space. Empty text turns it gray and unclickable again.
        tvSendComment.setClickable(false);
        etCommment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                if (s1.length() == 0) {
                    tvSendComment.setTextColor(getResources().getColor(R.color.gray));
                    tvSendComment.setClickable(false);
                } else {
                    tvSendComment.setTextColor(Color.parseColor("#0066ff"));
                    tvSendComment.setClickable(true);

                }
            }
        });
        getNetData(id);

    }

    private void getNetData(String id) {
        UrlServiceApi.instance()
                .kongCheInfo(id)
                .compose(this.<BaseBean<KongCheInfo>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<KongCheInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<KongCheInfo> kongCheInfoBaseBean) {
                        // Only code 2000 updates the screen; any other code is ignored and the
                        // previous content stays.
                        if (kongCheInfoBaseBean.getCode() == 2000) {
                            // Kept in a field so the comment-row listener can look up a comment by
                            // its row index.
                            result = kongCheInfoBaseBean.getResult();
                            initDaa(result);
                        }
                    }
                });
    }

    public KongCheInfo result;

    private void initDaa(KongCheInfo result) {
        // departure_time is in seconds, and multiplying by 1000L converts it to milliseconds in
        // long arithmetic.
        tvDesTime.setText(Date_Utils.getDataStringHour(result.getDeparture_time() * 1000L));
        long desDate = result.getCreate_time();
        // Elapsed milliseconds since creation. For example, created 90 s ago gives l = 90000,
        // which preDate then formats.
        long l = System.currentTimeMillis() - desDate * 1000;
        String s = Date_Utils.preDate(l);

        tvTimeDiffer.setText(s);
        final String pic = result.getPic();
        // Cleared first because a reload after each comment runs this method again.
        images.removeAllView();
        if (pic != null && pic.length() > 0) {
            // pic holds comma-separated image sources. Each source gets its own sized ImageView,
            // loaded by Glide with a 30% thumbnail and center crop.
            String[] split = pic.split(",");
            for (int i = 0; i < split.length; i++) {
                ImageView image = createImage(this);
                Glide.with(this).load(split[i]).thumbnail(0.3f).centerCrop().into(image);
                images.add(image);
            }

        }
        String sp = result.getStartPlaceStr();
        // The place text "未知地点" is shown as "不限"; any other value is shown as is.
        tvStartPlace.setText(sp.equals("未知地点") ? "不限" : sp);
        String ep = result.getEndPlaceStr();
        tvEndPlace.setText(ep.equals("未知地点") ? "不限" : ep);

        // The stored price divided by 100 is shown in blue inside the HTML label; for example,
        // 2500 shows as 25.
        carMoneyTv.setText(Html.fromHtml("车票:<font color=\"#0a79f0\">" + result.getPrice() / 100 + "</font>元/人"));
        int count = result.getCount();
        // A seat count of 0 is shown as "不限".
        String s1 = count == 0 ? "不限" : count + "";
        tvCount.setText("座位:" + (result.getCount() == 0 ? "不限" : result.getCount() + ""));
        // Replaces the plain text set just above, so only this HTML version is displayed.
        tvCount.setText(Html.fromHtml("座位:<font color=\"#0a79f0\">" + s1 + "</font>座"));
        message.setText(result.getNote());
        tvShareCount.setText(result.getShare_count() + "");
        tvCommentCount.setText(result.getShareCount() + "");
        tvLookCount.setText(result.getPv() + "");
        List<KongCheInfo.CommentBean> data = result.getData();
        // Old comment rows are dropped before rebuilding. Visibility is only ever switched to
        // visible here.
        llComment.removeAllViews();
        if (data.size() > 0) {
            llComment.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < data.size(); i++) {
            KongCheInfo.CommentBean commentBean = data.get(i);
            FaceTextView textView = createTextView(this);
            // With no target the row reads "owner:content"; otherwise it reads
            // "owner回复target:content", with names in blue.
            if (commentBean.getTargetMemberId() == null) {
                textView.setHtmlText("<font color=\"#0A79F0\">", commentBean.getOwnerMemberName() + "</font>:", commentBean.getContent());
            } else {
                textView.setHtmlText("<font color=\"#0A79F0\">", commentBean.getOwnerMemberName(), "</font>回复<font color=\"#0A79F0\">", commentBean.getTargetMemberName() + "</font>:", commentBean.getContent());
            }
            // The row index is stored as the tag so the shared listener can find the same bean in
            // result.getData().
            textView.setTag(i);
            textView.setOnClickListener(comment);
            llComment.addView(textView);
        }
    }

    private void comment(String id, String targetMemberId, String content) {

        // Built from the listing id, a fixed "1", the optional reply target and the box text.
        CommetParam commetParam = new CommetParam(id, "1", targetMemberId, content);
        UrlServiceApi.instance()
                .comment(getUid(), commetParam)
                .compose(this.<BaseBean<String>>bindToLifecycle())
                .subscribe(new XSubscriber<String>(this) {
                    @Override
                    public void error(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void success(BaseBean<String> stringBaseBean) {
                        // On 2000 it closes the keyboard, resets the hint and empties the box,
                        // which disables send through the watcher. It then drops the reply target
                        // and reloads so the new comment appears.
                        if (stringBaseBean.getCode() == 2000) {
                            KeyBoardUtils.closeKeyBoard(etCommment, KeYunFindCarInfoActivity.this);
                            etCommment.setHint("评论:");
                            etCommment.setText("");
                            KeYunFindCarInfoActivity.this.targetMemberId = null;
                            getNetData(id);
                        }
                    }
                });
    }

    private FaceTextView createTextView(Context context) {
        FaceTextView textView = new FaceTextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        textView.setTextColor(getResources().getColor(R.color.black_111));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return textView;
    }

    private ImageView createImage(Context context) {
        int dip2px = DensityUtil.dip2px(context, 10);
        // Width is the screen width minus six 10 dp gaps, split three ways. At density 3 on a 1080
        // px screen: (1080 - 180) / 3 = 300 px. Height is fixed at 100 dp.
        int i = (ScreenUtils.getScreenWidth(context) - dip2px * 6) / 3;
        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(i, DensityUtil.dip2px(context, 100));
        imageView.setLayoutParams(params);
        return imageView;
    }

    /**
     * One listener is shared by every comment row; a tap turns the next send into a reply to that
     * row's author.
     */
    private View.OnClickListener comment = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The index stored by initDaa, unboxed back to int.
            int tag = (int) v.getTag();
            KongCheInfo.CommentBean commentBean = result.getData().get(tag);
            etCommment.setHint("回复:" + commentBean.getOwnerMemberName());
            KeyBoardUtils.openKeyBoard(etCommment, KeYunFindCarInfoActivity.this);
            // The replied-to member is the author of the tapped comment.
            targetMemberId = commentBean.getOwnerMemberId();
        }
    };
}
