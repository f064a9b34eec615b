/*
 * Wraps user and rider account calls. Each method fills a fresh request object from its arguments
 * and returns the Observable from a UserApi instance obtained through
 * RetrofitFactory.getInstance(), without subscribing. register, login and findPassWord pass
 * password values through BaseUtilsEncrypt.encryptMD5 before storing them, so the request never
 * carries the text as typed. Most calls include the token; changeUserMobile, getNearByRiders and
 * the pre-login calls do not.
 */
package com.quavavia.city.running.data.repository;

import com.qh.fw.base.data.net.RetrofitFactory;
import com.qh.fw.base.data.protocol.BaseResp;
import com.qh.fw.base.utils.BaseUtilsEncrypt;
import com.quavavia.city.running.data.api.Bank;
import com.quavavia.city.running.data.api.UserApi;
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

import java.util.List;

public class UserRepo {

    /**
     * password and repassword are each passed through encryptMD5 on their own, and the other four
     * arguments are copied unchanged. Any check that the two match happens outside this method.
     */
    public Observable<BaseResp<User>> register(String mobile, String password, String repassword, String code, String push_client_id, String referral_code) {

        RegisterReq req = new RegisterReq();
        req.setMobile(mobile);
        req.setPassword(BaseUtilsEncrypt.encryptMD5(password));
        req.setRepassword(BaseUtilsEncrypt.encryptMD5(repassword));
        req.setCode(code);
        req.setPush_client_id(push_client_id);
        req.setReferral_code(referral_code);

        return RetrofitFactory.getInstance().create(UserApi.class)
                .register(req);
    }

    /**
     * type is always set to "2" whatever the caller passes, while the mobile and sence values are
     * copied as given.
     */
    public Observable<BaseResp<String>> getSmsCode(String phone, String sence) {
        SmsCodeReq req = new SmsCodeReq();
        req.setMobile(phone);
        req.setSence(sence);
        req.setType("2");
        return RetrofitFactory.getInstance().create(UserApi.class).getSmsCode(req);

    }

    /**
     * The push client id is sent with the credentials, so logging in also registers where pushes
     * go.
     */
    public Observable<BaseResp<User>> login(String mobile, String password, String pushclientid) {

        LoginReq req = new LoginReq();
        req.setMobile(mobile);
        req.setPassword(BaseUtilsEncrypt.encryptMD5(password));
        req.setPush_client_id(pushclientid);

        return RetrofitFactory.getInstance().create(UserApi.class).login(req);
    }

    /**
     * Both password fields are encoded before sending, the same as in register; the order of the
     * setter calls has no effect.
     */
    public Observable<BaseResp<String>> findPassWord(String mobile, String code, String password, String repassword) {

        FindPassWordReq req = new FindPassWordReq();
        req.setMobile(mobile);
        req.setPassword(BaseUtilsEncrypt.encryptMD5(password));
        req.setCode(code);
        req.setRepassword(BaseUtilsEncrypt.encryptMD5(repassword));

        return RetrofitFactory.getInstance().create(UserApi.class).findPassWord(req);
    }

    /**
     * Sends no token, so the account is identified only by the old mobile together with the code.
     */
    public Observable<BaseResp<Boolean>> changeUserMobile(String oldmobile, String newmobile, String code) {
        UpdatePhoneReq req = new UpdatePhoneReq();
        req.setOld_mobile(oldmobile);
        req.setNew_mobile(newmobile);
        req.setCode(code);

        return RetrofitFactory.getInstance().create(UserApi.class).changeUserMobile(req);
    }

    /**
     * type is passed through unchanged; the reply is a Boolean inside BaseResp.
     */
    public Observable<BaseResp<Boolean>> checkToken(String token, String type) {
        CheckTokenReq req = new CheckTokenReq();
        req.setToken(token);
        req.setType(type);

        return RetrofitFactory.getInstance().create(UserApi.class).checkToken(req);
    }

    /**
     * Takes longitude before latitude but sets them in the opposite order, which is harmless
     * because each setter fills its own field. It calls UserApi.updatePosition even though this
     * method is spelled updatePostion.
     */
    public Observable<BaseResp<Boolean>> updatePostion(String token, String longitude, String latitude) {
        UpdatePostionReq req = new UpdatePostionReq();
        req.setToken(token);
        req.setLatitude(latitude);
        req.setLongitude(longitude);

        return RetrofitFactory.getInstance().create(UserApi.class).updatePosition(req);
    }

    /**
     * Sends only coordinates with no token and returns a list of Rider wrapped in BaseResp.
     */
    public Observable<BaseResp<List<Rider>>> getNearByRiders(String longitude, String latitude) {
        PostionReq req = new PostionReq();
        req.setLongitude(longitude);
        req.setLatitude(latitude);

        return RetrofitFactory.getInstance().create(UserApi.class).getNearByRiders(req);

    }

