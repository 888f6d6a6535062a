/*
 * Declares the operations of a load-state view: switching between loading, empty, error,
 * network-error and content displays, hiding it, and asking which state is showing.
 */
package cn.ixmeren.common.widget.loadview;

import android.view.View;

public interface ILoadVew {

    void hide();

    void showContent();

    void showEmpty(View.OnClickListener listener);

    void showLoading();

    void showLoading(String content);

    void showError(String content);

    void showError(String title, String content, View.OnClickListener listener);

    void showError(String content, View.OnClickListener listener);

    void showNetworkError(View.OnClickListener listener);

    boolean isShowError();

    boolean isShowLoadding();

    boolean isShow();

}
