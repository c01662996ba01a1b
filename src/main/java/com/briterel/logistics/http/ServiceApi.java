/*
 * Declares the client's HTTP calls as a Retrofit interface: each abstract method pairs a verb and
 * a relative path with a typed result. Calls cover accounts, freight and passenger listings,
 * travel content, orders, payments, used cars, messages and uploads. JSON bodies are plain
 * parameter beans marked @Body, uploads are multipart parts, and most results come wrapped in
 * BaseBean<T>, though some endpoints return a bare bean or String. Every method returns an
 * rx.Observable, so the Retrofit instance that builds this interface needs an RxJava call adapter.
 * A caller passes the access token itself, either as the accessToken header or as a query
 * parameter; each method fixes which one.
 */
package com.briterel.logistics.http;

import com.briterel.logistics.TravelService.bean.PublishRouteDetailsBean;
import com.briterel.logistics.entityBean.ActivityTire;
import com.briterel.logistics.entityBean.ActivityZeroDown;
import com.briterel.logistics.entityBean.CarMsgBean;
import com.briterel.logistics.entityBean.CateMsgBean;
import com.briterel.logistics.entityBean.CompanyMsgBean;
import com.briterel.logistics.entityBean.EditEnterDetailsBean;
import com.briterel.logistics.entityBean.EmptyRoomListBean;
import com.briterel.logistics.entityBean.EnterDetailsBean;
import com.briterel.logistics.entityBean.HomeBean;
import com.briterel.logistics.entityBean.HomeNearRetur;
import com.briterel.logistics.entityBean.HotelInfoBean;
import com.briterel.logistics.entityBean.HotelListBean;
import com.briterel.logistics.entityBean.HuoYunFindCarBean;
import com.briterel.logistics.entityBean.HuoYunFindCarInfoBean;
import com.briterel.logistics.entityBean.HuoYunFindGoodsBean;
import com.briterel.logistics.entityBean.HuoYunFindGoodsInfoBean;
import com.briterel.logistics.entityBean.IssueGoodsBean;
import com.briterel.logistics.entityBean.KeYunFindPersonInfoBean;
import com.briterel.logistics.entityBean.KeyYunFindCarBean;
import com.briterel.logistics.entityBean.KeyYunFindCarInfoBean;
import com.briterel.logistics.entityBean.KeyYunFindPersonBean;
import com.briterel.logistics.entityBean.KongCheInfo;
import com.briterel.logistics.entityBean.LastAppBean;
import com.briterel.logistics.entityBean.MessageContent;
import com.briterel.logistics.entityBean.MessageList;
import com.briterel.logistics.entityBean.MyBusinessBean;
import com.briterel.logistics.entityBean.MyEarningsBean;
import com.briterel.logistics.entityBean.MyExpenseRecordBean;
import com.briterel.logistics.entityBean.MyFoodBean;
import com.briterel.logistics.entityBean.MyPopuBean;
import com.briterel.logistics.entityBean.MyReleaseBean;
import com.briterel.logistics.entityBean.MyRenewYuePayBean;
import com.briterel.logistics.entityBean.MyRenmaiBean;
import com.briterel.logistics.entityBean.MyRestaurntListBean;
import com.briterel.logistics.entityBean.MyScenicListBean;
import com.briterel.logistics.entityBean.MyServiceStationBean;
import com.briterel.logistics.entityBean.MyShenqingtixianBean;
import com.briterel.logistics.entityBean.MyTeamBean;
import com.briterel.logistics.entityBean.MyVipStartBean;
import com.briterel.logistics.entityBean.NearReturBean;
import com.briterel.logistics.entityBean.NearStationListBean;
import com.briterel.logistics.entityBean.NewsInfoBean;
import com.briterel.logistics.entityBean.NewsListBean;
import com.briterel.logistics.entityBean.OrderBean;
import com.briterel.logistics.entityBean.OrderInfoBean;
import com.briterel.logistics.entityBean.OrderListBean;
import com.briterel.logistics.entityBean.PerMnBean;
import com.briterel.logistics.entityBean.PerMnPerBean;
import com.briterel.logistics.entityBean.PersonnelMsgBean;
import com.briterel.logistics.entityBean.PublishTravelEnterBean;
import com.briterel.logistics.entityBean.PublishTravelFindPeopleBean;
import com.briterel.logistics.entityBean.RefuelDetailsBean;
import com.briterel.logistics.entityBean.RefuelStationBean;
import com.briterel.logistics.entityBean.RestaurantListBean;
import com.briterel.logistics.entityBean.RoomListBean;
import com.briterel.logistics.entityBean.ScenicSportBean;
import com.briterel.logistics.entityBean.ScenicSpotAllListBean;
import com.briterel.logistics.entityBean.ScenicSpotDetailsBean;
import com.briterel.logistics.entityBean.ScenicSpotIssueBean;
import com.briterel.logistics.entityBean.ScenicSpotRecommend;
import com.briterel.logistics.entityBean.ScenicSubmitIndentBean;
import com.briterel.logistics.entityBean.SecondCarBannerListBean;
import com.briterel.logistics.entityBean.SecondCarBrandBean;
import com.briterel.logistics.entityBean.SecondCarEqualBean;
import com.briterel.logistics.entityBean.SecondCarListBean;
import com.briterel.logistics.entityBean.SecondCarParameterDetailsBean;
import com.briterel.logistics.entityBean.SecondCarPploadingPicture;
import com.briterel.logistics.entityBean.SecondCorDealerBean;
import com.briterel.logistics.entityBean.ServiceStationBean;
import com.briterel.logistics.entityBean.ShangpinMsgBean;
import com.briterel.logistics.entityBean.SubScribeLineBean;
import com.briterel.logistics.entityBean.SubScribeListBean;
import com.briterel.logistics.entityBean.SubmitOrderBean;
import com.briterel.logistics.entityBean.TonkenBean;
import com.briterel.logistics.entityBean.TravelBean;
import com.briterel.logistics.entityBean.TravelInfoBean;
import com.briterel.logistics.entityBean.TravelMotorInfoBean;
import com.briterel.logistics.entityBean.TravelMotorcadeBean;
import com.briterel.logistics.entityBean.TravelResBean;
import com.briterel.logistics.entityBean.TravelRouteBean;
import com.briterel.logistics.entityBean.TravelRouteInfoBean;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.entityBean.WXPayBean;
import com.briterel.logistics.entityBean.ZhiFuBaoPayBean;
import com.briterel.logistics.model.CusThread;
import com.briterel.logistics.model.NeedLogin;
import com.briterel.logistics.paramBean.AddSubscribLine;
import com.briterel.logistics.paramBean.ApplyRestaurantParam;
import com.briterel.logistics.paramBean.ApplySerStationParam;
import com.briterel.logistics.paramBean.BalancePay;
import com.briterel.logistics.paramBean.BindOrUnbindParam;
import com.briterel.logistics.paramBean.CateMsgIssue;
import com.briterel.logistics.paramBean.CommetParam;
import com.briterel.logistics.paramBean.ComplaintPara;
import com.briterel.logistics.paramBean.EditRoomParams;
import com.briterel.logistics.paramBean.EditShangpinMsgBean;
import com.briterel.logistics.paramBean.KeyunFindPersonParam;
import com.briterel.logistics.paramBean.Login;
import com.briterel.logistics.paramBean.LoginByCodeParam;
import com.briterel.logistics.paramBean.LoginParam;
import com.briterel.logistics.paramBean.MyApplyWithdraw;
import com.briterel.logistics.paramBean.MyRenew;
import com.briterel.logistics.paramBean.NewsRecommend;
import com.briterel.logistics.paramBean.OrderSubmitParam;
import com.briterel.logistics.paramBean.PublishEmptyRoomParams;
import com.briterel.logistics.paramBean.PublishMotorBean;
import com.briterel.logistics.paramBean.PublishShangpinParam;
import com.briterel.logistics.paramBean.RechangeWeChatPay;
import com.briterel.logistics.paramBean.RegisterParam;
import com.briterel.logistics.paramBean.ResetPasswordParam;
import com.briterel.logistics.paramBean.RoomPublishParams;
import com.briterel.logistics.paramBean.SecondAskLowParam;
import com.briterel.logistics.paramBean.SecondIssueParam;
import com.briterel.logistics.paramBean.SendCodeParam;
import com.briterel.logistics.paramBean.SubmitCarCerMsgParam;
import com.briterel.logistics.paramBean.SubmitComCerMsgParam;
import com.briterel.logistics.paramBean.SubmitInvitCode;
import com.briterel.logistics.paramBean.TravelCarPublishBean;
import com.briterel.logistics.paramBean.UpdatePassword;
import com.briterel.logistics.paramBean.UploadUserInfo;
import com.briterel.logistics.paramBean.UserInfoParam;
import com.briterel.logistics.paramBean.WlBusFareCarPublish;
import com.briterel.logistics.paramBean.WlBusFareRoutePublish;
import com.briterel.logistics.paramBean.WlBusFareSubcarIndent;
import com.briterel.logistics.paramBean.WlBusFreightCarPublish;
import com.briterel.logistics.paramBean.WlBusFreightCargoPublish;
import com.briterel.logistics.paramBean.WlBusFreightSubCarIndent;
import com.briterel.logistics.wxapi.PayBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface ServiceApi {

    /*--------------------------------------------------------------
    * 基本相关接口
    ------------------------------------------------------------*/
    //发送验证码
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @POST("member/captcha")
    Observable<BaseBean<SendCodeParam>> captcha(@Body SendCodeParam param);

    //注册
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @POST("member/register")
    Observable<BaseBean<Login>> register(@Body RegisterParam registerParam);

    //登录
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @POST("member/login")
    Observable<BaseBean<Login>> login(@Body LoginParam loginParam);

    //验证码登录
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @POST("member/loginByCaptcha")
    Observable<BaseBean<Login>> loginByCaptcha(@Body LoginByCodeParam loginParam);

    //提交修改个人信息
    @NeedLogin
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @POST("member/editMember")
    Observable<BaseBean<String>> submitUserInfo(@Header("accessToken") String token, @Body UserInfoParam userInfoParam);

    //获取个人信息
    @NeedLogin
    @Headers("Cache-Control: no-cache")
    @GET("member/info")
    Observable<BaseBean<UserInfoBean>> getUserInfo(@Header("accessToken") String token);

    //刷新toKen,返回用户信息
    @Headers("Cache-Control: no-cache")
    @GET("member/refreshToken")
    Observable<BaseBean<Login>> refreshToken(@Query("refreshToken") String refreshToken);

    //用refreshToken换取新的toKen
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("member/refreshToken")
    Observable<BaseBean<Login>> replaceToken(@Query("refreshToken") String refreshToken);

    //重置密码
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @POST("member/resetpwd")
    Observable<BaseBean<ResetPasswordParam>> resetpwd(@Body ResetPasswordParam resetPasswordParam);

    //获取个人基本信息
    @NeedLogin
    @Headers("Cache-Control: no-cache")
    @GET("member/profile")
    Observable<BaseBean<PersonnelMsgBean>> getUserVerInfo(@Header("accessToken") String token);

    //修改个人基本信息
    @NeedLogin
    @Headers("Cache-Control: no-cache")
    @PUT("member/profile")
    Observable<BaseBean<UploadUserInfo>> submitUserVerInfo(@Header("accessToken") String token,
                                                           @Body UploadUserInfo uploadUserInfo);

    //获取认证车辆信息
    @NeedLogin
    @Headers("Cache-Control: no-cache")
    @GET("member/car")
    Observable<BaseBean<CarMsgBean>> getCarVerInfo(@Header("accessToken") String token);

    //提交修改车辆认证信息
    @NeedLogin
    @Headers("Cache-Control: no-cache")
    @PUT("member/car")
    Observable<BaseBean<SubmitCarCerMsgParam>> submitCarVerInfo(@Header("accessToken") String token,
                                                                @Body SubmitCarCerMsgParam param);

    //获取企业认证信息
    @NeedLogin
    @Headers("Cache-Control: no-cache")
    @GET("member/com")
    Observable<BaseBean<CompanyMsgBean>> getComVerInfo(@Header("accessToken") String token);

    //提交修改企业认证信息
    @NeedLogin
    @Headers("Cache-Control: no-cache")
    @PUT("member/com")
    Observable<BaseBean<SubmitComCerMsgParam>> submitComVerInfo(@Header("accessToken") String token,
                                                                @Body SubmitComCerMsgParam param);

    /**
     * 货云找货--发布货物信息
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("wlgoods")
    Observable<IssueGoodsBean> freightCargoPublish(@Query("accessToken") String accessToken,
                                                   @Body WlBusFreightCargoPublish wlBusFreightCargoPublish);

    /**
     * 货车找货--查询货物信息
     */
    @GET("wlgoods")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseBean<HuoYunFindGoodsBean>> huoYunDaTingFindGoods(@Query("page") int page,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("startPlace") String startPlace,
                                                                    @Query("endPlace") String endPlace,
                                                                    @Query("type") String type,
                                                                    @Query("length") String length);

    /**
     * 进驻/编辑，获取信息
     */
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @GET("travel")
    Observable<BaseBean<EnterDetailsBean>> enterDetails(@Header("accessToken") String accessToken, @Query("type") int type);

    /**
     * 进驻/编辑，保存信息
     */
    @NeedLogin
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @POST("travel")
    Observable<BaseBean<String>> entertravel(@Header("accessToken") String accessToken, @Body PublishTravelEnterBean publishTravelEnterBean);

    /**
     * 编辑，保存信息
     */
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @PUT("travel")
    Observable<BaseBean<String>> editJoin(@Header("accessToken") String accessToken, @Body EditEnterDetailsBean editEnterDetailsBean);

    /**
     * 新闻资讯列表
     */
    @GET("news")
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    Observable<BaseBean<NewsListBean>> newsList();

    /**
     * 新闻资讯详情
     */
    @GET("news/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<NewsInfoBean> newsInfo(@Path("id") String id);


    /**
     * 获取附近酒店
     */
    @GET("travelHotel")
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    Observable<BaseBean<HotelListBean>> gethotelList(@Query("name") String name,
                                                     @Query("page") int page,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("location") String location);


    /**
     * 根据id获取酒店详情
     */
    @GET("travelHotel/{id}")
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    Observable<BaseBean<HotelInfoBean>> hotelInfo(@Path("id") String id);


    /**
     * 查询我的房间列表
     */
    @NeedLogin
    @GET("travelHotelRoom")
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    Observable<BaseBean<RoomListBean>> getRoomList(@Header("accessToken") String accessToken,
                                                   @Query("page") int page,
                                                   @Query("pageSize") int pageSize);


    /**
     * 我的--发布房间
     */
    @NeedLogin
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @POST("travelHotelRoom")
    Observable<BaseBean<String>> roomPublish(@Header("accessToken") String accessToken, @Body RoomPublishParams roomPublishParams);


    /**
     * 删除房间
     */
    @DELETE("travelHotelRoom/{id}")
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    Observable<BaseBean<String>> deleteRoom(@Path("id") String id);


    /**
     * 更新房间
     */
    @PUT("travelHotelRoom/{id}")
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    Observable<BaseBean<String>> editRoom(@Path("id") String id, @Body EditRoomParams editRoomParams);


    /**
     * 查询周边服务站列表
     */
    @GET("business/serStationList")
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    Observable<BaseBean<NearStationListBean>> nearStationList(@Query("location") String location,
                                                              @Query("type") int type);


    /**
     * 查询餐厅信息
     */
    @GET("travelRestaurant")
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    Observable<BaseBean<TravelResBean>> travelRestaurant(@Query("name") String name,
                                                         @Query("page") int page,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("location") String location);

    /**
     * 查询景区推荐
     */
    @GET("travelScenicSpot/activity")
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    Observable<BaseBean<ScenicSportBean>> getScenicActivityList(@Query("location") String location,
                                                                @Query("name") String name,
                                                                @Query("page") int page,
                                                                @Query("pageSize") int pageSize);

    /**
     * 筛选景区列表
     */
    @GET("travelScenicSpot")
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    Observable<BaseBean<ScenicSpotAllListBean>> scenicSpotList(@Query("location") String location,
                                                               @Query("name") String name,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);

    /**
     * 删除景区
     */
    @DELETE("travelScenicSpot/{id}")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<BaseBean> deleteScenic(@Path("id") String id);


    /**
     * 景区详情
     */
    @GET("travelScenicSpot/{id}")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<ScenicSpotDetailsBean> scenicSpotDetails(@Path("id") String id);


    /**
     * 景区推荐
     */
    @GET("travel/recommend")
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    Observable<ScenicSpotRecommend> scenicRecommend();


    /**
     * 查询我的景区列表
     */
    @NeedLogin
    @GET("travelScenicSpot/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseBean<MyScenicListBean>> myScenicSpotList(@Header("accessToken") String accessToken,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    /**
     * 编辑景区发布景区
     */
    @NeedLogin
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @POST("travelScenicSpot")
    Observable<BaseBean<String>> scenicSpotIssue(@Header("accessToken") String accessToken, @Body ScenicSpotIssueBean scenicSpotIssueBean);


    /**
     * 编辑发布景区
     */
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @PUT("travelScenicSpot/{id}")
    Observable<BaseBean<String>> editScenicSpot(@Path("id") String id, @Body ScenicSpotIssueBean scenicSpotIssueBean);


    /**
     * 美食/门票  商品提交订单
     */
    @NeedLogin
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @POST("orderTravel/createOrder")
    Observable<BaseBean<PayBean>> scenicSubmitIndent(@Header("accessToken") String accessToken, @Body ScenicSubmitIndentBean scenicSubmitIndentBean);


    /**
     * 发布景区活动
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("travelScenicSpot/activity")
    Observable<BaseBean<String>> scenicActivityPublish(@Header("accessToken") String accessToken, @Body PublishEmptyRoomParams params);


    /**
     * 获取旅行社列表
     */
    @GET("travelAgency")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<TravelBean> travel(@Query("page") int page,
                                  @Query("pageSize") int pageSize,
                                  @Query("name") String name,
                                  @Query("location") String location);


    /**
     * 获取车队游记列表
     */
    @GET("travelCar")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<TravelMotorcadeBean> travelCar(@Query("page") int page, @Query("pageSize") int pageSize, @Query("name") String name);


    /**
     * 获取景区游记信息
     */
    @GET("travelAgency/{id}")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<BaseBean<TravelInfoBean>> travelInfo(@Path("id") String id);


    /**
     * 获取线路游记列表
     */
    @GET("travelTrip")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<TravelRouteBean> travelRoute(@Query("page") int page, @Query("pageSize") int pageSize, @Query("name") String name);


    /**
     * 获取车队发布列表
     */
    @GET("travelCarPublish")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<BaseBean<TravelCarPublishBean>> travelCarList(@Query("page") int page,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("lng") double lng,
                                                             @Query("lat") double lat,
                                                             @Query("title") String title);


    /**
     * 获取线路游记详情
     */
    @GET("travelTrip/{id}")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<TravelRouteInfoBean> travelRouteInfo(@Path("id") String id);


    /**
     * 获取车队游记详情
     */
    @GET("travelCarPublish/{id}")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<BaseBean<TravelMotorInfoBean>> travelCarMotorInfo(@Path("id") String id);


    /**
     * 我的线路，列表
     */
    @NeedLogin
    @GET("travelTrip/list")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<TravelRouteBean> travelRouteList(@Header("accessToken") String accessToken,
                                                @Query("name") String name,
                                                @Query("page") int page,
                                                @Query("pageSize") int pageSize);


    /**
     * 发布线路
     */
    @NeedLogin
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @POST("travelTrip")
    Observable<BaseBean<String>> travelTrip(@Header("accessToken") String accessToken, @Body PublishRouteDetailsBean publishRouteDetailsBean);

    /**
     * 编辑线路
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @PUT("travelTrip/{id}")
    Observable<BaseBean<String>> editTravelTrip(@Path("id") String id, @Body PublishRouteDetailsBean publishRouteDetailsBean);


    /**
     * 删除线路
     */
    @DELETE("travelTrip/{id}")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<BaseBean<String>> deleteRoute(@Path("id") String id);


    /**
     * 发布车队游记
     */
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @POST("travelCarPublish")
    Observable<BaseBean<String>> publishMotorcade(@Header("accessToken") String accessToken, @Body PublishMotorBean publishMotorBean);


    /**
     * 查询附近空房
     */
    @GET("travelHotelRoom/vacant")
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    Observable<BaseBean<EmptyRoomListBean>> getEmptyRoomList(@Query("location") String location,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);


    /**
     * 发布空房
     */
    @NeedLogin
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @POST("travelHotelRoom/vacant")
    Observable<BaseBean<String>> publishEmptyRoom(@Header("accessToken") String accessToken, @Body PublishEmptyRoomParams publishEmptyRoomParams);


    /**
     * 发布找人行程
     */
    @NeedLogin
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @POST("newTrip")
    Observable<BaseBean<String>> publishFindPeople(@Header("accessToken") String accessToken,
                                                   @Body PublishTravelFindPeopleBean publishTravelFindPeopleBean);


    /**
     * 查询个人美食信息
     */
    @NeedLogin
    @GET("business/myFood")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<MyFoodBean> myFood(@Header("accessToken") String accessToken);


    /**
     * 我的可用支出记录
     */
    @NeedLogin
    @GET("member/myTrading")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<MyExpenseRecordBean> woDeXiaoFeiJiLv(@Header("accessToken") String accessToken,
                                                    @Query("page") int page,
                                                    @Query("pageSize") int pageSize);

    /**
     * 我的人脉
     */
    @NeedLogin
    @GET("member/myTeam")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<MyRenmaiBean> myRenmai(@Header("accessToken") String accessToken,
                                      @Query("level") int level,
                                      @Query("page") int page,
                                      @Query("pageSize") int pageSize);

    /**
     * 我的人员统计
     */
    @NeedLogin
    @GET("member/myTeamCnt")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<MyTeamBean> myTeam(@Header("accessToken") String accessToken);

    /**
     * 我的收益
     */
    @NeedLogin
    @GET("member/myProceeds")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<BaseBean<MyEarningsBean>> myEarnings(@Header("accessToken") String accessToken);


    /**
     * 我的发布
     */
    @NeedLogin
    @GET("member/myWlInfo")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<BaseBean<MyReleaseBean>> myFabu(@Header("accessToken") String accessToken, @Query("type") int type);

    /**
     * 我的业务列表
     */
    @NeedLogin
    @GET("business/myBusiness")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<BaseBean<MyBusinessBean>> myBusiness(@Query("accessToken") String accessToken);


    /**
     * 我的推广列表
     */
    @NeedLogin
    @GET("member/myPopu")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<MyPopuBean> myPopu(@Header("accessToken") String accessToken, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 我的开通会员价格
     */
    @GET("renew")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<MyVipStartBean> myVipStart(@Query("memberType") int memberType);

    /**
     * 微信支付
     */
    @NeedLogin
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("rechange/wxPay")
    Observable<BaseBean<WXPayBean>> weiXinpPay(@Query("accessToken") String accessToken, @Body RechangeWeChatPay rechangeWeChatPay);


    /**
     * 微信续费支付
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("renew/wxPay")
    Observable<BaseBean<WXPayBean>> myRenewWeiXinpPay(@Query("accessToken") String accessToken, @Body MyRenew myRenew);

    /**
     * 余额支付续费
     */
    @NeedLogin
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @POST("renew/appPay")
    Observable<MyRenewYuePayBean> myRenewYuePay(@Query("accessToken") String accessToken, @Body MyRenew myRenew);

    /**
     * 支付宝续费支付
     */
    @CusThread
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("renew/aliPay")
    Observable<BaseBean<ZhiFuBaoPayBean>> myRenewZhiFuBaoPay(@Query("accessToken") String accessToken, @Body MyRenew myRenew);

    /**
     * 支付宝支付
     */
    @CusThread
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("rechange/aliPay")
    Observable<BaseBean<ZhiFuBaoPayBean>> zhiFuBaoPay(@Query("accessToken") String accessToken, @Body RechangeWeChatPay rechangeWeChatPay);


    /**
     * 添加订阅线路
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("subscribe")
    Observable<BaseBean<String>> addSubscribpLine(@Query("accessToken") String accessToken, @Body AddSubscribLine addSubscribLine);


    /**
     * 删除订阅列表
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @DELETE("subscribe/{path}")
    Observable<BaseBean<String>> deleteSubscribpLine(@Path("path") String path, @Query("accessToken") String accessToken);


    /**
     * 我的订阅列表。
     */
    @NeedLogin
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @GET("subscribe/getMySubscribe/{type}")
    Observable<BaseBean<List<SubScribeLineBean>>> getSubscribpLineList(@Path("type") int type, @Query("accessToken") String accessToken);


    /**
     * 订阅页面列表
     */
    @NeedLogin
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @GET("subscribe/getSubscribePage")
    Observable<BaseBean<SubScribeListBean>> getSubscribpList(@Query("accessToken") String accessToken,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("start_place") String startPost,
                                                             @Query("end_place") String endPost,
                                                             @Query("searchType") int searchType);


    /**
     * 订单列表
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("orderTravel")
    Observable<BaseBean<OrderListBean>> orderList(@Header("accessToken") String accessToken,
                                                  @Query("page") int page,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("queryType") int queryType);

    /**
     * 查询核销状态
     */
    @GET("orderTravel/verify")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseBean<HashMap<String, Object>>> verify(@Header("accessToken") String accessToken,
                                                         @Query("id") String id);

    /**
     * 订单详情
     */
    @GET("orderTravel/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseBean<OrderListBean.DataBean>> orderInfo(@Path("id") String id);


    /**
     * 确定支付以支付，再请求这个地址
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("orderTravel/payOrder")
    Observable<BaseBean<PayBean>> payOrder(@Header("accessToken") String accessToken,
                                           @Query("id") String id);

    /**
     * 申请退款list
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("orderTravel/listPay")
    Observable<BaseBean<PerMnBean>> perMn(@Header("accessToken") String accessToken,
                                          @Query("page") int page,
                                          @Query("pageSize") int pageSize);

    /**
     * 去退款界面
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("orderTravel/listPay/{lyId}")
    Observable<BaseBean<PerMnPerBean>> perMnPer(@Path("lyId") String lyId,
                                                @Query("page") int page,
                                                @Query("pageSize") int pageSize);


    /**
     * 申请退款
     */
    @NeedLogin
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @GET("orderTravel/confirmRefund/")
    Observable<BaseBean<String>> refundOrder(@Query("id") String id);


    /**
     * 取消订单
     */
    @GET("orderTravel/{id}")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<BaseBean<String>> cancelOrder(@Path("id") String id);


    /**
     * 升级至服务商
     */
    @NeedLogin
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @POST("business/applySerStation")
    Observable<BaseBean<String>> applySerStation(@Query("accessToken") String accessToken, @Body ApplySerStationParam applySerStationParam);


    /**
     * 发布空车信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("wlbus")
    Observable<IssueGoodsBean> passengerCarPublish(@Query("accessToken") String accessToken,
                                                   @Body WlBusFareCarPublish wlBusFareCarPublish);


    /**
     * 客车，司机临时搜索线路进来的页面
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("wltrip")
    Observable<IssueGoodsBean> passengerCarFind(@Query("accessToken") String accessToken,
                                                @Body WlBusFareRoutePublish wlBusFareRoutePublish);


    /**
     * 货云司机找货--发布车辆信息
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("wltruck")
    Observable<IssueGoodsBean> freightDeliverPublish(@Query("accessToken") String accessToken,
                                                     @Body WlBusFreightCarPublish wlBusFreightCarPublish);


    /**
     * 货车找货--查询车辆信息
     */
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @GET("wltruck")
    Observable<BaseBean<HuoYunFindCarBean>> huoYunDaTingFindCar(@Query("page") int page,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("startPlace") String startPlace,
                                                                @Query("endPlace") String endPlace,
                                                                @Query("type") String type,
                                                                @Query("length") String length);


    /**
     * 货云找货--货物点击条目查询信息
     */
    @NeedLogin
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @GET("wlgoods/{id}")
    Observable<BaseBean<HuoYunFindGoodsInfoBean>> HuoYunFindGoodsInfo(@Path("id") String id,
                                                                      @Query("accessToken") String accessToken);


    /**
     * 货云找货--提交货物信息
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("wlgoods/{path}")
    Observable<IssueGoodsBean> goodsInfo(@Path("path") String path,
                                         @Query("accessToken") String accessToken);


    /**
     * 货车找货--车辆点击条目查询信息
     */
    @NeedLogin
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @GET("wltruck/{path}")
    Observable<BaseBean<HuoYunFindCarInfoBean>> huoYunFindCarInfo(@Path("path") String path,
                                                                  @Query("accessToken") String accessToken);


    /**
     * 客云提交租车订单
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("wlbus/createOrder")
    Observable<BaseBean<SubmitOrderBean>> submitOrderKeChe(@Header("accessToken") String accessToken, @Body KeyunFindPersonParam keyunFindPersonParam);


    /**
     * 客云提交货物订单
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("wlgoods/createOrder")
    Observable<BaseBean<SubmitOrderBean>> submitOrderHuoHuo(@Header("accessToken") String accessToken, @Body KeyunFindPersonParam keyunFindPersonParam);

    /**
     * 客云司机提交空车订单
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("wltrip/createOrder")
    Observable<BaseBean<SubmitOrderBean>> submitOrderKePerson(@Header("accessToken") String accessToken, @Body KeyunFindPersonParam keyunFindPersonParam);

    /**
     * 货云提交车源订单
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("wltruck/createOrder")
    Observable<BaseBean<SubmitOrderBean>> submitOrderHuoChe(@Header("accessToken") String accessToken, @Body KeyunFindPersonParam keyunFindPersonParam);


    /**
     * 订单修改数量总价等
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("orderwl/updateOrder")
    Observable<BaseBean<SubmitOrderBean>> orderSubmitOrder(@Query("accessToken") String accessToken, @Body OrderSubmitParam orderSubmitParam);


    /**
     * 余额支付
     */
    @NeedLogin
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @POST("orderwl/appPay")
    Observable<BaseBean<String>> commitOrderYuePay(@Header("accessToken") String accessToken, @Body BalancePay balancePare);


    /**
     * 发布商品
     */
    @NeedLogin
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @POST("business/foods")
    Observable<BaseBean<String>> publishShangpin(@Header("accessToken") String accessToken, @Body PublishShangpinParam publishShangpinParam);


    /**
     * 查询对应商品信息
     */
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @GET("business/myFood/{id}")
    Observable<BaseBean<ShangpinMsgBean>> getShangpinMsg(@Path("id") String id);


    /**
     * 根据id修改商品
     */
    @NeedLogin
    @POST("business/updateFood")
    Observable<BaseBean<String>> saveEditShangpinMsg(@Header("accessToken") String accessToken, @Body EditShangpinMsgBean editShangpinMsgBean);


    /**
     * 根据条件查询餐厅列表
     */
    @Headers("Cache-Control: no-cache")
    @GET("restaurant")
    Observable<BaseBean<RestaurantListBean>> restaurantList(@Query("location") String location,
                                                            @Query("type") int type);


    /**
     * 首页查询周边服务站信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("business/serStationList")
    Observable<BaseBean<HomeNearRetur>> homeNearRestaurant(@Query("location") String location);


    /**
     * 根据id查询周边美食信息
     */
    @GET("restaurant/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseBean<List<NearReturBean>>> nearRestaurant(@Path("id") String id);

    /**
     * 根据id查询周边服务站信息
     */
    @GET("business/serStationList/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseBean<List<ServiceStationBean>>> nearServiceStation(@Path("id") String id);


    /**
     * 查询美食列表
     */
    @GET("travelRestaurant/food")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseBean<CateMsgBean>> food(@Query("location") String location,
                                           @Query("name") String name,
                                           @Query("page") int page,
                                           @Query("pageSize") int pageSize);


    /**
     * 发布美食活动
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("travelRestaurant/food")
    Observable<BaseBean<CateMsgBean>> issueFood(@Header("accessToken") String accessToken, @Body CateMsgIssue cateMsgIssue);


    /**
     * 二手车列表
     */
    @GET("usedCar")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseBean<SecondCarListBean>> secondCarList(@Query("type") String type,
                                                          @Query("rank") String rank,
                                                          @Query("brand") String brand,
                                                          @Query("brandName") String brandName,
                                                          @Query("price") String price,
                                                          @Query("StartPrice") String StartPrice,
                                                          @Query("endPrice") String endPrice,
                                                          @Query("mileage") String mileage,
                                                          @Query("age") String age,
                                                          @Query("displacementStardard") String disStandard,
                                                          @Query("page") int page,
                                                          @Query("pageSize") int pageSize);


    /**
     * 二手车详情
     */
    @GET("usedCar/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseBean<SecondCarParameterDetailsBean>> secondCarParameterDetails(@Path("id") String id);


    /**
     * 二手车轮播图
     */
    @GET("usedCar/usedCarBannerList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<SecondCarBannerListBean> secondCarBannerList();


    /**
     * 获取品牌
     */
    @GET("usedCar/listBrand")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<SecondCarBrandBean> secondCarBrand();


    /**
     * 获取经销或者个人
     */
    @GET("usedCar/getDealerPrice/{brandId}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<SecondCorDealerBean> secondCarDealer(@Path("brandId") String brandId);


    /**
     * 二手车--发布
     */
    @NeedLogin
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @POST("usedCar")
    Observable<BaseBean<String>> secondIssue(@Query("accessToken") String accessToken, @Body SecondIssueParam secondIssueParam);

    /**
     * 二手车问底价
     */
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @POST("usedCar/askFloorPrice")
    Observable<BaseBean<String>> secondInquiryLow(@Body SecondAskLowParam secondAskLowParam);

    /**
     * 更多相关查看
     */
    @GET("usedCar/moreList/{id}/{type}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<SecondCarEqualBean> secondCarEqual(@Path("id") String carId, @Path("type") String type);

    /**
     * 历史消息
     */
    @NeedLogin
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @GET("msg")
    Observable<MessageList> messageLieBiao(@Header("accessToken") String accessToken,
                                           @Query("page") int page,
                                           @Query("pageSize") int pageSize);


    /**
     * 查询详情
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("msg/{path}")
    Observable<MessageContent> messageXiangQing(@Header("accessToken") String accessToken,
                                                @Path("path") String path);


    /**
     * 删除
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @DELETE("msg/{path}")
    Observable<BaseBean<String>> messageShanChu(@Header("accessToken") String accessToken,
                                                @Path("path") String path);

    /**
     * 首页信息
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("home")
    Observable<BaseBean<HomeBean>> home(@Query("accessToken") String accessToken,
                                        @Query("location") String location,
                                        @Query("type") int type);

    //图片提交，根据path来判断是何种信息
    @NeedLogin
    @Multipart
    @POST("member/{path}")
    Observable<BaseBean<String>> uploadImage(@Path("path") String path,
                                             @Query("accessToken") String accessToken,
                                             @Part("description") RequestBody description,
                                             @Part MultipartBody.Part png);

    //注册上传图片头像的操作
    @Multipart
    @POST("member/upRegisterAvatar")
    Observable<BaseBean<String>> uploadRegisterImage(@Part("description") RequestBody description,
                                                     @Part MultipartBody.Part png);

    //图片提交，根据path来判断是何种信息 注册上传头像
    @Multipart
    @POST("member/{path}")
    Observable<BaseBean<String>> upRegisterAvatar(@Path("path") String path,
                                                  @Part MultipartBody.Part png);

    //上传美食情况下的图片
    @NeedLogin
    @Multipart
    @POST("business/upFoodPic")
    Observable<BaseBean<String>> uploadShangpinImage(@Query("accessToken") String accessToken,
                                                     @Part("description") RequestBody description,
                                                     @Part MultipartBody.Part png);


    //上传业务营业证之类的图片
    @NeedLogin
    @Multipart
    @POST("business/{path}/{type}")
    Observable<BaseBean<String>> uploadBusinessImage(@Path("path") String path,
                                                     @Path("type") String type,
                                                     @Query("accessToken") String accessToken,
                                                     @Part("description") RequestBody description,
                                                     @Part MultipartBody.Part png);


    //修改密码
    @NeedLogin
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @POST("member/modifypwd")
    Observable<BaseBean<String>> updatePassword(@Query("accessToken") String accessToken, @Body UpdatePassword param);


    //申请提现
    @NeedLogin
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @POST("member/withdraw")
    Observable<MyShenqingtixianBean> myShenqingtixian(@Query("accessToken") String accessToken,
                                                      @Body MyApplyWithdraw myApplyWithdraw);

    @NeedLogin
    @Multipart
    @POST("wlbus/{path}")
    Observable<BaseBean<String>> PublishCarImage(@Path("path") String path,
                                                 @Query("accessToken") String accessToken,
                                                 @Part("description") RequestBody description,
                                                 @Part MultipartBody.Part png);

    /**
     * Sends the same multipart shape as PublishCarImage, but to wltruck/{path}. The POST verb
     * keeps this apart from huoYunFindCarInfo, which GETs a wltruck/{path} URL built the same way.
     * Because path is percent-encoded, a slash inside it stays within one segment and does not add
     * a level to the URL. A null path makes Retrofit throw before any request is made. A null
     * description part is left out of the body.
     */
    @NeedLogin
    @Multipart
    @POST("wltruck/{path}")
    Observable<BaseBean<String>> PublishDeliverImage(@Path("path") String path,
                                                     @Query("accessToken") String accessToken,
                                                     @Part("description") RequestBody description,
                                                     @Part MultipartBody.Part png);

    /**
     * Uploads to orderwl/{path} with the token in the query string. The same orderwl prefix also
     * serves the orderInfo GET, updateOrder and appPay, so the verb and the path value decide
     * which handler runs. Unlike updateFoodPic, this call puts the token in the query string, not
     * the accessToken header. The response is a BaseBean<String>, and the Observable sends the
     * request only when it is subscribed.
     */
    @NeedLogin
    @Multipart
    @POST("orderwl/{path}")
    Observable<BaseBean<String>> PublishImage(@Path("path") String path,
                                              @Query("accessToken") String accessToken,
                                              @Part("description") RequestBody description,
                                              @Part MultipartBody.Part png);

    //文件下载
    @Streaming
    @Headers("Cache-Control: no-cache")
    @GET
    Observable<ResponseBody> download(@Url String url);

    //货云找货 下载协议
    @NeedLogin
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @GET("orderwl/protocol")
    Observable<BaseBean<ZhiFuBaoPayBean>> downloadProtocol(@Query("accessToken") String accessToken,
                                                           @Query("id") String id);


    //货云找车提交订单
    @NeedLogin
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @POST("wltruck/createOrder")
    Observable<BaseBean<ZhiFuBaoPayBean>> huoYunCheYuanSubOrder(@Query("accessToken") String accessToken,
                                                                @Body WlBusFreightSubCarIndent wlBusFreightSubCarIndent);

    //货云找货
    @NeedLogin
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @POST("wlgoods/createOrder")
    Observable<BaseBean<ZhiFuBaoPayBean>> huoYunHuoYuanSubOrder(@Query("accessToken") String accessToken,
                                                                @Body WlBusFreightCargoPublish wlBusFreightCargoPublish);

    //客云找车的底部支付功能
    @NeedLogin
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @POST("wlbus/createOrder")
    Observable<BaseBean<ZhiFuBaoPayBean>> keYunHuoYuanSubOrder(@Query("accessToken") String accessToken,
                                                               @Body WlBusFareSubcarIndent wlBusFareSubcarIndent);

    //客云找人
    @NeedLogin
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @POST("wltrip/createOrder")
    Observable<BaseBean<ZhiFuBaoPayBean>> keYunCheYuanSubOrder(@Query("accessToken") String accessToken,
                                                               @Body WlBusFareRoutePublish wlBusFareRoutePublish);

    //绑定解绑qq或者微信号
    @NeedLogin
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @POST("member/unbind")
    Observable<BaseBean<String>> bindOrUnbind(@Header("accessToken") String accessToken, @Body BindOrUnbindParam bindOrUnbindParam);


    /**
     * banner广告点广告的详情跳转
     */
    @GET("activity/detail/{flag}/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<String> activityDetils(@Path("flag") String flag, @Path("id") String id);


    //活动专区（汽车零首付）
    @GET("activity/list/{path1}/{path2}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<ActivityZeroDown> activityZeroDown(@Path("path1") String path1, @Path("path2") String path2, @Query("page") int page, @Query("pageSize") int pageSize);


    //活动专区（轮胎）
    @GET("activity/list/{path1}/{path2}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<ActivityTire> activityTire(@Path("path1") String path1, @Path("path2") String path2, @Query("page") int page, @Query("pageSize") int pageSize);


    //更多界面查询
    @GET("news")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<NewsRecommend> newsRecommend(@Query("type") int type);


    //更多界面点击搜索
    @GET("{path}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<RefuelStationBean> activityIous(@Path("path") String path, @Query("location") String location, @Query("page") int page, @Query("pageSize") int pageSize);


    //更多界面点击搜索跳转，详情
    @GET("{path}/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<RefuelDetailsBean> activityIousDetails(@Path("path") String path, @Path("id") String id);


    //服务商添加每一界面应用
    @NeedLogin
    @Headers({"Content-type:application/json;charset=UTF-8", "Cache-Control: no-cache"})
    @POST("business/applyRestaurant")
    Observable<BaseBean<String>> applyRestaurant(@Query("accessToken") String accessToken, @Body ApplyRestaurantParam applyRestaurantParam);


    //获取APP最新版本
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("wltruck/findLastApp")
    Observable<LastAppBean> downloadLastApp();


    //第一次登陆获取邀请码
    @NeedLogin
    @Headers("Cache-Control: no-cache")
    @POST("member/submitInviteCode")
    Observable<BaseBean<Login>> submitInvitCode(@Header("accessToken") String token, @Body SubmitInvitCode submitInvitCode);


    //首页我要投诉
    @NeedLogin
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @POST("complain")
    Observable<BaseBean<String>> complaint(@Query("accessToken") String accessToken, @Body ComplaintPara complaintPara);


    //发表评论
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("comment")
    Observable<BaseBean<String>> comment(@Header("accessToken") String accessToken, @Body CommetParam commetParam);


    //我的服务站列表
    @NeedLogin
    @GET("business/restaurantList")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<MyServiceStationBean> myServiceStation(@Header("accessToken") String token);


    //上传二手车图片
    @CusThread
    @Multipart
    @POST("usedCar/upCarPic")
    Observable<SecondCarPploadingPicture> usedCarUpCarPic(@PartMap Map<String, RequestBody> params);


    //我的餐厅列表
    @NeedLogin
    @GET("business/myRestaurant")
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    Observable<BaseBean<MyRestaurntListBean>> myRestaurantList(@Header("accessToken") String token);


    //删除美食
    @NeedLogin
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @DELETE("business/deleteFood/{id}")
    Observable<BaseBean> myDeleteFood(@Path("id") String id, @Header("accessToken") String token);


    //修改美食图片提交
    @NeedLogin
    @Multipart
    @POST("business/updateFoodPic/{id}")
    Observable<BaseBean<String>> updateFoodPic(@Path("id") String id, @Header("accessToken") String token, @Part("description") RequestBody description, @Part MultipartBody.Part png);


    //查询token是否存在
    @GET("/member/isExist")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<TonkenBean> isExist(@Query("token") String token);


    //获取上传token
    @GET("travel/getUpToken")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseBean<String>> upVideoToken();


    //上传视频
    @Multipart
    @POST("travel/upScenicVedio")
    Observable<BaseBean<String>> uploadSingleVideo(@Part("description") RequestBody description, @Part MultipartBody.Part png);


    //上传照片
    @Multipart
    @POST("travel/upTravelPic")
    Observable<BaseBean<String>> uploadSingleImage(@Part("description") RequestBody description, @Part MultipartBody.Part png);


    //查询个人订单
    @NeedLogin
    @Headers("Cache-Control: no-cache")
    @GET("orderwl")
    Observable<BaseBean<OrderBean>> getOrder(@Header("accessToken") String accessToken,
                                             @Query("page") int page,
                                             @Query("pageSize") int pageSize,
                                             @Query("status") int status);


    //获取订单详情
    @NeedLogin
    @Headers("Cache-Control: no-cache")
    @GET("orderwl/{path}")
    Observable<BaseBean<OrderInfoBean>> orderInfo(@Path("path") String path,
                                                  @Header("accessToken") String token);


    /**
     * 货云司机提交订单后状态更新
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("orderwl/update/{id}")
    Observable<String> updateOrder(@Path("id") String id, @Header("accessToken") String accessToken);


    /**
     * 客运找货--发布线路查询信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("newTrip")
    Observable<BaseBean<KeyYunFindPersonBean>> keYunDaTingFindPer(@Query("page") int page,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("startPlace") String startPlace,
                                                                  @Query("endPlace") String endPlace,
                                                                  @Query("departureTime") String departureTime,
                                                                  @Query("count") String count,
                                                                  @Query("type") Integer type);


    /**
     * 客运找货--发布线路点击条目查询信息
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("wltrip/{id}")
    Observable<BaseBean<KeYunFindPersonInfoBean>> keYunDaTingFindPersonInfo(@Path("id") String id,
                                                                            @Query("accessToken") String accessToken);


    /**
     * 客云找车--查询货物信息
     */
    @Headers({"Cache-Control: no-cache", "Content-type:application/json;charset=UTF-8"})
    @GET("wlbus")
    Observable<BaseBean<KeyYunFindCarBean>> keYunDaTingFindCar(@Query("page") int page,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("startPlace") String startPlace,
                                                               @Query("endPlace") String endPlace,
                                                               @Query("loadLeave") String loadLeave);


    /**
     * 客云找车--车辆点击条目查询信息
     */
    @NeedLogin
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("wlbus/{path}")
    Observable<BaseBean<KeyYunFindCarInfoBean>> keYunDaTingFindCarInfo(@Path("path") String path,
                                                                       @Query("accessToken") String accessToken);


    //预支付页面
    @GET("newTrip/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseBean<KongCheInfo>> kongCheInfo(@Path("id") String id);
}
