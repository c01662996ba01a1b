/*
 * Complaint screen. The user either picks one preset reason from checkboxes or types free text,
 * and the bottom button submits it to the complaint API. The shared field content holds the picked
 * reason and is read from the edit field only when no reason was picked. A reply code of 2000
 * shows a success toast and closes the screen.
 */
package com.briterel.logistics.Lobby.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.ComplaintPara;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class ComplaintActivity extends TitleBaseActivity {


    @BindView(R.id.et_complain)
    FaceEditText etComplain;
    @BindView(R.id.item_bottom_btn)
    TextView itemBottomBtn;
    /**
     * Grows as each box is clicked for the first time, so only boxes already clicked get unchecked
     * by later picks.
     */
    private List<View> checkBoxes = new ArrayList<>();
    /**
     * Null until a reason is picked, or until submit reads the edit field.
     */
    private String content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    public String getTitleName() {
        return "投诉";
    }

    @Override
    @OnClick(R.id.item_bottom_btn)
    public void onClick(View view) {
        // The base class handles its own title clicks first.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.item_bottom_btn:
                submit();
                break;
        }
    }

    /**
     * Makes the boxes act like radio buttons: the clicked box is checked and every other known box
     * is cleared. The reason text is the first child of the box's parent, so the layout must put
     * the label TextView first in that group.
     */
    public void onClickCheck(final View view) {
        if (!checkBoxes.contains(view)) {
            checkBoxes.add(view);
        }
        Observable.from(checkBoxes).subscribe(new Action1<View>() {
            @Override
            public void call(View v) {
                // Identity comparison, so only the exact clicked view is checked.
                if (view == v) {
                    ((CheckBox) v).setChecked(true);
                    content = ((TextView) ((ViewGroup) v.getParent()).getChildAt(0)).getText().toString();
                } else {
                    ((CheckBox) v).setChecked(false);
                }
            }
        });
    }

    private void submit(){
        // A picked reason takes priority, so typed text is ignored once any box has been chosen.
        if (content == null) {
            content = etComplain.getFaceText();
        }
        // an empty field's face text is "[]"; cleared so the next submit reads the field again
        if (content.equals("[]")) {
            content = null;
            toast("投诉内容不能为空");
            return;
        }
        // Sends the user id and the chosen text; the request is tied to the activity lifecycle.
        UrlServiceApi.instance().complaint(getUid(),new ComplaintPara(content))
                .compose(this.<BaseBean<String>>bindToLifecycle())
                .subscribe(new XSubscriber<String>(this) {
                    @Override
                    public void error(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void success(BaseBean<String> stringBaseBean) {
                        // Any other code leaves the screen open with no message.
                        if (stringBaseBean.getCode() == 2000) {
                            toast("投诉成功");
                            finish();
                        }
                    }
                });
    }

}
