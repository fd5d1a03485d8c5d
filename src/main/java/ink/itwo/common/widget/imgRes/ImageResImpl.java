/*
 * Wraps one URL as an ImageResource whose thumbnail URL is that same URL.
 */
package ink.itwo.common.widget.imgRes;

/**
 * 只有一个图片地址的资源
 */
public class ImageResImpl implements ImageResource {
    private String url;

    public ImageResImpl(String url) {
        this.url = url;
    }

    @Override
    public String thumbnailUrl() {
        return url;
    }
}
