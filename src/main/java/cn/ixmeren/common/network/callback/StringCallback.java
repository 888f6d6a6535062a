package cn.ixmeren.common.network.callback;

/**
 * String回调
 */
public interface StringCallback extends AbsCallback<String> {
}
