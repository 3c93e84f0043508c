/* Stand-in for PictureSelector PictureConfig (not served): the members this app calls. */
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** 选择图片/视频的默认请求码 */
    public static final int CHOOSE_REQUEST = 188;
    /** PictureMimeType.getMimeType 的结果：图片 */
    public static final int TYPE_IMAGE = 1;
    /** PictureMimeType.getMimeType 的结果：视频 */
    public static final int TYPE_VIDEO = 2;
    /** PictureMimeType.getMimeType 的结果：音频 */
    public static final int TYPE_AUDIO = 3;

    /** 选择结果在返回 Intent 里的键 */
    public static final String EXTRA_RESULT_SELECTION = "extraResultSelection";

    private PictureConfig() {
    }
}
