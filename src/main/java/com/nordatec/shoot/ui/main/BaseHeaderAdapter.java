/*
 * Flattens a list of groups into one RecyclerView list in which each group gives a header row
 * followed by its children, unless the group is hidden. updateCount rebuilds mCount and the
 * parent's mDatas. computeGroupChildPosition maps a flat position to a (group, child) Point, with
 * child -1 for a header. The two InnerItemViewDelegates use that mapping to pick the header or
 * child layout and pass binding to convertHeader or convertChild. Clicks come back through
 * onItemClick, are mapped the same way and forwarded to the listener set by
 * setOnItemClickListenerSub, and may toggle a group's visibility.
 */
package com.nordatec.shoot.ui.main;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import androidx.collection.ArraySet;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @param <H> Header data的类型
 * @param <T> 真正展示的数据的类型
 */
public abstract class BaseHeaderAdapter<H, T> extends MultiItemTypeAdapter<Object> implements
		MultiItemTypeAdapter.OnItemClickListener {

	private onItemClickListener mSubItemClikListener;
	/** 头部数据 */
	private List<H> mHeaderData;//Nullable
	/** 单个子Item数据 */
	private List<List<T>> mGroupData;
	/** 总体个数 */
	private int mCount;
	/** 临时坐标，由于频繁new对象会影响性能，用一个缓存对象 */
	private Point mPoint;
	/** 点击头部时是否自动展开或收起该组 */
	private boolean mIsCanAutoExpand;
	/** 隐藏组 ,其实就是用来代替boolean[]等容器的 */
	private ArraySet<Integer> mHideGroupObj;
	/**
	 * Holds the application context; getContext does not read this field.
	 */
	private Context mContext;

	public BaseHeaderAdapter(Context context) {
		this(context, null, null);
	}

	public BaseHeaderAdapter(Context context, List<H> headerData, List<List<T>> groupDatas) {
		super(context, null);
		mContext = context.getApplicationContext();
		// One Point is reused by every position lookup, so a caller must read x and y before the
		// next lookup overwrites them.
		mPoint = new Point();
		mHideGroupObj = new ArraySet<>();
		// With null data updateCount leaves the count at 0, so an adapter built without data shows
		// nothing.
		setData(groupDatas);
		setHeaderList(headerData);
		addItemViewDelegate(new InnerItemViewDelegate(true));
		// Exactly one of the two delegates claims each position: the first takes headers and the
		// second takes children.
		addItemViewDelegate(new InnerItemViewDelegate(false));
		// Calls the parent's method directly, because this class overrides setOnItemClickListener
		// to ignore all listeners.
		super.setOnItemClickListener(this);
	}

	/**
	 * 获取上下文
	 *
	 * @return 上下文
	 */
	public Context getContext() {
		// Returns the context handed to the parent constructor, not the application context kept
		// in this class.
		return super.mContext;
	}

	/**
	 * 判断某个单组内的某个位置是不是HeaderItem
	 *
	 * @param position 当前item的位置
	 * @return 返回一个标记，指出position处是否为header
	 */
	public boolean isHeader(int position) {
		// Out-of-range positions count as non-headers without a lookup.
		if (position >= 0 && position < getItemCount()) {
			Point point = computeGroupChildPosition(position);
			return isHeader(point);
		}
		return false;
	}

	/**
	 * 设置Header的data
	 *
	 * @param headerData headerData
	 * @return 返回来用于链式编程
	 */
	public BaseHeaderAdapter<H, T> setHeaderList(List<H> headerData) {
		if (headerData == null) {
			mHeaderData = null;
		} else {
			mHeaderData = headerData;
		}

		return this;
	}

	/**
	 * 设置Header的data
	 *
	 * @param headerData headerData
	 * @return 返回来用于链式编程
	 */
	public BaseHeaderAdapter<H, T> setHeaderArray(H[] headerData) {
		if (headerData == null) {
			mHeaderData = null;
		} else {
			// Arrays.asList gives a fixed-size list backed by the array, so later changes to the
			// array show through.
			mHeaderData = Arrays.asList(headerData);
		}

		return this;
	}

	/**
	 * 设置Adapter的Group数据
	 *
	 * @param groupData groupData 可能为null
	 * @return 返回来给链式编程用的
	 */
	public BaseHeaderAdapter<H, T> setData(List<List<T>> groupData) {
		// Unlike hideGroup and showGroup, this does not call notifyDataSetChanged.
		mGroupData = groupData;
		updateCount();
		return this;
	}

	/** 拿到除头部之外的数据 */
	public List<List<T>> getDataList() {
		return mGroupData;
	}

	/** 拿到头部数据 */
	public List<H> getHeaderList() {
		return mHeaderData;
	}

	/** 获取指定组的数据 */
	public List<T> getItemList(int groupPos) {
		// Returns null when there is no data or groupPos is past the end.
		if (mGroupData != null && groupPos < mGroupData.size()) {
			return mGroupData.get(groupPos);
		}
		return null;
	}

	/** 根据组下标拿到对应的Header数据 */
	public H getHeader(int groupPos, int childPos) {
		// childPos is not used; the result depends only on groupPos.
		if (mHeaderData == null || groupPos < 0 || groupPos >= mHeaderData.size()) {
			return null;
		}

		return mHeaderData.get(groupPos);
	}

	/** 根据总体下标拿到对应的Header数据，不是Header时返回null */
	public H getHeader(int position) {
		if (mGroupData != null && position < getItemCount()) {//判空
			Point point = computeGroupChildPosition(position);
			if (isHeader(point)) {//此处为header -> 取出header
				return getHeaderStr(point.x);
			}
		}
		return null;
	}

	/** 根据总体下标拿到对应的Child数据，是Header时返回null */
	public T getItem(int position) {
		if (mGroupData != null && position < getItemCount()) {//判空
			Point point = computeGroupChildPosition(position);
			return getItem(point.x, point.y);
		}
		return null;
	}

	/**
	 * 根据下标拿到对应数据
	 *
	 * @param groupPos 组下标
	 * @param childPos 组内子下标
	 */
	public T getItem(int groupPos, int childPos) {
		// -1 is the marker computeGroupChildPosition uses for a header row.
		if (groupPos == -1 || childPos == -1) {//-1 -> header
			return null;
		}

		return mGroupData.get(groupPos).get(childPos);
	}

	///////////////////////////////////////////////////////////////////////////
	// VIEW 展示
	///////////////////////////////////////////////////////////////////////////

	/**
	 * 设置点击头部时是否自动展开或收起该组
	 *
	 * @param canExpand 若为true，点击头部会切换该组的展开状态
	 * @return 返回 this 以供链式编程
	 */
	public BaseHeaderAdapter<H, T> setIsAutoExpandGroup(boolean canExpand) {
		mIsCanAutoExpand = canExpand;
		return this;
	}

	/**
	 * 将指定组位置的group隐藏起来
	 *
	 * @param groupPos groupPos
	 * @return 返回 this 以供链式编程
	 */
	public BaseHeaderAdapter<H, T> hideGroup(int groupPos) {
		// The set ignores duplicates; the count is rebuilt and the whole list is redrawn.
		mHideGroupObj.add(groupPos);
		updateCount();
		notifyDataSetChanged();
		return this;
	}

	/**
	 * show几个group,这里对应于 hideGroup
	 *
	 * @param groupPos groupPos
	 * @return 返回 this 以供链式编程
	 */
	public BaseHeaderAdapter<H, T> showGroup(int groupPos) {
		// Removing a group that is not hidden changes nothing, but the list is still redrawn.
		mHideGroupObj.remove(groupPos);
		updateCount();
		notifyDataSetChanged();
		return this;
	}

	/**
	 * 判断指定组位置的组是否被隐藏
	 *
	 * @param groupPos groupPos
	 * @return 若为true，表示group被隐藏了
	 */
	public boolean isGroupHide(int groupPos) {
		return mHideGroupObj.contains(groupPos);
	}

	/**
	 * 展开所有隐藏组
	 *
	 * @return 返回 this 以供链式编程
	 */
	public BaseHeaderAdapter<H, T> expandAllGroup() {
		mHideGroupObj.clear();
		updateCount();
		notifyDataSetChanged();
		return this;
	}

	/**
	 * 隐藏所有组
	 *
	 * @return 返回 this 以供链式编程
	 */
	public BaseHeaderAdapter<H, T> hideAllGroup() {
		// Marks every group index as hidden, so only header rows remain.
		if (mGroupData != null) {
			for (int i = 0; i < mGroupData.size(); ++i) {
				mHideGroupObj.add(i);
			}

		}
		updateCount();
		notifyDataSetChanged();
		return this;
	}

	private H getHeaderStr(int pos) {
		if (mHeaderData != null && pos < mHeaderData.size()) {
			return mHeaderData.get(pos);
		}
		return null;
	}

	/**
	 * 更新mCount
	 */
	private void updateCount() {
		//1、个数置0
		if (mGroupData == null) {
			mCount = 0;
			return;
		} else {
			// The count starts at the number of groups, because every group keeps its header row
			// even when hidden or null.
			mCount = mGroupData.size();
		}

		//2、初始化
		if (mDatas != null) {
			mDatas.clear();
		} else {
			// The initial capacity assumes about ten rows per group.
			mDatas = new ArrayList<>(mCount * 10);
		}

		//3、统计计数
		for (int group = 0; group < mGroupData.size(); ++group) {
			// A null placeholder keeps mDatas aligned with flat positions. For example, groups
			// [a,b] and [c] give [null,a,b,null,c] with a count of 5.
			mDatas.add(null);//为每个head占个位置
			List<T> childData = mGroupData.get(group);
			if (childData != null && !mHideGroupObj.contains(group)) {//添加新元素
				mCount += childData.size();
				mDatas.addAll(childData);
			}
		}
	}

	//暴露给外部使用
	public boolean isHeader(int groupPos, int childPos) {
		// A header has child -1 and a real group.
		return childPos == -1 && groupPos >= 0;
	}

	private boolean isHeader(Point pt) {
		if (pt != null) {
			return isHeader(pt.x, pt.y);
		}
		return false;
	}

	/**
	 * 计算出给定位置的组成员信息
	 *
	 * @return 返回的Point中 x,y分别对应于group,child
	 */
	private Point computeGroupChildPosition(int flatPosition) {
		// Each group takes one slot for its header, then its size if shown. With group sizes 2 and
		// 1, position 3 maps to (1,-1), a header, and position 4 maps to (1,0). An empty group
		// list gives (-1,-1). A position past the end ends as (last group, -1).
		int groupNum = -1;
		int childNum = -1;

		for (int group = 0; group < mGroupData.size(); ++group) {

			//--1 + 1:寻找组
			--flatPosition;
			++groupNum;
			if (flatPosition < 0) {
				break;
			}

			//--2:寻找组内长度，隐藏或为null的组长度为0
			int size;
			List<T> childData = mGroupData.get(group);
			if (childData != null && !mHideGroupObj.contains(group)) {
				size = childData.size();
			} else {
				continue;
			}

			//--3:若不在组范围内就 -size,继续寻找下一组
			flatPosition -= size;
			if (flatPosition < 0) {
				flatPosition = flatPosition + size;
				childNum = flatPosition;
				break;
			}
		}

		// Overwrites the shared mPoint and returns it.
		mPoint.set(groupNum, childNum);
		return mPoint;
	}

	/**
	 * 头部和内容部分需要各自设置自己的layout
	 *
	 * @return 头部layout的id
	 */
	public abstract int getHeaderLayoutId();

	/**
	 * 头部和内容部分需要各自设置自己的layout
	 *
	 * @return 子Item layout的id
	 */
	public abstract int getChildLayoutId();

	/**
	 * 头部和子Item需要分开绑定 -> 头部
	 *
	 * @param holder   holder
	 * @param t        某组数据
	 * @param groupPos 组下标
	 */
	public abstract void convertHeader(ViewHolder holder, H t, int groupPos, int position);

	/**
	 * 头部和子Item需要分开绑定 -> 子Item
	 *
	 * @param holder   holder
	 * @param t        某组数据
	 * @param groupPos 组下标
	 * @param childPos 组内子下标
	 */
	public abstract void convertChild(ViewHolder holder, T t, int groupPos, int childPos, int position);

	/**
	 * 统计当前的item的个数
	 *
	 */
	@Override
	public int getItemCount() {
		// Kept current by updateCount, not recomputed here.
		return mCount;
	}

	///////////////////////////////////////////////////////////////////////////
	// ITEM部分的点击 -> 核心
	///////////////////////////////////////////////////////////////////////////

	/**
	 * 此方法不再生效 -> 点击事件请通过setOnItemClickListenerSub设置
	 *
	 * @param listener 某个监听器
	 */
	@Override
	@Deprecated
	public void setOnItemClickListener(OnItemClickListener listener) {
	}

	/**
	 * Item的点击监听 -> 点击事件都转到这里设置的监听器
	 *
	 * @param subItemClikListener 自定义的ItemClick监听器
	 * @return 返回 this 以供链式编程
	 */
	public BaseHeaderAdapter<H, T> setOnItemClickListenerSub(onItemClickListener subItemClikListener) {
		mSubItemClikListener = subItemClikListener;
		return this;
	}

	/** 和子MultiItem的点击响应联系起来 */
	@Override
	public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
		//1、判断是否是Header
		Point point = computeGroupChildPosition(position);
		// With no listener set, clicks are dropped, including the auto expand toggle.
		if (mSubItemClikListener != null) {
			if (isHeader(point)) {
				mSubItemClikListener.onItemClick(view, holder, getHeaderStr(point.x), true, point.x, point.y, position);

				// Runs after the listener; hideGroup and showGroup rebuild the count and refresh
				// the list.
				if (mIsCanAutoExpand) {
					if (isGroupHide(point.x)) {
						showGroup(point.x);
					} else {
						hideGroup(point.x);
					}
				}
			} else {
				mSubItemClikListener.onItemClick(view, holder, getItem(point.x, point.y), false, point.x, point.y, position);
			}
		}
	}

	/**
	 * Long clicks are never forwarded, so the listener's onItemLongClick is not called from here.
	 */
	@Override
	public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
		//不处理长按
		return false;
	}

	/** 内部分别处理 header 和 Child数据的绑定以及数据类型的判定 */
	private class InnerItemViewDelegate implements ItemViewDelegate {

		/**
		 * True for the delegate that handles header rows, false for the child delegate.
		 */
		private boolean mIsHeaderDelegate = false;

		/**
		 * 设置这个标记是为了区分header和item
		 *
		 * @param isHeaderDelegate 是否为header的delegate
		 */
		public InnerItemViewDelegate(boolean isHeaderDelegate) {
			mIsHeaderDelegate = isHeaderDelegate;
		}

		/**
		 * 是否是header或者child的layout
		 */
		@Override
		public int getItemViewLayoutId() {
			if (mIsHeaderDelegate) {
				return getHeaderLayoutId();
			} else {
				return getChildLayoutId();
			}
		}

		/**
		 * Header的layout是交给header的ItemViewDelegate处理的
		 */
		@Override
		public boolean isForViewType(Object item, int position) {
			if (mIsHeaderDelegate) {
				Point point = computeGroupChildPosition(position);
				return isHeader(point);
			} else {
				Point point = computeGroupChildPosition(position);
				return !isHeader(point);
			}
		}

		/**
		 * 数据绑定交给子类的convertHeader和convertChild
		 */
		@Override
		public void convert(ViewHolder holder, Object _t, int position) {
			Point point = computeGroupChildPosition(position);
			if (mIsHeaderDelegate) {
				// A header with no matching entry in mHeaderData is left unbound.
				if (mHeaderData != null && isHeader(point) && point.x < mHeaderData.size()) {
					convertHeader(holder, mHeaderData.get(point.x), point.x, position);
				}
			} else {
				// Here point.y is a real child index, because this delegate only claims non-header
				// positions.
				T t = getItem(point.x, point.y);
				convertChild(holder, t, point.x, point.y, position);
			}
		}

	}

	/** 自定义Item点击监听器 */
	public interface onItemClickListener {

		/**
		 * @param isHeaderClick 此标记为true，表示点击了Header，否则为点击了子Item
		 * @param groupPos      表示点击的组下标
		 * @param childPos      表示点击的childPos，-1则表示点击了header
		 * @param totalPos      位置，从头部到尾部，组间位置
		 */
		void onItemClick(View view, RecyclerView.ViewHolder holder, Object item, boolean isHeaderClick, int groupPos, int childPos, int totalPos);

		/**
		 * @param isHeaderClick 此标记为true，表示点击了Header，否则为点击了子Item
		 * @param groupPos      表示点击的组下标
		 * @param childPos      表示点击的childPos，-1则表示点击了header
		 * @param totalPos      位置，从头部到尾部，组间位置
		 */
		boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object item, boolean isHeaderClick, int groupPos, int childPos, int totalPos);
	}

}
