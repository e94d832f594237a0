// Stand-in for com.google.android.material.tabs.TabLayout (material, served only as an AAR).
// A real view with the private min-width field that CommonUtilsKt.setTabField sets by reflection.
package com.google.android.material.tabs;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class TabLayout extends HorizontalScrollView {
    private int requestedTabMinWidth = -1;

    public TabLayout(Context context) {
        super(context);
    }
}
