/*
 * Shows three buttons for choosing a music player, keeps one of them highlighted, and reports the
 * chosen Player to a listener. Each constructor inflates the layout into this view, binds the
 * button array and highlights the DEFAULT entry. A touch on a button highlights it at once, and
 * when the finger lifts the button's array index is mapped to the Player with the same ordinal.
 * The button array order must therefore match the enum order.
 */
package com.obtenex.suspension_trainer.ui.screens.settings.fragment;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.obtenex.suspension_trainer.R;
import com.obtenex.suspension_trainer.ui.components.SettingsButtonView;

import java.util.Arrays;

public class PlayerSelectionView extends LinearLayout {

    /**
     * Optional, so when it is null touches still move the highlight but nothing is reported.
     */
    private PlayerSelectionListener mListener;

    /**
     * Array order sets the mapping: index 0 is DEFAULT, 1 is PANDORA and 2 is SPOTIFY, matching
     * the enum ordinals.
     */
    @BindViews({R.id.player_selection_1, R.id.player_selection_2, R.id.player_selection_3})
    SettingsButtonView[] mTrainerViews;

    public PlayerSelectionView(Context context) {
        super(context);
        init(context);
    }

    public PlayerSelectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlayerSelectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        inflate(context, R.layout.view_player_selection, this);
        ButterKnife.bind(this);

        // Must come after bind because setPlayer reads mTrainerViews; DEFAULT has ordinal 0, so
        // the first button starts highlighted.
        setPlayer(Player.DEFAULT.ordinal());
    }

    /**
     * position is an index into the three buttons, so values outside 0 to 2 throw
     * ArrayIndexOutOfBoundsException.
     */
    public void setPlayer(int position) {
        updateViews(mTrainerViews[position]);
    }

    @OnTouch ({R.id.player_selection_1, R.id.player_selection_2, R.id.player_selection_3})
    boolean onPlayerChosen(View view, MotionEvent event) {
        // Highlight on every touch event, but only report the choice once the finger is lifted
        updateViews(view);

        if (event.getAction() == MotionEvent.ACTION_UP && mListener != null) {
            // indexOf matches the touched view by equals, so touching player_selection_3 gives
            // index 2, which maps to SPOTIFY.
            mListener.onPlayerSelected(Player.values()[Arrays.asList(mTrainerViews).indexOf(view)]);
        }

        // Returning true consumes the gesture so the later ACTION_UP for it is still delivered
        // here.
        return true;
    }

    private void updateViews(View view) {
        for (SettingsButtonView b: mTrainerViews) {
            // Only the button equal to the given view stays selected, and every other button is
            // cleared.
            b.setSelected(view.equals(b));
        }
    }

    public void setListener(PlayerSelectionListener listener) {
        mListener = listener;
    }

    public enum Player {

        DEFAULT, PANDORA, SPOTIFY
    }

    public interface PlayerSelectionListener {

        void onPlayerSelected(Player player);
    }
}
