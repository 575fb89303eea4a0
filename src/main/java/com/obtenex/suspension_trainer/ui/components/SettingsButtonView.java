package com.obtenex.suspension_trainer.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.obtenex.suspension_trainer.R;

/** A settings button that shows whether it is selected by its background colour. */
public class SettingsButtonView extends Button {

    public SettingsButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.settings_button);
    }
}
