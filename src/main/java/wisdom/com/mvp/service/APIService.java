/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so callers never build URLs or
 * request bodies themselves. Each path is relative, carries its server action in an `act` query
 * parameter, and is resolved against the Retrofit instance's base URL. Form POSTs send a
 * `Map<String, Object>` as URL-encoded body fields, and GETs append the map as query parameters
 * next to `act`. Multipart methods pair named `RequestBody` parts with prebuilt
 * `MultipartBody.Part` files. Every method returns `Observable<ResponseBody>`, which starts the
 * request when it is subscribed to and hands back the raw body unparsed, so each caller must read
 * and decode it.
 */
package wisdom.com.mvp.service;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * <p>描述：服务请求接口</p>
 * FormUrlEncoded 表单
 * Multipart 文件上传
 * @ QueryMap 用于Get中指定参数
 */
public interface APIService {

    //region 用户相关
    @FormUrlEncoded
    @POST("usermgt.do?act=getCityInfo")//获取城市列表
    Observable<ResponseBody> getCityInfos(@FieldMap Map<String, Object> parmas);

    //获取服务器时间
    @GET("usermgt.do?act=getServerTime")
    Observable<ResponseBody> getServerTime();

    //获取验证码
    @GET("usermgt.do?act=getCaptcha")
    Observable<ResponseBody> getCaptcha(@QueryMap Map<String, Object> parmas);

    //验证验证码
    @FormUrlEncoded
    @POST("usermgt.do?act=verifyCaptcha")
    Observable<ResponseBody> verifyCaptcha(@FieldMap Map<String, Object> parmas);

    //注册
    @FormUrlEncoded
    @POST("usermgt.do?act=register")
    Observable<ResponseBody> userRegister(@FieldMap Map<String, Object> parmas);

    //账号登录
    @FormUrlEncoded
    @POST("usermgt.do?act=login")
    Observable<ResponseBody> login(@FieldMap Map<String, Object> parmas);

    //获取城市编码
    @GET("usermgt.do?act=getCityCodeInfo")
    Observable<ResponseBody> getCityInfo(@QueryMap Map<String, Object> parmas);

    //修改密码
    @FormUrlEncoded
    @POST("usermgt.do?act=chgUserPwd")
    Observable<ResponseBody> chgUserPwd(@FieldMap Map<String, Object> parmas);

    //获取小区下属房屋
    @FormUrlEncoded
    @POST("usermgt.do?act=getCommunitySubHouses")
    Observable<ResponseBody> getCommunitySubHouses(@FieldMap Map<String, Object> parmas);

    //获取城市小区信息
    @GET("usermgt.do?act=getCityCommunityInfo")
    Observable<ResponseBody> getCityCommunityInfo(@QueryMap Map<String, Object> parmas);
    //endregion

    //region 首页相关
    //获取首页banner图片URL
    @FormUrlEncoded
    @POST("initmgt.do?act=getHomeBannerList")
    Observable<ResponseBody> getHomeBannerList(@FieldMap Map<String, Object> parmas);

    //获取首页广告弹窗图片
    @FormUrlEncoded
    @POST("initmgt.do?act=getHomeBannerAdInfo")
    Observable<ResponseBody> getHomeBannerAdInfo(@FieldMap Map<String, Object> parmas);

    //获取首页小区人文信息
    @FormUrlEncoded
    @POST("initmgt.do?act=getHomeCommunityInfo")
    Observable<ResponseBody> getHomeCommunityInfo(@FieldMap Map<String, Object> parmas);

    //获取首页注意事项通知
    @FormUrlEncoded
    @POST("initmgt.do?act=getHomeNoticeSafely")
    Observable<ResponseBody> getHomeNoticer(@FieldMap Map<String, Object> parmas);
    //endregion

    //region 开锁
    //获取蓝牙信息
    @FormUrlEncoded
    @POST("liLin.do?act=getBluetooth")
    Observable<ResponseBody> getBluetooth(@FieldMap Map<String, Object> parmas);

