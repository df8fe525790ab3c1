/*
 * RecyclerView adapter that shows a list of mixed item types, with optional headers and footers
 * around it. Adapter positions run headers first, then data items, then footers, and each position
 * method converts by adding or subtracting headers.size() and mDataList.size(). For a data row,
 * the item's key (its IAdapterData type or its class) picks a template; that template's view type
 * then selects the same template again when holders are created. Headers and footers use their
 * hashCode as view type. Data changes go through the add, insert, update and remove methods, which
 * report the shifted range to RecyclerView.
 */
package com.torsavik.base.easy.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torsavik.base.R;
import com.torsavik.base.easy.EasyRecyclerView;
import com.torsavik.base.easy.adapter.status.DefaultEventDelegate;
import com.torsavik.base.easy.adapter.status.EventDelegate;
import com.torsavik.base.easy.adapter.status.OnLoadMoreListener;
import com.torsavik.base.easy.adapter.status.StateViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({
        "unused",
        "unchecked",
        "rawtypes",
})
public class MultiTypeAdapter extends RecyclerView.Adapter<BaseViewHolder> implements IRecyclerAdapter {

    // Data items only; a data index i sits at adapter position headers.size() + i.
    protected List<Object> mDataList = new ArrayList<>();
    // Shown before the data, in list order.
    protected ArrayList<IHeaderFooterView> headers = new ArrayList<>();
    // Shown after the data, in list order.
    protected ArrayList<IHeaderFooterView> footers = new ArrayList<>();

    /**
     * Loading more event delegate.
     */
    protected EventDelegate mEventDelegate = new DefaultEventDelegate(this);
    /**
     * 绑定多种的数据与对应的模板
     */
    private final Map<Object, BaseTemplate<?, BaseViewHolder<?>>> mDataTypeTemplateMap = new HashMap<>();
    /**
     * 绑定多种的模板的类型值与对应的模板
     */
    private final Map<Integer, BaseTemplate<?, BaseViewHolder<?>>> mViewTypeTemplateMap = new HashMap<>();
    // Created lazily from the first parent's context in onCreateViewHolder and reused after that.
    private LayoutInflater mLayoutInflater;
    protected RecyclerView mRecyclerView;
    /**
     * The FixDataObserver registered for each list this adapter is attached to.
     */
    private final Map<RecyclerView, FixDataObserver> mFixDataObservers = new HashMap<>();
    /**
     * 对列表的操作的锁
     */
    private final Object mLock = new Object();

    // A non-null dataList is used directly rather than copied. Templates are registered in order,
    // so a duplicate data type or view type throws on the second one.
    public MultiTypeAdapter(List<BaseTemplate> templates, List<Object> dataList) {
        if (dataList != null) {
            mDataList = dataList;
        }
        if (templates != null && templates.size() != 0) {
            for (BaseTemplate temp : templates) {
                addTemplate(temp);
            }
        }
        // The placeholder serves items without a template, so it is added even when no template
        // is given. Because it claims Object.class, a user template keyed by Object.class makes
        // this add throw.
        if (!mViewTypeTemplateMap.containsKey(PlaceholderTemplate.sViewType)) {
            addTemplate(new PlaceholderTemplate());
        }
    }

    // Pass the GridLayoutManager's span count so each header and footer fills a whole row.
    public GridSpanSizeLookup obtainGridSpanSizeLookUp(int maxCount) {
        return new GridSpanSizeLookup(maxCount);
    }

    public MultiTypeAdapter(List<BaseTemplate> templates) {
        // Starts with an empty, growable list.
        this(templates, new ArrayList<>());
    }

