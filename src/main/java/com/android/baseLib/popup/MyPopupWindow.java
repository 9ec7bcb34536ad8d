/*
 * Builds a popup from a layout resource inflated with the activity's inflater, then sets its size,
 * focus, touch handling and an empty bitmap background so that taps outside it close it, as the
 * class comment requires. The inflated view is kept so findViewById can search it. Any
 * setContentView(int...) overload must run before findViewById, or there is no view to search.
 */
package com.android.baseLib.popup;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.baseLib.BaseActivity;
import com.android.baseLib.view.FindView;

/**
 * 点Popup空白处自动消失，点击消失效果需要调用<br>
 * setFocusable(true)<br>
 * setTouchable(true)<br>
 * setOutsideTouchable(true)<br>
 * setBackgroundDrawable(new BitmapDrawable())<br>
 * 才能生效
 */
public class MyPopupWindow extends DarkPopupWindow {
	public LayoutInflater mInflater;
	public BaseActivity mActivity;
	private  View contentView;
	public MyPopupWindow(BaseActivity activity) {
		super(activity);
		mActivity=activity;
		mInflater=activity.mInflater;
	}

	public static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
	public static final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;

	public void setContentView(int resource){
		setContentView(resource, WRAP_CONTENT, WRAP_CONTENT,true);
	}

	public void setContentView(int resource, int width, int height){
		setContentView(resource, width, height,true);
	}

	public void setContentView(int resource, int width, int height,boolean isFocusable){
		// With a null parent, the layout root's own size attributes are not applied; the width and
		// height passed in here size the popup instead.
		this.contentView =mInflater.inflate(resource, null);
		setContentView(contentView);
		setWidth(width);
		setHeight(height);
		setFocusable(isFocusable);
		FindView.init(this,contentView);
		setTouchable(true); //设置是否可触摸
		setOutsideTouchable(true);  //是否响应窗口外的点击
		//内容区域背景设置
		setBackgroundDrawable(new BitmapDrawable(mActivity.getResources(),(Bitmap)null));
	}

	public View findViewById(int id){
		return contentView.findViewById(id);
	}


}
