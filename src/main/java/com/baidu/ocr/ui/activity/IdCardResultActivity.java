/*
 * Runs general text recognition on the image file returned by FileUtils.getSaveFile and shows the
 * recognized lines in a text view. When the screen opens, initView reads the intent extras, wires
 * the back and copy buttons, sends message 0 to show a loading dialog, and starts recognition
 * through setInfo_wenzi. The recognition callback hands its JSON to parseResult, which fills the
 * text view and sends message 1 or 2 through mHandler to close the dialog. Further helpers call
 * the QR code, bank card and driving licence recognizers, and setInfo_vehicle builds a
 * ScanFileEntity that saveFilebean inserts into the database on a background thread.
 */
package com.baidu.ocr.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.ocr.ui.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shineyie.ocrdiscernment.bdy.RecognizeService;
import com.shineyie.ocrdiscernment.bean.DatabaseManager;
import com.shineyie.ocrdiscernment.bean.ScanFileEntity;
import com.shineyie.ocrdiscernment.utils.DateUtil;
import com.shineyie.ocrdiscernment.utils.FileUtils;
import com.shineyie.ocrdiscernment.utils.MyStringUtil;

import me.leefeng.promptlibrary.PromptDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IdCardResultActivity extends Activity {
    private LinearLayout back;
    private TextView tv_title,tv_result_name,tv_right;

    private String result_name ;
    private String result_sex ;
    private String result_number ;
    private String result_address ;
    private String result_nation ;
    private String result_date ;

    private String filename;
    //通过intent传入的识别结果
    private String result;

    private PromptDialog promptDialog;
    private int flag = 0;

    /**
     * Read from the "card_type" extra, with 0 when the extra is absent, and copied onto the entity
     * that setInfo_vehicle saves.
     */
    private int type = 0;

    /**
     * Message codes are 0 to show the loading dialog, 1 to dismiss it, and 2 to show the retry
     * toast and then dismiss. The Handler is created without a Looper, so it binds to the thread
     * that builds the activity, and the dialog work runs there whichever thread sends the message.
     */
    Handler   mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    promptDialog.showLoading("识别中...");
                    break;
                case 1:
                    promptDialog.dismiss();
                    break;
                case 2:
                    ToastUtils.showShort("识别失败！请重试");
                    promptDialog.dismiss();
                    break;
                default:
                    break;
            }
        };
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_scan_xukun_activity_result_idcard);
        initView();
    }

    private void initView() {
        Log.i("测试","enter-ResultActivity");
        promptDialog = new PromptDialog(this);
        // Null when the extra is missing; setInfo_vehicle stores this value as the entity text.
        result = this.getIntent().getStringExtra("result");
        flag = this.getIntent().getIntExtra("flag",0);
        System.out.println("result========"+result);
        type = this.getIntent().getIntExtra("card_type",0);
        System.out.println("type========"+type);

        back = findViewById(R.id.left);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title = findViewById(R.id.title);
        tv_title.setText("扫描结果");
        tv_result_name = findViewById(R.id.tv_result_name);

        tv_right = findViewById(R.id.right);
        tv_right.setText("复制信息");
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData clipData = ClipData.newPlainText("text", tv_result_name.getText());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(clipData);
                ToastUtils.showShort("身份证信息已复制！");
            }
        });


        // The dialog has to be showing before recognition starts, because parseResult closes it
        // later with message 1 or 2.
        mHandler.sendEmptyMessage(0);

        // The image is read from FileUtils.getSaveFile, so that file must already hold the
        // captured picture when this activity starts.
        setInfo_wenzi();
    }

    //行驶证-----识别结果----保存
    private void setInfo_vehicle(){
        // Only the fixed name, current date, raw intent result, card type and icon resource are
        // stored, and none of the recognized fields are.
        final ScanFileEntity entity = new ScanFileEntity();
        entity.setName("行驶证");
        entity.setDate(DateUtil.getCureentDate());
        entity.setText(result);
        entity.setType(type);
        entity.setPic(R.mipmap.btn_xsz);
        saveFilebean(entity);
    }
    //圖文識別
    private void setInfo_wenzi(){
        Log.i("测试","111");

        RecognizeService.recGeneralBasic(this,
                FileUtils.getSaveFile(this).getAbsolutePath(),
                new RecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        LogUtils.d("results======="+result);
                        Log.i("测试","resultActivity-setInfoWenzi-result:"+result);
                        // The raw JSON string from the service goes straight to parseResult, which
                        // updates both the dialog and the text view.
                        parseResult(result,5);
                    }
                });
    }

    //二維碼，沒有進行數據保存
    private void setInfo_ewm(){
        RecognizeService.recQrcode(this,
                FileUtils.getSaveFile(this).getAbsolutePath(),
                new RecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {

                        try {
                            System.out.println("result=========="+result);
                            JSONObject object = new JSONObject(result);
                            JSONArray jsonArray = object.getJSONArray("codes_result");
                            if (jsonArray!=null&&jsonArray.length()>0){
                                // Only the first entry of codes_result is read, so any later codes
                                // in the same image are ignored.
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                String text = jsonObject.getString("text");

                                String data= MyStringUtil.removeKuohao(text);

                            }
                                // Reached only when parsing succeeds. A JSONException jumps to the
                                // catch block, so this dismiss message is never sent.
                                mHandler.sendEmptyMessage(1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    //驾驶证识别，结果未处理
    private void setInfo_driving(){
        RecognizeService.recDrivingLicense(getApplicationContext(),
                FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(),
                new RecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {

                    }
                });
    }

    //银行卡识别，卡号未使用
    private void setInfo_bank(){

        RecognizeService.recBankCard(this,
                FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(),
                new RecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            JSONObject resObject = object.getJSONObject("result");
                            String cardNo = resObject.getString("bank_card_number");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Sits outside the try block, so the dialog is dismissed whether or not
                        // the bank card JSON parses.
                        mHandler.sendEmptyMessage(1);
                    }
                });
    }

    //保存基本数据
    private void saveFilebean(final ScanFileEntity fileBean){
        // A null entity is ignored. The insert runs on a new thread so the database call stays off
        // the thread that created the activity, and nothing reports back when it finishes.
        if (fileBean != null){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    DatabaseManager.getInstance(IdCardResultActivity.this).getScanFileDatabase().scanFileDao().insertFile(fileBean);
                }
            }).start();
        }
    }

    /**
     * 解析result,拼接string,显示在tv_result_name上，不需要保存数据
     */
    private void parseResult(String result, int i) {
        try {
            Log.i("测试","resultActivity-parseResult-result:"+result);
            JSONObject object = new JSONObject(result);
            // getInt throws a JSONException when "words_result_num" is missing, and the catch
            // block below turns that into message 2.
            int num = object.getInt("words_result_num");
            String data = "";
            // If the count is 0 or below, the text view keeps its previous content and the retry
            // toast is shown.
            if (num>0){
                JSONArray jsonArray = object.getJSONArray("words_result");
                // Each entry's "words" value is joined with a trailing newline. For example,
                // entries "A" and "B" give "A\nB\n", and the view then shows "身份证信息：\nA\nB\n".
                for (int j = 0;j<jsonArray.length();j++){
                    JSONObject wordsItem = jsonArray.getJSONObject(j);
                    data = data +wordsItem.getString("words")+"\n";
                }
                mHandler.sendEmptyMessage(1);
                Log.i("银行卡","data======="+data);
                tv_result_name.setText("身份证信息：\n" + data);
            }else{
                mHandler.sendEmptyMessage(2);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Any malformed field, such as an entry without "words", ends here, so the view keeps
            // its old text and the retry toast is shown.
            mHandler.sendEmptyMessage(2);
        }
    }
}
