/*
 * Launch screen that shows a splash image and then either a five-page first-run guide or the home
 * screen. onCreate starts a background user-info refresh and reads the "first" flag from SPUtils,
 * which is true when nothing has been stored yet. animationEnd, called through
 * OnAnimatinnEndListener, branches on that flag. On the guide, the last page's button opens
 * LoginActivity and stores false under the flag, so later launches go straight to HomeActivity.
 */
package com.briterel.logistics.HomePage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.HomePage.callback.OnAnimatinnEndListener;
import com.briterel.logistics.Lobby.adapter.GuiDanceAdapter;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.TonkenBean;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.loginRegister.LoginActivity;
import com.briterel.logistics.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class GuidanceActivity extends BaseActivity implements View.OnClickListener, OnAnimatinnEndListener {

    /**
     * Guide pages in display order. Index 4 is the last one and gets the layout with the button.
     */
    private int[] ints = {R.drawable.guidance_image01, R.drawable.guidance_image02, R.drawable.guidance_image03,
            R.drawable.guidance_image04, R.drawable.guidance_image05};
    private ViewPager viewPager;
    private List<View> list;
    private GuiDanceAdapter guiDanceAdapter;
    private RelativeLayout relativeLayout;
    private ImageView imageView;
    /**
     * SPUtils key for the first-run flag. It is read in onCreate and written only in onClick.
     */
    private static final String FIRST_KEY = "first";
    private boolean isFirst;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guidance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the user-info request before the splash views are set up. bindToLifecycle ties
        // the response to this activity's lifecycle.
        updateUser();

        relativeLayout = (RelativeLayout) findViewById(R.id.rL_start_pager);
        imageView = (ImageView) findViewById(R.id.iv_lancher);
        Glide.with(this).load(R.drawable.guidance_image06).into(imageView);
        // Defaults to true, so a fresh install shows the guide.
        isFirst = (boolean) SPUtils.get(this, FIRST_KEY, true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_lot_go:
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("isFirst", true);
                startActivity(intent);
                // The flag is stored before finish, so the next launch takes the HomeActivity
                // branch of animationEnd.
                SPUtils.put(this, FIRST_KEY, false);
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void animationEnd() {

        // The flag was read once in onCreate, so any change made during this run takes effect only
        // on the next launch.
        if (isFirst) {
            viewPager = (ViewPager) findViewById(R.id.vp);
            Animation animation_in = AnimationUtils.loadAnimation(this, R.anim.gui_in);
            Animation animation_out = AnimationUtils.loadAnimation(this, R.anim.gui_out);
            // Once the pager's entry animation ends, the splash layout is set GONE. Meanwhile the
            // splash runs its own out animation, which is started further down.
            animation_in.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    relativeLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            list = new ArrayList<>();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Builds one view per drawable. Pages 0 to 3 are bare full-size ImageViews. Page 4 is
            // inflated from view_guidance so it can carry the tv_lot_go button, whose clicks
            // arrive at onClick in this class.
            for (int i = 0; i < ints.length; i++) {
                View view = null;
                if (i == 4) {
                    view = View.inflate(this, R.layout.view_guidance, null);
                    TextView textView = (TextView) view.findViewById(R.id.tv_lot_go);
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_guidance);
                    Glide.with(this).load(ints[i]).fitCenter().into(imageView);
                    textView.setOnClickListener(this);
                } else {
                    view = new ImageView(this);
                    view.setLayoutParams(params);
                    Glide.with(this).load(ints[i]).into((ImageView) view);
                }
                list.add(view);
            }
            guiDanceAdapter = new GuiDanceAdapter(list);
            viewPager.setAdapter(guiDanceAdapter);
            // Both animations start together: the pager animates in while the splash animates out.
            viewPager.startAnimation(animation_in);
            relativeLayout.startAnimation(animation_out);
        } else {
            // Returning users skip the guide and go straight to the home screen. finish removes
            // this screen from the back stack.
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    /**
     * Asks the server whether the stored uid still exists. On code 200 with a false result, it
     * stores the string "null" through setUid. Errors are ignored.
     */
    private void isLogin() {
        if (getUid() != null) {
            UrlServiceApi.instance().isExist(getUid()).compose(this.bindToLifecycle()).
                    subscribe(new CusSubScriber<TonkenBean>() {
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(TonkenBean isLogin) {
                            if (isLogin.getCode() == 200 && !isLogin.isResult()) {
                                setUid("null");
                            }
                        }
                    });
        }
    }

    /**
     * Loads the profile for the current uid. Code 2000 stores the result through setUserMessage,
     * and code 4012 clears the uid with setUid(null). Any other code, or a network error, leaves
     * the stored user data as it was.
     */
    public void updateUser() {
        UrlServiceApi.instance().getUserInfo(getUid()).compose(bindToLifecycle()).
                subscribe(new CusSubScriber<BaseBean<UserInfoBean>>() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseBean<UserInfoBean> userInfoBeanBaseBean) {
                        if (userInfoBeanBaseBean.getCode() == 2000) {
                            setUserMessage(userInfoBeanBaseBean.getResult());
                        }
                        if (userInfoBeanBaseBean.getCode() == 4012) {
                            setUid(null);
                        }
                    }
                });
    }

}
