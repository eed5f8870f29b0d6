// Stand-in for Material's NavigationView: a drawer that shows one row per item of its app:menu.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.R;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.internal.ScrimInsetsFrameLayout;

import app.drawer.MultiTypeHandler;

public class NavigationView extends ScrimInsetsFrameLayout {
	public static final int KIND_MENU = 2;
	// The presenter: header and menu views.
	public final NavigationMenuPresenter presenter = new NavigationMenuPresenter();
	// The item listener, read by the menu callback.
	public OnNavigationItemSelectedListener listener;

	public NavigationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		final MenuBuilder menu = new MenuBuilder(context);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
		// Inflated even when app:menu is absent, with id 0, whereas Material inflates only when
		// the attribute is set.
		new MenuInflater(context).inflate(a.getResourceId(R.styleable.NavigationView_menu, 0), menu);
		a.recycle();
		final MenuBuilder.Callback callback = new MultiTypeHandler(this, KIND_MENU);
		LinearLayout column = new LinearLayout(context);
		column.setOrientation(LinearLayout.VERTICAL);
		presenter.headerLayout = new LinearLayout(context);
		presenter.menuView = new LinearLayout(context);
		presenter.menuView.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < menu.size(); i++) {
			final MenuItem item = menu.getItem(i);
			TextView row = new TextView(context);
			row.setText(item.getTitle());
			row.setPadding(48, 32, 48, 32);
			row.setOnClickListener(v -> callback.onMenuItemSelected(menu, item));
			presenter.menuView.addView(row);
		}
		column.addView(presenter.headerLayout);
		column.addView(presenter.menuView);
		addView(column);
	}

	public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
		this.listener = listener;
	}

	/** Marks the listener of the drawer's items. */
	public interface OnNavigationItemSelectedListener {
	}
}
