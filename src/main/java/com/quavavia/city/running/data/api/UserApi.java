/*
 * Retrofit interface for account, position, bank card, push and message calls; each method POSTs
 * its request object as a Gson JSON body and emits one BaseResp. The paths have no leading slash,
 * so Retrofit appends them to the path of the base address from RetrofitFactory, which must end in
 * "/". Success is code 0 in the envelope, which ObservableConvertUtils turns into data or an
 * error.
 */
package com.quavavia.city.running.data.api;

import com.qh.fw.base.data.protocol.BaseResp;
import com.quavavia.city.running.data.protocol.BindBankCardReq;
import com.quavavia.city.running.data.protocol.CheckTokenReq;
import com.quavavia.city.running.data.protocol.DeleteBankCardReq;
import com.quavavia.city.running.data.protocol.FeedBackReq;
import com.quavavia.city.running.data.protocol.FindPassWordReq;
import com.quavavia.city.running.data.protocol.LoginReq;
import com.quavavia.city.running.data.protocol.MsgReq;
import com.quavavia.city.running.data.protocol.MyMessage;
import com.quavavia.city.running.data.protocol.PostionReq;
import com.quavavia.city.running.data.protocol.PushIdReq;
import com.quavavia.city.running.data.protocol.RegisterReq;
import com.quavavia.city.running.data.protocol.Rider;
import com.quavavia.city.running.data.protocol.RiderAuthReq;
import com.quavavia.city.running.data.protocol.RiderWorkStatusReq;
import com.quavavia.city.running.data.protocol.SmsCodeReq;
import com.quavavia.city.running.data.protocol.UpdatePhoneReq;
import com.quavavia.city.running.data.protocol.UpdatePostionReq;
import com.quavavia.city.running.data.protocol.User;
import com.quavavia.city.running.data.protocol.UserInfo;
import com.quavavia.city.running.data.protocol.UserReq;
import com.quavavia.city.running.data.protocol.WithDrawalsReq;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

public interface UserApi {

    /**
     * Register and login both give a User in data.
     */
    @POST("api/register")
    Observable<BaseResp<User>> register(@Body RegisterReq req);

    @POST("api/getSmsCode")
    Observable<BaseResp<String>> getSmsCode(@Body SmsCodeReq req);

    @POST("api/login")
    Observable<BaseResp<User>> login(@Body LoginReq req);

    /**
     * Here data is a String, unlike the Boolean calls; convertBoolean replaces it with true on
     * success, so callers that use it never see the string.
     */
    @POST("api/findPassWord")
    Observable<BaseResp<String>> findPassWord(@Body FindPassWordReq req);

    @POST("api/changeUserMobile")
    Observable<BaseResp<Boolean>> changeUserMobile(@Body UpdatePhoneReq req);

    @POST("api/checkToken")
    Observable<BaseResp<Boolean>> checkToken(@Body CheckTokenReq req);

    @POST("api/updatePosition")
    Observable<BaseResp<Boolean>> updatePosition(@Body UpdatePostionReq req);

    /**
     * The list passes through convert unchecked, so a response with no data gives the subscriber
     * null rather than an empty list.
     */
    @POST("api/getNearByRiders")
    Observable<BaseResp<List<Rider>>> getNearByRiders(@Body PostionReq req);

    @POST("api/updateRiderWorkStatus")
    Observable<BaseResp<Boolean>> updateRiderWorkStatus(@Body RiderWorkStatusReq req);

    @POST("api/riderAuth")
    Observable<BaseResp<Boolean>> riderAuth(@Body RiderAuthReq req);

    @POST("api/getUserData")
    Observable<BaseResp<UserInfo>> getUserData(@Body UserReq req);

    /**
     * The body is a whole User object, not a separate request class; every field Gson serializes
     * on it is sent.
     */
    @POST("api/getBankCards")
    Observable<BaseResp<List<Bank>>> getBankCards(@Body User req);

    @POST("api/bindBankCard")
    Observable<BaseResp<Boolean>> bindBankCard(@Body BindBankCardReq req);

    @POST("api/deleteBankCard")
    Observable<BaseResp<Boolean>> deleteBankCard(@Body DeleteBankCardReq req);

    @POST("api/setPushId")
    Observable<BaseResp<Boolean>> setPushId(@Body PushIdReq req);

    @POST("api/riderWithDrawals")
    Observable<BaseResp<Boolean>> riderWithDrawals(@Body WithDrawalsReq req);

    @POST("api/feedBack")
    Observable<BaseResp<Boolean>> feedBack(@Body FeedBackReq req);

    /**
     * The same null-data rule as getNearByRiders applies.
     */
    @POST("api/getUserMsg")
    Observable<BaseResp<List<MyMessage>>> getUserMsg(@Body MsgReq req);
}
