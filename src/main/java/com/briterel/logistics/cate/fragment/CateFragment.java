/*
 * Hosts a two-tab screen. A tab click swaps a child fragment through FragmentUtils, recolors the
 * tab titles and underlines, and rebinds the inherited search box. The search box's text is then
 * posted on EventBus with a MEISHI code and the tab's type. The position field records the active
 * tab. It decides what the publish button does and which type is posted again after
 * CateInfoActivity returns. The publish button needs a logged-in user and fetches that user's info
 * from the server. It then shows a status toast or opens CateInfoActivity or TravelJoinActivity.
 */
package com.briterel.logistics.cate.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterel.logistics.HomePage.utils.FragmentUtils;
import com.briterel.logistics.Lobby.fragment.LobbyFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.activity.TravelJoinActivity;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

import rx.functions.Action1;

public class CateFragment extends LobbyFragment implements View.OnClickListener, Serializable {

    private View inflate;
    private ImageView imageView;
    private FragmentUtils fragmentUtils;
    /**
     * The watcher attached to the search box, kept so searchinitDate can detach it before adding
     * one for the new tab.
     */
    private TextWatcher searchWatcher;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflating into rootView attaches the layout there and returns rootView, which is then
        // searched for the tab views.
        inflate = LayoutInflater.from(getContext()).inflate(R.layout.cate_fragment, rootView);
        initView(inflate);

