/*
 * ID card capture screen with one button per card side. After the camera permission helper, each
 * button records the side in type (3 for front, 4 for back) and opens CameraActivity with a
 * matching contentType and the FileUtils.getSaveFile output path. onActivityResult reads
 * contentType from the returned intent and passes the side to recIDCard, which sends the saved
 * image to the OCR SDK. The SDK callback uses type, not the side argument, to choose which fields
 * to pull, packs them into a JSON string in data and opens ResultActivity with that string and
 * type. The type set at the click must therefore still match the side when the callback arrives.
 */
package com.baidu.ocr.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.ResultActivity;
import com.baidu.ocr.ui.databinding.ModuleScanXukunActivityIdCardChioseBinding;
import com.blankj.utilcode.util.ToastUtils;
import com.ll.permission.AllowPermissionUseCase;
import com.shineyie.ocrdiscernment.utils.FileUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 身份证识别Activity
 * */
public class IdCardActivity extends FragmentActivity {
    /**
     * Passed with both camera launches; onActivityResult does not compare it, so it acts only on
     * the returned intent.
     */
    private static final int REQUEST_CODE_CAMERA = 101;
    private AlertDialog.Builder alertDialog;
    private ModuleScanXukunActivityIdCardChioseBinding binding;
    /**
     * Shared between the button handlers and the OCR callback: 3 selects the front-side fields,
     * and any other value selects the back-side fields. It is also sent on as card_type.
     */
    private int type = 3;
    /**
     * Holds the JSON string last built by the callback; it is only replaced on a successful build,
     * so a JSONException leaves the previous value to be sent.
     */
    private String data="";
    public static void start(Context context) {
        context.startActivity(new Intent(context, IdCardActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModuleScanXukunActivityIdCardChioseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        alertDialog = new AlertDialog.Builder(this);
        binding.top.title.setText("身份证扫描");
        binding.top.right.setVisibility(View.INVISIBLE);
        binding.top.left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivZhengmian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllowPermissionUseCase.useCamera(IdCardActivity.this,"相机权限",
                        "用于实现拍摄照片、录制视频进行创作，需要访问您的相机权限，如若拒绝，将无法使用上述功能。",
                        "相机权限：该功能需要相机权限才可以正常运行，用于拍摄照片或录制视频等。",
                        "111","请开启权限", ()->{
                            // Set before the camera starts, since the OCR callback later reads
                            // this field rather than the side string.
                            type=  3;
                            Intent intent = new Intent(IdCardActivity.this, CameraActivity.class);
                            intent.putExtra("outputFilePath",
                                    FileUtils.getSaveFile(getApplication()).getAbsolutePath());
                            intent.putExtra("contentType",
                                    "IDCardFront");
                            startActivityForResult(intent, REQUEST_CODE_CAMERA);
                            return null;
                        }
                );

            }
        });
        binding.ivFanmian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllowPermissionUseCase.useCamera(IdCardActivity.this,"相机权限",
                        "用于实现拍摄照片、录制视频进行创作，需要访问您的相机权限，如若拒绝，将无法使用上述功能。",
                        "相机权限：该功能需要相机权限才可以正常运行，用于拍摄照片或录制视频等。",
                        "111","请开启权限", ()->{
                            type=  4;
                            Intent intent = new Intent(IdCardActivity.this, CameraActivity.class);
                            intent.putExtra("outputFilePath",
                                    FileUtils.getSaveFile(getApplication()).getAbsolutePath());
                            intent.putExtra("contentType",
                                    "IDCardBack");
                            startActivityForResult(intent, REQUEST_CODE_CAMERA);
                            return null;
                        }
                );
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照返回后按正反面进行身份证识别
            if (data != null) {
                // A result intent without contentType, or with a value other than the two sides,
                // triggers no recognition; the image path is recomputed here rather than read from
                // the intent.
                String contentType = data.getStringExtra("contentType");
                String filePath = FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        recIDCard("front", filePath);
                    } else if ("IDCardBack".equals(contentType)) {
                        recIDCard("back", filePath);
                    }
                }
            }
    }



    /**
     * 身份证识别
     * */
    private void recIDCard(final String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        // The call is asynchronous: onResult or onError runs later, and nothing after this call
        // waits for it.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // A null result opens nothing and shows no message.
                if (result != null) {
                    if (type==3){
                        try {
                            // A front-side result without an ID number stops here silently,
                            // without opening the result screen.
                            if (result.getIdNumber()==null){
                                return;
                            }
                            String no = result.getIdNumber().getWords();//身份证号
                            String name = result.getName().getWords();//姓名
                            String sex = result.getGender().getWords();//性别
                            String nation = result.getEthnic().getWords();//民族
                            String birth = result.getBirthday().getWords();//出生
                            String address = result.getAddress().getWords();//地址
                            // Example: a fully read front side leaves data as
                            // {"cardNumber":…,"name":…,"sex":…,"nation":…,"birth":…,"address":…}.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("cardNumber",no);
                            jsonObject.put("name",name);
                            jsonObject.put("sex",sex);
                            jsonObject.put("nation",nation);
                            jsonObject.put("birth",birth);
                            jsonObject.put("address",address);
                            data = jsonObject.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }else {
                        try {
                            // The sign date is the back side's required field; without it a toast
                            // asks for a retry and no screen opens.
                            if (result.getSignDate()==null){
                                ToastUtils.showShort("无法识别，请重试。");
                                return;
                            }
                            String issueAuthority = result.getIssueAuthority().getWords();//签发机关
                            // The sign date and expiry date objects are joined by string
                            // concatenation around a hyphen into a single validPeriod value.
                            String validPeriod = result.getSignDate()+"-"+result.getExpiryDate();//有效期限
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("organization",issueAuthority);
                            jsonObject.put("validPeriod",validPeriod);
                            data = jsonObject.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }


                    // Reached after either branch, including after a caught JSONException, with
                    // whatever data holds at that point.
                    Intent intent = new Intent(IdCardActivity.this, ResultActivity.class);
                    intent.putExtra("result",data);
                    // ResultActivity receives the side as card_type 3 or 4, along with the JSON
                    // under result.
                    intent.putExtra("card_type",type);
                    startActivity(intent);
                }
            }
            @Override
            public void onError(OCRError error) {
                // Errors go to alertText with an empty title and the SDK's error message.
                alertText("",error.getMessage());
            }
        });
    }

    /**
     * Posts to the UI thread so the OCR callbacks can call it from any thread; each call reuses
     * the one builder, overwrites its title and message, and shows a new dialog.
     */
    private void alertText(final String title, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertDialog.setTitle(title)
                        .setMessage(message)
                        .setPositiveButton("确定", null)
                        .show();
            }
        });
    }

}
