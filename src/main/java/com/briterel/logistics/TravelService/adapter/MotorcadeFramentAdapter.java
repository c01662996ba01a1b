package com.briterel.logistics.TravelService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceTextView;
import com.briterel.logistics.paramBean.TravelCarPublishBean;

import java.util.List;

/**
 * Shows one row per TravelCarPublishBean.DataBean in list and reads each row's contact out of a
 * JSON string.
 */
public class MotorcadeFramentAdapter extends BaseAdapter {
    private Context context;
    private List<TravelCarPublishBean.DataBean> list;
    /**
     * name and phone are shared by all rows; getView clears them for each row before its loop
     * fills them in.
     */
    private String name;
    private String phone;

    public MotorcadeFramentAdapter(List<TravelCarPublishBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a recycled view tagged with a ViewHolder is reused; anything else gets a freshly
        // inflated row.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            viewHolder = new ViewHolder(convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travelmotorcade_list, null));
            convertView.setTag(viewHolder);
        }
        TravelCarPublishBean.DataBean dataBean = list.get(position);
        String contact_name = dataBean.getContact_name();
        Gson gson = new Gson();
        // contact_name must be a JSON array of objects with "name" and "phone" keys, and raw
        // List.class makes Gson return LinkedTreeMap entries. A null or empty string gives a null
        // list and the row shows no contact. A missing key throws at toString(). With several
        // entries the last one wins; with none, the row shows no contact.
        name = "";
        phone = "";
        List<LinkedTreeMap<String, String>> linkedTreeMaps = gson.fromJson(contact_name, List.class);
        if (linkedTreeMaps != null) {
            for (LinkedTreeMap<String, String> linkedTreeMap : linkedTreeMaps) {
                name = linkedTreeMap.get("name").toString();
                phone = linkedTreeMap.get("phone").toString();
            }
        }
        viewHolder.travelmotorTitleTv.setText(dataBean.getTitle());
        viewHolder.travelmotorPeopleTv.setText(name);
        viewHolder.travelmotorPhoneTv.setText("联系电话:" + phone);
        viewHolder.motorInforTv.setText(dataBean.getBusiness_intro());
        // A distance of 3.5 is shown as 距离3.5km.
        viewHolder.travelmotorAddressTv.setText("距离" + dataBean.getDistance() + "km");

        // A copy at 20% of full size is shown while the full image loads.
        Glide.with(context).load(dataBean.getThumb()).thumbnail(0.2f).centerCrop().into(viewHolder.travelmotorThumbIv);

        return convertView;
    }

    static class ViewHolder {
        protected ImageView travelmotorThumbIv;
        protected TextView travelmotorTitleTv;
        protected FaceTextView motorInforTv;
        protected TextView travelmotorPeopleTv;
        protected TextView travelmotorPhoneTv;
        protected TextView travelmotorAddressTv;

        ViewHolder(View view) {
            initView(view);
        }

        private void initView(View view) {
            travelmotorThumbIv = (ImageView) view.findViewById(R.id.travelmotor_thumb_iv);
            travelmotorTitleTv = (TextView) view.findViewById(R.id.travelmotor_title_tv);
            motorInforTv = (FaceTextView) view.findViewById(R.id.motor_infor_tv);
            travelmotorPeopleTv = (TextView) view.findViewById(R.id.travelmotor_people_tv);
            travelmotorPhoneTv = (TextView) view.findViewById(R.id.travelmotor_phone_tv);
            travelmotorAddressTv = (TextView) view.findViewById(R.id.travelmotor_address_tv);
        }


    }
}
