package ink.itwo.media;

import android.support.v4.content.FileProvider;

/**
 * 实现7.0文件共享
 */
public class MediaFileProvider extends FileProvider {

}
