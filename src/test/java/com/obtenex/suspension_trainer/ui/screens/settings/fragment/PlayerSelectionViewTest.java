/*
 * Robolectric tests drive the player picker through the example activity, whose title records each
 * player the picker's listener reports. Setup builds the activity, resets its title and finds the
 * picker, and the helpers below look up buttons, check selection, send touches and read background
 * colours. The tests cover the default state, touch handling, silent selection, unbinding and
 * error cases.
 */
package com.obtenex.suspension_trainer.ui.screens.settings.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obtenex.suspension_trainer.R;
import com.obtenex.suspension_trainer.example.PlayerSelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerSelectionViewTest {

    /**
     * Index order is the order the tests rely on: 0 is Default, 1 Pandora, 2 Spotify.
     */
    private static final int[] IDS = {R.id.player_selection_1, R.id.player_selection_2, R.id.player_selection_3};

    private PlayerSelectionActivity activity;
    private PlayerSelectionView view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(PlayerSelectionActivity.class).setup().get();
        // The title "none" is a marker: any listener call replaces it, so a later check for "none"
        // shows that nothing was reported.
        activity.setTitle("none");
        // The activity builds the picker in code, so the test reaches it as the first button's
        // parent.
        view = (PlayerSelectionView) ((Button) activity.findViewById(R.id.player_selection_1)).getParent();
    }

    private Button button(int i) {
        return activity.findViewById(IDS[i]);
    }

    private void assertSelectedAlone(int selected) {
        for (int i = 0; i < IDS.length; i++) {
            // Every button must match: selected at the given index and unselected at every other.
            assertEquals(i == selected, button(i).isSelected());
        }
    }

    private static boolean touch(View v, int action) {
        // Returns whether the view consumed the event; times, coordinates and meta state are all
        // zero.
        return v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private static int colour(View v) {
        // getCurrent returns the drawable for the view's present state, so the colour follows
        // selection; the cast expects a plain colour for that state.
        return ((ColorDrawable) v.getBackground().getCurrent()).getColor();
    }

    @Test
    public void showsThreeLabelledButtonsWithDefaultSelected() {
        assertSelectedAlone(0);
        assertEquals("Default", button(0).getText().toString());
        assertEquals("Pandora", button(1).getText().toString());
        assertEquals("Spotify", button(2).getText().toString());
        // The selected button's colour differs from an unselected one, while the two unselected
        // buttons share a colour.
        assertNotEquals(colour(button(0)), colour(button(1)));
        assertEquals(colour(button(1)), colour(button(2)));
    }

    @Test
    public void touchSelectsAndReportsThePlayerOnRelease() {
        assertTrue(touch(button(1), MotionEvent.ACTION_DOWN));
        assertSelectedAlone(1);
        // Pressing down selects at once, but the listener is only called on release.
        assertEquals("none", activity.getTitle().toString());

        touch(button(1), MotionEvent.ACTION_UP);
        assertEquals("PANDORA", activity.getTitle().toString());
    }

    @Test
    public void setPlayerSelectsWithoutNotifying() {
        view.setPlayer(2);
        assertSelectedAlone(2);
        assertEquals("none", activity.getTitle().toString());
    }

    @Test
    public void unbindStopsTouchesAndRefusesASecondTime() {
        Unbinder unbinder = ButterKnife.bind(view);
        unbinder.unbind();

        // After unbinding, the button field is null and a release neither selects nor reports.
        assertNull(view.mTrainerViews);
        touch(button(1), MotionEvent.ACTION_UP);
        assertFalse(button(1).isSelected());
        assertEquals("none", activity.getTitle().toString());
        IllegalStateException e = assertThrows(IllegalStateException.class, unbinder::unbind);
        assertEquals("Bindings already cleared.", e.getMessage());
    }

    @Test
    public void errorPaths() {
        PlayerSelectionView noListener = new PlayerSelectionView(activity);
        Button pandora = noListener.findViewById(R.id.player_selection_2);
        // A picker with no listener still consumes the release and selects the button.
        assertTrue(touch(pandora, MotionEvent.ACTION_UP));
        assertTrue(pandora.isSelected());

        // Index 3 is one past the last of the three buttons.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> view.setPlayer(3));
    }
}
