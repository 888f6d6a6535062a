/*
 * Wraps view lookup and updates in a chainable helper. id() looks a view up in the activity or the
 * root view given to the constructor and keeps it as the current target. Each setter then acts on
 * that target and returns self() typed as the concrete subclass, so calls chain after a single
 * id(). Most setters check the view's type first and do nothing on a mismatch. tag, clicked,
 * focused, touch, enable, the background setters, invisible, animate and layoutParams call the
 * view directly, so they need id() to have found a view.
 */
package cn.ixmeren.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 类说明：封装View的查找、获取、点击事件注册,方便使用！
 *
 */
public abstract class AbsUQuery<T extends AbsUQuery<T>> {

	/**
	 * Each constructor sets only one of act and rootView, so the other stays null and findView
	 * searches a single place.
	 */
	private Activity act;
	private View rootView;
	/**
	 * The current target. Each id call replaces it, and it stays null until id finds a view.
	 */
	private View view;

	/**
	 * 构造1
	 * @param act
	 */
	public AbsUQuery(Activity act) {
		this.act = act;
	}

	/**
	 * 构造2
	 * @param rootView
	 */
	public AbsUQuery(View rootView) {
		this.rootView = rootView;
	}

	/**
	 * 查找view（无任何是否为null的判断），框架内部直接操作view使用
	 * @param id	view的ID
	 * @return		
	 */
	public <E extends View> E findView(int id){
		// The cast to E is unchecked. If the caller expects a type that doesn't match the found
		// view, the ClassCastException appears at the caller's assignment, not here. A missing id
		// yields null.
		View v = null;
		if(act != null){
			v = act.findViewById(id);
		}
		// Checked after the activity, so if both were ever set, the root view's result would win.
		if(rootView != null){
			v = rootView.findViewById(id);
		}
		return (E) v;
	}

	/**
	 * 根据ID查找并获取View
	 * @param id
	 * @return
	 */
	public T id(int id) {
		view = null;
		view = findView(id);
		return self();
	}

	/**
	 * 直接传过来View的情况
	 * @param v
	 * @return
	 */
	public T id(View v) {
		view = null;
		view = v;
		return self();
	}

	public T text(CharSequence text) {
		if (view instanceof TextView)
			((TextView) view).setText(text);
		return self();
	}

	public T emptyText() {
		if (view instanceof TextView)
			((TextView) view).setText("");
		return self();
	}

	public T textWithHtml(String text) {
		if (view instanceof TextView)
			((TextView) view).setText(Html.fromHtml(text));
		return self();
	}

	public T hint(CharSequence text) {
		if (view instanceof TextView)
			((TextView) view).setHint(text);
		return self();
	}

	public T text(int textRes) {
		if (view instanceof TextView)
			((TextView) view).setText(textRes);
		return self();
	}

	/**
	 * Returns an empty string when the target is not a TextView, while getText returns null in
	 * that case. Callers should pick the one whose fallback they can handle.
	 */
	public String text() {
		return (view instanceof TextView) ? ((TextView) view).getText().toString() : "";
	}

	public T textColor(int color) {
		if (view instanceof TextView)
			((TextView) view).setTextColor(color);
		return self();
	}

	public T textColor(ColorStateList colors) {
		if (view instanceof TextView)
			((TextView) view).setTextColor(colors);
		return self();
	}

	public CharSequence getText() {
		return (view instanceof TextView) ? ((TextView) view).getText() : null;
	}

	/**
	 * 给RatingBar赋值
	 * @param rating
	 */
	public void rating(float rating) {
		// Returns void, so unlike the setters it ends a call chain.
		if (view instanceof RatingBar)
			((RatingBar) view).setRating(rating);
	}

	/**
	 * 从RatingBar中取星级
	 * @return
	 */
	public float getRating() {
		// Yields 0 both for a non-RatingBar target and for a real rating of zero.
		return (view instanceof RatingBar) ? ((RatingBar) view).getRating()
				: 0F;
	}

	public T tag(Object tag) {
		view.setTag(tag);
		return self();
	}

	public Object getTag() {
		return view.getTag();
	}

	public T clicked(View.OnClickListener listener) {
		view.setOnClickListener(listener);
		return self();
	}

	public T focused(View.OnFocusChangeListener listener) {
		view.setOnFocusChangeListener(listener);
		return self();
	}

	public T touch(View.OnTouchListener listener) {
		view.setOnTouchListener(listener);
		return self();
	}

	public T changed(CompoundButton.OnCheckedChangeListener listener) {
		if (view instanceof CompoundButton)
			((CompoundButton) view).setOnCheckedChangeListener(listener);
		return self();
	}

	public T enable(boolean enabled) {
		view.setEnabled(enabled);
		return self();
	}

	public T background(int color) {
		view.setBackgroundColor(color);
		return self();
	}

	@SuppressLint("NewApi")
	public T background(Drawable drawable) {
		view.setBackground(drawable);
		return self();
	}

	public T backgroundRes(int resId) {
		view.setBackgroundResource(resId);
		return self();
	}

	public T image(int resId) {
		if (view instanceof ImageView) {
			ImageView mImageView = (ImageView) view;
			mImageView.setImageResource(resId);
		}
		return self();
	}

