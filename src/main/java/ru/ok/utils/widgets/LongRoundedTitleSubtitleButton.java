package ru.ok.utils.widgets;

import android.content.Context;
import android.widget.Button;

/**
 * The app's wide button with rounded corners. CommonUtilsKt.styleButton sets its background and
 * text colors.
 */
public class LongRoundedTitleSubtitleButton extends Button {

    public LongRoundedTitleSubtitleButton(Context context) {
        super(context);
    }
}
