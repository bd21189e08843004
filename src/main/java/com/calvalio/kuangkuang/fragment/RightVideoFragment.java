/*
 * Shows up to four camera video panes and routes camera callbacks to them. findAll reads every
 * stored device id from the cameraInfo table on a background thread and hands the list to the main
 * thread. A delayed message 1 on the handler then fills slots 11, 21, 31 and 41 with new
 * VideoFragment instances, one per id in list order, starts playback and disables the matching add
 * buttons. Video, parameter and message callbacks are dispatched by comparing the device id with
 * each pane's id. Audio PCM goes into a shared buffer drained by an AudioPlayer that runs from
 * onStart to onStop, and any add button opens AddCameraActivity, whose result triggers a fresh id
 * read.
 */
package com.calvalio.kuangkuang.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.calvalio.kuangkuang.AddCameraActivity;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.bean.CameraInfo;
import com.calvalio.kuangkuang.camera.CameraCallBackInterface;
import com.calvalio.kuangkuang.carmera.util.AudioPlayer;
import com.calvalio.kuangkuang.carmera.util.CustomBuffer;
import com.calvalio.kuangkuang.carmera.util.CustomBufferData;
import com.calvalio.kuangkuang.carmera.util.CustomBufferHead;
import com.calvalio.kuangkuang.util.DataBaseOpenHelper;
import com.calvalio.kuangkuang.util.MsgEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 右手视频列表拖出来
 */
public class RightVideoFragment extends Fragment implements CameraCallBackInterface,View.OnClickListener{

	String TAG="1";
	//音频播放的缓冲区
	CustomBuffer AudioBuffer = null;
	/**
	 * Created in onStart around AudioBuffer and stopped in onStop; callBackAudioData queues data
	 * only while this player reports that it is playing.
	 */
	AudioPlayer audioPlayer=null;
	/**
	 * Looked up from the activity in findView; the handler places panes by resource id, not
	 * through these fields.
	 */
	FrameLayout frameLayout11,frameLayout12,frameLayout21,frameLayout22,frameLayout31,frameLayout32,frameLayout41,frameLayout42;
	/**
	 * Set only by handler message 1; each holds the pane for the didList entry at the same
	 * position, so videoFragment3 shows didList.get(2).
	 */
	VideoFragment videoFragment1,videoFragment2,videoFragment3,videoFragment4;
	/**
	 * Written into the head of every queued audio chunk as its start code.
	 */
	private static final int AUDIO_BUFFER_START_CODE = 0xff00ff;

	private Bundle bundle;
	/**
	 * Set by showView and cleared by hideView; isShowView reports it.
	 */
	private boolean showView=false;
	private boolean isAdd=false;
	/**
	 * Last text received through a MsgEvent; once it is non-null, every onResume also schedules a
	 * pane rebuild.
	 */
	private String getmMsg;
	//添加摄像头
	ImageButton addBtm1,addBtm2,addBtm3,addBtm4;
	private SharedPreferences sp = null;

	private CameraInfo info;

	/**
	 * Holds device ids in cameraInfo row order; findAll replaces the whole list on the main thread
	 * rather than adding to it, so the handler never sees a half-read list.
	 */
	private ArrayList<String> didList=new ArrayList<>();
	private ArrayList<VideoFragment> videoFragmentList =null;
	private DataBaseOpenHelper dataBaseOpenHelper;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view;
		view = View.inflate(getActivity(), R.layout.right_video_fragment, null);

