/*
 * Supplies grid cells that each show a type label with its money text, drawing the cell at index
 * current in green and the rest in gray. The two arrays are parallel. getCount uses the length of
 * the type array, while getView and getText index both arrays, so the money array needs at least
 * as many entries. getText reports the money string of the highlighted cell.
 */
package com.briterel.logistics.HomePage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briterel.logistics.R;

public class GvRefuelTypeAdapter extends BaseAdapter {
    private String[] stringstype;
    /**
     * Index of the highlighted cell; it starts at 0, so the first cell is selected before any call
     * to setCurrent.
     */
    private int current=0;

    /**
     * Only stores the index; the grid shows the new highlight once the adapter is notified and the
     * cells are redrawn.
     */
    public void setCurrent(int current) {
        this.current = current;
    }

    private String[] stringsmoney;
    public GvRefuelTypeAdapter(String[] stringstype, String[] stringsmoney) {
        this.stringstype=stringstype;
        this.stringsmoney=stringsmoney;
    }

    @Override
    public int getCount() {
        return  stringstype.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled cell reuses the holder kept in its tag, and a new cell is inflated only when
        // there is none to reuse.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gv_refueltype, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // Both branches set the background and colors because a recycled cell may still carry the
        // previous highlight; with current 2, cell 2 is green and cells 0, 1 and 3 are gray.
        if(position==current){
            viewHolder.mLlBorder.setBackgroundResource(R.drawable.shape_cir_corner_green);
            viewHolder.mTvMoneyStages.setTextColor(parent.getResources().getColor(R.color.refuel));
            viewHolder.mTvNumberStages.setTextColor(parent.getResources().getColor(R.color.refuel));
        }else {
            viewHolder.mLlBorder.setBackgroundResource(R.drawable.shape_cir_corner_gray);
            viewHolder.mTvMoneyStages.setTextColor(parent.getResources().getColor(R.color.gray));
            viewHolder.mTvNumberStages.setTextColor(parent.getResources().getColor(R.color.gray));
        }
        viewHolder.mTvNumberStages.setText(stringstype[position]);
        viewHolder.mTvMoneyStages.setText(stringsmoney[position]);


        return convertView;
    }


    /**
     * Reads the money entry at the highlighted index, e.g. stringsmoney[2] after setCurrent(2).
     */
    public String getText(){
        return stringsmoney[current];
    }

    static class ViewHolder {
        TextView mTvNumberStages;
        TextView mTvMoneyStages;
        LinearLayout mLlBorder;

        ViewHolder(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            mTvNumberStages = (TextView)rootView.findViewById(R.id.tv_number_stages);
              mTvMoneyStages = (TextView)rootView.findViewById(R.id.tv_money_stages);
                mLlBorder = (LinearLayout)rootView.findViewById(R.id.ll_border);
        }
    }
}
