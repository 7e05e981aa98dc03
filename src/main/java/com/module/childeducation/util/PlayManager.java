/*
 * Plays audio assets through a single MediaPlayer held by a process-wide singleton. setContext
 * must run before any playback, because playMusic and playSingle open assets through context. Each
 * playback call releases the current player first, so only one player exists at a time. playMusic
 * plays a track on loop and playSingle plays one once. playPosition carries the position from
 * pausePlayMusic to continuePlay.
 */
package com.module.childeducation.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class PlayManager{
    private String[] playStatus = new String[]{"end of music list", "top of music list", "play"};
    public boolean playState = true;//暂停与播放的控制
    private MediaPlayer mediaPlayer = null;//直接声明一个对象
    private int playPosition = 0;
    private Context context;
    private AssetFileDescriptor fd;
    private Activity act;
    public int currentFilePosition = -1;//判断当前播放音乐的位置

    private PlayManager() {
    }

    private static PlayManager instance;
    private static String[] fileArray;
    private static String[] singleArray;

    /**
     * Lazily created and not synchronized; every caller shares the one player and its state.
     */
    public static PlayManager getInstance() {
        if (instance == null) {
            instance = new PlayManager();
        }
        return instance;
    }

    /**
     * Resets currentFilePosition to 0, then plays the asset at path on loop.
     */
    public String startPlayVideo(String path) throws Exception {
        currentFilePosition = 0;
        System.out.println("song==========="+path);
        return playMusic(path);
    }

    public String playMusic(final String song) throws Exception {
        releaseMedia();
        mediaPlayer = new MediaPlayer();
        // openFd works on assets stored uncompressed. A missing or unreadable asset throws here
        // and reaches the caller.
        fd = context.getAssets().openFd(song);
        System.out.println("song========"+song);
        // The offset and length select the asset within the shared descriptor. Closing fd after
        // setDataSource is allowed because the player keeps its own reference.
        mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(),
                fd.getLength());
        fd.close();
        // prepare blocks the calling thread until the data is ready.
        mediaPlayer.prepare();//用来装载数据
        //将准备好的数据，弹奏一下
        mediaPlayer.start();
        mediaPlayer.setLooping(true);//循环播放
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                try {
                    // Starts the same song again, since playNextMusic only calls playMusic with
                    // it.
                    playNextMusic(song);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return playStatus[2];
    }

    public void playSingle(String song) throws Exception {
        // A null or empty name, or an asset that cannot be opened, returns without playing
        // anything; the previous player is not released in these cases.
        if (song == null || song.isEmpty()) {
            return;
        }
        releaseMedia();
        mediaPlayer = new MediaPlayer();
        try {
            fd = context.getAssets().openFd(song);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The stream type is set before prepare, as MediaPlayer requires.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(),
                fd.getLength());
        fd.close();
        mediaPlayer.prepare();//用来装载数据
        mediaPlayer.setLooping(false);//单次播放
        mediaPlayer.start();
    }

    /**
     * 播放下一首
     *
     * @param song
     * @return
     * @throws Exception
     */
    public String playNextMusic(String song) throws Exception {
        return playMusic(song);
    }

    /**
     * 暂停播放
     */
    public void pausePlayMusic() {
        if (mediaPlayer != null) {
            // Saves the position so continuePlay can seek back to it.
            playPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.pause();
        }
    }

    /**
     * 继续播放
     */
    public void continuePlay() {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(playPosition);
            mediaPlayer.start();
        }
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * 释放资源
     */
    public void releaseMedia() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
                // Clearing the field makes later pause, continue and stop calls do nothing until a
                // new track starts.
                mediaPlayer = null;
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 返回上一首，目前不做处理，始终返回 null
     *
     * @return null
     * @throws Exception
     */
    public String playBackMusic(int evernotePlay) throws Exception {
        return null;
    }

    public void setArray(String[] array, String[] singleArray){
        PlayManager.fileArray = array;
        PlayManager.singleArray = singleArray;
    }

    public void setContext(Context context, Activity act){
        this.context = context;
        this.act = act;
    }
}
