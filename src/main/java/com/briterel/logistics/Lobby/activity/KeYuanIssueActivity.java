/*
 * Collects a travel post (departure date, note, origin and destination area codes, optional
 * headcount and one to nine photos) and publishes it. onCreate styles the title bar, fills in
 * today's date and attaches mPhotoFiles to the grid adapter. Taps then open the date picker, the
 * area picker (selectEdit decides which side the choice fills), the camera or the gallery; camera
 * and gallery results come back through onActivityResult and are appended to mPhotoFiles. The send
 * button validates the fields and calls uploadingPicture, which compresses the photos into a
 * multipart map, uploads them, and on code 2000 chains the publish request with the returned
 * picture value. Every outcome is handled on the main thread in one subscriber that also closes
 * the progress dialog.
 */
package com.briterel.logistics.Lobby.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.Publish.PublishSuccessActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.adapter.Publish_Travel_GridAdapter;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.MeasureGridView;
import com.briterel.logistics.entityBean.JsonBean;
import com.briterel.logistics.entityBean.PublishTravelFindPeopleBean;
import com.briterel.logistics.entityBean.SecondCarPploadingPicture;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.model.AreaCodeName;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.Date_Utils;
import com.briterel.logistics.utils.FileUtil;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.PickerUtils;
import com.briterel.logistics.utils.TextUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 客源发布界面
 */

public class KeYuanIssueActivity extends BaseActivity implements OptionsPickerView.OnOptionsSelectListener {
	
	
	/**
	 * onCreate reads these views right after super.onCreate, so they must already be bound by
	 * then.
	 */
	@BindView(R.id.publish_travel_destination_ll)
	LinearLayout publishTravelDestinationLl;
	@BindView(R.id.publish_travel_destination_tv)
	TextView publishTravelDestinationTv;
	@BindView(R.id.publish_travel_time_tv)
	TextView publishTravelTimeTv;
	@BindView(R.id.publish_travel_photo_gv)
	MeasureGridView publishTravelPhotoGv;
	@BindView(R.id.publish_travel_context_et)
	FaceEditText publishTravelContextEt;
	@BindView(R.id.publish_travel_start_ll)
	LinearLayout publishTravelStartLl;
	@BindView(R.id.title_back)
	ImageView titleBack;
	@BindView(R.id.titlt_name)
	TextView titltName;
	@BindView(R.id.title_right_text)
	TextView titleRightText;
	@BindView(R.id.title_rl)
	RelativeLayout titleRl;
	@BindView(R.id.publish_travel_people_et)
	EditText publishTravelPeopleEt;
	@BindView(R.id.publish_travel_start_tv)
	TextView publishTravelStartTv;
	@BindView(R.id.ll_start_end)
	LinearLayout llStartEnd;
	@BindView(R.id.ll_count)
	LinearLayout llCount;
	/**
	 * A new picker is built on every tap of the date field; the field exists so the custom
	 * layout's buttons can reach the picker that owns them.
	 */
	private TimePickerView pvCustomTime;
	
	private Publish_Travel_GridAdapter adapter;
	
	//拍照图片
	private File mFilePhoto;
	/**
	 * The adapter gets this same list instance in initGrid; code here only appends to it and then
	 * calls notifyDataSetChanged, and the nine-photo cap is checked before camera or gallery
	 * opens.
	 */
	private List<File> mPhotoFiles;
	
	@Override
	public void onCreate ( Bundle savedInstanceState ) {
		super.onCreate ( savedInstanceState );
		
		titleRl.setBackgroundColor ( getResources ().getColor ( R.color.maincolor ) );
		titltName.setText ( "发布" );
		titltName.setTextColor ( getResources ().getColor ( R.color.white ) );
		titleRightText.setText ( "发送" );
		titleRightText.setTextColor ( getResources ().getColor ( R.color.white ) );
		titleBack.setImageResource ( R.drawable.back_arrows_white );
		titleRightText.setVisibility ( View.VISIBLE );
		
		// Same pattern as getTime, so the date text always has one format when uploadingPicture
		// converts it to a timestamp.
		SimpleDateFormat formatter = new SimpleDateFormat ( "yyyy-MM-dd" );
		Date curDate = new Date( System.currentTimeMillis () );//获取当前时间
		publishTravelTimeTv.setText ( formatter.format ( curDate ) );
		initGrid ();
	}
	
	
	@Override
	public int getLayoutId () {
		return R.layout.activity_ke_yuan_issue;
	}
	
