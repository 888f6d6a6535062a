/*
 * Binds a text view, a list, two strings and two ints to one SouFangBangFormActivity so that a
 * click can hand them all back to it. lambdaFactory$ goes through createInstance to the private
 * constructor, and onClick passes every stored value plus the clicked view to
 * _lambda$createTagCell$17.
 */
package com.norvizo.module.soufangbang;

import android.view.View;
import android.widget.TextView;

import java.util.List;

final class CreateTagCell17ClickListener implements View.OnClickListener {
  private final SouFangBangFormActivity activity;

  private final TextView textView;

  /**
   * This is a raw List that is held by reference, not copied, so any change to the list after
   * creation is what a click forwards.
   */
  private final List items;

  private final String text;

  private final String hint;

  private final int index;

  private final int position;

  private CreateTagCell17ClickListener(final SouFangBangFormActivity activity,
      final TextView textView, final List items, final String text, final String hint,
      final int index, final int position) {
    this.activity = activity;
    this.textView = textView;
    this.items = items;
    this.text = text;
    this.hint = hint;
    this.index = index;
    this.position = position;
  }

  private static View.OnClickListener createInstance(final SouFangBangFormActivity activity,
      final TextView textView, final List items, final String text, final String hint,
      final int index, final int position) {
    return new CreateTagCell17ClickListener(activity, textView, items, text, hint, index, position);
  }

  public static View.OnClickListener lambdaFactory$(final SouFangBangFormActivity activity,
      final TextView textView, final List items, final String text, final String hint,
      final int index, final int position) {
    return createInstance(activity, textView, items, text, hint, index, position);
  }

  @Override
  public void onClick(final View view) {
    // The arguments follow the constructor's order with the view last, and swapping them here
    // would quietly exchange the two Strings or the two ints.
    this.activity._lambda$createTagCell$17(textView, items, text, hint, index, position,
        view);
  }
}
