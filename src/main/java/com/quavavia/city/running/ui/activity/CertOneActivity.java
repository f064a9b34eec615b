/*
 * Runs the first step of real-name verification, which collects an ID front photo, an ID back
 * photo, a head photo and a real name. On create it asks the presenter for user data. The result
 * is saved to preferences, and the form is refilled from that cache. Tapping an image slot records
 * its index and opens a camera-or-gallery sheet, and TakePhoto returns a compressed file path into
 * that slot. next() sends each slot as a URL if it starts with "http", or as a Base64-encoded
 * bitmap otherwise. After submission it finishes or moves on to CertTwoActivity, depending on the
 * cached deposit status.
 */
package com.quavavia.city.running.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.utils.BaseUtilsActivity;
import com.qh.fw.base.utils.BaseUtilsEncrypt;
import com.qh.fw.base.utils.BaseUtilsLog;
import com.qh.fw.base.utils.BaseUtilsSP;
import com.qh.fw.base.utils.BaseUtilsToast;
import com.qh.fw.base.utils.imageloader.glide.GlideV4Utils;
import com.qh.fw.base.widgets.HeaderBar;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.protocol.UserInfo;
import com.quavavia.city.running.global.AppSPConstants;
import com.quavavia.city.running.presenter.CertOnePresenter;
import com.quavavia.city.running.presenter.view.CertOneView;
import com.quavavia.city.running.utils.AppSPUtils;
import com.quavavia.city.running.utils.SaveUserInfoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 描述:实名认证第一步
 */

public class CertOneActivity extends BaseMVPActivity<CertOnePresenter> implements TakePhoto.TakeResultListener, InvokeListener, CertOneView {

