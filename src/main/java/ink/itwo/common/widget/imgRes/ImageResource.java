package ink.itwo.common.widget.imgRes;

/**
 * 可显示的图片资源
 */
public interface ImageResource {
    /**
     * 显示用的图片地址
     */
    String thumbnailUrl();
}
