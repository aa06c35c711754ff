package com.garvato.business.sydedex.player;

/**
 * getId identifies a track when matching it against the play list.
 */
public interface IMusic {
    long getId();

    /**
     * 文件本地物理路径
     *
     * @return 这是一个本地文件路径
     */
    String getFilePath();

    /**
     * 获取音乐名
     *
     * @return 音乐名称
     */
    String getMusicName();

}
