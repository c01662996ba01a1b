/*
 * Builds its view in code as a single padded TextView. A tap on that row starts
 * MaintainDetailsActivity with a bare intent, the same as the accessory tab does.
 */
package com.briterel.logistics.Maintain.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briterel.logistics.Maintain.activity.MaintainDetailsActivity;

/**
 * 维修商城的"维修"标签: a row that opens the shop detail (MaintainDetailsActivity)
 */
public class MaintainFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView row = new TextView(getContext());
        row.setText("维修商家");
        // Pixel values, not dp, so on denser screens the padding looks smaller.
        row.setPadding(40, 40, 40, 40);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context comes from the fragment when the tap happens, not from when the view
                // was built.
                startActivity(new Intent(getContext(), MaintainDetailsActivity.class));
            }
        });
        return row;
    }
}