	private void initGrid () {
		
		mPhotoFiles = new ArrayList<> ();
		adapter = new Publish_Travel_GridAdapter ( this );
		adapter.setPhotos ( mPhotoFiles );
		publishTravelPhotoGv.setAdapter ( adapter );
		
		
	}
	
	/**
	 * One handler serves all seven clickable views and branches on the view id.
	 */
	@OnClick({R.id.title_back, R.id.publish_travel_time_tv, R.id.publish_travel_start_ll,
			R.id.publish_travel_destination_ll, R.id.publish_travel_camera_iv, R.id
			.publish_travel_photo_iv, R.id.title_right_text})
	public void onViewClicked ( View view ) {
		switch (view.getId ()) {
			case R.id.title_back:
				onBackPressed ();
				break;
			case R.id.publish_travel_time_tv:  //时间
				initCustomTimePicker ();
				pvCustomTime.show ();
				break;
			case R.id.publish_travel_start_ll:  //出发地
				
				showPicker ( 0 );
				break;
			case R.id.publish_travel_destination_ll:  //目的地
				showPicker ( 1 );
				break;
			case R.id.publish_travel_camera_iv:
				// Nine is the total cap; the gallery path narrows it further in openPhoto.
				if (mPhotoFiles.size () >= 9) {
					toast ( "最多上传9张图片" );
				} else {
					openCamera ();
				}
				break;
			case R.id.publish_travel_photo_iv:
				if (mPhotoFiles.size () >= 9) {
					toast ( "最多上传9张图片" );
				} else {
					openPhoto ();
				}
				break;
			
			case R.id.title_right_text:
				// Validation and upload run only when dbClick returns true for this view with the
				// 3000 ms window.
				if (dbClick ( view, 3000L )) {
					// The four prompts pair up in order with the four views: time, content,
					// origin, destination; the headcount field is not checked, so it stays
					// optional.
					boolean isEmpty = TextUtils
							.isEmpty ( new String[]{"请选择时间", "请填写内容", "请选择出发地", "请选择目的地"}, this,
									publishTravelTimeTv, publishTravelContextEt, publishTravelStartTv, publishTravelDestinationTv );
					
					if ( !isEmpty ) {
						if (mPhotoFiles.size () == 0) {
							toast ( "请上传至少一张图片" );
						} else {
							// The progress dialog opened next is closed in the subscriber's
							// complete() inside uploadingPicture.
							uploadingPicture ();
							showProgressDialog ( "上传中...", false );
						}
					}
				}
				
				break;
		}
	}
	
	/**
	 * 0 means the origin field and 1 the destination; showPicker sets it and onOptionsSelect reads
	 * it.
	 */
	private int selectEdit;
	
	//展示选择框
	
	private void showPicker ( int type ) {
		selectEdit = type;
		// The area lists are loaded only while options1Items is empty, so later opens reuse the
		// data already held in the three lists.
		if (options1Items.size () == 0) {
			PickerUtils.initJsonData ( this, options1Items, options2Items, options3Items, 1 );
			showPickerView ();
		} else {
			
			showPickerView ();
		}
	}
	
	/**
	 * Three parallel levels indexed [o1][o2][o3]: top-level beans, second-level names, and
	 * third-level entries that carry the code used for the post.
	 */
	private ArrayList<JsonBean> options1Items = new ArrayList<> ();
	private ArrayList<ArrayList<String>> options2Items = new ArrayList<> ();
	private ArrayList<ArrayList<ArrayList<AreaCodeName>>> options3Items = new ArrayList<> ();
	
