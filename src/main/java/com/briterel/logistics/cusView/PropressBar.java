/*
 * A non-cancelable dialog with a horizontal bar filled by layout weight. setProgress splits the
 * row between the filled part and the empty remainder. Only the constructor that takes a theme
 * inflates the layout and sizes the window, so setProgress depends on that constructor.
 */
package com.briterel.logistics.cusView;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.briterel.logistics.R;
import com.briterel.logistics.utils.DensityUtil;
import com.briterel.logistics.utils.ScreenUtils;

public class PropressBar extends Dialog {

    private LinearLayout in;
    private View view1;

    public PropressBar(@NonNull Context context) {
        super(context);
    }

    public PropressBar(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView();
    }


    private void initView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.propress_bar, null);
        in = (LinearLayout) v.findViewById(R.id.ll_in);

        view1 = v.findViewById(R.id.view);
        setContentView(v);
        setCancelable(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // On a 1080 px wide screen this gives 756 px. The height is 70 dp converted to pixels.
        params.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.7);
        params.height = DensityUtil.dip2px(getContext(), 70);
        getWindow().setAttributes(params);
    }


    /**
     * prosent is a fraction from 0 to 1. For example, 0.3 gives weights 0.3 and 0.7, so the filled
     * part gets 30% of the space shared out by weight. Both params are set again so that the
     * layout is requested anew.
     */
    public void setProgress(float prosent) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) in.getLayoutParams();
        layoutParams.weight = prosent;
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) view1.getLayoutParams();
        layoutParams1.weight = 1 - prosent;
        in.setLayoutParams(layoutParams);
        view1.setLayoutParams(layoutParams1);
    }


}
