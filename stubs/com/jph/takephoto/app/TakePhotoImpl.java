// Stand-in for TakePhoto's implementation (com.jph.takephoto): the gallery and the camera are the
// system's pick and capture intents started for result (the camera writes through the app's
// FileProvider); the picked or captured image is decoded, compressed to a JPEG file in the
// activity's cache dir and its path handed to takeSuccess.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int RC_PICK_FROM_GALLERY = 1001;
    private static final int RC_PICK_FROM_CAPTURE = 1002;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    /**
     * Where the camera writes; kept in the saved state, since the camera app may have the
     * activity recreated before the result arrives.
     */
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("outPutUri");
            compressConfig = (CompressConfig) savedInstanceState.getSerializable("compressConfig");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("outPutUri", outPutUri);
        outState.putSerializable("compressConfig", compressConfig);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // Compression runs at once when the result arrives, so there is no progress dialog to show.
        compressConfig = config;
    }

    @Override
    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, RC_PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri cameraUri = outPutUri;
        if ("file".equals(outPutUri.getScheme())) {
            // The camera gets the file through the app's FileProvider; the result is read back
            // from the file itself.
            cameraUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                    new File(outPutUri.getPath()));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        activity.startActivityForResult(intent, RC_PICK_FROM_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_PICK_FROM_GALLERY && requestCode != RC_PICK_FROM_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        // The gallery returns a content Uri in data; the camera has written to outPutUri.
        Uri uri = requestCode == RC_PICK_FROM_GALLERY ? data.getData() : outPutUri;
        try {
            InputStream in = activity.getContentResolver().openInputStream(uri);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            if (bitmap == null) {
                listener.takeFail(TResult.of(null), "不是图片：" + uri);
                return;
            }
            File file = new File(activity.getCacheDir(), System.currentTimeMillis() + ".jpg");
            compress(bitmap, file);
            listener.takeSuccess(TResult.of(new TImage(file.getPath())));
        } catch (IOException e) {
            listener.takeFail(TResult.of(null), e.toString());
        }
    }

    /**
     * Scales the longer side down to the config's max pixels, then lowers the JPEG quality by 10
     * until the file fits the config's max size (or quality 10 is reached). Without a config the
     * image is written as it is at quality 100.
     */
    private void compress(Bitmap bitmap, File file) throws IOException {
        int quality = 100;
        if (compressConfig != null) {
            float scale = (float) compressConfig.getMaxPixel() / Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (scale < 1) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (compressConfig != null && out.size() > compressConfig.getMaxSize() && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        FileOutputStream fos = new FileOutputStream(file);
        try {
            out.writeTo(fos);
        } finally {
            fos.close();
        }
    }
}
