package com.obtenex.suspension_trainer.example;

import android.app.Activity;
import android.os.Bundle;

import com.obtenex.suspension_trainer.ui.screens.settings.fragment.PlayerSelectionView;

/** The example: an app's screen that shows the player picker and the chosen player as its title. */
public class PlayerSelectionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerSelectionView playerSelection = new PlayerSelectionView(this);
        playerSelection.setListener(player -> setTitle(player.name()));
        setContentView(playerSelection);
    }
}