    /**
     * 添加多种数据的模板
     */
    public void addTemplate(BaseTemplate<?, BaseViewHolder<?>> template) {
        if (null == template) {
            return;
        }
        template.mOwnerAdapter = this;
        // 在更新数据类型的Map
        if (mDataTypeTemplateMap.put(template.getDataType(), template) != null) {
            // Reached when another template already has an equal data-type key. Class keys are
            // equal only for the same class.
            throw new IllegalArgumentException(template.getDataType() + " has multiple templates.");
        }
        // 更新ViewType的Map
        int viewType = template.getViewType();
        // View types come from a shared counter, so this normally trips only when getViewType is
        // overridden to return a value already taken.
        if (mViewTypeTemplateMap.get(viewType) != null) {
            throw new IllegalArgumentException("the viewType: " + viewType + ", has already template.");
        }
        mViewTypeTemplateMap.put(viewType, template);
    }

    /**
     * 设置数据
     */
    public void setData(List<?> list) {
        // The delegate is reset and told the new item count before the list is swapped. A null
        // list counts as 0 items and becomes an empty list.
        if (mEventDelegate != null) {
            mEventDelegate.clear();
            mEventDelegate.addData(list == null ? 0 : list.size());
        }
        // The given list is kept, not copied, so later add or remove calls change the caller's
        // list too.
        this.mDataList = list == null ? new ArrayList<>() : (List<Object>) list;
        notifyDataSetChanged();
    }

    /**
     * 显示没有更多数据
     */
    public void showNoMore() {
        // mEventDelegate starts as a DefaultEventDelegate, so these three methods throw only after
        // it has been set to null.
        if (mEventDelegate == null) {
            throw new NullPointerException("You should invoking setLoadMore() first");
        }
        mEventDelegate.showNoMore();
    }

    /**
     * 错误提醒
     */
    public void errorLoadMore() {
        if (mEventDelegate == null) {
            throw new NullPointerException("You should invoking setLoadMore() first");
        }
        mEventDelegate.errorLoadMore();
    }

    /**
     * 显示加载状态
     */
    public void showLoadMore() {
        if (mEventDelegate == null) {
            throw new NullPointerException("You should invoking setLoadMore() first");
        }
        mEventDelegate.showLoadMore();
    }

    public void addHeader(IHeaderFooterView itemView) {
        if (itemView == null) {
            throw new NullPointerException("ItemView can't be null");
        }
        headers.add(itemView);
        // The new header is the last header, at position headers.size() - 1. Data and footers
        // shift down by one.
        notifyItemInserted(headers.size() - 1);
    }

    @Override
    public void addFooter(IHeaderFooterView itemView) {
        if (itemView == null) {
            throw new NullPointerException("ItemView can't be null");
        }
        footers.add(itemView);
        // Position of the new footer, the very last item. For example, 1 header, 4 items and now 2
        // footers give 1 + 4 + 2 - 1 = 6.
        notifyItemInserted(headers.size() + getCount() + footers.size() - 1);
    }

    public void removeAllHeader() {
        int count = headers.size();
        headers.clear();
        // The count is read before clearing so the removed range covers every old header, starting
        // at position 0.
        notifyItemRangeRemoved(0, count);
    }

    public void removeAllFooter() {
        int count = footers.size();
        footers.clear();
        // Footers start right after the headers and data. For example, 1 header and 4 items put
        // the first footer at 5.
        notifyItemRangeRemoved(headers.size() + getCount(), count);
    }

    public IHeaderFooterView getHeader(int index) {
        return headers.get(index);
    }

    public IHeaderFooterView getFooter(int index) {
        return footers.get(index);
    }

    public int getHeaderCount() {
        return headers.size();
    }

    @Override
    public int getFooterCount() {
        return footers.size();
    }

    public void removeHeader(IHeaderFooterView itemView) {
        // The position is looked up before removal, while the header is still in the list.
        int itemPosition = headers.indexOf(itemView);
        headers.remove(itemView);
        notifyItemRemoved(itemPosition);
    }

    public void removeFooter(IHeaderFooterView itemView) {
        // Adapter position is headers plus data count plus the footer's index among footers, taken
        // before the footer is removed.
        int itemPosition = headers.size() + getCount() + footers.indexOf(itemView);
        footers.remove(itemView);
        notifyItemRemoved(itemPosition);
    }