    //远程开锁
    @FormUrlEncoded
    @POST("liLin.do?act=openDoorRemote")
    Observable<ResponseBody> openDoorRemote(@FieldMap Map<String, Object> parmas);

    //获取监控设备列表
    @GET("liLin.do?act=getMonitorEquipmentList")
    Observable<ResponseBody> getMonitorEquipmentList(@QueryMap Map<String, Object> parmas);

    //获取监控参数
    @GET("liLin.do?act=getMonitorParam")
    Observable<ResponseBody> getMonitorParam(@QueryMap Map<String, Object> parmas);

    //获取二维码授权设备列表
    @FormUrlEncoded
    @POST("liLin.do?act=getAuthQrCodeEquipmentInfoList")
    Observable<ResponseBody> getAuthQrCodeEquipmentInfoList(@FieldMap Map<String, Object> parmas);

    //获取二维码字符串
    @FormUrlEncoded
    @POST("liLin.do?act=getQrCodeStr")
    Observable<ResponseBody> getQrCodeStr(@FieldMap Map<String, Object> parmas);

    //获取二维码
    @FormUrlEncoded
    @POST("liLin.do?act=getQrCode")
    Observable<ResponseBody> getQrCode(@FieldMap Map<String, Object> parmas);

    //获取对讲记录列表
    @GET("liLin.do?act=getInterComRecordList")
    Observable<ResponseBody> getInterComRecordList(@QueryMap Map<String, Object> parmas);

    //endregion

    //region 业主认证
    //判断手机号是否存在
    @FormUrlEncoded
    @POST("usermgt.do?act=isExist")
    Observable<ResponseBody> isExistMobile(@FieldMap Map<String, Object> parmas);

    //业主认证
    @FormUrlEncoded
    @POST("userhouse.do?act=houseOwnerAuth")
    Observable<ResponseBody> houseOwnerAuth(@FieldMap Map<String, Object> parmas);


    //其他人员认证
    @FormUrlEncoded
    @POST("userhouse.do?act=otherPeopleAuth")
    Observable<ResponseBody> otherPeopleAuth(@FieldMap Map<String, Object> parmas);

    //获取消息验证码
    @FormUrlEncoded
    @POST("api/sms/send")
    Observable<ResponseBody> sendMessage(@Field("event") String event, @Field("mobile") String mobile);

    //上传图片
    @Multipart
    @POST( "addons/alioss/index/appupload")
    Observable<ResponseBody>   locdImage(@Header("token")String token,@Part MultipartBody.Part file);

    //注销账号
    @FormUrlEncoded
    @POST( "usermgt.do?act=cancelAccount")
    Observable<ResponseBody>   cancelAccount(@FieldMap Map<String, Object> parmas);
    //endregion

    //region 我的页面
    //获取账号欠费
    @FormUrlEncoded
    @POST("propertyPay.do?act=queryArrearageInfo")
    Observable<ResponseBody> getArrearageInfo(@FieldMap Map<String, Object> parmas);

    //获取房间信息
    @FormUrlEncoded
    @POST("userhouse.do?act=queryBindingHouseList")
    Observable<ResponseBody> queryBindingHouseList(@FieldMap Map<String, Object> parmas);

    //修改绑定房间
    @FormUrlEncoded
    @POST("userhouse.do?act=updateHouseInfo")
    Observable<ResponseBody> updateHouseInfo(@FieldMap Map<String, Object> parmas);

    //获取房间成员
    @FormUrlEncoded
    @POST("userhouse.do?act=queryHouseMembersList")
    Observable<ResponseBody> queryHouseMembersList(@FieldMap Map<String, Object> parmas);

    //修改房间成员
    @FormUrlEncoded
    @POST("userhouse.do?act=updateHouseMembers")
    Observable<ResponseBody> updateHouseMembers(@FieldMap Map<String, Object> parmas);