	private void showPickerView () {
		// 弹出选择器
		OptionsPickerView pvOptions = new OptionsPickerView.Builder ( this, this )
				.setTitleText ( "城市选择" )
				.setDividerColor ( Color.BLACK )
				.setTextColorCenter ( Color.BLACK ) //设置选中项文字颜色
				.setContentTextSize ( 20 )
				.setCancelText ( "取消" )
				.setSubmitText ( "确定" )
				.setTypeface ( Typeface.SANS_SERIF )
				.setOutSideCancelable ( true )
				.build ();
		// All three levels are passed in, so the wheels link and a selection always comes back as
		// three indices.
		pvOptions.setPicker ( options1Items, options2Items, options3Items );
		pvOptions.show ();
	}
	
	/**
	 * These hold third-level area codes, not display text; both stay null until chosen and are
	 * sent as start and end places.
	 */
	private String star, dest;
	
	@Override
	public void onOptionsSelect ( int options1, int options2, int option3, View v ) {
		
		// Indices (0, 1, 2) give the label "level-1 name - level-2 name - level-3 name", joined
		// with hyphens.
		String tx = options1Items.get ( options1 ).getName () + "-" +
				options2Items.get ( options1 ).get ( options2 )
						+ "-" +
				options3Items.get ( options1 ).get ( options2 ).get ( option3 ).getName ();
		
		// selectEdit picks which field the choice fills. On a clash with the other side's code,
		// the previous code and the label are both kept.
		String code = options3Items.get ( options1 ).get ( options2 ).get ( option3 ).getCode ();
		if (selectEdit == 0) {
			if (dest != null && dest.equals ( code )) {
				toast ( "出发地与目的地不能相同" );
			} else {
				star = code;
				publishTravelStartTv.setText ( tx );
			}
		} else if (selectEdit == 1) {
			if (star != null && star.equals ( code )) {
				toast ( "出发地与目的地不能相同" );
			} else {
				dest = code;
				publishTravelDestinationTv.setText ( tx );
			}
		}
		
	}
	
	
	/**
	 * The range runs from now to a fixed end bound, so no earlier day can be picked; Calendar.set
	 * takes a zero-based month.
	 */
	private void initCustomTimePicker () {
		// 自定义布局的日期选择器
		Calendar selectedDate = Calendar.getInstance ();
		Calendar startDate = Calendar.getInstance ();
		Calendar endDate = Calendar.getInstance ();
		endDate.set ( 2027, 3, 28 );
		pvCustomTime = new TimePickerView.Builder ( this, new TimePickerView.OnTimeSelectListener () {
			@Override
			public void onTimeSelect ( Date date, View v ) {
				publishTravelTimeTv.setText ( getTime ( date ) );
			}
		} )
				.setType ( TimePickerView.Type.YEAR_MONTH_DAY )
				.setDate ( selectedDate )
				.setRangDate ( startDate, endDate )
				.setLayoutRes ( R.layout.pickerview_custom_time, new CustomListener () {
					@Override
					public void customLayout ( View v ) {
						TextView tvSubmit = (TextView) v.findViewById ( R.id.tv_finish );
						ImageView ivCancel = (ImageView) v.findViewById ( R.id.iv_cancel );
						tvSubmit.setOnClickListener ( new View.OnClickListener() {
							@Override
							public void onClick ( View v ) {
								// returnData passes the wheel's date to onTimeSelect above, which
								// writes it as yyyy-MM-dd, before the dialog closes.
								pvCustomTime.returnData ();
								pvCustomTime.dismiss ();
							}
						} );
						ivCancel.setOnClickListener ( new View.OnClickListener() {
							@Override
							public void onClick ( View v ) {
								pvCustomTime.dismiss ();
							}
						} );
					}
				} )
				.setDividerColor ( Color.BLACK )
				.build ();
	}
	
