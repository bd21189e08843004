/*
 * Shows one titled group of equipment in a sectioned RecyclerView: a header row with the title,
 * then one row per equipment record. The constructor passes the header and item layout ids to
 * StatelessSection. The section reports the item count and creates and fills the view holders for
 * header and items. Each row's text, visibility and dot colour depend on the record's real-time
 * status code, and tapping a row opens EquipmentDetailActivity for that record.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.model.EquipmentModel;

import java.util.List;

public class TitleSession extends StatelessSection {

	String title;
	/**
	 * The list reference is stored as passed, so changes to the caller's list show up in the count
	 * and rows.
	 */
	List<EquipmentModel.RowsBean> rowsBeen;
	Context context;

	public TitleSession(Context context, String title,List<EquipmentModel.RowsBean> rowsBeen ) {

		super(R.layout.device_list_title,R.layout.recycleview_device_run_item_layout);
		this.title = title;
		this.context = context;
		this.rowsBeen = rowsBeen;

	}

	@Override
	public int getContentItemsTotal() {
		// An empty list gives a section with only its header, and the list must not be null or
		// this call throws.
		return rowsBeen.size();
	} // number of items of this section

	@Override
	public RecyclerView.ViewHolder getItemViewHolder(View view) {
		return new ItemViewHolder(view);
	}

	@Override
	public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
		ItemViewHolder itemHolder = (ItemViewHolder) holder;
		if (rowsBeen.get(position).getDeviceRealTimeStatus() == 0) {
			itemHolder.tvItem.setText(rowsBeen.get(position).getEquipment_name());
			itemHolder.tv_pcs.setVisibility(View.GONE);//速度
            String timerText = rowsBeen.get(position).getState_duration_time_text();
            // A null duration text clears the time field rather than printing a bare unit.
            if (timerText!=null) {

                // The unit is picked by the type string: "day", "hour", or anything else including
                // null, which falls to minutes. For example, text "3" with type "hour" shows Total
                // + "3" + the hour string.
                if (TextUtils.equals("day",rowsBeen.get(position).getState_duration_time_text_type())) {
                itemHolder.tv_time.setText(context.getString(R.string.Total) + timerText+context.getString(R.string.day));
                }else if (TextUtils.equals("hour",rowsBeen.get(position).getState_duration_time_text_type())){
                    itemHolder.tv_time.setText(context.getString(R.string.Total) + timerText+context.getString(R.string.hour));
                }else {
                    itemHolder.tv_time.setText(context.getString(R.string.Total) + timerText+context.getString(R.string.minutes));
                }

            } else {
                itemHolder.tv_time.setText("");
            }
			itemHolder.iv_circle.setImageResource(R.drawable.circle_gry);
			itemHolder.tv_status.setText(context.getString(R.string.shutDownPeriod));
		} else if (rowsBeen.get(position).getDeviceRealTimeStatus() == 1) {
			itemHolder.tv_status.setText("");
			itemHolder.tvItem.setText(rowsBeen.get(position).getEquipment_name());
			itemHolder.tv_pcs.setVisibility(View.VISIBLE);
			// For example, a standard speed of 120 shows SettingSpeed + "120/" + the minutes
			// string.
			itemHolder.tv_pcs.setText(context.getString(R.string.SettingSpeed) + rowsBeen.get(position).getStandard_speed() + "/" + context.getString(R.string.minutes));
			itemHolder.tv_status.setText(context.getString(R.string.running_Speed));
			itemHolder.tv_time.setText(rowsBeen.get(position).getStandard_output() + "/" + context.getString(R.string.minutes));
			itemHolder.iv_circle.setImageResource(R.drawable.circle_green);
		} else if (rowsBeen.get(position).getDeviceRealTimeStatus() == 2) {
			itemHolder.tv_status.setText(context.getString(R.string.AlarmPeriod));
			// The duration is divided by 60000 as a float, so 90000 prints as "1.5" and 60000
			// prints as "1.0" before the minutes label.
			itemHolder.tv_time.setText(context.getString(R.string.Total) + rowsBeen.get(position).getState_duration_time()/60000.0F + context.getString(R.string.minutes));
			itemHolder.tv_pcs.setVisibility(View.VISIBLE);
			itemHolder.tv_pcs.setText(rowsBeen.get(position).getStatus_marks());
			itemHolder.tvItem.setText(rowsBeen.get(position).getEquipment_name());
			itemHolder.iv_circle.setImageResource(R.drawable.circle_red);
		} else if (rowsBeen.get(position).getDeviceRealTimeStatus() == 3) {
			itemHolder.tv_status.setText(context.getString(R.string.StandbyPeriod));
			itemHolder.tvItem.setText(rowsBeen.get(position).getEquipment_name());
			itemHolder.tv_pcs.setVisibility(View.GONE);
			itemHolder.tv_time.setText(context.getString(R.string.Total) + rowsBeen.get(position).getState_duration_time()/60000.0F + context.getString(R.string.minutes));
			itemHolder.iv_circle.setImageResource(R.drawable.circle_blue);
		}
		// A new listener replaces the old one on every bind, so a recycled row opens the record it
		// is currently showing.
		itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The record is read when the row is tapped, using the position captured when the
				// row was bound.
				EquipmentModel.RowsBean rowsBean=rowsBeen.get(position);
				EquipmentDetailActivity.start(context,rowsBean);

			}
		});
	}

	@Override
	public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
		return new HeaderViewHolder(view);
	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
		HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
		headerHolder.tvTitle.setText(title);
	}

	class HeaderViewHolder extends RecyclerView.ViewHolder {

		private final TextView tvTitle;


		public HeaderViewHolder(View view) {
			super(view);
			// The title view is looked up once per inflated header, so each bind only sets its
			// text.
			tvTitle = (TextView) view.findViewById(R.id.tv_titles);
		}
	}

	class ItemViewHolder extends RecyclerView.ViewHolder {

		private final View rootView;
		private final TextView tvItem;
		private final TextView tv_time;
		private final TextView tv_status;
		private final TextView tv_pcs;
		private final ImageView iv_circle;

		/**
		 * Each view is looked up once per inflated row, so onBindItemViewHolder does no searching.
		 */
		public ItemViewHolder(View view) {
			super(view);

			// The whole row is kept so that it, not just one child view, receives the tap.
			rootView = view;
			iv_circle = (ImageView) view.findViewById(R.id.iv_circle);
			tvItem = (TextView) view.findViewById(R.id.tv_name);
			tv_pcs = (TextView) view.findViewById(R.id.tv_pcs);
			tv_status = (TextView) view.findViewById(R.id.tv_status);
			tv_time = (TextView) view.findViewById(R.id.tv_time);

		}
	}


}