    public static final String TAG = CertOneActivity.class.getSimpleName();
    @BindView(R.id.cert_header_bar)
    HeaderBar headerBar;
    @BindView(R.id.cert_ID_1_iv)
    ImageView ID_1;
    @BindView(R.id.cert_ID_2_iv)
    ImageView ID_2;
    @BindView(R.id.cert_header_pic_iv)
    ImageView headerPic;
    @BindView(R.id.cert_name_et)
    EditText name;
    private TakePhoto takePhoto;
    /**
     * Holds a TakePhoto call whose permission check returned WAIT, so it can be replayed after the
     * user answers the permission dialog.
     */
    private InvokeParam invokeParam;
    /**
     * -1 means no slot is chosen. Values 0, 1 and 2 index picArray, and takeSuccess uses the value
     * to decide which image view and entry to fill.
     */
    private int picArrayFlag = -1;
    /**
     * Each entry is either a remote URL taken from the cached profile or a local compressed file
     * path from TakePhoto.
     */
    private String[] picArray = new String[3];
    File mTempFile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cert_1);
        ButterKnife.bind(this);
        initPresenter();
        // The form is filled only when onUserDataResult runs initView, not directly here.
        mPresenter.getUserData(AppSPUtils.getToken(), "2");
        headerBarConfig();
        // takePhoto must exist before its onCreate is called, which is why this getter runs first.
        getTakePhoto();
        takePhoto.onCreate(savedInstanceState);
    }

    private void initView() {
        // All three cached images and the name are restored only when a cached front image exists.
        // Otherwise the slots stay empty.
        if (!TextUtils.isEmpty(AppSPUtils.getIdCardPositive())) {
            GlideV4Utils.load(this, AppSPUtils.getIdCardPositive(), ID_1);
            GlideV4Utils.load(this, AppSPUtils.getIdCardOpposite(), ID_2);
            GlideV4Utils.load(this, AppSPUtils.getHeaderImg(), headerPic);
            name.setText(AppSPUtils.getTrueName());
            picArray[0] = AppSPUtils.getIdCardPositive();
            picArray[1] = AppSPUtils.getIdCardOpposite();
            picArray[2] = AppSPUtils.getHeaderImg();
        }
    }


    @Override
    public boolean useRxBus() {
        return false;
    }

    private void initPresenter() {
        mPresenter = new CertOnePresenter();
        mPresenter.setmView(this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapping the implementation routes its calls through invoke(), which checks
            // permissions first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private void headerBarConfig() {
        headerBar.getBack().setImageResource(R.mipmap.denglufanhui);
    }

    @OnClick(R.id.cert_ID_1_ll)
    public void getIdFacePic() {
        picArrayFlag = 0;
        showAlertView();
    }

    @OnClick(R.id.cert_ID_2_ll)
    public void getIdBackPic() {
        picArrayFlag = 1;
        showAlertView();
    }

    @OnClick(R.id.cert_header_pic_iv)
    public void getHeaderPic() {
        picArrayFlag = 2;
        showAlertView();
    }

    private void showAlertView() {
        new AlertView.Builder()
                .setContext(this)
                .setStyle(AlertView.Style.ActionSheet)
                .setTitle("选择图片")
                .setMessage(null)
                .setCancelText("取消")
                .setDestructive("拍照", "从相册中选择")
                .setOthers(null)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Position 0 takes a photo and position 1 opens the gallery. Any other
                        // position, such as cancel, does nothing.
                        if (position == 0) {
                            pickFromCapture();
                        } else if (position == 1) {
                            pickFromGallery();
                        }
                    }
                })
                .build()
                .show();
    }

    private void pickFromGallery() {
        CompressConfig config = CompressConfig.ofDefaultConfig();
        // Compression is turned on because takeSuccess reads the compressed path.
        takePhoto.onEnableCompress(config, false);
        takePhoto.onPickFromGallery();
    }

    private void pickFromCapture() {
        CompressConfig config = CompressConfig.ofDefaultConfig();
        takePhoto.onEnableCompress(config, false);
        createTempFile();
        Uri uri = Uri.fromFile(mTempFile);
        takePhoto.onPickFromCapture(uri);
    }

    private void createTempFile() {
        // The file name is the current time in milliseconds. It is placed on external storage when
        // mounted and in the app's files directory otherwise.
        String tempFileName = System.currentTimeMillis() + ".png";
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mTempFile = new File(Environment.getExternalStorageDirectory(), tempFileName);
        } else {
            mTempFile = new File(getFilesDir(), tempFileName);
        }
    }

    @OnClick(R.id.cert_next_btn)
    public void next() {
        if (!picNotNull()) {
            BaseUtilsToast.showShort("请上传图片");
            return;
        }
        if (TextUtils.isEmpty(name.getText().toString())) {
            BaseUtilsToast.showShort("请输入真实姓名");
            return;
        }
        String idFacePic;
        // An image already on the server is resubmitted as its URL. A local file is decoded and
        // Base64-encoded instead.
        if (picArray[0].startsWith("http")) {
            idFacePic = picArray[0];
        } else {
            idFacePic = BaseUtilsEncrypt.Bitmap2StrByBase64(getBitmap(picArray[0]));
        }

        String idBackPic;
        if (picArray[1].startsWith("http")) {
            idBackPic = picArray[1];

        } else {
            idBackPic = BaseUtilsEncrypt.Bitmap2StrByBase64(getBitmap(picArray[1]));
        }

        String headPic;
        if (picArray[2].startsWith("http")) {
            headPic = picArray[2];
        } else {
            headPic = BaseUtilsEncrypt.Bitmap2StrByBase64(getBitmap(picArray[2]));
        }
        mPresenter.riderAuth(BaseUtilsSP.getString(AppSPConstants.APP_token),
                idFacePic, idBackPic, headPic, name.getText().toString());
    }

    /**
     * Returns null if the file cannot be opened or read. The stream is closed in either case.
     */
    private Bitmap getBitmap(String path) {
        Bitmap bitmap = null;
        try (FileInputStream in = new FileInputStream(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * A null or empty entry in any of the three slots fails the check.
     */
    private boolean picNotNull() {
        for (int i = 0; i < picArray.length; i++) {
            //如果值为空
            if (TextUtils.isEmpty(picArray[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void takeSuccess(TResult result) {
        BaseUtilsLog.iTag(TAG, "拍照成功：" + result.getImage().getCompressPath());
        String compressPath = result.getImage().getCompressPath();
        // A flag of -1 matches no branch, so the result is only logged.
        if (picArrayFlag == 0) {
            GlideV4Utils.load(this, compressPath, ID_1);
            picArray[0] = compressPath;
        } else if (picArrayFlag == 1) {
            GlideV4Utils.load(this, compressPath, ID_2);
            picArray[1] = compressPath;
        } else if (picArrayFlag == 2) {
            GlideV4Utils.load(this, compressPath, headerPic);
            picArray[2] = compressPath;
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        BaseUtilsLog.iTag(TAG, "拍照失败：" + result.toString() + ",msg=" + msg);
    }

    @Override
    public void takeCancel() {
        BaseUtilsLog.iTag(TAG, "取消拍照");
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        final PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only WAIT stores the parameter, because the call has to be resumed from
        // onRequestPermissionsResult.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding is required for TakePhoto to receive camera and gallery results and call
        // takeSuccess.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets TakePhoto keep its pending capture state if the activity is recreated.
        takePhoto.onSaveInstanceState(outState);
    }

    @Override
    public void onAuthResult() {
        BaseUtilsToast.showShort("认证信息提交成功");
        // Status "1" means the deposit is already paid, so the screen closes. Otherwise step two
        // opens and this screen stays on the back stack.
        if ("1".equals(AppSPUtils.getDepositStatus())) {
            BaseUtilsToast.showShort("资料已提交，请等待审核");
            finish();
        } else {
            BaseUtilsActivity.startActivity(CertTwoActivity.class);
        }
    }

    @Override
    public void onUserDataResult(UserInfo info) {
        SaveUserInfoUtils.save(info);
        initView();
    }
}