    //查询客户信息
    @FormUrlEncoded
    @POST("userhouse.do?act=selectCustomerInfo")
    Observable<ResponseBody> selectCustomerInfo(@FieldMap Map<String, Object> parmas);

    //获取业主列表
    @FormUrlEncoded
    @POST("userhouse.do?act=queryHouseOwnerList")
    Observable<ResponseBody> queryHouseOwnerList(@FieldMap Map<String, Object> parmas);

    //获取订单列表
    @FormUrlEncoded
    @POST("ordermgt.do?act=getOrderList")
    Observable<ResponseBody> getLiftOrderList(@FieldMap Map<String, Object> parmas);
    //endregion

    //region 停车缴费
    //华夏车记录查询
    @FormUrlEncoded
    @POST("huaXia.do?act=queryHuaXiaFee")
    Observable<ResponseBody> queryHuaXiaFee(@FieldMap Map<String, Object> parmas);

    //获取停车场id
    @FormUrlEncoded
    @POST("huaXia.do?act=getParkingId")
    Observable<ResponseBody> getParkingId(@FieldMap Map<String, Object> parmas);


    //获取月缴费车牌号
    @FormUrlEncoded
    @POST("huaXia.do?act=getPlateNoList")
    Observable<ResponseBody> getPlateNoList(@FieldMap Map<String, Object> parmas);

    //获取缴费记录
    @FormUrlEncoded
    @POST("propertyPay.do?act=getFeeRecList")
    Observable<ResponseBody> getFeeRecLis(@FieldMap Map<String, Object> parmas);

    //获取缴费记录详情
    @FormUrlEncoded
    @POST("propertyPay.do?act=getFeeRecordDetails")
    Observable<ResponseBody> getFeeRecordDetails(@FieldMap Map<String, Object> parmas);

    //创建停车费支付订单
    @FormUrlEncoded
    @POST("propertyPay.do?act=createParkFeeOrder")
    Observable<ResponseBody> createCarParkFeeOrder(@FieldMap Map<String, Object> parmas);

    //创建停车费支付订单
    @FormUrlEncoded
    @POST("propertyPay.do?act=createParkFeeOrder")
    Observable<ResponseBody> createParkFeeOrder(@FieldMap Map<String, Object> parmas);

    //停车费订单详情
    @FormUrlEncoded
    @POST("propertyPay.do?act=getParkFeeDetail")
    Observable<ResponseBody> getParkFeeDetail(@FieldMap Map<String, Object> parmas);

    //删除未付款订单
    @FormUrlEncoded
    @POST("propertyPay.do?act=cancelPayOrder")
    Observable<ResponseBody> cancelPayOrder(@FieldMap Map<String, Object> parmas);

    //删除已付款订单
    @FormUrlEncoded
    @POST("propertyPay.do?act=deleteFeeOrder")
    Observable<ResponseBody> deleteFeeOrder(@FieldMap Map<String, Object> parmas);

    //创建电子卡支付订单
    @FormUrlEncoded
    @POST("propertyPay.do?act=createWatAndEleCardOrder")
    Observable<ResponseBody> createWatAndEleCardOrder(@FieldMap Map<String, Object> parmas);

    //创建手抄表支付订单
    @FormUrlEncoded
    @POST("propertyPay.do?act=createWatAndEleReadOrder")
    Observable<ResponseBody> createWatAndEleReadOrder(@FieldMap Map<String, Object> parmas);

    //创建周期费支付订单
    @FormUrlEncoded
    @POST("propertyPay.do?act=createCycleFeeOrder")
    Observable<ResponseBody> createCycleFeeOrder(@FieldMap Map<String, Object> parmas);

    //创建临时缴费支付订单
    @FormUrlEncoded
    @POST("propertyPay.do?act=createTemporaryFeeOrder")
    Observable<ResponseBody> createTemporaryFeeOrder(@FieldMap Map<String, Object> parmas);

    //获取缴费详情
    @FormUrlEncoded
    @POST("propertyPay.do?act=queryFeeDetail")
    Observable<ResponseBody>   queryFeeDetail(@FieldMap Map<String, Object> parmas);

