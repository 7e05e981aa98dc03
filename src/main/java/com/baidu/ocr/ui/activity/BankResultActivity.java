/*
 * Result screen that picks a recognition routine by the card_type extra and sends the saved photo
 * from FileUtils.getSaveFile to RecognizeService. It writes the parsed text into tv_result_name,
 * and the top-right button copies that text to the clipboard. The loading prompt is driven through
 * mHandler messages: 0 shows it, 1 dismisses it, and 2 shows a failure toast and dismisses it.
 * Recognition callbacks parse the returned JSON and post 1 or 2 when done, while the vehicle
 * branch stores the result extra as a ScanFileEntity through a background database insert.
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

public class BankResultActivity extends Activity {
    private TextView tv_title;
    private TextView tv_right;
    private LinearLayout back;
    /**
     * Text passed in under the result extra; only setInfo_vehicle uses it, since the recognition
     * callbacks receive their own result parameter that shadows this field.
     */
    private String result;
    private String filename;
    private int flag = 0;
    /**
     * Read from the card_type extra with a default of 0; it selects the branch in initView and is
     * stored on saved entities.
     */
    private int type = 0 ;
    private PromptDialog promptDialog;
    private TextView tv_result_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_scan_xukun_activity_result_bank);
        initView();
    }

    private void initView() {
        Log.i("测试","enter-ResultActivity");
        promptDialog = new PromptDialog(this);
        result = getIntent().getStringExtra("result");
        flag = getIntent().getIntExtra("flag",0);
        System.out.println("result========"+result);
        type = getIntent().getIntExtra("card_type",0);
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
                // Copies whatever tv_result_name shows at the moment of the tap, so the copy
                // reflects the latest callback result, or the initial text if none has arrived
                // yet.
                ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", tv_result_name.getText());
                cm.setPrimaryClip(clipData);
                ToastUtils.showShort("银行卡信息已复制！");
            }
        });
        // Mapping: 0 is general text, 1 bank card, 2 driving licence, 5 vehicle record and 10 QR
        // code. Cases 6 to 8 only post the loading message, and 3, 4, 9 or any other value do
        // nothing here. Message 0 is queued, so the loading prompt appears after initView returns
        // and ahead of any message a routine posts later.
        switch (type){
            case 0:
                mHandler.sendEmptyMessage(0);
                setInfo_wenzi();
                break;
            case 1:
                // No loading message is posted for the bank card type, though its callback still
                // posts 1.
                setInfo_bank();
                break;
            case 2:
                mHandler.sendEmptyMessage(0);
                setInfo_driving();
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                mHandler.sendEmptyMessage(0);
                // Example: setInfo_vehicle posts 1 right after this 0, and both are queued in
                // order, so the prompt is shown and then dismissed almost at once.
                setInfo_vehicle();
                break;
            case 6:
                mHandler.sendEmptyMessage(0);
                break;
            case 7:
                mHandler.sendEmptyMessage(0);
                break;
            case 8:
                mHandler.sendEmptyMessage(0);
                break;
            case 9:
                break;
            case 10:
                mHandler.sendEmptyMessage(0);
                setInfo_ewm();
                break;
        }

    }

    /**
     * Stores the raw result string under the current type and closes the loading dialog. The insert
     * runs on a background thread.
     */
    private void setInfo_vehicle() {
        ScanFileEntity fileBean = new ScanFileEntity();
        fileBean.setName("行驶证");
        fileBean.setDate(DateUtil.getCureentDate());
        fileBean.setText(result);
        fileBean.setType(type);
        fileBean.setPic(R.mipmap.btn_xsz);
        saveFilebean(fileBean);
        mHandler.sendEmptyMessage(1);
    }


    private void setInfo_wenzi() {
        Log.i("测试","111");
        // Runs general text recognition on the saved photo and hands the JSON to parseResult; the
        // 5 goes to parseResult's flag parameter.
        RecognizeService.recGeneralBasic(BankResultActivity.this, FileUtils.getSaveFile(BankResultActivity.this).getAbsolutePath(), new RecognizeService.ServiceListener() {

            @Override
            public void onResult(String result) {
                LogUtils.d("results======="+result);
                Log.i("测试","resultActivity-setInfoWenzi-result:"+ result);
                parseResult(result,5);
            }
        });
    }
    /**
     * Created with the no-argument constructor during field initialisation on the main thread, so
     * it is bound to the main Looper and handleMessage runs there in send order; any other what
     * value is ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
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

            }
        }
    };

    private void setInfo_ewm() {
        RecognizeService.recQrcode(BankResultActivity.this, FileUtils.getSaveFile(BankResultActivity.this).getAbsolutePath(), new RecognizeService.ServiceListener() {

            @Override
            public void onResult(String result) {
                try {
                    System.out.println("result=========="+result);
                    JSONObject jsonObject = new JSONObject(result);
                    // Only the first entry of codes_result is shown; when the array is empty the
                    // text stays as it was, but message 1 still closes the prompt.
                    JSONArray jsonArray = jsonObject.getJSONArray("codes_result");
                    if(jsonArray != null && jsonArray.length() > 0){
                        JSONObject jsonObj = jsonArray.getJSONObject(0);
                        String data = jsonObj.getString("text");
                        data = MyStringUtil.removeKuohao(data);
                        tv_result_name.setText("类型："+"二维码"+"\n"+"内容："+data);
                    }
                    mHandler.sendEmptyMessage(1);

                } catch (JSONException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        });
    }

    private void setInfo_driving() {
        RecognizeService.recDrivingLicense(getApplicationContext(),FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(), new RecognizeService.ServiceListener() {

            @Override
            public void onResult(String result) {
            }
        });
    }

    private void setInfo_bank() {
        // Reads result.bank_card_number from the response; for a body such as
        // {"result":{"bank_card_number":"1234"}} the view shows the type line followed by
        // 银行卡号码：1234.
        RecognizeService.recBankCard(BankResultActivity.this,FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(), new RecognizeService.ServiceListener() {
            @Override
            public void onResult(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String bank_num = jsonObject.getJSONObject("result").getString("bank_card_number");
                    tv_result_name.setText("类型："+"银行卡"+"\n"+"银行卡号码："+bank_num);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mHandler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * A null entity is skipped. Each call starts its own thread, so the method returns before the
     * insert completes, and no outcome is reported to the caller.
     */
    private void saveFilebean(final ScanFileEntity fileBean) {
        if (fileBean != null) {
            //开启子线程保存
            new Thread(new Runnable() {
                @Override
                public void run() {
                    DatabaseManager.getInstance(BankResultActivity.this).getScanFileDatabase().scanFileDao().insertFile(fileBean);
                }
            }).start();
        }
    }

    /**
     * Each "words" entry becomes one line with a trailing newline. For example, entries "A" and
     * "B" give "A\nB\n". With a count of 0 the view is left unchanged. A count of 0 or malformed
     * JSON sends message 2.
     */
    private void parseResult(String result, int flag) {
        try {
            Log.i("测试","resultActivity-parseResult-result:"+result);
            JSONObject jsonObject = new JSONObject(result);
            int wordNum = jsonObject.getInt("words_result_num");
            // The loop walks the actual words_result array; words_result_num is only tested for
            // being positive.
            if (wordNum>0){
                JSONArray jsonArray = jsonObject.getJSONArray("words_result");
                String data = "";
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject wordsItem = jsonArray.getJSONObject(i);
                    data += wordsItem.getString("words")+"\n";
                }
                // The dismissal is queued on mHandler, so it does not run inside this call.
                mHandler.sendEmptyMessage(1);
                Log.i("银行卡","data======="+data);
                tv_result_name.setText("银行卡信息：\n"+data);


            }else{
                mHandler.sendEmptyMessage(2);
            }


        } catch (JSONException e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(2);
        }
    }
}
