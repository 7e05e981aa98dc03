/*
 * Shows one category of picture cards, chosen by the "type" intent extra, and plays a sound file
 * for the card on screen through the shared PlayManager. initView binds the player, loads the
 * category's images and audio file names into parallel lists, pairs them into CardBean objects,
 * and wires the buttons. The previous and next buttons move cardIndex by one. changeLayout keeps
 * it between 0 and count - 1, then redraws the card and plays its sound. Each time the screen
 * resumes, a banner ad is placed in the layout's ad frame.
 */
package com.zenvalix.module_hanyupinyin.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.utils.AdUtil;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zenvalix.module_hanyupinyin.R;
import com.zenvalix.module_hanyupinyin.databinding.NewFragmentPinBinding;
import com.zenvalix.module_hanyupinyin.entity.CardBean;
import com.module.childeducation.util.PlayManager;

import java.util.ArrayList;
import java.util.List;

public class PinActivity extends BaseViewModelActivity2<BaseViewModel2, NewFragmentPinBinding> {



    /**
     * Singleton player from PlayManager.getInstance(); it is given this activity as context in
     * initView before any button can call play.
     */
    private PlayManager mPlayer;
    /**
     * Paired by position with songArray: the image at index i shows the word whose audio is
     * songArray index i, so both lists must be filled in the same order and to the same length.
     */
    private ArrayList<Integer> imageArray = new ArrayList<>();//图片
    private ArrayList<String> songArray = new ArrayList<>();//拼音
    private int music_flag = 0;
    /**
     * Position of the displayed card in list. Each set* method and restart reset it to 0, and
     * changeLayout pulls it back when a step goes out of range.
     */
    private int cardIndex = 0;
    /**
     * Number of cards in the loaded category, set by each set* method; changeLayout uses it as the
     * exclusive upper bound for cardIndex.
     */
    private int count = 0;
    private List<CardBean> list = new ArrayList<>();
    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected NewFragmentPinBinding createViewBinding() {
        return NewFragmentPinBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The category label is compared with the Chinese labels in the switch below; any other
        // value falls to the default branch, which loads animals.
        String type=getIntent().getStringExtra("type");
        mPlayer=PlayManager.getInstance();
        // Must run before the first play call, because the player needs a context to open the
        // audio files.
        mPlayer.setContext(PinActivity.this,this);
        getAssets();

        setAnmials();
        // Each branch loads its deck, sets the page title to the same label, and swaps the header
        // background for that category.
        switch (type){
            case "动物":
                setAnmials();
                binding.tvTitle.setText("动物");
                binding.cltag.setBackgroundResource(R.mipmap.bg_zym_dw);
                break;
            case "颜色":
                setColor();
                binding.tvTitle.setText("颜色");
                binding.cltag.setBackgroundResource(R.mipmap.bg_zym_ys);
                break;
            case "果蔬":
                setFriut();
                binding.tvTitle.setText("果蔬");
                binding.cltag.setBackgroundResource(R.mipmap.bg_zym_gs);
                break;
            case "交通工具":
                setTransport();
                binding.tvTitle.setText("交通工具");
                binding.cltag.setBackgroundResource(R.mipmap.bg_zym_jtgj);
                break;
            default:
                setAnmials();
                binding.tvTitle.setText("动物");
                binding.cltag.setBackgroundResource(R.mipmap.bg_zym_dw);
                break;
        }

        binding.ivBack.setOnClickListener(view -> {finish();});



        binding.zimuFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restart();
            }
        });
        binding.zimuBofang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the current card's sound without moving, using the card paired with
                // cardIndex.
                play(list.get(cardIndex).getCardSong());
            }
        });
        binding.zimuHou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches add one to cardIndex; stepping past the last card is handled in
                // changeLayout, which moves the index back.
                int position = cardIndex + 1;
                if (position >= 1) {
                    cardIndex++;
                    changeLayout();
                } else {
                    cardIndex++;
                    changeLayout();
                }

            }
        });
        binding.zimuQian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // May drop to -1 on the first card; changeLayout turns that back into 0.
                cardIndex--;
                changeLayout();
            }
        });
        // Draws the current card again after the listeners are set; the switch has already filled
        // list, so index 0 exists.
        binding.ivCard.setBackgroundResource(list.get(cardIndex).getCardImage());
    }

    /**
     * Clears the index and all three lists, then adds 12 animal images and 12 audio names in
     * matching order. It pairs them into CardBeans and shows the first card, so a second call
     * replaces the deck rather than appending to it.
     */
    private void setAnmials(){
        cardIndex=0;
        imageArray.clear();
        songArray.clear();
        list.clear();
        imageArray.add(R.mipmap.img_wg);
        imageArray.add(R.mipmap.img_px);
        imageArray.add(R.mipmap.img_m);
        imageArray.add(R.mipmap.img_nn);
        imageArray.add(R.mipmap.img_gz);
        imageArray.add(R.mipmap.img_dx);
        imageArray.add(R.mipmap.img_hd);
        imageArray.add(R.mipmap.img_ht);
        imageArray.add(R.mipmap.img_xm);
        imageArray.add(R.mipmap.img_z);
        imageArray.add(R.mipmap.img_sy);
        imageArray.add(R.mipmap.img_xj);

        songArray.add("animal40.ogg");
        songArray.add("animal42.ogg");
        songArray.add("animal1.ogg");
        songArray.add("animal9.ogg");
        songArray.add("animal32.ogg");
        songArray.add("animal13.ogg");
        songArray.add("animal35.ogg");
        songArray.add("animal39.ogg");
        songArray.add("animal21.ogg");
        songArray.add("animal6.ogg");
        songArray.add("animal8.ogg");
        songArray.add("animal3.ogg");
        // count becomes 12 here, so valid indexes are 0 to 11.
        count = imageArray.size();
        for (int i = 0; i < imageArray.size(); i++) {
            CardBean cardBean = new CardBean();
            cardBean.setCardImage(imageArray.get(i));
            cardBean.setCardSong(songArray.get(i));
            list.add(cardBean);
        }
        binding.ivCard.setBackgroundResource(list.get(cardIndex).getCardImage());
    }
    /**
     * Same pattern as setAnmials with 8 vehicle cards, so count is 8 and the last valid index is
     * 7.
     */
    private void setTransport() {
        cardIndex=0;
        imageArray.clear();
        songArray.clear();
        list.clear();
        imageArray.add(R.mipmap.img_fj);
        imageArray.add(R.mipmap.img_db);
        imageArray.add(R.mipmap.img_xcq);
        imageArray.add(R.mipmap.img_dhc);
        imageArray.add(R.mipmap.img_mtc);
        imageArray.add(R.mipmap.img_gt);
        imageArray.add(R.mipmap.img_zxc);
        imageArray.add(R.mipmap.img_fc);


        songArray.add("transportation32.ogg");
        songArray.add("transportation5.ogg");
        songArray.add("transportation0.ogg");
        songArray.add("transportation3.ogg");
        songArray.add("transportation17.ogg");
        songArray.add("transportation22.ogg");
        songArray.add("transportation18.ogg");
        songArray.add("transportation26.ogg");
        count = imageArray.size();
        for (int i = 0; i < imageArray.size(); i++) {
            CardBean cardBean = new CardBean();
            cardBean.setCardImage(imageArray.get(i));
            cardBean.setCardSong(songArray.get(i));
            list.add(cardBean);
        }
        binding.ivCard.setBackgroundResource(list.get(cardIndex).getCardImage());
    }
    /**
     * Same pattern with 15 fruit and vegetable cards. The //0, //4, //8 and //12 markers show
     * matching positions in the two lists, for example index 4 pairs img_ym with fruit26.ogg.
     */
    private void setFriut() {
        cardIndex=0;
        imageArray.clear();
        songArray.clear();
        list.clear();
        imageArray.add(R.mipmap.img_sl);//0
        imageArray.add(R.mipmap.img_lz);
        imageArray.add(R.mipmap.img_xjiao);
        imageArray.add(R.mipmap.img_pt);
        imageArray.add(R.mipmap.img_ym);//4
        imageArray.add(R.mipmap.img_lb);
        imageArray.add(R.mipmap.img_xg);
        imageArray.add(R.mipmap.img_pg);
        imageArray.add(R.mipmap.img_nht);//8
        imageArray.add(R.mipmap.img_xhs);
        imageArray.add(R.mipmap.img_bc);
        imageArray.add(R.mipmap.img_hlb);
        imageArray.add(R.mipmap.img_yt);//12
        imageArray.add(R.mipmap.img_ng);
        imageArray.add(R.mipmap.img_dc);
        songArray.add("fruit11.ogg");//0
        songArray.add("fruit1.ogg");
        songArray.add("fruit3.ogg");
        songArray.add("fruit6.ogg");
        songArray.add("fruit26.ogg");//4
        songArray.add("fruit29.ogg");
        songArray.add("fruit4.ogg");
        songArray.add("fruit0.ogg");
        songArray.add("fruit13.ogg");//8
        songArray.add("fruit24.ogg");
        songArray.add("fruit20.ogg");
        songArray.add("fruit28.ogg");
        songArray.add("fruit14.ogg");//12
        songArray.add("fruit27.ogg");
        songArray.add("fruit43.ogg");
        count = imageArray.size();
        for (int i = 0; i < imageArray.size(); i++) {
            CardBean cardBean = new CardBean();
            cardBean.setCardImage(imageArray.get(i));
            cardBean.setCardSong(songArray.get(i));
            list.add(cardBean);
        }
        binding.ivCard.setBackgroundResource(list.get(cardIndex).getCardImage());
    }
    /**
     * Same pattern with 10 colour cards; their audio files are .mp3 rather than .ogg.
     */
    private void setColor() {
        cardIndex=0;
        imageArray.clear();
        songArray.clear();
        list.clear();
        imageArray.add(R.mipmap.img_red);
        imageArray.add(R.mipmap.img_orange);
        imageArray.add(R.mipmap.img_yellow);
        imageArray.add(R.mipmap.img_green);
        imageArray.add(R.mipmap.img_blue);
        imageArray.add(R.mipmap.img_cyan);
        imageArray.add(R.mipmap.img_purple);
        imageArray.add(R.mipmap.img_black);
        imageArray.add(R.mipmap.img_white);
        imageArray.add(R.mipmap.img_grey);
        songArray.add("yanse1.mp3");
        songArray.add("yanse2.mp3");
        songArray.add("yanse3.mp3");
        songArray.add("yanse4.mp3");
        songArray.add("yanse5.mp3");
        songArray.add("yanse6.mp3");
        songArray.add("yanse7.mp3");
        songArray.add("yanse8.mp3");
        songArray.add("yanse9.mp3");
        songArray.add("yanse10.mp3");
        count = imageArray.size();
        for (int i = 0; i < imageArray.size(); i++) {
            CardBean cardBean = new CardBean();
            cardBean.setCardImage(imageArray.get(i));
            cardBean.setCardSong(songArray.get(i));
            list.add(cardBean);
        }
        binding.ivCard.setBackgroundResource(list.get(cardIndex).getCardImage());
    }
    /**
     * Clamps cardIndex after a one-step move, which is why checking for equality is enough. For
     * example, with 8 transport cards, pressing next on index 7 gives 8. That equals count, so the
     * index returns to 7 and the "last one" toast shows. A clamped move shows a toast and plays no
     * sound; a valid move redraws the card and plays its audio.
     */
    private void changeLayout() {

        // Only reached from the previous button on the first card: the index becomes 0 again and
        // the "already the first" toast is shown.
        if (cardIndex == -1) {
            cardIndex = 0;
            ToastUtils.showShort("已经是第一个了");
            return;
        }
        if (cardIndex == count) {
            cardIndex--;
            ToastUtils.showShort("最后一个了噢");
            return;
        }
        binding.ivCard.setBackgroundResource(list.get(cardIndex).getCardImage());
        play(list.get(cardIndex).getCardSong());
    }

    /**
     * Passes the file name to PlayManager.playSingle. Any exception is printed and swallowed, so a
     * missing or failing file leaves the card shown and the activity running.
     */
    public void play(String songName) {
        try {
            mPlayer.playSingle(songName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Jumps back to the first card of the current deck, plays its sound, and then draws its image;
     * unlike changeLayout, it does no range check because index 0 exists in every deck.
     */
    private void restart() {
        //播放第一个
        cardIndex = 0;
        play(list.get(cardIndex).getCardSong());
        binding.ivCard.setBackgroundResource(list.get(cardIndex).getCardImage());
    }
    /**
     * 当界面显示的时候调用 显示广告
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first display and each return from the background,
        // so a banner is requested again each time.
        AdUtil.showBannerAd(this, binding.adFrameLayout);
    }
}