	public T image(Drawable drawable) {
		if (view instanceof ImageView) {
			ImageView mImageView = (ImageView) view;

			// A null drawable leaves the current image in place rather than clearing it.
			// image(Bitmap) does the same for a null bitmap.
			if (drawable != null) {
				mImageView.setImageDrawable(drawable);
			}

		}
		return self();
	}

	public T image(Bitmap bm) {
		if (view instanceof ImageView) {
			ImageView mImageView = (ImageView) view;
			if (bm != null) {
				mImageView.setImageBitmap(bm);
			}
		}
		return self();
	}

	public T focus(boolean b) {
		if (view != null)
			view.setFocusable(b);
		return self();
	}

	public T touchMode(boolean b) {
		if (view != null) {
			view.setFocusableInTouchMode(b);
		}
		return self();
	}

	public T selection(int index) {
		if (view != null) {
			// EditText throws IndexOutOfBoundsException when index is outside the text length, so
			// the caller must keep it within range.
			if (view instanceof EditText) {
				EditText et = (EditText) view;
				et.setSelection(index);
			}
		}
		return self();
	}

	public T visible() {
		if (view != null)
			view.setVisibility(View.VISIBLE);
		return self();
	}

	public boolean isVisible() {
		// False when no view has been selected, as well as for INVISIBLE or GONE.
		return view != null && view.getVisibility() == View.VISIBLE;
	}

	public T gone() {
		if (view != null)
			view.setVisibility(View.GONE);
		return self();
	}

	public T invisible() {
		// Unlike gone and visible, this has no null guard.
		view.setVisibility(View.INVISIBLE);
		return self();
	}

	public T visibility(int visibility) {
		if (view != null)
			view.setVisibility(visibility);
		return self();
	}

	public ViewPropertyAnimator animate() {
		return view.animate();
	}

	public T textChanged(TextWatcher watcher) {
		if (view instanceof EditText)
			getEditText().addTextChangedListener(watcher);
		return self();
	}

	public ViewGroup.LayoutParams layoutParams() {
		return view.getLayoutParams();
	}

	public T layoutParams(ViewGroup.LayoutParams params) {
		view.setLayoutParams(params);
		return self();
	}

	/**
	 * Unchecked like findView: a wrong V fails at the caller's assignment.
	 */
	@SuppressWarnings("unchecked")
	public <V extends View> V getView() {
		return (V) view;
	}

	public ImageView getImageView() {
		ImageView iv = null;
		if (view instanceof ImageView) {
			iv = (ImageView) view;
		}
		return iv;
	}

	public ListView getListView() {
		ListView lv = null;
		if (view instanceof ListView) {
			lv = (ListView) view;
		}
		return lv;
	}
	public GridView getGridView() {
		GridView gv = null;
		if (view instanceof GridView) {
			gv = (GridView) view;
		}
		return gv;
	}

	public ScrollView getScrollView() {
		ScrollView sv = null;
		if (view instanceof ScrollView) {
			sv = (ScrollView) view;
		}
		return sv;
	}
	/**
	 * Also returns Button, EditText, CheckBox and RadioButton targets, since all of them extend
	 * TextView.
	 */
	public TextView getTextView() {
		TextView tv = null;
		if (view instanceof TextView) {
			tv = (TextView) view;
		}
		return tv;
	}

	public EditText getEditText() {
		EditText et = null;
		if (view instanceof EditText) {
			et = (EditText) view;
		}
		return et;
	}

	/**
	 * CheckBox and RadioButton extend Button, so they are returned here too. Null means the target
	 * is not a Button.
	 */
	public Button getButton() {
		Button btn = null;
		if (view instanceof Button) {
			btn = (Button) view;
		}
		return btn;
	}

	public RadioButton getRadioButton() {
		RadioButton rb = null;
		if (view instanceof RadioButton) {
			rb = (RadioButton) view;
		}
		return rb;
	}

	public LinearLayout getLinearLayout() {
		LinearLayout ll = null;
		if (view instanceof LinearLayout) {
			ll = (LinearLayout) view;
		}
		return ll;
	}

	public RelativeLayout getRelativeLayout() {
		RelativeLayout rl = null;
		if (view instanceof RelativeLayout) {
			rl = (RelativeLayout) view;
		}
		return rl;
	}

	public FrameLayout getFrameLayout() {
		FrameLayout fl = null;
		if (view instanceof FrameLayout) {
			fl = (FrameLayout) view;
		}
		return fl;
	}

	/**
	 * 获取CheckBox
	 * @return
	 */
	public CheckBox getCheckBox() {
		CheckBox cb = null;
		if (view instanceof CheckBox) {
			cb = (CheckBox) view;
		}
		return cb;
	}

	/**
	 * CheckBox是否被选中
	 * @return
	 */
	public boolean isChecked() {
		boolean isChecked = false;
		// Covers any CompoundButton, such as CheckBox, RadioButton or Switch, not only CheckBox.
		// Any other target reads as unchecked.
		if (view instanceof CompoundButton) {
			CompoundButton cb = (CompoundButton) view;
			isChecked = cb.isChecked();
		}
		return isChecked;
	}

	// returns this instance as the concrete subtype for call chaining
	@SuppressWarnings("unchecked")
	protected T self() {
		// The cast holds only when a subclass declares itself as T, for example class Q extends
		// AbsUQuery<Q>. Otherwise the setters' return values fail at the caller.
		return (T) this;
	}
	
}
