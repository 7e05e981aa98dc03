/*
 * Shows, copies and stores the result of one document scan. initView reads the card type from the
 * launching Intent and picks one setInfo method for it. Most of these methods send the image at
 * FileUtils.getSaveFile to a RecognizeService call, and their callback turns the JSON reply into
 * labelled lines in tv_result. The displayed text is then saved as a ScanFileEntity through
 * saveFilebean, which writes on a new thread. The loading dialog is driven only by mHandler
 * messages: 0 shows it, 1 dismisses it, and 2 shows a failure toast and dismisses it.
 */
package com.baidu.ocr.ui.camera;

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
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.shineyie.ocrdiscernment.bdy.RecognizeService;
import com.shineyie.ocrdiscernment.bean.DatabaseManager;
import com.shineyie.ocrdiscernment.bean.ScanFileEntity;
import com.shineyie.ocrdiscernment.db.DaoUtils;
import com.shineyie.ocrdiscernment.db.MyZpBean;
import com.shineyie.ocrdiscernment.utils.DateUtil;
import com.shineyie.ocrdiscernment.utils.FileUtils;
import com.shineyie.ocrdiscernment.utils.MyStringUtil;

import me.leefeng.promptlibrary.PromptDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Screen that displays one recognition result; tv_right copies it to the clipboard and the left
 * view closes the screen.
 */
public class ResultActivity extends Activity {

    private TextView tv_result;

    private TextView tv_title;
    private String filename;
    private TextView tv_right;
    private LinearLayout back;
    /**
     * Touched only from mHandler, so showing and hiding it happens wherever that handler runs.
     */
    private PromptDialog promptDialog;


    /**
     * Text passed in through the "result" extra; only setInfo_vehicle and setInfo_piaoju read it.
     */
    private String result;
    private int flag=0;