	/**
	 * A new formatter is created on each call rather than shared between calls.
	 */
	public static String getTime ( Date date ) {
		SimpleDateFormat format = new SimpleDateFormat ( "yyyy-MM-dd" );
		return format.format ( date );
	}
	
	
	//点击空白部分关闭键盘
	@Override
	public boolean dispatchTouchEvent ( MotionEvent ev ) {
		// Only ACTION_DOWN is checked, and super is always called, so the touch still reaches its
		// view after the keyboard closes.
		if (ev.getAction () == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus ();
			if (KeyBoardUtils.isShouldHideInput ( v, ev )) {
				KeyBoardUtils.closeKeyBoard ( v, this );
			}
		}
		return super.dispatchTouchEvent ( ev );
	}
	
	
	private void openCamera () {
		// The library reports true only when both camera and storage permissions are granted.
		final RxPermissions rxPermissions = new RxPermissions ( this );
		rxPermissions.request ( Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE )
				.subscribe ( new Action1<Boolean> () {
			@Override
			public void call ( Boolean aBoolean ) {
				if ( aBoolean ) {
					// The returned file is read back in onActivityResult under request code 100
					// and added only if it exists.
					mFilePhoto = CameraUtils.FromCamera ( KeYuanIssueActivity.this );
				} else {
					toast ( "相机权限获取失败，请在设置中开启" );
				}
			}
		} );
		
	}
	
	private void openPhoto () {
		final Intent intentMulti = new Intent ( this,
				MultiImageSelectorActivity.class );
		RxPermissions rxPermissions = new RxPermissions ( this );
		rxPermissions.request ( Manifest.permission.WRITE_EXTERNAL_STORAGE ).subscribe ( new Action1<Boolean> () {
			@Override
			public void call ( Boolean aBoolean ) {
				if (aBoolean) {
					// With 5 photos already held, min(6, 9 - 5) = 4 can be picked; with none held,
					// at most 6.
					intentMulti.putExtra ( MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false );
					intentMulti.putExtra ( MultiImageSelectorActivity.EXTRA_SELECT_COUNT,
							Math.min ( 6, 9 - mPhotoFiles.size () ) );
					intentMulti.putExtra ( MultiImageSelectorActivity.EXTRA_SELECT_MODE,
							MultiImageSelectorActivity.MODE_MULTI );
					startActivityForResult ( intentMulti, 200 );
				} else {
					toast ( "存储权限获取失败，请在设置中开启" );
				}
			}
		} );
	}
	
	@Override
	protected void onActivityResult ( int requestCode, int resultCode,
	                                  Intent data ) {
		super.onActivityResult ( requestCode, resultCode, data );
		switch (requestCode) {
			case 100:
				// The exists() check keeps a cancelled or failed capture from adding an empty
				// file.
				if (Activity.RESULT_OK == resultCode && mFilePhoto != null && mFilePhoto.exists ()) {
					mPhotoFiles.add ( mFilePhoto );
					adapter.notifyDataSetChanged ();
				}
				break;
			case 200:
				if (Activity.RESULT_OK == resultCode) {
					// Each returned path is turned into a File through FileUtil; mFilePhoto is
					// overwritten on every pass and ends on the last one.
					ArrayList<String> result = data.getStringArrayListExtra ( MultiImageSelectorActivity.EXTRA_RESULT );
					for (String folderPhoto : result) {
						mFilePhoto = new File ( FileUtil.getRealFilePath
								( this, Uri.parse ( folderPhoto ) ) );
						mPhotoFiles.add ( mFilePhoto );
					}
					adapter.notifyDataSetChanged ();
				}
				break;
		}
	}
	