    //获取小区缴费项目列表
    @FormUrlEncoded
    @POST("propertyPay.do?act=queryCommunityFeeList")
    Observable<ResponseBody>   queryCommunityFeeList(@FieldMap Map<String, Object> parmas);

    //获取微信支付信息支付
    @FormUrlEncoded
    @POST("propertyPay.do?act=wxAppPay")
    Observable<ResponseBody>   propertyWxAppPay(@FieldMap Map<String, Object> parmas);

    //订单已支付
    @FormUrlEncoded
    @POST("propertyPay.do?act=feeOrderPayed")
    Observable<ResponseBody>   feeOrderPayed(@FieldMap Map<String, Object> parmas);
    //endregion

    //region 智慧生活
    //获取智慧生活列表
    @FormUrlEncoded
    @POST("intelligenceLife.do?act=intelligenceLifeList")
    Observable<ResponseBody> intelligenceLifeList(@FieldMap Map<String, Object> parmas);

    //获取微信支付信息支付
    @FormUrlEncoded
    @POST("wechatAppPay.do?act=wxAppPay")
    Observable<ResponseBody> wxAppPay(@FieldMap Map<String, Object> parmas);
    //endregion

    //region 报修服务
    //获取报修区域信息
    @FormUrlEncoded
    @POST("repairmgt.do?act=getRepairRegion")
    Observable<ResponseBody> getRepairRegion(@FieldMap Map<String, Object> parmas);

    //发送报修消息
    @FormUrlEncoded
    @POST("repairmgt.do?act=toSendMessage")
    Observable<ResponseBody> toSendMessage(@FieldMap Map<String, Object> parmas);

    //添加报修信息
    @Multipart
    @POST("repairmgt.do?act=addRepairInfo")
    Observable<ResponseBody> addRepairInfo(@PartMap Map<String,  RequestBody>  parmas, @Part List<MultipartBody.Part>  files);

    //获取我的报修
    @FormUrlEncoded
    @POST("repairmgt.do?act=getMyRepairList")
    Observable<ResponseBody>   getMyRepairList(@FieldMap Map<String, Object> parmas);

    //获取报修详情
    @GET("repairmgt.do?act=getRepairDetailInfo")
    Observable<ResponseBody>   getRepairDetailInfo(@QueryMap Map<String, Object> parmas);

    //获取报修评论
    @FormUrlEncoded
    @POST("repairmgt.do?act=getCommentInfo")
    Observable<ResponseBody>   getCommentInfo(@FieldMap Map<String, Object> parmas);

    //获取报修评论详情
    @FormUrlEncoded
    @POST("repairmgt.do?act=getCommentDetailInfo")
    Observable<ResponseBody>   getCommentDetailInfo(@FieldMap Map<String, Object> parmas);

    //评论报修
    @FormUrlEncoded
    @POST("repairmgt.do?act=commentRepair")
    Observable<ResponseBody>   commentRepair(@FieldMap Map<String, Object> parmas);

    //报修删除
    @FormUrlEncoded
    @POST("repairmgt.do?act=deleteRepairInfo")
    Observable<ResponseBody>   deleteRepairInfo(@FieldMap Map<String, Object> parmas);

    //撤销报修
    @FormUrlEncoded
    @POST("repairmgt.do?act=withdrawRepair")
    Observable<ResponseBody>   withdrawRepair(@FieldMap Map<String, Object> parmas);
    //endregion

    //region 广告
    //获取栏位广告信息
    @FormUrlEncoded
    @POST("ad.do?act=getPositionAd")
    Observable<ResponseBody>   getPositionAd(@FieldMap Map<String, Object> parmas);

    //获取小区广告信息
    @FormUrlEncoded
    @POST("ad.do?act=getAdCommunityInfo")
    Observable<ResponseBody>   getAdCommunityInfo(@FieldMap Map<String, Object> parmas);
    //endregion