    /**
     * Set from the card_type extra; every saved ScanFileEntity takes its type from this field.
     */
    private int type=0;//0文字识别 1 银行卡   2 驾驶证  3 身份证正面  4身份证反面 5行驶证  6 名片  7 护照  8 营业执照  10 二维码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_scan_xukun_activity_result);
        initView();
    }



    private void initView() {
        type=getIntent().getIntExtra("card_type",0);
        Log.i("type", "type = "+type);
        // The colour string is in #AARRGGBB form, so an alpha of 00 gives a fully transparent
        // status bar.
        MyStatusBarUtils.setStatusBar(this,"#00FFFFFF");
        promptDialog=new PromptDialog(this);
        result=getIntent().getStringExtra("result");
        flag=getIntent().getIntExtra("flag",0);
        System.out.println("result========"+result);
        type=getIntent().getIntExtra("card_type",0);
        System.out.println("type========"+type);
        back= findViewById(R.id.left);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        tv_title= findViewById(R.id.title);
        tv_title.setText("扫描结果");

        tv_result= findViewById(R.id.tv_result);

        tv_right= findViewById(R.id.right);
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever tv_result holds at the moment of the tap, so a tap before a
                // reply arrives copies the earlier text.
                ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("text",tv_result.getText()));
                ToastUtils.showShort("扫描结果已复制！");
            }
        });

        // A type with no case here, such as 9, starts no request, shows no dialog and saves
        // nothing. Types 1, 3 and 4 do not send message 0, so no loading dialog is queued for
        // them.
        switch (type){

            case 0://采用通用文字识别
                // Message 0 is queued before the request starts, and handler messages run in the
                // order sent, so the show is handled before any 1 or 2 that the callback sends.
                mHandler.sendEmptyMessage(0);

                setInfo_wenzi();
                break;

            case 1://采用银行卡识别接口
                setInfo_bank();
                break;

            case 2://采用驾驶证识别
                mHandler.sendEmptyMessage(0);

                setInfo_driving();
                break;

            case 3://采用身份证识别接口

                setInfo_sfz();
                break;

            case 4://采用身份证识别接口
                setInfo_sfz();
                break;

            case 5://行驶证
                // setInfo_vehicle sends message 1 at once, so here the dialog is shown and
                // dismissed by two messages in a row.
                mHandler.sendEmptyMessage(0);
                setInfo_vehicle();
                break;

            case 6://名片
                mHandler.sendEmptyMessage(0);

                setInfo_mingpian();
                break;

            case 7://护照
                mHandler.sendEmptyMessage(0);

                setInfo_huzhao();
                break;

            case 8://营业执照
                mHandler.sendEmptyMessage(0);

                setInfo_yyzz();
                break;

            case 10://二维码
                mHandler.sendEmptyMessage(0);

                setInfo_ewm();
                break;


        }

    }

    //名片
    private void setInfo_mingpian() {
        // The reply is expected to hold a words_result object with the NAME, COMPANY, TITLE, TEL,
        // MOBILE, EMAIL and ADDR strings.
        RecognizeService.recBusinessCard(getApplicationContext(), FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(),
                new RecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        try {
                            // A missing key throws JSONException, which skips the display and the
                            // save and shows the failure toast.
                            JSONObject jsonObject=new JSONObject(result);
                            // Every field is passed through MyStringUtil.removeKuohao before it is
                            // displayed and saved.
                            String name= MyStringUtil.removeKuohao(jsonObject.getJSONObject("words_result").getString("NAME"));
                            String company=MyStringUtil.removeKuohao(jsonObject.getJSONObject("words_result").getString("COMPANY"));
                            String title=MyStringUtil.removeKuohao(jsonObject.getJSONObject("words_result").getString("TITLE"));
                            String tel= MyStringUtil.removeKuohao(jsonObject.getJSONObject("words_result").getString("TEL"));
                            String mobile=MyStringUtil.removeKuohao(jsonObject.getJSONObject("words_result").getString("MOBILE"));
                            String email=MyStringUtil.removeKuohao(jsonObject.getJSONObject("words_result").getString("EMAIL"));
                            String addr=MyStringUtil.removeKuohao(jsonObject.getJSONObject("words_result").getString("ADDR"));

                            tv_result.setText("类型："+"名片"+"\n"+
                                    "姓名："+name+"\n"+
                                    "公司："+company+"\n"+
                                    "职位："+title+"\n"+
                                    "联系电话："+tel+"\n"+
                                    "手机号："+mobile+"\n"+
                                    "联系邮箱："+email+"\n"+
                                    "公司地址："+addr
                                    );
                            // The saved text is the full displayed string, including the leading
                            // type line.
                            ScanFileEntity fileBean=new ScanFileEntity();
                            fileBean.setName("名片");
                            fileBean.setDate(DateUtil.getCureentDate());
                            fileBean.setText(tv_result.getText().toString());
                            fileBean.setType(type);
                            fileBean.setPic(R.mipmap.btn_mpsb);
                            saveFilebean(fileBean);
                            // The dismiss is sent only after the display is set and the save has
                            // been started.
                            mHandler.sendEmptyMessage(1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                });
    }

    //护照
    private void setInfo_huzhao() {
        RecognizeService.recPassport(getApplicationContext(), FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(),
                new RecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        // The dialog is dismissed as soon as the reply arrives, before parsing. A
                        // parse failure then sends 2, which shows the toast and dismisses again.
                        mHandler.sendEmptyMessage(1);
                        System.out.println("result======"+result);
                        try {
                            // getJSONObject and getString throw on a missing key, so one absent
                            // field skips both the display and the save and shows the failure toast.
                            JSONObject jsonObject=new JSONObject(result);
                            String lxmc=jsonObject.getJSONObject("words_result").getJSONObject("护照类型").getString("words");
                            String qfdd=jsonObject.getJSONObject("words_result").getJSONObject("护照签发地点").getString("words");
                            String MRZCode2=jsonObject.getJSONObject("words_result").getJSONObject("MRZCode2").getString("words");
                            String yxqz=jsonObject.getJSONObject("words_result").getJSONObject("有效期至").getString("words");
                            String qfjg=jsonObject.getJSONObject("words_result").getJSONObject("签发机关").getString("words");
                            String MRZCode1=jsonObject.getJSONObject("words_result").getJSONObject("MRZCode1").getString("words");
                            String gjm=jsonObject.getJSONObject("words_result").getJSONObject("国家码").getString("words");
                            String hzhm=jsonObject.getJSONObject("words_result").getJSONObject("护照号码").getString("words");
                            String qfrq=jsonObject.getJSONObject("words_result").getJSONObject("签发日期").getString("words");
                            String csdd=jsonObject.getJSONObject("words_result").getJSONObject("出生地点").getString("words");
                            String xm=jsonObject.getJSONObject("words_result").getJSONObject("姓名").getString("words");
                            String xmpy=jsonObject.getJSONObject("words_result").getJSONObject("姓名拼音").getString("words");
                            String gj=jsonObject.getJSONObject("words_result").getJSONObject("国籍").getString("words");
                            String sr=jsonObject.getJSONObject("words_result").getJSONObject("生日").getString("words");
                            String xb=jsonObject.getJSONObject("words_result").getJSONObject("性别").getString("words");


                            // The lines are shown in a fixed order of their own, which differs
                            // from the order in which the fields are read above.
                            tv_result.setText("类型："+"护照"+"\n"+
                                    "护照类型："+lxmc+"\n"+
                                    "国家码：" + gjm + "\n" +
                                    "护照号码：" + hzhm + "\n" +
                                    "姓名："+xm+"\n"+
                                    "姓名拼音："+xmpy+"\n"+
                                    "性别："+xb+"\n"+
                                    "国籍：" + gj + "\n" +
                                    "出生日期：" + sr + "\n" +
                                    "出生地点：" + csdd + "\n" +
                                    "签发日期：" + qfrq + "\n" +
                                    "签发地点：" + qfdd + "\n" +
                                    "有效期至：" + yxqz + "\n" +
                                    "签发机关：" + qfjg
                            );
                            ScanFileEntity fileBean=new ScanFileEntity();
                            fileBean.setName("护照");
                            fileBean.setDate(DateUtil.getCureentDate());
                            fileBean.setText(tv_result.getText().toString());
                            fileBean.setType(type);
                            fileBean.setPic(R.mipmap.btn_hz);
                            saveFilebean(fileBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                });
    }



    //营业执照
    private void setInfo_yyzz() {

        // This call passes the activity itself as the context, where the business-card and
        // passport calls pass the application context.
        RecognizeService.recBusinessLicense(ResultActivity.this,FileUtils.getSaveFile(ResultActivity.this).getAbsolutePath(),new RecognizeService.ServiceListener() {
            @Override
            public void onResult(String results) {
                System.out.println("results======="+results);
                try {
                    // Any missing field throws before the dismiss at the end of the try, so the
                    // failure toast closes the loading dialog instead.
                    JSONObject json = new JSONObject(results);
                    String tyxydm = json.getJSONObject("words_result").getJSONObject("社会信用代码").getString("words");
                    String dwmc = json.getJSONObject("words_result").getJSONObject("单位名称").getString("words");
                    String lx = json.getJSONObject("words_result").getJSONObject("类型").getString("words");
                    String dz = json.getJSONObject("words_result").getJSONObject("地址").getString("words");
                    String fddbr = json.getJSONObject("words_result").getJSONObject("法人").getString("words");
                    String zczb = json.getJSONObject("words_result").getJSONObject("注册资本").getString("words");
                    String clrq = json.getJSONObject("words_result").getJSONObject("成立日期").getString("words");
                    String yyqx = json.getJSONObject("words_result").getJSONObject("有效期").getString("words");
                    String jyfw = json.getJSONObject("words_result").getJSONObject("经营范围").getString("words");

                    // Each displayed label is chosen here and may differ from the JSON key it
                    // comes from, for example 社会信用代码 is shown as 统一社会信用代码.
                    tv_result.setText("类型："+"营业执照"+"\n"+
                            "统一社会信用代码："+tyxydm+"\n"+
                            "名称：" + dwmc + "\n" +
                            "类型：" + lx + "\n" +
                            "住所：" + dz + "\n" +
                            "法定代表人：" + fddbr + "\n" +
                            "注册资本：" + zczb + "\n" +
                            "成立日期：" + clrq + "\n" +
                            "营业期限：" + yyqx + "\n" +
                            "经营范围：" + jyfw
                            );
                    ScanFileEntity fileBean=new ScanFileEntity();
                    fileBean.setName("营业执照");
                    fileBean.setDate(DateUtil.getCureentDate());

                    fileBean.setText(tv_result.getText().toString());
                    fileBean.setType(type);
                    fileBean.setPic(R.mipmap.btn_pjsb);
                    saveFilebean(fileBean);

                    mHandler.sendEmptyMessage(1);

                } catch (JSONException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        });
    }

    /**
     * Shows the "result" extra under a generic receipt label. The saved text is the raw extra
     * without the type line, and no handler message is sent.
     */
    private void setInfo_piaoju() {
        tv_result.setText("类型："+"通用票据"+"\n"+
                "票据内容："+result);
        ScanFileEntity fileBean=new ScanFileEntity();
        fileBean.setName("通用票据");
        fileBean.setDate(DateUtil.getCureentDate());
        fileBean.setText(result);
        fileBean.setType(type);
        fileBean.setPic(R.mipmap.btn_pjsb);
        saveFilebean(fileBean);
    }

    //车辆行驶证识别
    private void setInfo_vehicle() {
        // Makes no recognition request and displays the text passed in through the "result" extra.
        // If that extra is absent, string concatenation shows the word "null".
        tv_result.setText("类型："+"行驶证"+"\n"+
                           "证件内容："+result);
        ScanFileEntity fileBean=new ScanFileEntity();
        fileBean.setName("行驶证");
        fileBean.setDate(DateUtil.getCureentDate());
        // Unlike the request-based methods, this saves the raw extra and not the displayed text
        // with its type line.
        fileBean.setText(result);
        fileBean.setType(type);
        fileBean.setPic(R.mipmap.btn_xsz);
        saveFilebean(fileBean);
        // Paired with the message 0 that initView sends for type 5, so the dialog closes right
        // away.
        mHandler.sendEmptyMessage(1);

    }

    //文字识别
    private void setInfo_wenzi() {

        Log.i("测试","111");

        // Uses the activity as the context; all display and saving happen in parseResult.
        RecognizeService.recGeneralBasic(this,
                FileUtils.getSaveFile(this).getAbsolutePath(),
                new RecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String results) {

                        com.blankj.utilcode.util.LogUtils.d("results=======" + results);
                        Log.i("测试", "resultActivity-setInfoWenzi-result:" + results);
                        // Inside parseResult the parameter named type hides the field, but the
                        // saved entity reads this.type, so the field decides the stored type.
                        parseResult(results,5);

                    }
                });
    }

    //二维码
    private void setInfo_ewm() {
        RecognizeService.recQrcode(this,
                FileUtils.getSaveFile(this).getAbsolutePath(),
                new RecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        try {
                            System.out.println("result=========="+result);
                            JSONObject json=new JSONObject(result);
                            // getJSONArray throws if codes_result is absent, which skips
                            // everything below and shows the failure toast.
                            JSONArray jsonArray=json.getJSONArray("codes_result");
                            // Stays empty if codes_result is an empty array. The entry is then
                            // still displayed and saved, with an empty name and only the type line
                            // filled.
                            String text="";
                            if(jsonArray!=null&&jsonArray.length()>0){
                                // Only the first decoded code is used; any further entries in
                                // codes_result are ignored.
                                JSONObject jsonObject=jsonArray.getJSONObject(0);
                                String codeText=jsonObject.getString("text");
                                text= MyStringUtil.removeKuohao(codeText);
                            }
                            tv_result.setText("类型："+"二维码"+"\n"+
                                    "内容："+text);
                            ScanFileEntity fileBean=new ScanFileEntity();
                            // The entity is named after the decoded content itself, not a fixed
                            // label as in the other types.
                            fileBean.setName(text);
                            fileBean.setDate(DateUtil.getCureentDate());
                            fileBean.setText(tv_result.getText().toString());
                            fileBean.setType(type);
                            fileBean.setPic(R.mipmap.btn_ewm);
                            saveFilebean(fileBean);
                            mHandler.sendEmptyMessage(1);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                });
    }

    //驾驶证识别
    private void setInfo_driving() {

        RecognizeService.recDrivingLicense(getApplicationContext(), FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(),
                new RecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        // Unlike the fixed-field parsers, this one accepts whatever keys the reply
                        // holds.
                        System.out.println("driving result==============="+result);

                        // Each field of words_result becomes a "label：value" line.
                        String text="类型："+"驾驶证";
                        try {
                            JSONObject words=new JSONObject(result).getJSONObject("words_result");
                            // For words_result {"K":{"words":"V"}}, the text becomes
                            // "类型：驾驶证\nK：V". Keys appear in the order JSONObject.keys() returns
                            // them.
                            for (Iterator<String> keys = words.keys(); keys.hasNext(); ) {
                                String key = keys.next();
                                // Each value must be an object with a words string. Otherwise
                                // JSONException is thrown and the text built so far is discarded.
                                text=text+"\n"+key+"："+words.getJSONObject(key).getString("words");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mHandler.sendEmptyMessage(2);
                            // Returning here means a failed parse never updates tv_result and
                            // never saves.
                            return;
                        }
                        tv_result.setText(text);

                        ScanFileEntity fileBean=new ScanFileEntity();
                        fileBean.setName("驾驶证");
                        fileBean.setDate(DateUtil.getCureentDate());
                        fileBean.setText(tv_result.getText().toString());
                        fileBean.setType(type);
                        fileBean.setPic(R.mipmap.btn_jsz);
                        saveFilebean(fileBean);

                        mHandler.sendEmptyMessage(1);
                    }
                });
    }

    //银行卡识别
    private void setInfo_bank() {

        RecognizeService.recBankCard(ResultActivity.this,
                FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(),
                new RecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {

                        // Declared outside the try so it can be used after it. The return in the
                        // catch guarantees it is assigned by the time it is read.
                        String bank_card_number;
                        try {
                            JSONObject json = new JSONObject(result);

                            // This reply is read from a "result" object, not from words_result as
                            // the other card types are.
                            JSONObject jsonresult = json.getJSONObject("result");
                            bank_card_number = jsonresult.getString("bank_card_number");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mHandler.sendEmptyMessage(2);
                            return;
                        }

                        tv_result.setText("类型："+"银行卡"+"\n"+
                                "银行卡号码："+bank_card_number);
                        ScanFileEntity fileBean=new ScanFileEntity();
                        fileBean.setName("银行卡");
                        fileBean.setDate(DateUtil.getCureentDate());
                        fileBean.setText(tv_result.getText().toString());
                        fileBean.setType(type);
                        fileBean.setPic(R.mipmap.btn_yhk);

                        saveFilebean(fileBean);
                        // No show message was sent for type 1, so this dismiss and the one in
                        // message 2 act on a dialog that initView never showed.
                        mHandler.sendEmptyMessage(1);
                    }
                });
    }


    //数据库操作
    //保存fileBean
    private void saveFilebean(final ScanFileEntity fileBean) {

        // A null entity is silently ignored.
        if(fileBean!=null) {
            // Each call starts its own thread, so the method returns before the row is written and
            // callers cannot tell whether the insert succeeded.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The database instance comes from DatabaseManager using the activity as
                    // context, and the write runs off the calling thread.
                    DatabaseManager.getInstance(ResultActivity.this).getScanFileDatabase().scanFileDao().
                            insertFile(fileBean);
                }
            }).start();
        }
    }


    //识别加载提示：0 显示，1 关闭，2 失败提示并关闭
    Handler mHandler=new Handler(){
        // The Handler is built with no looper argument while the activity is being constructed, so
        // it is bound to the main thread's looper. Messages sent from any thread are therefore
        // handled on the main thread, where the dialog and toast calls belong.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    // Opens a loading dialog with the text "识别中..." ("recognizing...").
                    promptDialog.showLoading("识别中...");
                    break;
                case 1:
                    promptDialog.dismiss();
                    break;
                case 2:
                    // The failure toast is shown before the dismiss. Any path that sends 2 both
                    // notifies the user and closes the loading dialog.
                    ToastUtils.showShort("识别失败！请重试");
                    promptDialog.dismiss();
                    break;

            }
        }
    };

    /**
     * Used for both ID card sides (types 3 and 4). The response is shown and saved by
     * parsesfzResult.
     */
    private void setInfo_sfz() {

        // 身份证
        RecognizeService.recognizeIDCard(ResultActivity.this,
                FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(),
                new RecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String results) {
                        // Passes the type field through, so types 3 and 4 are parsed the same way.
                        Log.i("result", "result  = " + results);
                        parsesfzResult(results, type);
                    }
                });
        // Sent as soon as the request is started, not from the callback. For ID cards the dismiss
        // is therefore queued before any reply, and no loading dialog was queued in initView.
        mHandler.sendEmptyMessage(1);
    }

    //解析通用文字识别数据
    private void parseResult(String result,int type) {
        try {
            Log.i("测试", "resultActivity-parseResult-result:" + result);
            JSONObject jsonObject=new JSONObject(result);
            // getInt throws JSONException when words_result_num is missing, and the catch below
            // then sends the failure message.
            int count=jsonObject.getInt("words_result_num");
            // When words_result_num is 0, nothing is displayed or saved and the failure toast is
            // shown.
            if(count>0){
                JSONArray jsonArray=jsonObject.getJSONArray("words_result");
                String text="";
                // The loop runs over the array's actual length; words_result_num only decides
                // whether the array is read at all.
                for(int i=0;i<jsonArray.length();i++){
                    JSONObject wordsItem = jsonArray.getJSONObject(i);
                    String words=wordsItem.getString("words");
                    // Every item is followed by a newline, so the items "ab" and "cd" give
                    // "ab\ncd\n", and the display ends with a trailing newline.
                    text=text+words+"\n";
                }
                // The dialog is dismissed before the display and the saves, so a later exception
                // in this block still sends 2 from the catch.
                mHandler.sendEmptyMessage(1);
                tv_result.setText("类型："+"图片"+"\n"+
                        "文字内容："+text);
                ScanFileEntity fileBean=new ScanFileEntity();
                fileBean.setName("图片文字");
                fileBean.setDate(DateUtil.getCureentDate());
                fileBean.setText(tv_result.getText().toString());
                // Uses the field rather than the parameter, which the caller sets to 5.
                fileBean.setType(this.type);
                fileBean.setPic(R.mipmap.icon_wzsb);
                saveFilebean(fileBean);
                //保存到本地证件包

                MyZpBean bean = new MyZpBean();

                // The stored content repeats the displayed text exactly, so both stores hold the
                // same string.
                bean.setContent("类型："+"图片"+"\n"+
                        "文字内容："+text);
                bean.setTitle("文字识别");
                bean.setSaveTime(System.currentTimeMillis());
                // Stored with type 0 no matter which scan type led here.
                bean.setType(0);
                // Unlike saveFilebean, this insert runs directly on whatever thread calls
                // parseResult.
                DaoUtils.getZpManager().insertData(bean);

            }else{
                mHandler.sendEmptyMessage(2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(2);
        }
    }

    //解析身份证数据
    private void parsesfzResult(String result,int type) {
        try {
            Log.i("测试", "resultActivity-parseResult-result:" + result);
            JSONObject jsonObject=new JSONObject(result);
            int count=jsonObject.getInt("words_result_num");
            // Unlike parseResult, a count of zero has no else branch. Nothing is displayed or
            // saved, no toast is shown, and the dismiss already sent by setInfo_sfz is the only
            // dialog message.
            if(count>0){
                JSONArray jsonArray=jsonObject.getJSONArray("words_result");
                String text="";
                for(int i=0;i<jsonArray.length();i++){
                    JSONObject wordsItem = jsonArray.getJSONObject(i);
                    String words=wordsItem.getString("words");
                    // Items are joined with no separator, so "ab" and "cd" give "abcd", unlike the
                    // newline-separated text in parseResult.
                    text=text+words;
                }
                mHandler.sendEmptyMessage(1);
                // ID-card results are labelled and stored as plain picture text, under the same
                // name, title and icon as general text recognition.
                tv_result.setText("类型："+"图片"+"\n"+
                        "文字内容："+text);
                ScanFileEntity fileBean=new ScanFileEntity();
                fileBean.setName("图片文字");
                fileBean.setDate(DateUtil.getCureentDate());
                fileBean.setText(tv_result.getText().toString());
                // Holds 3 or 4 here, so the entity keeps the card side even though its label does
                // not.
                fileBean.setType(this.type);
                fileBean.setPic(R.mipmap.icon_wzsb);
                saveFilebean(fileBean);
                //保存到本地证件包

                MyZpBean bean = new MyZpBean();
                bean.setContent("类型："+"图片"+"\n"+
                        "文字内容："+text);
                bean.setTitle("文字识别");
                bean.setSaveTime(System.currentTimeMillis());
                bean.setType(0);
                // Writes to the same store as parseResult with type 0, so these entries cannot be
                // told apart from general text entries there.
                DaoUtils.getZpManager().insertData(bean);

            }
        } catch (JSONException e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(2);
        }
    }

}
