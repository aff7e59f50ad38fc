/*
 * Lets the user set an avatar in one of two ways: pick a built-in image from a four-column grid,
 * or choose a gallery image. Either way the result is kept in headBitmap. On submit the bitmap is
 * compressed into headFile on a new thread. When that completes, OkHttp posts it as a multipart
 * form with the session token to the upload endpoint. The returned image URL goes to
 * SettingViewModel.uploadHeadUrl; on success the global user's head URL is updated, global
 * listeners are notified and the screen closes.
 */
package com.briderix.pie.ui.setting.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.arch.common.image.ImageCompressor;
import com.briderix.arch.common.toast.ToastUtils2;
import com.briderix.pie.MyApp;
import com.briderix.pie.R;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.base.BaseActivity;
import com.briderix.pie.data.http.ApiResponse;
import com.briderix.pie.ui.Navigator;
import com.briderix.pie.ui.common.LoginChecker;
import com.briderix.pie.ui.game.GameSettings;
import com.briderix.pie.ui.game.GameUtils;
import com.briderix.pie.ui.setting.viewmodel.SettingViewModel;
import com.briderix.pie.utils.tools.DialogHelper;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingAccountHead extends BaseActivity implements View.OnClickListener {
    private View rootView;

    private ImageView headImage;
    private SettingViewModel viewModel;

    /**
     * Written by compressHead on the worker thread and read by the upload in onComplete, since
     * compression emits no value.
     */
    private File headFile;
    /**
     * The current avatar, set by a grid choice or a gallery pick. Null means nothing is chosen,
     * and submit then only shows a prompt.
     */
    private Bitmap headBitmap;
    private final HeadAdapter adapter = new HeadAdapter();

    /**
     * Set only in applyHead and true only for grid position 0. When it is true, the URL returned
     * by the server is replaced with the fixed value "uploadLogo" before it is saved.
     */
    private boolean isDefaultHead;

    /**
     * Returns a new default builder. Each upload adds its own timeouts to it and builds a separate
     * client.
     */
    public static OkHttpClient.Builder getUnsafeOkHttpClientWithSSL() {
        // 使用系统默认的证书与主机名校验
        return new OkHttpClient.Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        rootView = View.inflate(this, R.layout.activity_setting_account_head, null);
        setContentView(rootView);
        initViews();
    }

    public void setSelectedHead(int position) {
        adapter.setSelectedPosition( position);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 添加监听
     */
    private void initViews() {
        ((TextView) findViewById(com.briderix.pie.R.id.tv_title)).setText("头像选择");
        initRecyclerView();
        findViewById(com.briderix.pie.R.id.iv_back).setOnClickListener(this);
        findViewById(com.briderix.pie.R.id.btn_submit).setOnClickListener(this);
        headImage = findViewById(com.briderix.pie.R.id.iv_head);
        headImage.setOnClickListener(this);  //更改头像
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.layout_head_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        // A grid click both marks the selection in the adapter and renders that drawable into
        // headBitmap for the preview.
        adapter.setOnItemClickListener(this::applyHead);  //点击监听
    }

    private void applyHead(int position) {
        setSelectedHead(position);
        isDefaultHead = position == 0;
        // The built-in drawable is turned into a bitmap, so a grid choice is compressed and
        // uploaded the same way as a gallery image.
        headBitmap = drawableToBitmap(getResources().getDrawable(GameUtils.HEAD_IMAGES[position]));
        headImage.setImageBitmap(headBitmap);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if(viewId ==com.briderix.pie.R.id.btn_submit){
            if (headBitmap == null) {
                ToastUtils2.show("请选择头像");
                return;
            }
            showDialog();

            // compressHead never emits an item. Only onComplete, which starts the upload, or
            // onError, which hides the loading dialog, can follow.
            Observable.create(emitter -> compressHead(emitter))
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Object o) {
                            dismissOnNext((File) o);
                        }

                        public void dismissOnNext(File file) {
                            dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                        }

                        @Override
                        public void onComplete() {
                            // The loading dialog stays visible here and is hidden only when the
                            // upload or the view-model call answers.
                            startUpload(headFile);
                        }
                    });
        } else if(viewId ==com.briderix.pie.R.id.iv_head){
            // The gallery picker opens only while no avatar is chosen and the user is logged in.
            // Once headBitmap is set, taps on the preview do nothing.
            if (headBitmap != null) {
                return;
            }
            boolean loginCheck = com.briderix.pie.ui.common.LoginChecker.isLoggedIn();
            if (loginCheck) {
                Navigator.pickImage(this);
            }
        } else if(viewId ==com.briderix.pie.R.id.iv_back){
            finish();
        }
    }

    private void compressHead(ObservableEmitter emitter) throws Exception {
        headFile = ImageCompressor.compress(headBitmap, this);
        emitter.onComplete();
    }

    private void startUpload(File file) {
        uploadHead(file);
    }

    public void showDialog() {
        showLoading();
    }

    public void dismissDialog() {
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (LoginChecker.isImageResult(requestCode, resultCode)) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // Only the first selected image is used; an empty selection changes nothing.
            if (mSelected.size() > 0) {
                try {
                    headBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), mSelected.get(0));
                    // Images wider than 300 px are scaled to a width of 300 with the aspect ratio
                    // kept. For example, 1200x800 gives 300/1200*800 = 200, so the result is
                    // 300x200. Images 300 px wide or narrower are kept as they are.
                    if (headBitmap != null && headBitmap.getWidth() > 300) {
                        int requestH = (int) (300f / headBitmap.getWidth() * headBitmap.getHeight() * 1.0f);
                        headBitmap = Bitmap.createScaledBitmap(headBitmap, 300, requestH, true);
                    }
                    headImage.setImageBitmap(headBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public Bitmap drawableToBitmap(Drawable drawable) {
        // The intrinsic size sets both the bitmap and the draw bounds. Bitmap.createBitmap throws
        // for a drawable that reports no positive size.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private void uploadHead(File file) {
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");

        OkHttpClient httpclient = getUnsafeOkHttpClientWithSSL()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .build();

        // The form carries the session token, the upload kind "head" and the compressed file under
        // its own file name.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", AppGlobals.globe.getToken())
                .addFormDataPart("uploadTypeName", "head")
                .addFormDataPart("imageFile", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file))
                .build();

        String url = MyApp.Companion.getAppComponent().retrofit().baseUrl().toString();
        // The trailing slash is removed from the Retrofit base URL so that joining it with a path
        // that starts with a slash gives a single slash.
        if(url.endsWith("/")){
            url = url.substring(0, url.length()-1);
        }
        Request request = new Request.Builder()
                .url(url + "/common-api/upload/uploadUserImage")
                .post(requestBody)
                .build();

        // enqueue runs the call asynchronously, and OkHttp delivers these callbacks on a
        // background thread, not the main thread.
        httpclient.newCall(request).enqueue(new Callback() {
            @SuppressLint("CheckResult")
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The payload is read from a "body" object, where code 1 means success. A
                    // missing key or malformed JSON raises JSONException, which shows a generic
                    // retry message.
                    JSONObject result = new JSONObject(response.body().string()).getJSONObject("body");
                    int code = result.getInt("code");
                    if (1 == code) {
                        String headUrl;
                        headUrl = result.getJSONObject("data").getString("imageUrl");
                        if (isDefaultHead) headUrl = "uploadLogo";
                        String finalUrl = headUrl;
                        // finalUrl is an effectively final copy so the lambda can capture it. The
                        // value saved to the user is the same value sent to the view model.
                        viewModel.uploadHeadUrl(headUrl).subscribe(result1 -> onHeadUploaded(finalUrl, result1), error -> onUploadError(error));
                    } else {
                        dismissDialog();
                        ToastUtils2.show(result.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissDialog();
                    ToastUtils2.show("上传失败，请重新上传！");
                } catch (IOException e) {
                    e.printStackTrace();
                    dismissDialog();
                    DialogHelper.toastError(e);
                }
            }

            private void onHeadUploaded(String headUrl, ApiResponse result) throws Exception {
                dismissDialog();
                // Only a successful status updates the global user and closes the screen.
                // Otherwise the server message is shown and the screen stays open, so the user can
                // submit again.
                if (result.status()) {
                    AppGlobals.globe.getUser().setHeadUrl(headUrl);
                    AppGlobals.notifyGlobeChanged();
                    ToastUtils2.show("上传成功");
                    finish();
                } else {
                    ToastUtils2.show(result.message());
                }
            }

            private void onUploadError(Throwable error) throws Exception {
                dismissDialog();
                DialogHelper.toastError(error);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure hides the dialog and shows the IOException through
                // DialogHelper, as the view-model error path does.
                dismissDialog();
                DialogHelper.toastError(e);
            }
        });
    }

}
