/*
 * Drives one order form shared by three modes held in flag: 0 and 1 relabel the shipper section,
 * and 2 hides the shipper name and phone rows and relabels the address rows for a purchase. The
 * mode arrives as an Integer on the RxBus tag MAIN_HOME_SONG, which is why useRxBus() returns
 * true; each event stores the value and relabels the form. Placing an order reads every input and
 * runs the validator that matches the mode. The two address rows open LocationSelectActivity for a
 * result with separate request codes, and onActivityResult writes the returned address into the
 * matching row.
 */
package com.quavavia.city.running.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.evtevia.gdmap.demo.LocationSelectActivity;
import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.utils.BaseUtilsActivity;
import com.qh.fw.base.utils.BaseUtilsLog;
import com.qh.fw.base.utils.BaseUtilsRegex;
import com.qh.fw.base.utils.BaseUtilsToast;
import com.qh.fw.base.widgets.HeaderBar;
import com.quavavia.city.running.R;
import com.quavavia.city.running.global.RequestCode;
import com.quavavia.city.running.global.RxBusAction;

/**
 * @describe: 送 取 买 共用的页面
 * 类型标识 0.帮我送 1.帮我取 2.帮我买
 */
public class SongActivity extends BaseMVPActivity {
    /**
     * Defaults to 0, but the form is relabelled only when a bus event arrives, so until then the
     * views keep their layout defaults while order() validates as mode 0.
     */
    private int flag = 0;
    @BindView(R.id.song_header_bar)
    HeaderBar headerBar;
    @BindView(R.id.song_things_name_et)
    EditText thingsName;
    @BindView(R.id.song_shipper_name_tv)
    TextView shipperNameTv;
    @BindView(R.id.song_shipper_name_et)
    EditText shipperName;
    @BindView(R.id.song_shipper_phone_tv)
    TextView shipperPhoneTv;
    @BindView(R.id.song_shipper_phone_et)
    EditText shipperPhone;
    @BindView(R.id.song_shipper_address_tv)
    TextView shipperAddressTv;
    @BindView(R.id.song_shipper_address_info_tv)
    TextView shipperAddress;
    @BindView(R.id.song_shipper_door_tv)
    TextView shipperDoorTv;
    @BindView(R.id.song_shipper_door_et)
    EditText shipperDoor;
    @BindView(R.id.song_receiver_name_et)
    EditText receiverName;
    @BindView(R.id.song_receiver_phone_et)
    EditText receiverPhone;
    @BindView(R.id.song_receiver_address_info_tv)
    TextView receiverAddress;
    @BindView(R.id.song_receiver_door_et)
    EditText receiverDoor;
    @BindView(R.id.song_distance_tv)
    TextView distance;
    @BindView(R.id.song_weight_et)
    EditText weight;
    @BindView(R.id.song_comments_et)
    EditText comments;
    @BindView(R.id.song_price_tv)
    TextView price;
    @BindView(R.id.song_line1_view)
    View line1;
    @BindView(R.id.song_line2_view)
    View line2;
    @BindView(R.id.song_shipper_name_ll)
    LinearLayout shipperNameLL;
    @BindView(R.id.song_shipper_phone_ll)
    LinearLayout shipperPhoneLL;