	/**
	 * 上传图片
	 */
	public void uploadingPicture () {
		
		final PublishTravelFindPeopleBean findPeopleBean = new PublishTravelFindPeopleBean ();
		findPeopleBean.setStartPlace ( star );
		findPeopleBean.setEndPlace ( dest );
		findPeopleBean.setType ( 2 );

		findPeopleBean.setNote ( publishTravelContextEt.getFaceText () );  //内容
		String s = publishTravelPeopleEt.getText ().toString ();
		// An empty headcount is sent as null rather than zero.
		findPeopleBean.setCount ( s.length () == 0 ? null : Integer.valueOf ( s ) );   //人数
		// The millisecond value is divided by 1000 into whole seconds; for example, 1,500 ms
		// becomes 1.
		findPeopleBean.setDepartureTime ( Date_Utils
				.getDateMsec ( publishTravelTimeTv.getText ().
						toString () ) / 1000L ); //时间
		
		Observable<BaseBean<String>> base;
		
		if (mPhotoFiles.size () != 0) {
			
			Map<String, RequestBody> map = new HashMap<> ();
			byte[] bytes;
			RequestBody requestBody;
			for (File file : mPhotoFiles) {
				bytes = BitmapSizeUtils.toByte ( file, 300.0F, 300.0F );  //转换为byte数组
				requestBody = RequestBody.create ( MediaType.parse ( "image/*" ), bytes );
				// Each part is keyed by file name, prefixed with a counter when the name is already
				// taken, so two photos with the same name are both uploaded.
				putByFileName ( map, file, requestBody );
			}
			
			
			// Upload first, then publish: flatMap runs on the io thread and starts
			// publishFindPeople only after the picture response arrives, and results are then
			// moved to the main thread.
			base = UrlServiceApi.instance ()
					.usedCarUpCarPic ( map )
					.compose ( this.<SecondCarPploadingPicture>bindToLifecycle () )
					.subscribeOn ( Schedulers.io () )
					.observeOn ( Schedulers.io () )
					.flatMap ( new Func1<SecondCarPploadingPicture, Observable<BaseBean<String>>> () {
						
						@Override
						public Observable<BaseBean<String>> call ( SecondCarPploadingPicture secondCarPploadingPicture ) {
							Observable<BaseBean<String>> baseBeanObservable;
							// 2000 is the success code for both the picture upload and the publish
							// response.
							if (secondCarPploadingPicture.getCode () == 2000) {
								findPeopleBean.setPic ( secondCarPploadingPicture.getResult () );
								baseBeanObservable = UrlServiceApi.instance ().
										publishFindPeople ( getUid (), findPeopleBean );
								
							} else {
								// A failed upload is turned into a code-2001 bean carrying its own
								// message, so it reaches the same success() branch as a server
								// reply and is shown as a toast.
								baseBeanObservable = Observable
										.create ( new Observable.OnSubscribe<BaseBean<String>> () {
											@Override
											public void call ( Subscriber<? super BaseBean<String>> subscriber ) {
												BaseBean<String> baseBean = new BaseBean<String> ();
												baseBean.setCode ( 2001 );
												baseBean.setMessage ( "图片上传失败" );
												subscriber.onNext ( baseBean );
												subscriber.onCompleted ();
												
											}
										} );
								
							}
							return baseBeanObservable;
							
						}
					} )
					.observeOn ( AndroidSchedulers.mainThread () );
			
		} else {
			// This branch publishes without photos and without the lifecycle binding used above.
			base = UrlServiceApi.instance ()
					.publishFindPeople ( getUid (), findPeopleBean )
					.observeOn ( AndroidSchedulers.mainThread () );
			
		}
		
		
		base.subscribe ( new XSubscriber<String> ( this ) {
			
			@Override
			public void error ( Throwable e ) {
				toast ( "网络异常，请检查网络设置" );
			}
			
			@Override
			public void complete () {
				// This closes the progress dialog opened by the send button.
				dismissProgress ();
			}
			
			@Override
			public void success ( BaseBean<String> stringBaseBean ) {
				// 2000 sets result 5012, opens the success page with the origin-destination label
				// and the returned id, then closes this screen; 4012 opens login; 2001 shows the
				// message; other codes get no branch here.
				if (stringBaseBean.getCode () == 2000) {
					toast ( "发布成功" );
					setResult ( 5012 );
					// 发布成功页：分享所发布的这条
					startActivity(new Intent(KeYuanIssueActivity.this, PublishSuccessActivity.class).putExtra("int", "3")
							.putExtra("zhaoche", publishTravelStartTv.getText() + "-" + publishTravelDestinationTv.getText())
							.putExtra("id", stringBaseBean.getResult()).putExtra("type", "2"));
					finish ();
				} else if (stringBaseBean.getCode () == 4012) {
					startLoginActivity ( 1 );
				} else if (stringBaseBean.getCode () == 2001) {
					toast ( stringBaseBean.getMessage () );
				}
			}
		} );
		
	}
	
	
}
