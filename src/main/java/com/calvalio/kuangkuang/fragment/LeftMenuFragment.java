/*
 * Drives a bottom bar of four tab buttons that live in the host activity's layout, not in this
 * fragment's own view. A tab click highlights its button through updateButton and logs an
 * analytics event. It also swaps which of the activity's Toweb and video_list views is visible.
 * The three web tabs also pass a path to the registered OnWebViceBtnClickListener. The first
 * highlight comes from btnIndex, and page start and end are reported in onResume and onPause.
 */
package com.calvalio.kuangkuang.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvalio.kuangkuang.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 导航栏
 */

public class LeftMenuFragment extends Fragment {
	private Button rb_main;
	private Button rb_line;
	private Button rb_device;
	private Button rb_data;
	private Button rb_camera;

	private ImageView iv_home;
	private LinearLayout ll_site;
	private LinearLayout ll_task;
	private LinearLayout ll_person;
	private LinearLayout ll_data;
	/**
	 * Tab highlighted when onActivityCreated runs; setBtnIndex only affects the bar if called
	 * before then.
	 */
	private int btnIndex = 0;

	public interface OnWebViceBtnClickListener {
		public void onClickListener(String url);
	}

	public interface OnViedoBtnClickListener {
		public void onClickListener();
	}

	private OnWebViceBtnClickListener onWebViceBtnClickListener = null;
	private OnViedoBtnClickListener onViedoBtnClickListener = null;

	public void setOnWebViceBtnClickListener(
			OnWebViceBtnClickListener onWebViceBtnClickListener) {
		this.onWebViceBtnClickListener = onWebViceBtnClickListener;
	}

	public void setOnViedoBtnClickListener(
			OnViedoBtnClickListener onViedoBtnClickListener) {
		this.onViedoBtnClickListener = onViedoBtnClickListener;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.down_navigation, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Must run before the listeners and updateButton, which use the button fields that stay
		// null until now. By onActivityCreated the activity's views exist, so the lookups can find
		// them.
		initView();

		rb_main.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				updateButton(0);


				MobclickAgent.onEvent(getActivity(), "1001");

				// Toweb and video_list are looked up in the activity, so its layout must contain
				// both ids or this throws NullPointerException.
				getActivity().findViewById(R.id.Toweb).setVisibility(
						View.VISIBLE);
				getActivity().findViewById(R.id.video_list).setVisibility(
						View.GONE);

				if (onWebViceBtnClickListener != null) {
					onWebViceBtnClickListener.onClickListener("/");
				}

			}
		});

		rb_device.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				updateButton(2);

				MobclickAgent.onEvent(getActivity(), "1002");
				getActivity().findViewById(R.id.Toweb).setVisibility(
						View.VISIBLE);
				getActivity().findViewById(R.id.video_list).setVisibility(
						View.GONE);

				if (onWebViceBtnClickListener != null) {
					onWebViceBtnClickListener.onClickListener("/device/list");
				}
			}
		});

		rb_data.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				updateButton(3);
				MobclickAgent.onEvent(getActivity(), "1003");
				getActivity().findViewById(R.id.Toweb).setVisibility(
						View.VISIBLE);
				getActivity().findViewById(R.id.video_list).setVisibility(
						View.GONE);

				if (onWebViceBtnClickListener != null) {
					onWebViceBtnClickListener.onClickListener("/vacancyRate/list");
				}
			}
		});

		rb_camera.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				updateButton(4);
				MobclickAgent.onEvent(getActivity(), "1004");
				FragmentTransaction ft = getFragmentManager().beginTransaction();
				// Unlike the web tabs, the camera tab shows video_list and hides Toweb without
				// calling any listener.
				getActivity().findViewById(R.id.Toweb).setVisibility(View.GONE);
				getActivity().findViewById(R.id.video_list).setVisibility(View.VISIBLE);
				ft.commit();
			}
		});

		// Applies the first highlight, tab 0 unless setBtnIndex chose another.
		updateButton(btnIndex);
	}

	private void initView() {
		rb_main = (Button) getActivity().findViewById(R.id.rb_main);
		rb_device = (Button) getActivity().findViewById(R.id.rb_device);
		rb_data = (Button) getActivity().findViewById(R.id.rb_data);
		rb_camera = (Button) getActivity().findViewById(R.id.rb_camera);
	}

	/**
	 * Resets all four tabs to the unselected icon and color, then restyles only the one matching
	 * index. An index outside 0 to 4 leaves every tab unselected. A null index throws
	 * NullPointerException when the switch unboxes it.
	 */
	public void updateButton(Integer index) {
		// code for updating button with 1.drawables 2.text colors

		updateButtonDrawable(rb_main, R.drawable.tab_data_nor,
				R.color.noselect);
		updateButtonDrawable(rb_device, R.drawable.tab_device_nor,
				R.color.noselect);
		updateButtonDrawable(rb_data, R.drawable.tab_data_nor,
				R.color.noselect);
		updateButtonDrawable(rb_camera, R.drawable.tab_camera_nor,
				R.color.noselect);
		switch (index) {
			case 0:
				updateButtonDrawable(rb_main, R.drawable.tab_data_sel,
						R.color.select);
				break;
			case 1:
				// initView does not set rb_line, so this case is guarded against a null button.
				if (rb_line != null) {
					updateButtonDrawable(rb_line, R.drawable.tab_protuctline_sel,
							R.color.select);
				}
				break;
			case 2:
				updateButtonDrawable(rb_device, R.drawable.tab_device_sel,
						R.color.select);
				break;
			case 3:
				updateButtonDrawable(rb_data, R.drawable.tab_data_sel,
						R.color.select);
				break;
			case 4:
				updateButtonDrawable(rb_camera, R.drawable.tab_camera_sel,
						R.color.select);
				break;
		}
	}

	private void updateButtonDrawable(Button btn, int drawableID, int colorID) {
		// Resource ids are resolved through getResources, which needs the fragment to be attached.
		btn.setTextColor(getResources().getColor(colorID));
		Drawable drawable = getResources().getDrawable(drawableID);
		// setCompoundDrawables draws nothing for a drawable without bounds, so they are set to its
		// minimum size first.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		btn.setCompoundDrawables(null, drawable, null, null);
	}

	public void setBtnIndex(int index) {
		btnIndex = index;

	}
	public void onPause() {
		super.onPause();
		// The page name must match the one in onResume so the analytics service can pair start and
		// end.
		MobclickAgent.onPageEnd("导航栏");
	}
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("导航栏");

	}

}
