package cn.ixmeren.common.network.callback;

import java.io.File;

/**
 * 文件回调
 */
public interface FileCallback extends AbsCallback<File> {

}