    /**
     * 设置滑动尾部回调
     */
    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mEventDelegate.setOnLoadMoreListener(loadMoreListener);
    }

    /**
     * 设置显示底部的视图布局
     */
    public void setLoadMoreViews(View loadingView, View noMoreView, View errorView) {
        mEventDelegate.setLoadMoreViews(loadingView, noMoreView, errorView);
    }

    /**
     * 设置显示底部的视图布局（布局ID）
     */
    public void setLoadMoreViews(@LayoutRes int loadingRes, @LayoutRes int noMoreRes, @LayoutRes int errorRes) {
        // Each layout id is inflated against the attached list; an id of 0 passes null for that
        // state.
        mEventDelegate.setLoadMoreViews(createView(loadingRes), createView(noMoreRes), createView(errorRes));
    }

    private View createView(int layout) {
        // Needs onAttachedToRecyclerView to have run first, since the view is inflated with
        // mRecyclerView's context and parent (not attached to it).
        if (layout == 0) return null;
        return LayoutInflater.from(mRecyclerView.getContext()).inflate(layout, mRecyclerView, false);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Overwritten on each attach, so with several lists this holds the latest one; createView
        // and getOwnerRecyclerView use it.
        this.mRecyclerView = recyclerView;
        // Each attach registers a FixDataObserver for this list; detaching removes it again.
        FixDataObserver observer = new FixDataObserver(recyclerView);
        mFixDataObservers.put(recyclerView, observer);
        registerAdapterDataObserver(observer);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        unregisterAdapterDataObserver(mFixDataObservers.remove(recyclerView));
    }

    public RecyclerView getOwnerRecyclerView() {
        return mRecyclerView;
    }

    public boolean hasEventFooter() {
        // True while a load-more delegate is set.
        return mEventDelegate != null;
    }

    /**
     * 添加数据
     */
    public void add(Object item) {
        if (item == null) {
            return;
        }
        // Wrapped in a one-element list so a single add shares addAll's delegate update and
        // notification.
        List<Object> tempList = new ArrayList<>(1);
        tempList.add(item);
        addAll(tempList);
    }

    public void addAll(Collection<?> newItems) {
        if (newItems != null && newItems.size() != 0) {
            // mLock is held around the list edits in the add, insert, update, remove, clear and
            // sort methods.
            synchronized (mLock) {
                int size = newItems.size();
                // The delegate is told how many items arrived before they are appended.
                mEventDelegate.addData(size);
                mDataList.addAll(newItems);
                // getCount() already includes the new items, so the start is the old end of the
                // data. For example, 1 header, 4 old items and 3 new ones give start 1 + 7 - 3 = 5
                // and range 5..7.
                notifyItemRangeInserted(headers.size() + getCount() - size, size);
                log("addAll notifyItemRangeInserted " + (headers.size() + getCount() - size) + "," + size);
            }
        }
    }

    public void addAll(Object[] items) {
        if (items == null || items.length == 0) {
            return;
        }
        // Arrays.asList wraps the array, and the collection overload does the rest.
        addAll(Arrays.asList(items));
    }

    /**
     * 插入数据
     */
    public void insert(Object object, int index) {
        synchronized (mLock) {
            // index is a data index from 0 to size; the notification adds the header offset.
            mDataList.add(index, object);
        }
        notifyItemInserted(headers.size() + index);
        log("insert notifyItemRangeInserted " + (headers.size() + index));
    }

    public void insertAll(Object[] objects, int index) {
        synchronized (mLock) {
            mDataList.addAll(index, Arrays.asList(objects));
        }
        int size = objects == null ? 0 : objects.length;
        // For example, 2 headers and index 3 with 4 objects notify positions 5..8.
        notifyItemRangeInserted(headers.size() + index, size);
        log("insertAll notifyItemRangeInserted " + (headers.size() + index) + "," + size);
    }

    public void insertAll(Collection<?> newItems, int index) {
        synchronized (mLock) {
            mDataList.addAll(index, newItems);
        }
        int size = newItems.size();
        // The inserted range starts at the data index plus the header count.
        notifyItemRangeInserted(headers.size() + index, size);
        log("insertAll notifyItemRangeInserted " + (headers.size() + index) + "," + size);
    }

    /**
     * 更新数据
     */
    public void update(Object obj, int index) {
        synchronized (mLock) {
            mDataList.set(index, obj);
        }
        // Replaces the item in place, so RecyclerView rebinds the row at that adapter position.
        notifyItemChanged(headers.size() + index);
        log("insertAll notifyItemChanged " + index);
    }

    /**
     * 移除数据
     *
     * @param obj 需移除的数据
     */
    public void remove(Object obj) {
        // Finds the first equal item before removal, matching List.remove(Object), which also
        // removes the first match. When obj is absent, nothing is removed or notified.
        int index = mDataList.indexOf(obj);
        synchronized (mLock) {
            boolean removed = mDataList.remove(obj);
            if (removed) {
                notifyItemRemoved(headers.size() + index);
                log("remove notifyItemRemoved " + (headers.size() + index));
            }
        }
    }

    public void remove(int index) {
        synchronized (mLock) {
            // index is a data index, not an adapter position.
            mDataList.remove(index);
        }
        notifyItemRemoved(headers.size() + index);
        log("remove notifyItemRemoved " + (headers.size() + index));
    }

    public void removeAll() {
        // Counted before clearing so the notified range covers every old data item starting after
        // the headers. Headers and footers stay.
        int itemCount = mDataList.size();
        if (mEventDelegate != null) {
            mEventDelegate.clear();
        }
        synchronized (mLock) {
            mDataList.clear();
        }
        notifyItemRangeRemoved(headers.size(), itemCount);
        log("clear notifyItemRangeRemoved " + headers.size() + "," + itemCount);
    }

    public void clear() {
        int itemCount = mDataList.size();
        if (mEventDelegate != null) {
            mEventDelegate.clear();
        }
        synchronized (mLock) {
            mDataList.clear();
        }
        // Unlike removeAll, this reports a full data set change instead of a removed range.
        notifyDataSetChanged();
        log("clear notifyItemRangeRemoved " + headers.size() + "," + itemCount);
    }

    public void sort(Comparator<? super Object> comparator) {
        synchronized (mLock) {
            Collections.sort(mDataList, comparator);
        }
        // Any item may move, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    @Override
    @Deprecated
    public final int getItemCount() {
        // Headers, data and footers together; for example 2 + 5 + 1 = 8 positions.
        return mDataList.size() + headers.size() + footers.size();
    }

    @Override
    public int getCount() {
        // Data items only, without headers or footers.
        return mDataList.size();
    }

    // Returns the header or footer view whose hashCode equals viewType, or null for template view
    // types; headers are checked before footers. Each view gets StaggeredGridLayoutManager
    // full-span params, copying any existing size, so in a staggered grid it spans every column.
    private View createSpViewByType(ViewGroup parent, int viewType) {
        for (IHeaderFooterView header : headers) {
            if (header.hashCode() == viewType) {
                View view = header.onCreateView(parent);
                if (view.getLayoutParams() != null) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(view.getLayoutParams());
                    layoutParams.setFullSpan(true);
                    view.setLayoutParams(layoutParams);
                } else {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setFullSpan(true);
                    view.setLayoutParams(layoutParams);
                }
                return view;
            }
        }
        for (IHeaderFooterView footer : footers) {
            if (footer.hashCode() == viewType) {
                View view = footer.onCreateView(parent);
                if (view.getLayoutParams() != null) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(view.getLayoutParams());
                    layoutParams.setFullSpan(true);
                    view.setLayoutParams(layoutParams);
                } else {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setFullSpan(true);
                    view.setLayoutParams(layoutParams);
                }
                return view;
            }
        }
        return null;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = createSpViewByType(parent, viewType);
        if (view != null) {
            // Header and footer views are wrapped in a StateViewHolder; their content is bound
            // through IHeaderFooterView.onBindView.
            return new StateViewHolder(view);
        }

        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        // 获取viewType对应的模板
        BaseTemplate template = getTemplate(viewType);
        // Looks up the template whose view type getItemViewType returned for this row, and lets it
        // build the holder.
        BaseViewHolder viewHolder = template.onCreateViewHolder(mLayoutInflater, parent, viewType);
        if (viewHolder.itemView != null) {
            // Tags the item view with its view type under R.id.multi_type_adapter_view_type, so it
            // can be read back from the view.
            viewHolder.itemView.setTag(R.id.multi_type_adapter_view_type, viewType);
        }
        return viewHolder;
    }

    private BaseTemplate<?, ?> getTemplate(int viewType) {
        // mViewTypeTemplateMap holds one template per view type, as addTemplate enforces.
        return mViewTypeTemplateMap.get(viewType);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // The item view's id is set to its adapter position on every bind.
        holder.itemView.setId(position);
        //--开始--添加头部布局
        if (headers.size() != 0 && position < headers.size()) {
            headers.get(position).onBindView(holder.itemView);
            return;
        }
        //--结束---

        //---开始--添加尾部布局
        int dataPosition;
        if (footers.size() != 0) {
            // Footer index: for example, 2 headers, 5 items and position 7 give 7 - 2 - 5 = 0, the
            // first footer. Data rows give a negative value and fall through.
            dataPosition = position - headers.size() - mDataList.size();
            if (dataPosition >= 0) {
                footers.get(dataPosition).onBindView(holder.itemView);
                return;
            }
        }
        //---结束---

        Object object = getDateItem(position - headers.size());
        // Binds the item at the position minus the header count; for example, position 3 with 2
        // headers binds data item 1.
        holder.onBindData(object);
    }

    @Override
    @Deprecated
    public final int getItemViewType(int position) {
        if (headers.size() > 0 && position < headers.size()) {
            // Header and footer view types are their hashCodes, which createSpViewByType matches
            // back.
            return headers.get(position).hashCode();
        }
        int dataPosition;
        if (footers.size() > 0) {
            dataPosition = position - headers.size() - mDataList.size();
            if (dataPosition >= 0) {
                return footers.get(dataPosition).hashCode();
            }
        }
        // 从template的map中获得position对应的数据类型的template，并返回viewType值
        BaseTemplate<?, ?> template = getTemplateByData(getDateItem(position - headers.size()));
        // Null items and items with no matching template get the placeholder's view type, so they
        // show an empty Space.
        return template != null ? template.getViewType() : PlaceholderTemplate.sViewType;
    }

    private BaseTemplate<?, ?> getTemplateByData(Object data) {
        if (data == null) {
            return null;
        }
        // 接受的对象要么是通过IAdapterData获得，要么就是其类类型
        Object dataType = data instanceof IAdapterData ? ((IAdapterData) data).getDataType() : data.getClass();
        // Class keys match only the exact runtime class, so a subclass needs its own template or
        // an IAdapterData key.
        return mDataTypeTemplateMap.get(dataType);
    }

    public List<Object> getAllData() {
        // Returns a copy; changing it does not change the adapter.
        return new ArrayList<>(mDataList);
    }

    public Object getDateItem(int position) {
        // position is a data index, not an adapter position; out of range throws
        // IndexOutOfBoundsException.
        return mDataList.get(position);
    }

    public int getPosition(Object obj) {
        return mDataList.indexOf(obj);
    }

    private static void log(String msg) {
        // Logs only while EasyRecyclerView.DEBUG is set.
        if (EasyRecyclerView.DEBUG) {
            Log.i("EasyRecyclerView", msg);
        }
    }

    // Span sizes for GridLayoutManager: headers and footers take mMaxCount spans, and data items
    // take 1.
    public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        protected int mMaxCount;

        public GridSpanSizeLookup(int maxCount) {
            mMaxCount = maxCount;
        }

        @Override
        public int getSpanSize(int position) {
            if (headers.size() != 0 && position < headers.size()) {
                return mMaxCount;
            }
            int dataPosition;
            if (footers.size() != 0) {
                dataPosition = position - headers.size() - mDataList.size();
                if (dataPosition >= 0) {
                    return mMaxCount;
                }
            }
            return 1;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an item's id changes when it moves.
        return position;
    }

}
