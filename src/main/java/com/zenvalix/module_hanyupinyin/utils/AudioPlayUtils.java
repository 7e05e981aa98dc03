package com.zenvalix.module_hanyupinyin.utils;

import com.blankj.utilcode.util.Utils;
import com.module.childeducation.util.PlayManager;

/**
 * Plays a sound shipped in assets once, through the shared PlayManager.
 */
public class AudioPlayUtils {

    private static AudioPlayUtils instance;

    public static AudioPlayUtils getInstance() {
        if (instance == null) {
            instance = new AudioPlayUtils();
        }
        return instance;
    }

    /**
     * path is an asset path, e.g. a LYLBEAN sound url. A missing asset is only logged.
     */
    public void play(String path) {
        PlayManager player = PlayManager.getInstance();
        player.setContext(Utils.getApp(), null);
        try {
            player.playSingle(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
