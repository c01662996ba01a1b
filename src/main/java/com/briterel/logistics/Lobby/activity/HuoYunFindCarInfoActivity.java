/*
 * Shows the details of one freight vehicle listing and lets the user view its photos, open the
 * route map, dial the contact, sign, enter an amount and submit an order that leads to payment.
 * onCreate calls init, which reads the listing id and optional source from the intent, then calls
 * getData, whose successful response is stored in huoYunFindCarInfoBean and drawn by setData. The
 * stored bean guards the map, phone and submit clicks. Submitting also needs signUrl, which is
 * only set when the signing screen returns through onActivityResult. setData fills imgPath, which
 * intoFullScreen later hands to the picture viewer.
 */
package com.briterel.logistics.Lobby.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.HuoYunFindCarInfoBean;
import com.briterel.logistics.entityBean.SubmitOrderBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.KeyunFindPersonParam;
import com.briterel.logistics.particulars.SETActivity;
import com.briterel.logistics.particulars.ShowPictureActivity;
import com.briterel.logistics.utils.Date_Utils;
import com.briterel.logistics.wxapi.WXPayEntryActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * The ButterKnife-bound views must already be bound when init runs, because init adds the three
 * photo views to imageViews.
 */
public class HuoYunFindCarInfoActivity extends BaseActivity implements View.OnClickListener {
	@BindView(R.id.iv_back_particulars)
	ImageView ivBackParticulars;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_complaint)
	TextView tvComplaint;
	@BindView(R.id.tv_start)
	TextView tvStart;
	@BindView(R.id.iv_image)
	ImageView ivImage;
	@BindView(R.id.tv_car_info)
	TextView tvCarInfo;
	@BindView(R.id.tv_user_time)
	TextView tvUserTime;
	@BindView(R.id.tv_company_person)
	TextView tvCompanyPerson;
	@BindView(R.id.tv_end)
	TextView tvEnd;
	@BindView(R.id.tv_issue_count)
	TextView tvIssueCount;
	@BindView(R.id.tv_start_end_place)
	TextView tvStartEndPlace;
	@BindView(R.id.tv_content)
	TextView tvContent;
	@BindView(R.id.iv_map_line)
	ImageView ivMapLine;
	@BindView(R.id.tv_remark)
	TextView tvRemark;
	@BindView(R.id.iv_cartu1)
	ImageView ivCartu1;
	@BindView(R.id.iv_cartu2)
	ImageView ivCartu2;
	@BindView(R.id.iv_cartu3)
	ImageView ivCartu3;
	@BindView(R.id.ll_images_contain)
	LinearLayout llImagesContain;
	@BindView(R.id.tv_yi_phone)
	TextView tvYiPhone;
	@BindView(R.id.iv_single)
	ImageView ivSingle;
	@BindView(R.id.ll_sign_id)
	LinearLayout llSignId;
	@BindView(R.id.btn_pay_particulars)
	TextView btnPayParticulars;
	@BindView(R.id.et_pay_count)
	EditText etPayCount;
	@BindView(R.id.ll_order_info)
	LinearLayout llOrderInfo;
	@BindView(R.id.ll_sign_she)
	LinearLayout llSignShe;
	@BindView(R.id.activity_particulars)
	LinearLayout mActivityParticulars;
	@BindView(R.id.ll_car_image)
	LinearLayout llCarImage;
	@BindView(R.id.rl_net_error)
	RelativeLayout rlNetError;
	@BindView(R.id.tv_huoyun_fandcarInfo_tishi)
	TextView mTvHuoyunFandcarInfoTishi;
	@BindView(R.id.ll_huoyun_fandcar_info_a)
	LinearLayout mLlHuoyunFandcarInfoA;
	@BindView(R.id.view_huoyun_fandcar_b)
	View mViewHuoyunFandcarB;
	@BindView(R.id.ll_huoyun_fandgoods_info)
	RelativeLayout mLlHuoyunFandgoodsInfo;
	@BindView(R.id.view_huoyun_fandcar_c)
	View mViewHuoyunFandcarC;
	@BindView(R.id.view_huoyun_fandcar_d)
	View mViewHuoyunFandcarD;
	
	/**
	 * Listing id from the "id" extra; getData sends it together with the user id to load the
	 * details.
	 */
	private String carId;
	
	/**
	 * Photo URLs that are not empty, kept in the order truck, trim 1, trim 2; entry i is drawn
	 * into imageViews entry i and the whole list goes to the full-screen viewer.
	 */
	private List<String> imgPath = new ArrayList<>();
	private List<ImageView> imageViews = new ArrayList<>();
	/**
	 * Null until a load succeeds with code 2000; clicks that read it check for null first.
	 */
	private HuoYunFindCarInfoBean huoYunFindCarInfoBean;
	/**
	 * Set only by a successful return from the signing screen; submitOrder refuses to run while it
	 * is null.
	 */
	private String signUrl;
	
	/**
	 * init must run before getData, because getData reads carId, which init fills.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		getData();
	}
	
	private void init() {
		Intent intent = getIntent();
		carId = intent.getStringExtra("id");
		imageViews.add(ivCartu1);
		imageViews.add(ivCartu2);
		imageViews.add(ivCartu3);
		// The source extra is optional, and only the value "myPublish" changes the layout.
		String source = intent.getStringExtra("source");
		if (source != null) {
			initSource(source);
		}
	}
	
	@Override public int getLayoutId() {
		return R.layout.activity_huoyun_fandcar_info;
	}
	
	/**
	 * The tag's text is parsed as the start index, so passing 1 opens the viewer on the second URL
	 * of imgPath.
	 */
	private void intoFullScreen(Object tag) {
		Intent intent = new Intent(this, ShowPictureActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("imgPath", (Serializable) imgPath);
		bundle.putInt("startIndex", Integer.valueOf(tag.toString()));
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	/**
	 * Code 2000 hides the error panel and shows the data. Code 4012 starts login with request 1,
	 * which tokenAvailable(1) answers by loading again. Any other code shows the server message
	 * and the error panel.
	 */
	private void getData() {
		UrlServiceApi.instance().huoYunFindCarInfo(carId, getUid()).compose(bindToLifecycle())
				.subscribe(new XSubscriber<HuoYunFindCarInfoBean>(this) {
					@Override public void onStart() {
						showProgressDialog("加载中", false);
					}
					
					@Override public void complete() {
						dismissProgress();
					}
					
					@Override public void error(Throwable e) {
						toast("网络异常，请检查网络设置");
						dismissProgress();
						rlNetError.setVisibility(View.VISIBLE);
					}
					
					@Override public void success(BaseBean<HuoYunFindCarInfoBean> huoYunFindCarInfoBeanBaseBean) {
						if (huoYunFindCarInfoBeanBaseBean.getCode() == 2000) {
							rlNetError.setVisibility(View.GONE);
							huoYunFindCarInfoBean = huoYunFindCarInfoBeanBaseBean.getResult();
							setData(huoYunFindCarInfoBean);
						} else if (huoYunFindCarInfoBeanBaseBean.getCode() == 4012) {
							startLoginActivity(1);
						} else {
							toast(huoYunFindCarInfoBeanBaseBean.getMessage());
							rlNetError.setVisibility(View.VISIBLE);
						}
					}
				});
	}
	
	/**
	 * Code 1 matches the request passed to startLoginActivity in getData, so the load is retried
	 * after login.
	 */
	@Override public void tokenAvailable(int code) {
		if (code == 1) {
			getData();
		}
	}
	
	private void setData(HuoYunFindCarInfoBean result) {
		Glide.with(this)
				.load(result.getAvatar())
				.crossFade()
				.thumbnail(0.2f)
				.error(R.mipmap.touxiang)
				.placeholder(R.mipmap.touxiang)
				.into(ivImage);
		tvCarInfo.setText(result.getLengthAndLoad());
		tvStart.setText(result.getStartCityStr());
		tvEnd.setText(result.getEndCityStr());
		tvCompanyPerson.setText(result.getName());
		tvIssueCount.setText("已发布" + result.getTotalTrucks() + "条");
		tvUserTime.setText("已注册" + result.getRegisterTimeStr());
		// free_time is read as seconds and multiplied by 1000 for milliseconds, so 86400 becomes
		// 86400000 before being formatted as month and day.
		tvStartEndPlace.setText("空车信息:"
								+ Date_Utils.getDataString(Long.valueOf(result.getFree_time()) * 1000,
								"MM月dd日"));
		// An empty route string is replaced by a placeholder so the line is never blank.
		tvContent.setText(result.getPathWayStr().length() == 0 ? "途径: ..." : result.getPathWayStr());
		if (result.getNote() != null && result.getNote().length() > 0) {
			tvRemark.setText("备注:" + result.getNote());
		} else {
			tvRemark.setText("备注: 无");
		}
		final String confirmedMobile = result.getConfirmedMobile();
		tvYiPhone.setText(confirmedMobile);
		setIvImage(result.getTruckPic());
		setIvImage(result.getTrucktrim1Pic());
		setIvImage(result.getTrucktrim2Pic());
		// With no photos, both photo containers are hidden. Otherwise only the first
		// imgPath.size() slots are loaded, and the rest are made invisible and unclickable. With
		// two photos, slots 0 and 1 load and slot 2 is hidden, so its click can never ask for
		// index 2 of a two-item list.
		if (imgPath.size() == 0) {
			llImagesContain.setVisibility(View.GONE);
			llCarImage.setVisibility(View.GONE);
		} else {
			for (int i = 0; i < 3; i++) {
				if (i < imgPath.size()) {
					Glide.with(this)
							.load(imgPath.get(i))
							.crossFade()
							.thumbnail(0.2f)
							.error(R.mipmap.touxiang)
							.placeholder(R.mipmap.touxiang)
							.into(imageViews.get(i));
				} else {
					imageViews.get(i).setVisibility(View.INVISIBLE);
					imageViews.get(i).setClickable(false);
				}
			}
		}
		// A sign_id of 0 hides the signing row and order info and turns the button into fixed,
		// unclickable text.
		if (result.getSign_id() == 0) {
			llSignId.setVisibility(View.GONE);
			llOrderInfo.setVisibility(View.INVISIBLE);
			btnPayParticulars.setText("示例物流官方发布");
			btnPayParticulars.setClickable(false);
		}
		//如果已经提交就不能提交
		if (result.getOrderSign() == 1) {
			// This runs after the sign_id check, so when both apply the button ends up reading
			// 已提交.
			btnPayParticulars.setText("已提交");
			btnPayParticulars.setClickable(false);
		}
	}
	
	/**
	 * Missing URLs are skipped rather than kept as gaps. If the truck photo is absent, the trim 1
	 * photo moves into slot 0.
	 */
	private void setIvImage(String url) {
		if (url != null && url.length() > 0) {
			imgPath.add(url);
		}
	}
	
	@OnClick( {
					  2131689838, 2131689840, 2131689855, 2131689860, 2131689861, 2131689862, 2131689864,
					  2131691142, 2131689853, 2131691143, 2131691171
			  })
	@Override public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back_particulars:
				onBackPressed();
				break;
			case R.id.tv_complaint:
				startActivity(new Intent(this, ComplaintActivity.class));
				break;
			case R.id.iv_map_line:
				// The route is only opened once the details have loaded, because it needs the
				// start and end place strings.
				if (huoYunFindCarInfoBean == null) {
					break;
				}
				Intent intent = new Intent(this, MapLineActivity.class);
				intent.putExtra("from", huoYunFindCarInfoBean.getStartPlaceStr());
				intent.putExtra("to", huoYunFindCarInfoBean.getEndPlaceStr());
				startActivity(intent);
				break;
			case R.id.tv_yi_phone:
				if (huoYunFindCarInfoBean != null) {
					// The dialer opens whether CALL_PHONE is granted or not; ACTION_DIAL needs no permission.
					new RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
						@Override public void call(Boolean aBoolean) {
							Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + huoYunFindCarInfoBean.getConfirmedMobile()));
							startActivity(intent);
						}
					});
				}
				break;
			// The fixed indices 0 to 2 match the slot order that setData uses to fill imageViews.
			case R.id.iv_cartu1:
				intoFullScreen(0);
				break;
			case R.id.iv_cartu2:
				intoFullScreen(1);
				break;
			case R.id.iv_cartu3:
				intoFullScreen(2);
				break;
			// Request code 20 is the value onActivityResult checks to pick up the signature.
			case R.id.ll_sign_she:
				Intent i = new Intent(this, SETActivity.class);
				startActivityForResult(i, 20);
				break;
			case R.id.btn_pay_particulars:
				if (huoYunFindCarInfoBean != null) {
					submitOrder();
				}
				break;
			// The refresh control retries the load after an error has shown the error panel.
			case R.id.tv_refresh:
				getData();
				break;
		}
	}
	
	//提交订单
	private void submitOrder() {
		// The checks run in order: signature present, amount not empty, amount parseable, then at
		// least one fen. movePointRight(2) turns yuan into fen, so "12.5" becomes 1250.
		if (signUrl == null) {
			toast("签名失败");
			return;
		}
		String s = etPayCount.getText().toString();
		if (s != null) {
			if (s.length() == 0) {
				toast("请输入支付金额");
				return;
			}
		}
		BigDecimal fen;
		try {
			fen = new BigDecimal(s).movePointRight(2);
		} catch (NumberFormatException e) {
			toast("请输入支付金额");
			return;
		}
		// The minimum is checked on the untruncated value, so "0.005" gives 0.5 and is rejected.
		double aDouble = fen.doubleValue();
		if (aDouble < 1) {
			toast("支付金额最少为0.01元");
			return;
		}
		// intValue truncates toward zero, so "0.019" gives 1.9 and then 1 fen.
		int money = fen.intValue();
		// The order carries the start and end places, the listing id, the signature, a null field
		// and the amount in whole fen.
		KeyunFindPersonParam body = new KeyunFindPersonParam(
				huoYunFindCarInfoBean.getStartPlaceStr(),
				huoYunFindCarInfoBean.getEndPlaceStr(),
				huoYunFindCarInfoBean.getId(),
				signUrl,null,
				money);
		UrlServiceApi.instance()
				.submitOrderHuoChe(getUid(), body)
				.compose(bindToLifecycle())
				.subscribe(new CusSubScriber<BaseBean<SubmitOrderBean>>() {
					@Override public void onStart() {
						super.onStart();
						showProgressDialog("提交订单", false);
					}
					
					@Override public void onError(Throwable e) {
						toast("网络异常，请检查网络设置");
						dismissProgress();
					}
					
					@Override public void onNext(BaseBean<SubmitOrderBean> s) {
						// On code 2000 the server result is passed as payModel with payWay 4 to
						// the payment screen. The progress dialog is dismissed on both branches.
						if (s.getCode() == 2000) {
							Intent intent = new Intent(HuoYunFindCarInfoActivity.this, WXPayEntryActivity.class);
							intent.putExtra("payModel", s.getResult());
							intent.putExtra("payWay", 4);
							startActivity(intent);
						} else {
							toast("支付定金失败");
						}
						dismissProgress();
					}
				});
	}
	
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 20 with result 10 is accepted, and the signature URL is read from the
		// "siga" extra. The row is then made unclickable, and its child at index 1 is expected to
		// be a TextView.
		if (requestCode == 20 && resultCode == 10) {
			signUrl = data.getStringExtra("siga");
			//签名成功，不让再签名
			llSignShe.setClickable(false);
			((TextView) llSignShe.getChildAt(1)).setText("已签订");
		}
	}
	
	private void initSource(String source) {
		// For "myPublish", the complaint entry, amount input, signing row, goods info and several
		// separator views are hidden.
		if (source.equals("myPublish")) {
			tvComplaint.setVisibility(View.GONE);
			etPayCount.setVisibility(View.GONE);
			mLlHuoyunFandcarInfoA.setVisibility(View.GONE);
			llSignShe.setVisibility(View.GONE);
			mLlHuoyunFandgoodsInfo.setVisibility(View.GONE);
			mViewHuoyunFandcarB.setVisibility(View.GONE);
			mViewHuoyunFandcarC.setVisibility(View.GONE);
			mViewHuoyunFandcarD.setVisibility(View.GONE);
		}
	}
}
