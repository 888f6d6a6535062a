package cn.ixmeren.common.extension;

import java.util.List;

/**
 * 适用于增、删、改、查操作 Adapter
 *
 */
public interface DataHelper<M> {

  /**
   * 为 Adapter 添加一条数据
   * 
   * @param data 实体
   */
  public void add(M data);

  /**
   * 为 Adapter 添加多条数据
   * 
   * @param datas 列表
   * @return 是否添加成功
   */
  public boolean addAll(List<M> datas);

  /**
   * 在指定位置添加一条数据
   * 
   * @param position 位置
   * @param data 实体
   */
  public void add(int position, M data);

  /**
   * 在给定位置插入多条数据
   * 
   * @param position 位置
   * @param datas 列表
   * @return 是否添加成功
   */
  public boolean addAll(int position, List<M> datas);

  /**
   * 根据实体删除 Adapter 数据
   * 
   * @param data 实体
   * @return 是否删除成功
   */
  public boolean remove(M data);

  /**
   * 根据下标删除 Adapter 数据
   * 
   * @param position 位置
   */
  public void remove(int position);

  /**
   * 修改指定下标的数据 Adapter 数据
   * 
   * @param position 位置
   * @param newData 实体
   */
  public void modify(int position, M newData);

  /**
   * 对比并修改实体 Adapter 数据
   * 
   * @param oldData 实体（需要修改的）
   * @param newData 新的实体
   */
  public void modify(M oldData, M newData);

  /**
   * 获取指定位置的实体数据
   * 
   * @param position 位置
   * @return 指定位置的实体数据
   */
  public M getData(int position);

  /**
   * 判断 Adapter 中是否包含实体
   * 
   * @param data 实体
   * @return 是否包含
   */
  public boolean contains(M data);

  /**
   * 清空 Adapter 列表
   */
  public void clear();
}