    @Override
    public boolean useRxBus() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song);
        ButterKnife.bind(this);
    }

    /**
     * Called on the main thread for each MAIN_HOME_SONG event; a later event replaces the mode and
     * relabels the form again.
     */
    @Subscribe(tags = {
            @Tag(RxBusAction.MAIN_HOME_SONG),
    }, thread = EventThread.MAIN_THREAD)
    public void getFlag(Integer flag) {
        BaseUtilsToast.showShort("flag == " + flag);
        this.flag = flag;
        initView();
    }

    private void initView() {
        // Modes 0 and 1 set every shipper label, hint and row visibility, so switching back from
        // mode 2 restores the rows it hid; any other value leaves the views untouched.
        if (flag == 0) {
            headerBar.getTitle().setText("帮我送");
            shipperNameTv.setText("发货人姓名");
            shipperPhoneTv.setText("发货人电话");
            shipperAddressTv.setText("发货地址");
            shipperName.setHint("请输入发货人姓名");
            shipperPhone.setHint("请输入发货人电话");
            shipperAddress.setHint("请选择发货地址");
            shipperNameLL.setVisibility(View.VISIBLE);
            shipperPhoneLL.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            shipperDoorTv.setText("楼层门牌号");
            shipperDoor.setHint("请输入楼层或门牌号");
        } else if (flag == 1) {
            headerBar.getTitle().setText("帮我取");
            shipperNameTv.setText("取货人姓名");
            shipperPhoneTv.setText("取货人电话");
            shipperAddressTv.setText("取货地址");
            shipperName.setHint("请输入取货人姓名");
            shipperPhone.setHint("请输入取货人电话");
            shipperAddress.setHint("请选择取货地址");
            shipperNameLL.setVisibility(View.VISIBLE);
            shipperPhoneLL.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            shipperDoorTv.setText("楼层门牌号");
            shipperDoor.setHint("请输入楼层或门牌号");

        } else if (flag == 2) {
            headerBar.getTitle().setText("帮我买");
            shipperNameLL.setVisibility(View.GONE);
            shipperPhoneLL.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            // Mode 2 changes only the address and door texts; the name and phone labels keep
            // whatever an earlier mode set, but their rows are hidden.
            shipperAddressTv.setText("购买地址");
            shipperAddress.setHint("请选择购买地址");
            shipperDoorTv.setText("购买详细地址");
            shipperDoor.setHint("请填写购买地址");
        }
    }

    @OnClick(R.id.song_place_order_tv)
    public void order() {
        // All eleven inputs are read even in mode 2, where the shipper name and phone are hidden
        // and ignored by the buy validator.
        String thingsNameStr = thingsName.getText().toString();
        String shipperNameStr = shipperName.getText().toString();
        String shipperPhoneStr = shipperPhone.getText().toString();
        String shipperAddressStr = shipperAddress.getText().toString();
        String shipperDoorStr = shipperDoor.getText().toString();
        String receiverNameStr = receiverName.getText().toString();
        String receiverPhoneStr = receiverPhone.getText().toString();
        String receiverAddressStr = receiverAddress.getText().toString();
        String receiverDoorStr = receiverDoor.getText().toString();
        String weightStr = weight.getText().toString();
        String commentsStr = comments.getText().toString();

        // A flag outside 0 to 2 makes this click do nothing.
        if (flag == 0 || flag == 1) {
            if (verifyInputContentForSong(thingsNameStr, shipperNameStr, shipperPhoneStr, shipperAddressStr, shipperDoorStr,
                    receiverNameStr, receiverPhoneStr, receiverAddressStr, receiverDoorStr, weightStr, commentsStr)) {
                // Success is reported only as a toast once validation passes.
                BaseUtilsToast.showShort("下单成功");
            }
        } else if (flag == 2) {
            if (verifyInputContentForBuy(thingsNameStr, shipperAddressStr, shipperDoorStr,
                    receiverNameStr, receiverPhoneStr, receiverAddressStr, receiverDoorStr, weightStr, commentsStr)) {
                BaseUtilsToast.showShort("下单成功");
            }
        }
    }

    /**
     * Requires all eleven strings to be non-empty, then both phones to pass
     * BaseUtilsRegex.isMobileExact. For example, with every field filled but shipperPhone set to
     * "123", the empty check passes and the phone check fails, so a toast is shown and false is
     * returned.
     */
    private boolean verifyInputContentForSong(String thingsName, String shipperName, String shipperPhone, String shipperAddress, String shipperDoor,
                                              String receiverName, String receiverPhone, String receiverAddress, String receiverDoor, String weight, String comments) {
        if (TextUtils.isEmpty(thingsName) ||
                TextUtils.isEmpty(shipperName) ||
                TextUtils.isEmpty(shipperPhone) ||
                TextUtils.isEmpty(shipperAddress) ||
                TextUtils.isEmpty(shipperDoor) ||
                TextUtils.isEmpty(receiverName) ||
                TextUtils.isEmpty(receiverPhone) ||
                TextUtils.isEmpty(receiverAddress) ||
                TextUtils.isEmpty(receiverDoor) ||
                TextUtils.isEmpty(weight) ||
                TextUtils.isEmpty(comments)) {
            BaseUtilsToast.showShort("内容都不能为空");
            return false;
        } else {
            // Both phones are tested before either is reported, so one toast covers either bad
            // number.
            if (BaseUtilsRegex.isMobileExact(shipperPhone) && BaseUtilsRegex.isMobileExact(receiverPhone)) {
                return true;
            } else {
                BaseUtilsToast.showShort("请输入合法的手机号");
            }
            return false;
        }
    }

    /**
     * Same empty-field rule as the send check but without shipper name and phone, and only the
     * receiver phone is format-checked, since mode 2 hides the shipper rows.
     */
    private boolean verifyInputContentForBuy(String thingsName, String shipperAddress, String shipperDoor,
                                             String receiverName, String receiverPhone, String receiverAddress, String receiverDoor, String weight, String comments) {
        if (TextUtils.isEmpty(thingsName) ||
                TextUtils.isEmpty(shipperAddress) ||
                TextUtils.isEmpty(shipperDoor) ||
                TextUtils.isEmpty(receiverName) ||
                TextUtils.isEmpty(receiverPhone) ||
                TextUtils.isEmpty(receiverAddress) ||
                TextUtils.isEmpty(receiverDoor) ||
                TextUtils.isEmpty(weight) ||
                TextUtils.isEmpty(comments)) {
            BaseUtilsToast.showShort("内容都不能为空");
            return false;
        } else {
            if (BaseUtilsRegex.isMobileExact(receiverPhone)) {
                return true;
            } else {
                BaseUtilsToast.showShort("请输入合法的手机号");
                return false;
            }
        }
    }

    @OnClick(R.id.song_shipper_address_info_tv)
    public void gotoShipperAddressForMap() {
        BaseUtilsToast.showShort("跳转到高德地图");
        // The request code tells onActivityResult which address row to fill when the picker
        // returns.
        BaseUtilsActivity.startActivityForResult(this, LocationSelectActivity.class,
                RequestCode.Activity_Song_ShipperAddress);
    }

    @OnClick(R.id.song_receiver_address_info_tv)
    public void gotoReceiverAddressForMap() {
        BaseUtilsToast.showShort("跳转到高德地图");
        // Uses its own request code so the receiver result cannot overwrite the shipper address.
        BaseUtilsActivity.startActivityForResult(this, LocationSelectActivity.class,
                RequestCode.Activity_Song_ReceiverAddress);
    }

    @OnClick(R.id.song_shipper_address_common_btn)
    public void shipperAddressCommon() {
        // Opens CommonLocationActivity without asking for a result, so nothing is written back
        // into the form from here.
        BaseUtilsActivity.startActivity(CommonLocationActivity.class);
    }

    @OnClick(R.id.song_receiver_address_common_btn)
    public void receiverAddressCommon() {
        BaseUtilsToast.showShort("跳转到常用列表");
    }

    /**
     * Each branch requires both its request code and result code 2, so any other result leaves the
     * rows unchanged. Coordinates default to 0 when the extras are missing, and only the address
     * text reaches the form; latitude and longitude are just logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // the map picker returns result code 2 with the selected location
        if (requestCode == RequestCode.Activity_Song_ShipperAddress && resultCode == 2) {
            double latitude = data.getDoubleExtra("latitude", 0);
            double longitude = data.getDoubleExtra("longitude", 0);
            String address = data.getStringExtra("address");
            BaseUtilsLog.i("详细地址：" + address + "\n" + "经度：" + longitude + "\n" + "纬度：" + latitude);
            shipperAddress.setText(address);
        }
        if (requestCode == RequestCode.Activity_Song_ReceiverAddress && resultCode == 2) {
            double latitude = data.getDoubleExtra("latitude", 0);
            double longitude = data.getDoubleExtra("longitude", 0);
            String address = data.getStringExtra("address");
            BaseUtilsLog.i("详细地址：" + address + "\n" + "经度：" + longitude + "\n" + "纬度：" + latitude);
            receiverAddress.setText(address);
        }
        // The superclass call runs after both checks, whatever the request code was.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
