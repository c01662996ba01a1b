/*
 * Binds a list of travel entries to rows of a list view, one row per list element. getView reuses
 * a recycled row when it carries a ViewHolder, fills the row's text views from the entry and loads
 * the thumbnail with Glide. The phone icon in every row uses one click listener supplied by the
 * caller, and each icon is tagged with its row position so that listener can find the entry the
 * tap belongs to.
 */
package com.briterel.logistics.TravelService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.TravelBean;

import java.util.List;

public class TravelFramentAdapter extends BaseAdapter {
	/**
	 * Backing data read by index in getView; its size is the row count.
	 */
	private List<TravelBean.ResultBean.DataBean> list;
	private Context context;
	/**
	 * Shared by the phone icons of all rows; the clicked view's tag holds the row position.
	 */
	private View.OnClickListener onClickListener;

	public TravelFramentAdapter(List<TravelBean.ResultBean.DataBean> list, Context context, View.OnClickListener listener) {
		this.list = list;
		this.context = context;
		this.onClickListener = listener;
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
		View view;
		ViewHolder viewHolder;
		// A recycled row is reused only when its tag is a ViewHolder; otherwise a fresh row is
		// inflated and its holder is stored as the tag so later calls can reuse it.
		if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
			view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.item_travel_list, null);
			viewHolder = new ViewHolder(view);
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (ViewHolder) view.getTag();
		}
		TravelBean.ResultBean.DataBean travelBean = list.get(position);
		viewHolder.travelTitleTv.setText(travelBean.getName());
		viewHolder.travelIntroTv.setText(travelBean.getBusiness_area());
		// The position is re-tagged on every bind because recycled rows move between positions,
		// e.g. a row first shown at 0 and reused at 7 must report 7 when tapped.
		viewHolder.travelPhoneIv.setTag(position);
		viewHolder.travelPhoneIv.setOnClickListener(onClickListener);
		viewHolder.travelAddressTv.setText(travelBean.getAddress());
		// thumbnail(0.2f) shows a copy at 20 percent of full size while the full image loads, and
		// centerCrop fills the image view and trims the overflow.
		Glide.with(context).load(travelBean.getThumb())
				.thumbnail(0.2f)
				.centerCrop()
				.into(viewHolder.travelThumbIv);
		return view;
	}

	/**
	 * Holds the five row views, found once per inflated row, so rebinding a recycled row needs no
	 * further findViewById lookups.
	 */
	static class ViewHolder {
		protected ImageView travelThumbIv;
		protected TextView travelTitleTv;
		protected TextView travelIntroTv;
		protected ImageView travelPhoneIv;
		protected TextView travelAddressTv;

		ViewHolder(View rootView) {
			initView(rootView);
		}

		private void initView(View rootView) {
			travelThumbIv = (ImageView) rootView.findViewById(R.id.travel_thumb_iv);
			travelTitleTv = (TextView) rootView.findViewById(R.id.travel_title_tv);
			travelIntroTv = (TextView) rootView.findViewById(R.id.travel_intro_tv);
			travelPhoneIv = (ImageView) rootView.findViewById(R.id.item_travel_iv_call_phone);
			travelAddressTv = (TextView) rootView.findViewById(R.id.travel_address_tv);
		}
	}
}
