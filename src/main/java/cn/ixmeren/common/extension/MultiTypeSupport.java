package cn.ixmeren.common.extension;

/**
 * 用于支持多布局的适配器
 *
 */
public interface MultiTypeSupport<T> {

  /**
   * 根据实体或当前位置判断布局
   * 
   * @param item 实体
   * @param position 位置
   * @return 返回布局文件 id
   */
  int getMultiTypeLayout(T item, int position);
}
