/*
 * Filter panel for traded listings. After injection it sets filterType to 3, and two seconds after
 * creation it runs the decoration, time-section, tax, confirm and clear steps in that order.
 */
package com.norvizo.module.traded.filter;

import android.content.Context;
import android.util.AttributeSet;

import com.norvizo.common.view.filter.MoreFilterContainer;

public class TradedMoreFilter extends MoreFilterContainer {
	public TradedMoreFilter(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		postDelayed(() -> {
			initDecoration();
			initTimeSection(1);
			initTax();
			confirm(5);
			clear();
		}, 2000);
	}

	@Override
	public void onSuperInjected() {
		super.onSuperInjected();
		filterType = 3;
	}

}
