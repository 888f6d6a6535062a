/*
 * Base of the RecyclerView adapters: subclasses give the row layout (bindItemLayout) and fill a
 * row (bindData); with supportDataBinding() the row is inflated through data binding and its
 * binding is on the holder. Row taps and long presses go to setClick/setLongClick (view, view id,
 * position in the data, item); an optional header view sits above the data rows.
 */
package cn.ixmeren.common.extension;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The header type applies only to position 0, and only while a header view is set; every other
     * position is a data row.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 0;

    protected Context mContext;
    protected List<T> dataList;
    private View headerView;
    private OnItemClick<T> onItemClick;
    private OnItemClick<T> onItemLongClick;
    private UBaseAdapter.OnListItemClickListener onListItemClickListener;

    public BaseRecycleAdapter(Context context, List<T> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    protected abstract int bindItemLayout();

    protected abstract void bindData(BaseViewHolder holder, T data, int position);

    /**
     * Rows are inflated through DataBindingUtil when this returns true.
     */
    protected boolean supportDataBinding() {
        return false;
    }

    public Context getContext() {
        return mContext;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public void setClick(OnItemClick<T> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setLongClick(OnItemClick<T> onItemLongClick) {
        this.onItemLongClick = onItemLongClick;
    }

    public void setOnListItemClickListener(UBaseAdapter.OnListItemClickListener listener) {
        this.onListItemClickListener = listener;
    }

    public List<T> getData() {
        return dataList;
    }

    public T getData(int position) {
        return dataList.get(position);
    }

    /**
     * There is at most one header, and it adds one position before the data.
     */
    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows, so only the header, if there is one, is shown.
        return (dataList == null ? 0 : dataList.size()) + headerCount();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The one header View set through setHeaderView is wrapped each time a header holder
            // is created.
            return new BaseViewHolder(headerView);
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (supportDataBinding()) {
            // With data binding, the holder keeps the ViewDataBinding and uses its root as the row
            // view, so bindItemLayout must then be a data-binding layout.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, bindItemLayout(), parent, false);
            return new BaseViewHolder(binding);
        }
        return new BaseViewHolder(inflater.inflate(bindItemLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // Turns the adapter position into the data index. With a header, adapter position 3 is
        // dataList index 2. The listeners and bindData get this index, not the adapter position.
        final int index = position - headerCount();
        final T item = dataList.get(index);
        // Set before bindData, so a subclass may still replace the row's listeners.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemClick(v, v.getId(), index, item);
            }
            // A single tap fires both callbacks when both are set, the OnItemClick one first.
            if (onListItemClickListener != null) {
                onListItemClickListener.onListItemClick(index, item);
            }
        });
        if (onItemLongClick != null) {
            holder.itemView.setOnLongClickListener(v -> {
                onItemLongClick.onItemClick(v, v.getId(), index, item);
                return true;
            });
        } else {
            // Holders are recycled, so without this a row would keep a long-press listener, with
            // its index and item, from an earlier bind.
            holder.itemView.setOnLongClickListener(null);
        }
        bindData(holder, item, index);
        // Applies the variables that bindData set right away, so the row shows this item in the
        // current layout pass rather than one frame later.
        if (holder.getBinding() != null) {
            holder.getBinding().executePendingBindings();
        }
    }

    public CharSequence getHtmlText(String text, String value, String color) {
        // Builds "label：value" with the value in the given color, or #666666 when the color is
        // null or empty. For example, ("Price", "120", null) gives "Price：<font
        // color='#666666'>120</font>". The colon is full-width.
        String html = String.format("%s：<font color='%s'>%s</font>", text,
                TextUtils.isEmpty(color) ? "#666666" : color, value);
        return Html.fromHtml(html);
    }

    /**
     * viewId is the id of the row's root view, since the adapter passes v.getId(). position is the
     * data index, with any header already subtracted.
     */
    public interface OnItemClick<T> {
        void onItemClick(View view, int viewId, int position, T item);
    }
}