        fragmentUtils = new FragmentUtils();
        fragmentUtils.setResouceId(R.id.framlayout_cate);
        fragmentUtils.setNeedShowFragment(CateMsgFragment.class, CateListFragment.class);
        // Index 0 is shown first, which matches position 1 and the type-1 search that initView
        // bound; the tab clicks use 0 and 1 in the same way.
        fragmentUtils.showFragment(0, getFragmentManager(), this);
        llSelect.setVisibility(View.GONE);
        llInput.setVisibility(View.VISIBLE);
        // Runs after initView, so the search icon now calls this fragment's onClick, replacing the
        // listener that searchinitDate(1) set. A later tab click installs that listener again.
        travelSearchIv.setOnClickListener(this);
    }

    TextView tvTitleCateMsg, tvTitleCateList;
    View viewCateMsg;
    View viewCateList;
    /**
     * 1 for the first tab and 2 for the second; it starts at 1 to match the tab shown first.
     */
    private int position = 1;

    private void initView(View inflate) {

        tvTitleCateMsg = (TextView) inflate.findViewById(R.id.tv_title_cate_msg);
        tvTitleCateList = (TextView) inflate.findViewById(R.id.tv_title_cate_list);

        viewCateMsg = inflate.findViewById(R.id.view_cate_msg);
        viewCateList = inflate.findViewById(R.id.view_cate_list);
        imageView = (ImageView) inflate.findViewById(R.id.iv_issue);


        // Posts an initial type-1 search and binds the search box to type 1.
        searchinitDate(1);

        tvTitleCateMsg.setOnClickListener(this);
        tvTitleCateList.setOnClickListener(this);
        imageView.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first; only the ids below are handled here.
        super.onClick(v);
        switch (v.getId()) {

            case R.id.tv_title_cate_msg:
                position = 1;
                // The selected tab gets the main color on its title and underline; the other goes
                // back to black text and a gray underline.
                tvTitleCateMsg.setTextColor(getResources().getColor(R.color.maincolor));
                tvTitleCateList.setTextColor(getResources().getColor(R.color.black_111));

                viewCateMsg.setBackgroundColor(getResources().getColor(R.color.maincolor));
                viewCateList.setBackgroundColor(getResources().getColor(R.color.gray_f0f0));
                fragmentUtils.showFragment(0, getFragmentManager(), this);
                travelSearchEt.setHint("请输入美食名称");
                // The typed text is kept across tab switches, and searchinitDate posts it at once
                // under the new type.
                searchinitDate(1);
                break;
            case R.id.tv_title_cate_list:
                position = 2;
                tvTitleCateList.setTextColor(getResources().getColor(R.color.maincolor));
                tvTitleCateMsg.setTextColor(getResources().getColor(R.color.black_111));

                viewCateMsg.setBackgroundColor(getResources().getColor(R.color.gray_f0f0));
                viewCateList.setBackgroundColor(getResources().getColor(R.color.maincolor));
                fragmentUtils.showFragment(1, getFragmentManager(), this);
                travelSearchEt.setHint("请输入饭店名称");
                searchinitDate(2);
                break;
            case R.id.iv_issue:
                // No uid means no logged-in user, so the inherited login starter runs instead of
                // the server request.
                if (getUid() == null) {
                    startLoginActivity(1);
                } else {
                    UrlServiceApi.instance()
                            .getUserInfo(getUid())
                            .subscribe(new Action1<BaseBean<UserInfoBean>>() {

                                @Override
                                public void call(BaseBean<UserInfoBean> userInfoBeanBaseBean) {
                                    // The fetched info is stored through the inherited setter
                                    // before it is read below.
                                    setUserMessage(userInfoBeanBaseBean.getResult());

                                    UserInfoBean userMessage = userInfoBeanBaseBean.getResult();
                                    int ac = userMessage.getAuthStatusCom();
                                    // Status 1 or 2 only shows the matching status toast, and
                                    // nothing is opened.
                                    if (ac == 1 || ac == 2) {
                                        String s;
                                        if (ac == 0) {
                                            s = "未认证";
                                        } else if (ac == 1) {
                                            s = "入驻审核中";
                                        } else  {
                                            s = "入驻审核失败";
                                        }
                                        toast(s);
                                    } else {
                                        // On the first tab only applyType 5 may open
                                        // CateInfoActivity. On the second tab only applyType 0
                                        // with status 0 may open TravelJoinActivity; everyone else
                                        // is told which type they already joined.
                                        int applyType = userMessage.getApplyType();
                                        if (position==1){
                                            if (applyType == 5) {
                                                Intent intent = new Intent(getActivity(), CateInfoActivity.class);
                                                // The request code 5022 is the one onActivityResult
                                                // checks.
                                                startActivityForResult(intent, 5022);
                                            } else {
                                                toast("您未入驻饭店，暂不能发布美食信息");
                                            }
                                        }else{
                                            // Both applyType 0 and status 0 are needed; applyType
                                            // 0 with any other status falls to the toast that
                                            // reports no joined type.
                                            if (applyType == 0&&ac==0 ){
                                                Intent intent = new Intent(getActivity(), TravelJoinActivity.class);
                                                intent.putExtra("intent", 5);
                                                startActivity(intent);
                                            }else{
                                                String s;
                                                if (applyType == 1) s = "旅行社";
                                                else if (applyType == 2) s = "车队";
                                                else if (applyType == 3) s = "景区";
                                                else if (applyType == 4) s = "酒店";
                                                else if (applyType == 5) s = "饭店";
                                                else s = "未入驻";
                                                toast("您已入驻了" + s);
                                            }
                                        }


                                    }
                                }
                            }, new Action1<Throwable>() {

                                @Override
                                public void call(Throwable throwable) {
                                    // Every error from the request, of any kind, shows this same
                                    // network toast.
                                    toast("网络异常，请检查网络设置");
                                }
                            });
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs request code 5022 and result code 5012. The current tab's search is then posted
        // again so EventBus listeners can reload.
        if (requestCode == 5022 & resultCode == 5012) {
            postEventBus(position);
        }
    }


    private void searchinitDate(final int type) {
        // Posts right away so listeners get the current text under the new type before any typing.
        postEventBus(type);

        //监听text
        if (searchWatcher != null) {
            // Detaching the old watcher keeps only one attached; otherwise each tab switch would
            // add another, and every keystroke would post under every earlier type as well.
            travelSearchEt.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text hides the clear icon; any text shows it.
                if (s.length() == 0) {
                    travelSearchDeleteIv.setVisibility(View.GONE);
                } else {
                    travelSearchDeleteIv.setVisibility(View.VISIBLE);
                }

                // Posts on every change, so each keystroke sends a new search event.
                postEventBus(type);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        travelSearchEt.addTextChangedListener(searchWatcher);

        //监听键盘搜索按钮
        travelSearchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter posts and is consumed; the matching key-up returns
                // false.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    postEventBus(type);
                    return true;
                }
                return false;
            }
        });

        //监听搜索按钮
        travelSearchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postEventBus(type);
            }
        });


        //清空搜索按钮
        travelSearchDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // setText("") also fires the watcher, which hides the clear icon and posts on its
                // own before this explicit post.
                travelSearchEt.setText("");
                postEventBus(type);
            }
        });

    }

    // Posts the current search text for the given tab
    private void postEventBus(int type) {
        // Each event carries the MEISHI code plus the type and the current text; a type other than
        // 1 or 2 posts nothing.
        EventBusModel eventBusModel = new EventBusModel(EventBusCode.MEISHI);
        switch (type) {
            case 1://cate
                eventBusModel.put("type", 1);
                eventBusModel.put("name", travelSearchEt.getText().toString());
                EventBus.getDefault().post(eventBusModel);
                break;
            case 2://list
                eventBusModel.put("type", 2);
                eventBusModel.put("name", travelSearchEt.getText().toString());
                EventBus.getDefault().post(eventBusModel);
                break;
        }
    }
}
