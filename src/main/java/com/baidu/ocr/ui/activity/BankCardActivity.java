/*
 * Bank card capture screen. Tapping the scan button goes through the camera permission helper and
 * then opens CameraActivity in bank card mode, with the photo written to the FileUtils.getSaveFile
 * location. A successful capture returns through onActivityResult, which opens BankResultActivity
 * with card_type 1. That screen reads the image back from FileUtils.getSaveFile, so the photo is
 * handed over through that file rather than through the intent.
 */
package com.baidu.ocr.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.databinding.ModuleScanXukunActivityBankBinding;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.ll.permission.AllowPermissionUseCase;
import com.shineyie.ocrdiscernment.utils.FileUtils;

/**
 * 银行卡识别页面
 * */
public class BankCardActivity extends AppCompatActivity {
    /**
     * Request code that ties the camera launch to the check in onActivityResult; only this value
     * together with RESULT_OK leads on to the result screen.
     */
    private static final int REQUEST_CODE_BANKCARD = 101;
    private AlertDialog.Builder alertDialog;

    private int type = 3;
    private ModuleScanXukunActivityBankBinding binding;
    private String data = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, BankCardActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModuleScanXukunActivityBankBinding.inflate(getLayoutInflater());
        // The colour string is ARGB with a zero alpha, so the status bar is painted fully
        // transparent.
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF");
        setContentView(binding.getRoot());
        alertDialog = new AlertDialog.Builder(this);
        binding.top.title.setText("银行卡识别");
        binding.top.right.setText("复制卡号");
        // INVISIBLE rather than GONE, so the hidden copy button still takes up its space in the
        // top bar layout.
        binding.top.right.setVisibility(View.INVISIBLE);
        binding.top.left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvShibie.setOnClickListener(v-> {
                    // The strings are the texts handed to the permission helper; the final lambda
                    // is the action that starts the camera, and it returns null as its value.
                    AllowPermissionUseCase.useCamera(this,"相机权限",
                            "用于实现拍摄照片、录制视频进行创作，需要访问您的相机权限，如若拒绝，将无法使用上述功能。",
                            "相机权限：该功能需要相机权限才可以正常运行，用于拍摄照片或录制视频等。",
                            "111","请开启权限", ()->{
                                        Intent intent = new Intent(BankCardActivity.this, CameraActivity.class);
                                        intent.putExtra("outputFilePath",
                                                FileUtils.getSaveFile(getApplication()).getAbsolutePath());
                                        intent.putExtra("contentType",
                                                "bankCard");
                                        startActivityForResult(intent, REQUEST_CODE_BANKCARD);
                                        return null;
                                    }
                            );
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or any other request code does nothing, leaving the user on this
        // screen.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == RESULT_OK) {
            enterResultActivity(1);
        }
    }

    /**
     * card_type 1 selects the bank card branch in BankResultActivity's switch, which recognises
     * the saved image.
     */
    public void enterResultActivity(int type){
        startActivity(new Intent(this, BankResultActivity.class).putExtra("card_type",type));
    }

    /**
     * Posts to the UI thread so it can be called from any thread; each call reconfigures the
     * shared builder and shows a new dialog.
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
