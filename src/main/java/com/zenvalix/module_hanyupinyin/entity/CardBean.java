package com.zenvalix.module_hanyupinyin.entity;

/**
 * One picture card of PinActivity: its image resource and the asset name of its sound.
 */
public class CardBean {

    private int cardImage;

    private String cardSong;

    public int getCardImage() {
        return cardImage;
    }

    public String getCardSong() {
        return cardSong;
    }

    public void setCardImage(int cardImage) {
        this.cardImage = cardImage;
    }

    public void setCardSong(String cardSong) {
        this.cardSong = cardSong;
    }
}
