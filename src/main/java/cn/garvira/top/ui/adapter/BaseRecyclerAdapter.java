/*
 * Generic RecyclerView adapter that keeps a list of items and one layout per view type. Subclasses
 * fill rows in bindData. Each row gets a holder that caches its child views by id. When an item
 * click listener is set before a view is first looked up, that view reports clicks with the cached
 * views, the bound item and the position. Subclasses call setOnItemChildClick from their own
 * listeners to report clicks on inner views.
 */
package cn.garvira.top.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter<T>.BaseViewHolder> {

    protected Context context;
    protected List<T> data;

    /**
     * 替换为最新的数据
     */
    public void refresh(List<T> data) {
        // Keeps the caller's list by reference, so later changes to that list show up at the next
        // redraw.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 追加更多的数据
     */
    public void append(List<T> data) {
        // Adds into the held list, which must be non-null and mutable; refresh or the constructor
        // may have made it the caller's own list.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(getItemLayoutId(viewType), viewGroup, false);
        return new BaseViewHolder(itemView);
    }

    /**
     * Left empty: rows are bound in the payload overload, which RecyclerView calls instead.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int i) {
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int i, @NonNull List<Object> payloads) {
        // Sets the item on the holder before bindData runs, so clicks during binding already see
        // the new item.
        T t = data.get(i);

        viewHolder.setT(t);
        bindData(viewHolder, t, payloads);
        // The base implementation calls the empty two-argument overload, so this adds no work.
        super.onBindViewHolder(viewHolder, i, payloads);
    }

    @Override
    public int getItemCount() {

        // A null list shows as zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    private OnItemClickListener<T> onItemClickListener;
    private OnItemChildClickListener<T> onItemChildClickListener;

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<T> onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public abstract void bindData(@NonNull BaseViewHolder viewHolder, T t, @NonNull List<Object> payloads);

    public abstract int getItemLayoutId(int i);

    /**
     * Inner (not static) class so that it can read the adapter's click listeners.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private SparseArray<View> views;
        private T t;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            views = new SparseArray<>();
        }

        public void setT(T t) {
            this.t = t;
        }

        /**
         * Looks up each id once and caches it, including a null result for a missing id.
         */
        public View getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
                // The listener is attached only on first lookup. If setOnItemClickListener is
                // called after views were cached, those views stay unclickable.
                if (onItemClickListener != null) {
                    view.setOnClickListener(this);
                }
            }
            return view;
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(views, v, t, getAdapterPosition());
            }
        }

        /**
         * Called by subclasses from their own click handlers; it reports the clicked view and the
         * current adapter position.
         */
        public void setOnItemChildClick(View v) {
            if (onItemChildClickListener != null) {
                onItemChildClickListener.onItemChildClick(v, getAdapterPosition());
            }
        }

    }

    public interface OnItemClickListener<T> {
        void onItemClick(SparseArray<View> views, View v, T t, int position);
    }

    public interface OnItemChildClickListener<T> {
        void onItemChildClick(View v, int position);
    }

    public void setNewData(List<T> data) {
        // Clears the held list in place. If the caller passes that same list, it is kept as it is.
        if (this.data != data) {
            // Needs a non-null, mutable held list, because it is emptied in place before the copy.
            this.data.clear();
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }
}
