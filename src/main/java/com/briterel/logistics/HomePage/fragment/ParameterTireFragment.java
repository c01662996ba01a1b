/*
 * Lists TireDetilModel entries from the fragment arguments in a vertical RecyclerView, using the
 * same layout as the vehicle parameter screen. A floating image jumps back to the first row. It
 * appears after scrolling toward later rows and disappears after scrolling back. The list goes
 * into the arguments in newInstance and is read back in onViewCreated.
 */
package com.briterel.logistics.HomePage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.HomePage.adaper.ParameterTireAdater;
import com.briterel.logistics.HomePage.model.TireDetilModel;
import com.briterel.logistics.R;

import java.util.ArrayList;

public class ParameterTireFragment extends BaseFragment {
    private RecyclerView listView;
    private ArrayList<TireDetilModel> list;
    private ParameterTireAdater parameterTireAdater;
    private ImageView foalitIv;

    /**
     * The caller's list is kept under the key "list"; onViewCreated reads it unguarded, so
     * instances must come from this factory.
     */
    public static ParameterTireFragment newInstance(ArrayList<TireDetilModel> dataBeen) {
        Bundle args = new Bundle();
        args.putSerializable("list",dataBeen);
        ParameterTireFragment fragment = new ParameterTireFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_parameter, null);
        listView= (RecyclerView) inflate.findViewById(R.id.lv);
        foalitIv= (ImageView) inflate.findViewById(R.id.foalit_iv);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         // Casting back to ArrayList<TireDetilModel> relies on newInstance having stored exactly
         // that type under "list".
         list = (ArrayList<TireDetilModel>) getArguments().getSerializable("list");
         parameterTireAdater = new ParameterTireAdater(getContext(), list);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(parameterTireAdater);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Only scroll steps larger than 10 pixels in either direction toggle the image;
            // smaller drags leave it as it is.
            int mScrollThreshold = 10;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                if (isSignificantDelta) {
                    // A positive dy (list moving toward later rows) reveals the image; a negative
                    // one hides it.
                    if (dy > 0) {//向下滚动
                        onScrollUp();
                    } else {//向上滚动
                        onScrollDown();
                    }
                }
            }
        });
        foalitIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolling back to row 0 produces negative dy callbacks, so the image hides
                // itself through onScrollDown during the animation.
                listView.smoothScrollToPosition(0);
            }
        });

    }
    /**
     * Called for significant backward scrolls; GONE also frees the image's layout space.
     */
    private void onScrollDown() {
        foalitIv.setVisibility(View.GONE);
    }

    private void onScrollUp() {
        foalitIv.setVisibility(View.VISIBLE);
    }
}
