/*
 * Wraps BaseAdapter around a List owned by the caller. Subclasses supply getLayoutId and
 * bindHolder. getView reuses or inflates a row, sets a click listener that forwards the row's
 * position and model to the registered listeners, then binds. getHolder caches child view lookups
 * in a SparseArray stored as the row's tag.
 */
package cn.ixmeren.common.extension;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import java.util.List;

/**
 * description:对于Android原生BaseAdapter的简单封装
 */
public abstract class UBaseAdapter<Model> extends BaseAdapter {
  protected Context context;
  protected List<Model> data;
  protected LayoutInflater inflater;
  private Toast toast;
  protected OnListItemClickListener onListItemClickListener;
  protected OnListItemClickListener2 onListItemClickListener2;

  public UBaseAdapter(Context context, List<Model> data) {
    this.context = context;
    // Keeps the caller's list by reference, so the caller's changes show once notifyDataSetChanged
    // runs.
    this.data = data;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public int getCount() {
    return data.size();
  }

  @Override
  public Object getItem(int position) {
    return data.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position is the id, so ids shift when rows are inserted or removed.
    return position;
  }

  public static <T extends View> T getHolder(View view, int id) {
    // Assumes the tag is null or a SparseArray set here. Any other tag type throws
    // ClassCastException.
    SparseArray<View> holder = (SparseArray<View>) view.getTag();

    if (holder == null) {
      holder = new SparseArray<>();
      view.setTag(holder);
    }

    View childView = holder.get(id);
    if (childView == null) {
      childView = view.findViewById(id);
      holder.put(id, childView);
    }

    return (T) childView;
  }

  /**
   * Looks the view up on every call, with no caching.
   */
  public static <T extends View> T get(View view, int id) {
    return (T) view.findViewById(id);
  }

  public List<Model> getData() {
    return data;
  }

  /**
   * 是否支持Item点击响应，默认是支持的，子Adapter不需要Item点击响应时，需要重写本方法，并返回false
   */
  protected boolean supportClick() {
    return true;
  }

  @Override
  public View getView(final int position, View converView, ViewGroup parent) {
    if (converView == null) {
      // Inflating with a null root drops the XML layout params of the row's root view.
      converView = inflater.inflate(getLayoutId(), null);
    }

    // 子Adapter是否需要进行点击事件的响应
    if (supportClick()) {
      // Reset on every bind, so a recycled row reports its current position. Both listener fields
      // are read at click time, so listeners set after display still fire.
      converView.setOnClickListener(view -> {
        if (onListItemClickListener != null) {
          onListItemClickListener.onListItemClick(position, data.get(position));
        }
        if (onListItemClickListener2 != null) {
          onListItemClickListener2.onListItemClick(view, position, data.get(position));
        }
      });
    }
    bindHolder(position, converView, parent, data.get(position));

    return converView;
  }

  protected abstract int getLayoutId();

  protected abstract void bindHolder(int position, View converView, ViewGroup parent, Model model);

  /**
   * One Toast is reused and only its text is updated, so rapid calls replace the message already
   * showing.
   */
  public void showToast(Object obj) {
    try {
      if (toast == null) {
        toast = Toast.makeText(context, String.valueOf(obj), Toast.LENGTH_SHORT);
      } else {

        toast.setText(String.valueOf(obj));
      }
      toast.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * getHtmlText("价格", "100", null) builds "价格：<font color='#666666'>100</font>", where an empty or
   * null color falls back to #666666.
   */
  public CharSequence getHtmlText(String text, String value, String color) {
    String html = String.format("%s：<font color='%s'>%s</font>", text,
        TextUtils.isEmpty(color) ? "#666666" : color, value);

    return Html.fromHtml(html);
  }

  public void setOnListItemClickListener(OnListItemClickListener listener) {
    onListItemClickListener = listener;
  }

  public interface OnListItemClickListener {
    void onListItemClick(int position, Object object);
  }

  public void setOnListItemClickListener2(OnListItemClickListener2 listener2) {
    onListItemClickListener2 = listener2;
  }

  public interface OnListItemClickListener2 {
    void onListItemClick(View view, int position, Object object);
  }

}
