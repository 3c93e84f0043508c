/*
 * Adds multiple choice to BaseCommonAdapter by giving item clicks to a MultiChoiceHelper, which
 * keeps the chosen indexes. The helper may call back interceptChosenStatusOnClick with the view
 * and holder packed as varargs, so an OnItemChosenListener can veto the toggle. When the helper
 * reports a change, the whole list is redrawn. convert asks the helper for each row's chosen state
 * and rank and passes them to the subclass's setItemChoiceStatus. Long clicks bypass the helper
 * and go only to the listener.
 */
package com.nordatec.shoot.ui.main;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.helper.MultiChoiceHelper;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/********************************************************
 ******************* 多选模式的通用Adapter **************
 *******************************************************/
public abstract class BaseMultiChoiceAdapter<T> extends BaseCommonAdapter<T> implements
		MultiItemTypeAdapter.OnItemClickListener, MultiChoiceHelper.OnMultiItemChosenListener {

	/** Item选择状态的改变监听器 */
	private OnItemChosenListener mChosenListener = null;

	/** 多选辅助类 */
	private MultiChoiceHelper mMutliHelper;

	/**
	 * @param context 上下文
	 * @param data    展现的数据
	 */
	public BaseMultiChoiceAdapter(Context context, List<T> data) {
		super(context, data);
		// The helper calls back into this adapter through OnMultiItemChosenListener.
		mMutliHelper = new MultiChoiceHelper();
		mMutliHelper.setOnMultiItemChosenListener(this);
		// Uses the parent's method because this class's own override ignores any listener.
		super.setOnItemClickListener(this);
	}

	/**
	 * @param context 上下文
	 */
	public BaseMultiChoiceAdapter(Context context) {
		this(context, null);
	}

	/** 方便调用MutliHelper中的方法 */
	public MultiChoiceHelper getMultiHelper() {
		return mMutliHelper;
	}

	/** 设置选中状态改变的监听器 */
	public void setOnItemChosenListener(OnItemChosenListener listener) {
		this.mChosenListener = listener;
	}

	/**
	 * 全选
	 */
	public void chooseAll() {
		// Passes the current item count so that every position is marked as chosen.
		mMutliHelper.chooseAll(getItemCount());
		notifyDataSetChanged();
	}

	/**
	 * 取消全部选中
	 */
	public void unchosenAll() {
		mMutliHelper.unchosenAll();
		notifyDataSetChanged();
	}

	/**
	 * 取得所有选中的数据
	 */
	public List<T> getChosenItems() {
		List<T> chosenItems = new ArrayList<>(mMutliHelper.getChosenIndexs().size());
		// Results follow the order of the helper's chosen indexes, each looked up by its list
		// position.
		for (Integer integer : mMutliHelper.getChosenIndexs()) {
			int index = integer;
			chosenItems.add(getItem(index));
		}
		return chosenItems;
	}

	/**
	 * 拦截一些用户操作的Item点击事件内的状态切换
	 *
	 * @param position 当前ItemView所处的下标
	 * @param $        第一个参数 View view, RecyclerView.ViewHolder holder
	 * @return 监听器的返回值，未设置监听器时返回false
	 */
	@Override
	public boolean interceptChosenStatusOnClick(int position, boolean isChosen, int chosenCount, int chosenPosition, Object... $) {
		if (mChosenListener != null) {
			// Expects the view at index 0 and the holder at index 1, the order onItemClick passes
			// them to the helper.
			return mChosenListener.interceptChosenStatusOnClick((View) $[0], (RecyclerView.ViewHolder) $[1], position, isChosen, chosenCount, chosenPosition);
		}
		return false;
	}

	/** 多选和单选的切换绑定 */
	@Override
	protected void convert(ViewHolder holder, T t, int position) {
		//1:判断是否被选中以及选择的位置
		boolean isCurrentChosen = mMutliHelper.isIndexChosen(position);
		// Stays 0 for rows that are not chosen.
		Integer chosenPosition = 0; //被点击的位置
		if (isCurrentChosen) {
			// The helper's rank for this index among the chosen items.
			chosenPosition = mMutliHelper.getPositionChosen(position);
		}
		//2:交给子类去做选择状态的绑定
		setItemChoiceStatus(holder, t, position, mMutliHelper.isChosenMode(), isCurrentChosen, chosenPosition);
	}

	//============================ 子类需要实现的函数 ==============================
	protected abstract void setItemChoiceStatus(ViewHolder holder, T t, int position,
												boolean chooseModel, boolean isCurrentChosen, Integer chosenPosition);
	//============================================================================

	/** 单击事件交给多选辅助类处理 */
	@Override
	public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
		//1:状态有变化时刷新列表
		if (mMutliHelper.onItemClick(position, view, holder)) {
			notifyDataSetChanged();
		}
	}

	/** 长按事件交给监听器处理 */
	@Override
	public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
		if (mChosenListener != null) {
			// The last argument is the count after a toggle: with 3 chosen, a long press on an
			// unchosen row gives 4 and on a chosen row gives 2.
			boolean isCurrentPositionChosen = mMutliHelper.isIndexChosen(position);
			int currensCount = mMutliHelper.getChosenCount();
			return mChosenListener.onItemLongClick(
					view, holder, position
					, isCurrentPositionChosen
					, currensCount
					, isCurrentPositionChosen ? currensCount - 1 : currensCount + 1
			);
		}
		return false;
	}

	/**
	 * 返回是否进入选择模式
	 *
	 * @return true则进入选中模式
	 */
	public boolean getIsChoose() {
		// Passes through to the helper, which holds the choice mode state.
		return getMultiHelper().getIsChoose();
	}

	/**
	 * 设置为选择模式
	 *
	 * @param $ true 为选择模式
	 */
	public void setIsChoose(boolean $) {
		// Does not redraw the list; a later refresh shows the new mode.
		getMultiHelper().setChoose($);
	}

	/**
	 * Ignored so that clicks always go through the multi choice helper.
	 */
	@Override
	@Deprecated
	public void setOnItemClickListener(OnItemClickListener listener) {
		//need not to use
	}

	/** Item选择状态的改变监听器 */
	public interface OnItemChosenListener {
		/**
		 * 长按事件的拦截 -> 这里都换成封装后的东西
		 *
		 * @param view              当前的view
		 * @param holder            当前的ViewHolder
		 * @param position          当前ItemView所在的下标
		 * @param isCurrentChosen   当前位置是否是被选择过的
		 * @param chosenCount       被选中的总个数
		 * @param willChosenPostion 切换选中状态后的选中个数
		 * @return 返回true则表示拦截掉原来ItemClick事件
		 */
		boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position,
								boolean isCurrentChosen, int chosenCount, int willChosenPostion);

		/**
		 * Item点击事件的拦截
		 *
		 * @param view              当前的view
		 * @param holder            当前的RecyclerView.ViewHolder
		 * @param position          当前Item所在的下标
		 * @param isCurrentChosen   当前位置是否是被选择过的
		 * @param chosenCount       被选中的总个数
		 * @param settedChosenPosit 选中的位置
		 * @return 返回true则表示拦截掉原来ItemClick事件
		 */
		boolean interceptChosenStatusOnClick(View view, RecyclerView.ViewHolder holder, int position,
											 boolean isCurrentChosen, int chosenCount, int settedChosenPosit);
	}
}