		return view;
	}
	@Override
	public void onResume() {
		super.onResume();
		// Starts a fresh id read; the 500 ms delay before message 1 gives that read time to post
		// its list first, though nothing forces that order.
		findAll();
		if(getmMsg!=null){
			handler.sendEmptyMessageDelayed(1, 500);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here and unregistered in onDestroy, so events also arrive while the fragment
		// is stopped.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		findAll();
		bundle=new Bundle();
		// Replaces the empty Bundle with the host activity's intent extras, which are null when
		// the intent carries none.
		bundle = getActivity().getIntent().getExtras();
		videoFragmentList =new ArrayList<>();
		videoFragmentList.add(videoFragment1);
		videoFragmentList.add(videoFragment2);
		videoFragmentList.add(videoFragment3);
		videoFragmentList.add(videoFragment4);
	}
	@Subscribe
	public void onEvent(MsgEvent event) {
		//接收消息变化
		getmMsg = event.getmMsg();
		// Only refreshes didList; panes change at the next onResume or onStart, when message 1 is
		// posted.
		findAll();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	@Override
	public void onStart() {
		super.onStart();
		// Buttons must be found before message 1 runs, because the handler disables them.
		findView();

		// Each start builds a new buffer and player, so chunks queued before the last onStop are
		// not replayed.
		AudioBuffer = new CustomBuffer();
		audioPlayer=new AudioPlayer(AudioBuffer);//初始化声音播放
		handler.sendEmptyMessageDelayed(1, 500);
		audioPlayer.AudioPlayStart();
	}
	@Override
	public void onStop() {
		super.onStop();
		audioPlayer.AudioPlayStop();
	}
	public void showView(){
		showView=true;
		handler.sendEmptyMessageDelayed(2,500);

	}
	public void hideView(){
		handler.sendEmptyMessageDelayed(3,500);
		showView=false;

	}
	public boolean isShowView(){
		return showView;
	}
	/**
	 * Looks views up on the activity rather than this fragment's own view, so they must be in the
	 * activity's hierarchy by onStart; all four buttons share this fragment as their click
	 * listener.
	 */
	private void findView() {
		frameLayout11=(FrameLayout)getActivity().findViewById(R.id.frame_layout_id_11);
		frameLayout12=(FrameLayout)getActivity().findViewById(R.id.frame_layout_id_12);
		frameLayout21=(FrameLayout)getActivity().findViewById(R.id.frame_layout_id_21);
		frameLayout22=(FrameLayout)getActivity().findViewById(R.id.frame_layout_id_22);
		frameLayout31=(FrameLayout)getActivity().findViewById(R.id.frame_layout_id_31);
		frameLayout32=(FrameLayout)getActivity().findViewById(R.id.frame_layout_id_32);
		frameLayout41=(FrameLayout)getActivity().findViewById(R.id.frame_layout_id_41);
		frameLayout42=(FrameLayout)getActivity().findViewById(R.id.frame_layout_id_42);
		addBtm1=(ImageButton)getActivity().findViewById(R.id.add_btn_1);
		addBtm2=(ImageButton)getActivity().findViewById(R.id.add_btn_2);
		addBtm3=(ImageButton)getActivity().findViewById(R.id.add_btn_3);
		addBtm4=(ImageButton)getActivity().findViewById(R.id.add_btn_4);
		addBtm1.setOnClickListener(this);
		addBtm2.setOnClickListener(this);
		addBtm3.setOnClickListener(this);
		addBtm4.setOnClickListener(this);

	}
	/**
	 * Runs on the main thread. Message 1 rebuilds panes from didList: with n ids from 1 to 4 it
	 * fills the first n slots in the order 11, 21, 31, 41, gives each the same fixed login,
	 * disables the matching add buttons and starts playback; an empty list or more than four ids
	 * changes nothing.
	 */
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:

				if(didList.size() != 0&&didList.size()==1){
					videoFragment1=(VideoFragment) replaceFragment(R.id.frame_layout_id_11,VideoFragment.class.getName());
					videoFragment1.setDeviceID(didList.get(0));
					videoFragment1.setDeviceName("admin");
					videoFragment1.setDevicePwd("888888");
					addBtm1.setFocusable(false);
					addBtm1.setClickable(false);
					videoFragment1.playVideo();
				}
				// For example, two ids put didList.get(0) into slot 11 and didList.get(1) into
				// slot 21, while buttons 3 and 4 stay clickable.
				if(didList.size() != 0&&didList.size()==2){
					videoFragment1=(VideoFragment) replaceFragment(R.id.frame_layout_id_11,VideoFragment.class.getName());
					videoFragment1.setDeviceID(didList.get(0));
					videoFragment1.setDeviceName("admin");
					videoFragment1.setDevicePwd("888888");
					addBtm1.setFocusable(false);

					addBtm1.setClickable(false);
					videoFragment1.playVideo();
					videoFragment2=(VideoFragment) replaceFragment(R.id.frame_layout_id_21,VideoFragment.class.getName());
					videoFragment2.setDeviceID(didList.get(1));
					videoFragment2.setDeviceName("admin");
					videoFragment2.setDevicePwd("888888");
					addBtm2.setFocusable(false);

					addBtm2.setClickable(false);
					videoFragment2.playVideo();
				}
				if(didList.size() != 0&&didList.size()==3){
					videoFragment1=(VideoFragment) replaceFragment(R.id.frame_layout_id_11,VideoFragment.class.getName());
					videoFragment1.setDeviceID(didList.get(0));
					videoFragment1.setDeviceName("admin");
					videoFragment1.setDevicePwd("888888");
					addBtm1.setClickable(false);
					addBtm1.setFocusable(false);

					videoFragment1.playVideo();
					videoFragment2=(VideoFragment) replaceFragment(R.id.frame_layout_id_21,VideoFragment.class.getName());
					videoFragment2.setDeviceID(didList.get(1));
					videoFragment2.setDeviceName("admin");
					videoFragment2.setDevicePwd("888888");
					addBtm2.setClickable(false);
					addBtm2.setFocusable(false);

					videoFragment2.playVideo();
					videoFragment3=(VideoFragment) replaceFragment(R.id.frame_layout_id_31,VideoFragment.class.getName());
					videoFragment3.setDeviceID(didList.get(2));
					videoFragment3.setDeviceName("admin");
					videoFragment3.setDevicePwd("888888");
					addBtm3.setFocusable(false);

					addBtm3.setClickable(false);
					videoFragment3.playVideo();
				}
				if(didList.size() != 0&&didList.size()==4){
					videoFragment1=(VideoFragment) replaceFragment(R.id.frame_layout_id_11,VideoFragment.class.getName());
					videoFragment1.setDeviceID(didList.get(0));
					videoFragment1.setDeviceName("admin");
					videoFragment1.setDevicePwd("888888");
					addBtm1.setClickable(false);
					addBtm1.setFocusable(false);

					videoFragment1.playVideo();
					videoFragment2=(VideoFragment) replaceFragment(R.id.frame_layout_id_21,VideoFragment.class.getName());
					videoFragment2.setDeviceID(didList.get(1));
					videoFragment2.setDeviceName("admin");
					videoFragment2.setDevicePwd("888888");
					addBtm2.setClickable(false);
					addBtm2.setFocusable(false);

					videoFragment2.playVideo();
					videoFragment3=(VideoFragment) replaceFragment(R.id.frame_layout_id_31,VideoFragment.class.getName());
					videoFragment3.setDeviceID(didList.get(2));
					videoFragment3.setDeviceName("admin");
					videoFragment3.setDevicePwd("888888");
					addBtm3.setClickable(false);
					addBtm3.setFocusable(false);

					videoFragment3.playVideo();
					videoFragment4=(VideoFragment) replaceFragment(R.id.frame_layout_id_41,VideoFragment.class.getName());
					videoFragment4.setDeviceID(didList.get(3));
					videoFragment4.setDeviceName("admin");
					videoFragment4.setDevicePwd("888888");
					addBtm4.setClickable(false);
					addBtm4.setFocusable(false);

					videoFragment4.playVideo();
				}

				break;

			default:
				break;



			}

		}
	};

	/**
	 * Creates the fragment by class name, swaps it into the container and runs the transaction at
	 * once, so the returned instance is attached before the caller sets its device and plays.
	 * commitAllowingStateLoss lets this run from a delayed message after state has been saved, at
	 * the cost of that change not being restored with the saved state.
	 */
	protected Fragment replaceFragment(int viewResource, String targetName){

		FragmentTransaction ft = getFragmentManager().beginTransaction();
		Fragment target = Fragment.instantiate(getActivity(), targetName);
		ft.replace(viewResource, target);
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN); 
		ft.commitAllowingStateLoss();
		// Forces the commit to execute now instead of later on the main loop.
		getFragmentManager().executePendingTransactions();
		return target;
	}
	/**
	 * 自定义摄像头回调
	 * param
	 * did 设备号
	 */
	@Override
	public void callBackVideoData(String did, byte[] videobuf, int h264Data,
			int len, int width, int height) {
		// The frame goes to the first pane, checked from 1 to 4, whose device id equals did; an id
		// matching no pane is dropped.
		if(did.equals(videoFragment1.getDeviceID())){
			videoFragment1.callBackVideoData(videobuf, h264Data, len, width, height);
		}
		else if(did.equals(videoFragment2.getDeviceID())){
			videoFragment2.callBackVideoData(videobuf, h264Data, len, width, height);
		}
		else if(did.equals(videoFragment3.getDeviceID())){
			videoFragment3.callBackVideoData(videobuf, h264Data, len, width, height);
		}
		else if(did.equals(videoFragment4.getDeviceID())){
			videoFragment4.callBackVideoData(videobuf, h264Data, len, width, height);
		}

	}
	@Override
	public void callBackH264Data(String did, byte[] h264, int type, int size) {

	}
	/**
	 * 设备参数返回监听
	 */
	@Override
	public void callBackCameraParamNotify(String did, int resolution,
			int brightness, int contrast, int hue, int saturation, int flip,
			int mode) {
		Log.e("设备返回的参数", did+","+resolution+","+brightness+","+contrast+","+hue+","+saturation+","+flip+","+mode);
		// Same first-match dispatch as callBackVideoData.
		if (did.equals(videoFragment1.getDeviceID())) {
			videoFragment1.callBackCameraParamNotify(resolution, brightness, contrast, hue, saturation, flip, mode);
		} else if (did.equals(videoFragment2.getDeviceID())) {
			videoFragment2.callBackCameraParamNotify(resolution, brightness, contrast, hue, saturation, flip, mode);
		}else if (did.equals(videoFragment3.getDeviceID())) {
			videoFragment3.callBackCameraParamNotify(resolution, brightness, contrast, hue, saturation, flip, mode);
		}else if (did.equals(videoFragment4.getDeviceID())) {
			videoFragment4.callBackCameraParamNotify(resolution, brightness, contrast, hue, saturation, flip, mode);
		}


	}

	/**
	 * 信息通知监听
	 */
	@Override
	public void callBackMessageNotify(String did, int msgType, int param) {
		Log.d("tag", "MessageNotify did: " + did + " msgType: " + msgType
				+ " param: " + param);
		if (did.equals(videoFragment1.getDeviceID())) {
			videoFragment1.callBackMessageNotify(msgType, param);
		} else if (did.equals(videoFragment2.getDeviceID())) {
			videoFragment2.callBackMessageNotify(msgType, param);
		}else if (did.equals(videoFragment3.getDeviceID())) {
			videoFragment3.callBackMessageNotify(msgType, param);
		}else if (did.equals(videoFragment4.getDeviceID())) {
			videoFragment4.callBackMessageNotify(msgType, param);
		}
	}

	/**
	 * 音频回调
	 */
	@Override
	public void callBackAudioData(byte[] pcm, int len) {
		Log.d("Audio", "AudioData: len :+ "+len);
		// Chunks are queued only while the player runs, so audio arriving after onStop is dropped.
		// Each chunk pairs a head holding its length and start code with the PCM array, which is
		// stored by reference, not copied.
		if(audioPlayer.isAudioPlaying()){
			CustomBufferHead bufferhead=new CustomBufferHead();
			CustomBufferData bufferdata=new CustomBufferData();

			bufferhead.length=len;
			bufferhead.startcode=AUDIO_BUFFER_START_CODE;
			bufferdata.head=bufferhead;
			bufferdata.data=pcm;

			AudioBuffer.addData(bufferdata);
		}
	}
	public void onClick(View v) {
		// All four buttons act alike, so the tapped slot is not passed on; the new camera's slot
		// follows its row order in cameraInfo.
		switch (v.getId()) {

		case R.id.add_btn_1:
			addNewCamera();
			break;
		case  R.id.add_btn_2:
			addNewCamera();
			break;
		case  R.id.add_btn_3:
			addNewCamera();
			break;
		case  R.id.add_btn_4:
			addNewCamera();
			break;
		}

	}
	//添加摄像头

	private void addNewCamera(){

		Intent intent =new Intent(getActivity(),AddCameraActivity.class);
		// Request code 0 is what onActivityResult checks to re-read ids, whatever the result code.
		startActivityForResult(intent, 0);
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==0){
			findAll();
		}
	}
	/**
	 * Each call opens a new helper on its own thread; the cursor reads the dvdId column of every
	 * cameraInfo row in query order, and that order fixes which slot each camera gets.
	 */
	private void findAll() {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				
				final ArrayList<String> list =new ArrayList<>();
				dataBaseOpenHelper=new DataBaseOpenHelper(getActivity());
				SQLiteDatabase db = dataBaseOpenHelper.getReadableDatabase();
				Cursor cursor = db.rawQuery("select dvdId from cameraInfo", null);
				while(cursor.moveToNext()){
					String dvdId = cursor.getString(0);
					list.add(dvdId);
				}
				cursor.close();
				// 在主线程交付，handler 读到的总是一份读完的列表
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Assigned on the main thread, where the handler also reads it, so no
						// locking is needed.
						didList = list;
					}
				});
			}
			
		});
		thread.start();
		
	}
}