    //region 其他
    //查询电话
    @FormUrlEncoded
    @POST("initmgt.do?act=querytel")
    Observable<ResponseBody>   queryTel(@FieldMap Map<String, Object> parmas);

    //查询信息
    @FormUrlEncoded
    @POST("initmgt.do?act=queryInfo")
    Observable<ResponseBody>   queryinfo(@FieldMap Map<String, Object> parmas);

    //查询物业列表
    @FormUrlEncoded
    @POST("ad.do?act=queryPropmgntandList")
    Observable<ResponseBody>   queryPropmgntandList(@FieldMap Map<String, Object> parmas);

    //获取首页列表
    @FormUrlEncoded
    @POST("wisdomcity.do?act=queryHomeList")
    Observable<ResponseBody>   queryHomeList(@FieldMap Map<String, Object> parmas);

    //获取更多列表
    @FormUrlEncoded
    @POST("wisdomcity.do?act=queryMoreList")
    Observable<ResponseBody>   queryMoreList(@FieldMap Map<String, Object> parmas);

    //获取banner及头条列表
    @FormUrlEncoded
    @POST("hpg.do?act=queryBnrsAndTLines")
    Observable<ResponseBody>   queryBnrsAndTLines(@FieldMap Map<String, Object> parmas);

    //验房模板
    @FormUrlEncoded
    @POST("checkHouse.do?act=queryCheckTemplate")
    Observable<ResponseBody>   getCheckTemplet(@FieldMap Map<String, Object> parmas);

    //查询验房信息
    @FormUrlEncoded
    @POST("checkHouse.do?act=queryCheckHouseInfo")
    Observable<ResponseBody>   queryCheckHouseInfo(@FieldMap Map<String, Object> parmas);

    //查询验房用户信息
    @FormUrlEncoded
    @POST("checkHouse.do?act=queryCheckUserInfo")
    Observable<ResponseBody>   queryCheckUserInfo(@FieldMap Map<String, Object> parmas);

    //房间信息
    @FormUrlEncoded
    @POST("checkHouse.do?act=queryHouseInfo")
    Observable<ResponseBody>   queryHouseInfo(@FieldMap Map<String, Object> parmas);

    //验房问题详情
    @FormUrlEncoded
    @POST("checkHouse.do?act=checkHouseProblemDetail")
    Observable<ResponseBody>   reportDetail(@FieldMap Map<String, Object> parmas);

    //硬件列表
    @FormUrlEncoded
    @POST("hardware.do?act=queryHardwareList")
    Observable<ResponseBody>   queryHardwareList(@FieldMap Map<String, Object> parmas);

    //获取支付方式
    @FormUrlEncoded
    @POST( "feePay.do?act=getPayType")
    Observable<ResponseBody>   getPayType(@FieldMap Map<String, Object> parmas);

    //查询微信支付状态
    @FormUrlEncoded
    @POST( "feePay.do?act=queryWxPayState")
    Observable<ResponseBody>   queryWxPayState(@FieldMap Map<String, Object> parmas);


    //获取用户优惠券余额
    @GET( "hiShop.do?act=getUserCouponBalance")
    Observable<ResponseBody>   getUserCouponBalance(@QueryMap Map<String, Object> parmas);
    //更改我的基本信息
    @FormUrlEncoded
    @POST("usermgt.do?act=updataMyData")
    Observable<ResponseBody>   updataMyData(@FieldMap Map<String, Object> parmas);

    @FormUrlEncoded
    @POST("usermgt.do?act=getMyData")
    Observable<ResponseBody>   getMyData(@FieldMap Map<String, Object> parmas);

    @Multipart
    @POST("settingMgt.do?act=mypic")
    Observable<ResponseBody>   mypic(@PartMap  Map<String,RequestBody> param, @Part  MultipartBody.Part file);

    @FormUrlEncoded
    @POST("usermgt.do?act=saveReedback")
    Observable<ResponseBody>   saveReedback(@FieldMap Map<String, Object> parmas);
    //endregion
}
