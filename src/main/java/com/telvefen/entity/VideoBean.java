/*
 * Holds read-only video data: a title, a picture URL, a duration text, a play count and a video
 * URL, exposed only through getters.
 */
package com.telvefen.entity;

/**
 * 视频
 */
public class VideoBean {
    private String title;
    private String picUrl;
    /**
     * 时长，例如 03:25
     */
    private String duration;
    private int playCount;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getDuration() {
        return duration;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
