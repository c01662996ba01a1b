/*
 * RecyclerView adapter that inflates item_parameter rows and fills each one with the label and
 * value of the ZeroCarDetilModel at its position. The list is stored as given, so changes to it
 * show only after the owner notifies the adapter.
 */
package com.briterel.logistics.HomePage.adaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briterel.logistics.HomePage.model.ZeroCarDetilModel;
import com.briterel.logistics.R;

import java.util.ArrayList;

/**
 * 零首付车辆参数配置列表，每行左边是参数名，右边是参数值
 */
public class ParameterAdater extends RecyclerView.Adapter<ParameterAdater.ViewHolder> {
    private Context context;
    private ArrayList<ZeroCarDetilModel> list;

    public ParameterAdater(Context context, ArrayList<ZeroCarDetilModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself while parent's layout params
        // still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_parameter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ZeroCarDetilModel model = list.get(position);
        holder.tvName.setText(model.getLabel());
        holder.tvValue.setText(model.getValue());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvValue;

        /**
         * The two text views are looked up once per holder and then reused on every bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_parameter_name);
            tvValue = (TextView) itemView.findViewById(R.id.tv_parameter_value);
        }
    }
}