    /**
     * The work state travels as a String in RiderWorkStatusReq.
     */
    public Observable<BaseResp<Boolean>> updateRiderWorkStatus(String token, String is_working) {
        RiderWorkStatusReq req = new RiderWorkStatusReq();
        req.setToken(token);
        req.setIs_working(is_working);

        return RetrofitFactory.getInstance().create(UserApi.class).updateRiderWorkStatus(req);
    }

    /**
     * The two card image setters are called in the reverse of the parameter order, which has no
     * effect because each sets its own field.
     */
    public Observable<BaseResp<Boolean>> riderAuth(String token, String id_card_positive, String id_card_opposite, String header_img, String true_name) {
        RiderAuthReq req = new RiderAuthReq();
        req.setToken(token);
        req.setId_card_opposite(id_card_opposite);
        req.setId_card_positive(id_card_positive);
        req.setHeader_img(header_img);
        req.setTrue_name(true_name);

        return RetrofitFactory.getInstance().create(UserApi.class).riderAuth(req);
    }

    /**
     * The reply is a UserInfo whose result holds the full UserResult profile.
     */
    public Observable<BaseResp<UserInfo>> getUserData(String token, String type) {
        UserReq req = new UserReq();
        req.setToken(token);
        req.setType(type);

        return RetrofitFactory.getInstance().create(UserApi.class).getUserData(req);
    }

    /**
     * Uses a User object with only the token set as the request body, instead of a dedicated
     * request class.
     */
    public Observable<BaseResp<List<Bank>>> getBankCards(String token) {

        User user = new User();
        user.setToken(token);

        return RetrofitFactory.getInstance().create(UserApi.class).getBankCards(user);
    }

    /**
     * All five card details plus the token are copied into BindBankCardReq unchanged.
     */
    public Observable<BaseResp<Boolean>> bindBankCard(String token, String card_id, String bank_name, String account_bank, String account_name, String bank_branch) {
        BindBankCardReq req = new BindBankCardReq();
        req.setToken(token);
        req.setCard_id(card_id);
        req.setBank_name(bank_name);
        req.setAccount_bank(account_bank);
        req.setAccount_name(account_name);
        req.setBank_branch(bank_branch);

        return RetrofitFactory.getInstance().create(UserApi.class).bindBankCard(req);
    }

    /**
     * Sends the token and card id, the same card_id field name that bindBankCard uses.
     */
    public Observable<BaseResp<Boolean>> deleteBankCard(String token, String card_id) {
        DeleteBankCardReq req = new DeleteBankCardReq();
        req.setToken(token);
        req.setCard_id(card_id);

        return RetrofitFactory.getInstance().create(UserApi.class).deleteBankCard(req);
    }

    /**
     * Like login, this registers a push client id, but for an existing token and a given type.
     */
    public Observable<BaseResp<Boolean>> setPushId(String token, String type, String pushclientid) {
        PushIdReq req = new PushIdReq();
        req.setToken(token);
        req.setType(type);
        req.setPush_client_id(pushclientid);

        return RetrofitFactory.getInstance().create(UserApi.class).setPushId(req);
    }

    /**
     * money is sent as a String, and the bank fields use the same names as bindBankCard, plus a
     * type.
     */
    public Observable<BaseResp<Boolean>> riderWithDrawals(String token,String money, String bank_name, String account_bank, String account_name, String bank_branch,String type) {
        WithDrawalsReq req = new WithDrawalsReq();
        req.setToken(token);
        req.setMoney(money);
        req.setBank_name(bank_name);
        req.setAccount_bank(account_bank);
        req.setAccount_name(account_name);
        req.setBank_branch(bank_branch);
        req.setType(type);
        return RetrofitFactory.getInstance().create(UserApi.class).riderWithDrawals(req);
    }

    /**
     * type and content are copied as given; empty content is not rejected here.
     */
    public Observable<BaseResp<Boolean>> feedBack(String token,String type,String content){
        FeedBackReq req = new FeedBackReq();
        req.setToken(token);
        req.setType(type);
        req.setContent(content);

        return  RetrofitFactory.getInstance().create(UserApi.class).feedBack(req);

    }

    /**
     * page and limit are Strings passed straight through, so the paging values are up to the
     * caller.
     */
    public Observable<BaseResp<List<MyMessage>>> getUserMsg(String token,String type,String page,String limit){

        MsgReq req = new MsgReq();
        req.setToken(token);
        req.setType(type);
        req.setPage(page);
        req.setLimit(limit);

        return  RetrofitFactory.getInstance().create(UserApi.class).getUserMsg(req);
    }

}
